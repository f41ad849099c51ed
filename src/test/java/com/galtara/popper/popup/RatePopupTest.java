/*
 * Tests the rate popup as the board shows it after a win. Each test opens the first level and
 * dispatches a ShiftEvent through the board's state machine, with the score set to a level number.
 * It then finds the popup among the children of an EventRouter beside the board. Taps use the x
 * and y values declared at the top, and the stored RATED and NEVER_RATE_REQUEST flags show which
 * choice stopped further requests.
 */
package com.galtara.popper.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.bubbles.host.AppDriver;
import com.galtara.events.PooledEvent;
import com.galtara.popper.Assets;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.board.BoardScreen;
import com.galtara.popper.events.ShiftEvent;
import com.galtara.popper.interstitial.EventRouter;
import com.galtara.popper.services.AppInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.utils.I18NBundle;
import java.lang.reflect.Field;

/** The rate popup as the game screen shows it on a win. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class RatePopupTest {
	/**
	 * Tap positions: one x shared by the three buttons, and the y of each.
	 */
	private static final float X = 300, RATE_US = 500, LATER = 580, NEVER = 660;
	private AppDriver app;
	private BoardScreen board;

	/**
	 * Opens the first level and reads the board from the screen's private world field, since win
	 * dispatches to it.
	 */
	@Before
	public void openLevel() throws Exception {
		app = new AppDriver();
		app.waitSeconds(2);
		app.tap(163, 703);
		app.waitSeconds(1);
		Field world = app.screen().getClass().getDeclaredField("world");
		world.setAccessible(true);
		board = (BoardScreen) world.get(app.screen());
	}

	@After
	public void quit() {
		app.quit();
	}

	@Test
	public void aWinOnTheMultipleShowsThePopupAndRateUsOpensTheStorePage() throws Exception {
		// Level 10 is a multiple and shows the popup at full scale.
		assertTrue(win(10));
		assertEquals(1f, popup().content.scaleX, 0.01f);
		// Rate us opens the store page, stores RATED and hides the popup, so the next multiple,
		// 20, shows nothing.
		app.tap(X, RATE_US);
		assertEquals("http://play.google.com/store/apps/details?id=com.bubbles.main",
				shadowOf(app.controller.get()).getNextStartedActivity().getDataString());
		assertTrue(SettingsStore.getPreferences().getBoolean("RATED", false));
		assertFalse(popup().isShown());
		assertFalse(win(20));
	}

	@Test
	public void withoutItsStringsItIsBuiltWithTheDefaultsAndLogsTheError() {
		// Strings are removed only while the popup is built, and put back in finally so later
		// tests keep them.
		I18NBundle strings = Assets.strings;
		Assets.strings = null;
		// With this log level, the caught NullPointerException is logged under the Breadcrumb tag,
		// which the assertion checks.
		Gdx.app.setLogLevel(3); // the log level of a debug build
		try {
			new RatePopup(board);
		} finally {
			Assets.strings = strings;
		}
		assertTrue(ShadowLog.getLogsForTag("Breadcrumb").stream().anyMatch(log -> log.throwable instanceof NullPointerException));
	}

	@Test
	public void itShowsOnMultiplesUntilNeverIsChosen() throws Exception {
		// 15 is not a multiple. After 20, closing at 450,70 and after 30 choosing Later both let
		// the next multiple show it again; Never stores its flag and stops it at 50.
		assertFalse(win(15));
		assertTrue(win(20));
		app.tap(450, 70);
		assertFalse(popup().isShown());
		assertTrue(win(30));
		app.tap(X, LATER);
		assertFalse(popup().isShown());
		assertTrue(win(40));
		app.tap(X, NEVER);
		assertFalse(popup().isShown());
		assertTrue(SettingsStore.getPreferences().getBoolean("NEVER_RATE_REQUEST", false));
		assertFalse(win(50));
	}

	@Test
	public void neverInADesktopDebugBuildCyclesTheLocaleInstead() throws Exception {
		assertTrue(win(10));
		Application android = Gdx.app;
		AppInfo.DeviceInfoSource device = AppInfo.instance;
		Object strings = Assets.strings;
		// Gdx.app and AppInfo.instance are swapped for a desktop application and a device info
		// that reports a device, then restored in finally because both are shared statics.
		Gdx.app = new Application(app.controller.get()) {
			@Override
			public ApplicationType getType() {
				return ApplicationType.Desktop;
			}
		};
		AppInfo.instance = new AppInfo.DeviceInfoSource() {
			public String getPlatform() { return device.getPlatform(); }
			public int getSdkVersion() { return device.getSdkVersion(); }
			public boolean isDevice() { return true; }
			public int getAppVersionCode() { return device.getAppVersionCode(); }
		};
		try {
			app.tap(X, NEVER);
		} finally {
			Gdx.app = android;
			AppInfo.instance = device;
		}
		// Instead of closing for good, the popup stays shown with a new strings bundle, and
		// NEVER_RATE_REQUEST is not stored.
		assertTrue(popup().isShown());
		assertNotSame(strings, Assets.strings);
		assertFalse(SettingsStore.getPreferences().getBoolean("NEVER_RATE_REQUEST", false));
	}

	/** Dispatches the win of that level as the board does; true if the rate popup then shows. */
	private boolean win(int level) throws InterruptedException {
		// Events come from a pool; score carries the level number, and the 1.2 second wait gives
		// the popup time to appear.
		ShiftEvent event = PooledEvent.obtain(ShiftEvent.class);
		event.score = level;
		board.stateMachine.dispatch(event);
		app.waitSeconds(1.2f);
		return popup() != null && popup().isShown();
	}

	private RatePopup popup() {
		// Null when no RatePopup has been added, which win counts as not shown.
		for (Actor actor : board.parent.children) {
			if (actor instanceof EventRouter) {
				for (Actor popup : ((EventRouter) actor).children) if (popup instanceof RatePopup) return (RatePopup) popup;
			}
		}
		return null;
	}
}
