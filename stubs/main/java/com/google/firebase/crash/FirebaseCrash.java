// Stand-in for FirebaseCrash: log(message) logs, report(throwable) reports; both kept in log.
package com.google.firebase.crash;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrash {
	/** Crash log lines and reports, oldest first. */
	public static final List<String> log = new ArrayList<String>();

	public static void log(String message) {
		log.add(message);
		Log.i("FirebaseCrash", message);
	}

	public static void report(Throwable error) {
		log.add("report " + error);
		Log.e("FirebaseCrash", "report", error);
	}
}
