// Stand-in for libGDX's Timer and its Task: tasks run on Android's main looper.
package com.badlogic.gdx.utils;

import android.os.Handler;
import android.os.Looper;

public class Timer {
	public abstract static class Task implements Runnable {
	}

	private static Handler handler() {
		return new Handler(Looper.getMainLooper());
	}

	/** Runs the task as soon as the main looper gets to it. */
	public static void post(Task task) {
		// Tasks run on Android's main thread here; libGDX's Timer runs them on the rendering
		// thread.
		handler().post(task);
	}

	/** Runs the task once, after the delay in seconds. */
	public void scheduleTask(Task task, float delaySeconds) {
		handler().postDelayed(task, (long) (delaySeconds * 1000));
	}

	public static void schedule(Task task, float delaySeconds) {
		new Timer().scheduleTask(task, delaySeconds);
	}
}
