// Stand-in for libGDX's Timer (short name an) and its task (an.a_2): tasks run on Android's main looper.
package com.badlogic.gdx.utils;

import android.os.Handler;
import android.os.Looper;

public class an {
	public abstract static class a_2 implements Runnable {
	}

	private static Handler handler() {
		return new Handler(Looper.getMainLooper());
	}

	/** Runs the task as soon as the main looper gets to it. */
	public static void a(a_2 task) {
		handler().post(task);
	}

	/** Runs the task once, after the delay in seconds. */
	public void a(a_2 task, float delaySeconds) {
		handler().postDelayed(task, (long) (delaySeconds * 1000));
	}
}
