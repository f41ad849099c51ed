package com.galtara.popper.interstitial;

import com.bubbles.host.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.galtara.events.LoseGameEvent;
import com.galtara.events.RestartEvent;
import com.galtara.events.RoundEvent;
import com.galtara.events.StartGameEvent;
import com.galtara.events.WinGameEvent;
import com.galtara.popper.GameConfig;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.interstitial.InterstitialRule.Builder.RuleType;
import com.galtara.popper.services.InterstitialAdService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Which rounds each interstitial rule follows with an ad: the threshold level is 2 (GameConfig.minAdLevel),
 * a restart counts as a round after more than 9 moves (GameConfig.minRestartMoves).
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialRuleTest {
	private int adsAsked;

	/** The game keeps its preferences object in a static: a new one for each test, none left behind. */
	@After
	public void freshPreferences() throws Exception {
		// Run before each test as well as after, so no test sees another's SHOW_ADS.
		AppDriver.newProcess();
	}

	@Before
	public void setUp() throws Exception {
		// Gdx.app must be set before the preferences are made.
		Gdx.app = new Application(Robolectric.buildActivity(Activity.class).get());
		freshPreferences();
		GameConfig.minAdLevel = 2;
		GameConfig.minRestartMoves = 9;
		adsAsked = 0;
		InterstitialAdService.instance = new InterstitialAdService.BannerAdsListener() {
			public void onShowInterstitial() { adsAsked++; }
			public void onBannerVisibility(boolean visible) { }
			public void onRemoveNativeAds() { }
			public void onAdSkipped() { }
		};
	}

	private static InterstitialRule rule(RuleType type) {
		// Rule types count from 1; a builder given no type makes a rule that never shows.
		return new InterstitialRule.Builder().setRuleType(type.ordinal() + 1).build();
	}

	private static void idle(long ms) {
		// Moves the main looper's clock, which runs the ad scheduled for 0.7 s after a round.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * Feeds the rule events as the game dispatches them (W win, L loss, R restart after 10 moves,
	 * r restart after 9, S start; then the level) and tells after which of them an ad was asked for.
	 */
	private String play(InterstitialRule rule, String events) {
		StringBuilder shown = new StringBuilder();
		for (String e : events.split(" ")) {
			RoundEvent round = e.charAt(0) == 'W' ? new WinGameEvent() : e.charAt(0) == 'L' ? new LoseGameEvent() : new RestartEvent();
			// The digit after the letter is the level; S has none and gets 0.
			round.score = e.length() > 1 ? e.charAt(1) - '0' : 0;
			// 10 moves is above minRestartMoves, so R counts as a round; 9 is not, so r does not.
			round.counter = e.charAt(0) == 'R' ? 10 : 9;
			int before = adsAsked;
			rule.onEvent(e.equals("S") ? new StartGameEvent() : round);
			idle(700);
			shown.append(adsAsked - before);
		}
		return shown.toString();
	}

	@Test
	public void theGamesRuleShowsOnTheFirstRoundPastTheThresholdThenAfterFourCountedRounds() {
		InterstitialRule rule = rule(RuleType.FOURTH_ROUND);
		// Level 2 is exactly the threshold.
		rule.onEvent(new WinGameEvent() {{ score = 2; }});
		idle(699);
		assertEquals("the ad comes 0.7 s after the round", 0, adsAsked);
		idle(1);
		assertEquals(1, adsAsked);
		// a round below the threshold level is counted and ends the first-round ad; losses count, never show
		assertEquals("0000010", play(rule(RuleType.FOURTH_ROUND), "W1 W2 W2 L2 L2 W2 W2"));
		// a long restart past the threshold counts twice
		assertEquals("1001", play(rule(RuleType.FOURTH_ROUND), "R2 R2 R2 R2"));
	}

	@Test
	public void theSecondAndThirdRoundRulesCountWinsLossesAndLongRestartsOnly() {
		assertEquals("10001", play(rule(RuleType.SECOND_ROUND), "W2 r2 W2 R2 W2"));
		assertEquals("100100", play(rule(RuleType.THIRD_ROUND), "W2 L2 L2 L2 W1 W2"));
		assertEquals("100100", play(rule(RuleType.THIRD_ROUND_ALT), "W2 L2 L2 L2 W1 W2"));
	}

	@Test
	public void theAlwaysRuleShowsAfterEveryWinOrLossAndWithoutTypeNoRuleShows() {
		assertEquals("1100", play(rule(RuleType.ALWAYS), "W1 L1 R2 S"));
		assertEquals("00", play(new InterstitialRule.Builder().build(), "W2 L2"));
	}

	@Test
	public void noRuleShowsWhileShowAdsIsOff() {
		// With SHOW_ADS off, no rule type asks for an ad.
		SettingsStore.getPreferences().putBoolean("SHOW_ADS", false).flush();
		assertEquals("00", play(rule(RuleType.ALWAYS), "W2 L2"));
		assertEquals("0", play(rule(RuleType.FOURTH_ROUND), "W2"));
		assertEquals("0", play(rule(RuleType.SECOND_ROUND), "W2"));
	}
}
