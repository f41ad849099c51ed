// Stand-in for libGDX's Timer under its real name; the implementation is an.
package com.badlogic.gdx.utils;

public class Timer extends an {
	public abstract static class Task extends an.a_2 {
	}

	public static void schedule(Task task, float delaySeconds) {
		new an().a(task, delaySeconds);
	}
}
