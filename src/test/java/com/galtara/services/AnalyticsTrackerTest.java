/*
 * Checks the AnalyticsTracker that GameActivity installs as Analytics.instance, and its checks on
 * user-property names. The first test drives real map taps and compares the two static logs the
 * events end in. The second builds a tracker directly and swaps an enum constant's value by
 * reflection to feed it names. That swap is undone in a finally block because the constant is
 * shared by every later test.
 */
package com.galtara.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bubbles.host.AppDriver;
import com.galtara.popper.services.Analytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.measurement.internal.bj;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** AnalyticsTracker as GameActivity registers it behind the game's Analytics calls, and its user-property checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class AnalyticsTrackerTest {
	@Before
	public void clearLogs() {
		// Both logs are static lists that outlive a test, so they are emptied before each one.
		bj.log.clear();
		Tracker.sent.clear();
	}

	@Test
	public void mapButtonsReachFirebaseAndTheTracker() throws Exception {
		AppDriver app = new AppDriver();
		app.waitSeconds(3);
		// Emptied again after loading, so only the entries from the two taps below are compared.
		clearLogs();
		assertTrue(Analytics.instance instanceof AnalyticsTracker);
		app.tap(420, 40); // sound toggle: the preference as a user property
		app.tap(45, 150); // rate: the screen watched
		assertEquals(List.of("user_property sound_preference=false (app)"), bj.log);
		assertEquals(List.of("hit=screenview, =Rate"), Tracker.sent);
	}

	@Test
	public void userPropertyNamesAreChecked() {
		AnalyticsTracker.Builder builder = new AnalyticsTracker.Builder();
		builder.firebaseAnalytics = bj.a(RuntimeEnvironment.getApplication()).g;
		AnalyticsTracker tracker = builder.build();
		Analytics.EventParam param = Analytics.EventParam.GROUP;
		try {
			for (String name : new String[] {"1group", "user_id", "twenty_four_characters_x", "twenty_four_characters_xy"}) {
				// The tracker takes its name from the enum constant, so the constant's value field
				// is rewritten for each name in turn.
				ReflectionHelpers.setField(param, "value", name);
				tracker.logUserProperty(param, "v");
			}
		} finally {
			ReflectionHelpers.setField(param, "value", "group");
		}
		// Traced: "1group" (leading digit) gives error 6, "user_id" gives error 15, and the
		// 24-character name is logged. The 25-character name gives error 6, shown cut to its first
		// 24 characters plus "...".
		assertEquals(List.of("error 6  1group length 6", "error 15  user_id length 7",
				"user_property twenty_four_characters_x=v (app)",
				"error 6  twenty_four_characters_x... length 25"), bj.log);
	}
}
