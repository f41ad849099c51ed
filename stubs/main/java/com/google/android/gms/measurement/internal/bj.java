// Stand-in for the Firebase measurement service singleton: holds AppMeasurement (f), Firebase analytics (g) and the name checks (i()); keeps what was logged.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.ArrayList;
import java.util.List;
import com.google.firebase.analytics.FirebaseAnalytics;

public class bj {
	/** Events, user properties and name errors recorded by the Firebase analytics stand-ins, oldest first. */
	public static final List<String> log = new ArrayList<String>();

	private static bj instance;

	public final AppMeasurement f = new AppMeasurement(this);
	public final FirebaseAnalytics g = new FirebaseAnalytics(this);
	private final ai checks = new ai();

	public static synchronized bj a(Context context) {
		if (instance == null) instance = new bj();
		return instance;
	}

	public ai i() {
		return checks;
	}

	public static void record(String what) {
		log.add(what);
		Log.i("FirebaseAnalytics", what);
	}
}
