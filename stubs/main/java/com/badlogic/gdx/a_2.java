// Stand-in for libGDX's Application (short name a_2): logging, type, exit, posted runnables, preferences.
package com.badlogic.gdx;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
	/** Application type: a = Android, b = desktop. */
	public enum a_3 { a, b }

	private final Activity activity;
	private final List<Runnable> posted = new ArrayList<>();
	private int level = 2;

	public a_2(Activity activity) {
		this.activity = activity;
	}

	/** Log level: 0 none, 1 error, 2 info, 3 debug. */
	public void a(int logLevel) {
		level = logLevel;
	}

	public void a(String tag, String message) {
		if (level >= 2) Log.i(tag, message);
	}

	public void a(String tag, String message, Throwable t) {
		if (level >= 2) Log.i(tag, message, t);
	}

	public void c(String tag, String message) {
		if (level >= 3) Log.d(tag, message);
	}

	public a_3 c() {
		return a_3.a;
	}

	/** Exit: finishes the activity. */
	public void d() {
		activity.finish();
	}

	/** Runs the runnable at the start of the next frame. */
	public void a(Runnable runnable) {
		synchronized (posted) {
			posted.add(runnable);
		}
	}

	public o a(String name) {
		return new o(activity.getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	/** Called by the backend at the start of a frame. */
	public void runPosted() {
		List<Runnable> now;
		synchronized (posted) {
			now = new ArrayList<>(posted);
			posted.clear();
		}
		for (Runnable r : now) r.run();
	}
}
