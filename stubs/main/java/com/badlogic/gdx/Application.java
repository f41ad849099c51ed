// Stand-in for libGDX's Application: logging, type, exit, posted runnables, preferences.
package com.badlogic.gdx;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Application {
	/** Application type: a = Android, b = desktop. */
	public enum ApplicationType { Android, Desktop }

	private final Activity activity;
	private final List<Runnable> posted = new ArrayList<>();
	private int level = 2;

	public Application(Activity activity) {
		this.activity = activity;
	}

	/** Log level: 0 none, 1 error, 2 info, 3 debug. */
	public void setLogLevel(int logLevel) {
		level = logLevel;
	}

	public void log(String tag, String message) {
		if (level >= 2) Log.i(tag, message);
	}

	public void log(String tag, String message, Throwable t) {
		if (level >= 2) Log.i(tag, message, t);
	}

	public void debug(String tag, String message) {
		if (level >= 3) Log.d(tag, message);
	}

	public ApplicationType getType() {
		return ApplicationType.Android;
	}

	/** Exit: finishes the activity. */
	public void exit() {
		activity.finish();
	}

	/** Runs the runnable at the start of the next frame. */
	public void postRunnable(Runnable runnable) {
		synchronized (posted) {
			posted.add(runnable);
		}
	}

	public Preferences getPreferences(String name) {
		return new Preferences(activity.getSharedPreferences(name, Context.MODE_PRIVATE));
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
