/*
 * Checks the TimerManager that GameActivity registers in CacheDurations' static listener, driven
 * by activity pause, resume and quit. The test puts two timers straight into its map, then checks
 * which callbacks have run after each lifecycle step and some real waiting. A callback records its
 * name in the fired list.
 */
package com.galtara.services;

import static org.junit.Assert.assertEquals;

import com.bubbles.host.AppDriver;
import com.galtara.popper.services.CacheDurations;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.ArrayList;

/** TimerManager, as GameActivity registers it, driven by the lifecycle calls the backend relays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class TimerManagerTest {
	/**
	 * Synchronized so the timers' adds and the test's reads can safely share one list across
	 * threads.
	 */
	private final List<String> fired = Collections.synchronizedList(new ArrayList<>());

	private void add(TimerManager timers, String name, long delay, boolean firesOnPause) {
		// Built by reflection through the no-argument constructor, then filled field by field.
		TimerManager.TimerEntry t = ReflectionHelpers.callConstructor(TimerManager.TimerEntry.class);
		t.name = name;
		t.delay = delay;
		t.firesOnPause = firesOnPause;
		t.callback = () -> { fired.add(name); return null; };
		// Keyed by name, so adding a second timer with the same name replaces the first.
		timers.timers.put(name, t);
	}

	@Test
	public void resumeSchedulesPauseCancelsDisposeFires() throws Exception {
		AppDriver app = new AppDriver();
		app.waitSeconds(3);
		TimerManager timers = ReflectionHelpers.getStaticField(CacheDurations.class, "listener");
		add(timers, "soon", 10, false);
		add(timers, "late", 1000, true);
		// Pause, then resume: the comment below says resume schedules both timers.
		app.pause();
		app.resume(); // both scheduled
		// 300 ms of real time outlasts the delay of 10 but not the delay of 1000.
		Thread.sleep(300);
		assertEquals(List.of("soon"), fired);
		app.pause(); // "late" cancelled
		// 1100 ms would be enough for "late" to run, so an unchanged list shows it was cancelled.
		Thread.sleep(1100);
		assertEquals(List.of("soon"), fired);
		app.quit(); // dispose runs what fires on pause
		assertEquals(List.of("soon", "late"), fired);
		// After dispose, the map is empty.
		assertEquals(0, timers.timers.size());
	}
}
