/*
 * Checks the banner and the interstitial of the AdManager that GameActivity registers, driving the
 * whole app through AppDriver's taps, frames and back presses. Banner checks read the children of
 * its bannerLayout, and interstitial checks count exact entries in the static MobileAds.log. start
 * clears that log so each test counts only its own entries, and quit drops the cached preferences
 * object so a flag written in one test does not reach the next.
 */
package com.galtara.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bubbles.host.AppDriver;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.services.FlagKeys;
import com.galtara.popper.services.InterstitialAdService;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The banner and the interstitial as GameActivity builds AdManager and the game asks for them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class AdManagerTest {
	private AppDriver app;

	@Before
	public void start() throws Exception {
		MobileAds.log.clear();
		app = new AppDriver();
	}

	/** The game keeps its preferences object in a static: none left behind for a test without an app. */
	@After
	public void quit() throws Exception {
		app.quit();
		AppDriver.newProcess();
	}

	private static AdManager ads() {
		// The cast assumes the registered instance is an AdManager; any other implementation makes
		// every test fail with a ClassCastException.
		return (AdManager) InterstitialAdService.instance;
	}

	private static int shown() {
		// The count covers the whole log, so it is cumulative over a test: it never goes down, and
		// later asserts compare running totals.
		return Collections.frequency(MobileAds.log, "interstitial shown interstitial");
	}

	@Test
	public void theBannerShowsInALevelAndGoesOnTheMap() throws Exception {
		app.waitSeconds(2);
		assertEquals(0, ads().bannerLayout.getChildCount());
		app.tap(163, 703);
		app.frames(2);
		assertTrue(ads().bannerLayout.getChildAt(0) instanceof AdView);
		// After back, the banner layout is expected to be empty again.
		app.back();
		app.waitSeconds(1);
		assertEquals(0, ads().bannerLayout.getChildCount());
	}

	@Test
	public void withAdsRemovedAtTheStartNoBannerIsMadeAndShowingOneDoesNothing() throws Exception {
		// flush writes the flag so the new AppDriver can read it back: its constructor drops the
		// cached preferences object, and the game reopens it with the flag set before the banner
		// would be built.
		SettingsStore.getPreferences().putBoolean(FlagKeys.FlagKey.FREE_ADS.key, true).flush();
		app.quit();
		app = new AppDriver();
		InterstitialAdService.show(true);
		app.frames(2);
		assertEquals(0, ads().bannerLayout.getChildCount());
	}

	@Test
	public void anInterstitialFollowsTheFirstAndTheFourthCountedRound() throws Exception {
		SettingsStore.getPreferences().putInteger("PopperLastLevel", 1).flush();
		app.waitSeconds(2);
		app.tap(303, 687); // level 2, past the threshold level
		app.waitSeconds(1);
		StringBuilder shownAfterRounds = new StringBuilder();
		// The log is read after each round, so each digit is a running total, not a per-round
		// count: "1112" means one interstitial after round 1, none after rounds 2 and 3, and a
		// second after round 4.
		for (int round = 0; round < 4; round++) {
			for (int move = 0; move < 10; move++) {
				app.tap(42, 578); // a bubble alone in its colour: a move that pops nothing
			}
			app.tap(90, 660); // replay: a restart after 10 moves is a counted round
			app.waitSeconds(1);
			shownAfterRounds.append(shown());
		}
		assertEquals("1112", shownAfterRounds.toString());
	}

	@Test
	public void anInterstitialIsSkippedOnceWhenAskedAndNeverShownWhenAdsFree() throws Exception {
		app.frames(2);
		InterstitialAdService.getInstance().onShowInterstitial();
		app.frames(2);
		assertEquals(1, shown());
		assertEquals(2, Collections.frequency(MobileAds.log, "interstitial loaded interstitial")); // loaded again after it closed
		// After one skip, the next request leaves the count at 1 and the one after it raises it to
		// 2, so a skip covers only one request.
		InterstitialAdService.getInstance().onAdSkipped();
		InterstitialAdService.getInstance().onShowInterstitial();
		app.frames(2);
		assertEquals(1, shown());
		InterstitialAdService.getInstance().onShowInterstitial();
		app.frames(2);
		assertEquals(2, shown());
		// No restart follows here, so the last assert expects the flag to be checked when the show
		// is requested and not only at startup.
		SettingsStore.getPreferences().putBoolean(FlagKeys.FlagKey.FREE_ADS.key, true).flush();
		InterstitialAdService.getInstance().onShowInterstitial();
		app.frames(2);
		assertEquals(2, shown());
	}
}
