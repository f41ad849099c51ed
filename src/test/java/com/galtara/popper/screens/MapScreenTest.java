/*
 * Drives the map screen through a full app start and also serves as the toolkit other test classes
 * import: colour constants, settings reset, stored values, app start, screen names, frame pixels
 * and started intents. Tests read the rendered frame's pixels to tell icon and button states apart
 * and tap fixed points on the 480 by 800 screen. Every test starts from a new process, so
 * preferences written by one test are not read by the next.
 */
package com.galtara.popper.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.bubbles.host.AppDriver;
import com.galtara.events.PooledEvent;
import com.galtara.events.PooledEventDispatcher;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.events.ShiftEvent;
import com.galtara.popper.services.FlagKeys;
import com.google.android.gms.measurement.internal.bj;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import android.R;
import android.content.SharedPreferences;
import java.awt.image.BufferedImage;

/** The map's jobs through the app as GameActivity starts it (fresh start: level 1 current at 163,704). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class MapScreenTest {
	/** frame colours: sound-on button, sound-off button and closed icon, complete icon, current icon, share button */
	public static final int ON = 0xff28aa3c, GREY = 0xff787882, COMPLETE = 0xff32aa3c, CURRENT = 0xfff59614, SHARE = 0xff3c78dc;
	AppDriver app;

	/** SettingsStore keeps the preferences of the first app in its static: opened again for each test's app. */
	public static void resetSettings() throws Exception {
		// A new process reopens the preferences, and the log is cleared so each test sees only its
		// own reports.
		AppDriver.newProcess();
		bj.log.clear();
	}

	public static void store(String key, Object value) {
		// Writes straight into the app's preferences with commit, so the value is there before the
		// next start reads it; only Boolean and Integer values are handled.
		SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("com.bubbles.main", 0).edit();
		if (value instanceof Boolean) e.putBoolean(key, (Boolean) value); else e.putInt(key, (Integer) value);
		e.commit();
	}

	public static AppDriver start() throws Exception {
		// Waits two seconds for the splash to give way to the map, and fails if another screen is
		// showing.
		AppDriver app = new AppDriver();
		app.waitSeconds(2);
		assertEquals("MapScreen", name(app));
		return app;
	}

	public static String name(AppDriver app) {
		return app.screen().getClass().getSimpleName();
	}

	public static int pixel(int x, int y) {
		// ARGB of the last rendered frame, compared against the colour constants.
		return AndroidApplication.current.frame().getRGB(x, y);
	}

	public static Intent started(AppDriver app) {
		// The next activity the app started, or null if none.
		return shadowOf(app.controller.get()).getNextStartedActivity();
	}

	/** Also after: the next class's app opens its own preferences. */
	@Before
	@After
	public void setUp() throws Exception {
		resetSettings();
	}

	@Test
	public void splashOpensMapAndResumeReturnsToIt() throws Exception {
		app = start();
		Object map = app.screen();
		// Counts pixels that changed over one second in the top 600 rows right of x 100; more than
		// 1000 means the background moved.
		BufferedImage before = copy();
		app.waitSeconds(1);
		int moved = 0;
		for (int y = 0; y < 600; y++) for (int x = 100; x < 480; x++) if (before.getRGB(x, y) != pixel(x, y)) moved++;
		assertTrue("the bubble background drifts", moved > 1000);

		// After pause and resume the splash shows first, then within two frames the same map
		// object returns.
		app.controller.pause();
		app.controller.resume();
		assertEquals("SplashScreen", name(app));
		app.frames(2);
		assertSame(map, app.screen());
	}

	@Test
	public void dragScrollsMapAndFadesButtons() throws Exception {
		app = start();
		// While dragging, the level icon has left its pixel and the share button is faded; a
		// second later the button shows again.
		app.drag(240, 200, 240, 600);
		assertNotEquals(CURRENT, pixel(163, 729));
		assertNotEquals(SHARE, pixel(70, 60));
		app.waitSeconds(1);
		assertEquals(SHARE, pixel(70, 60));
	}

	@Test
	public void levelTapOpensGameWithBannerAndBackReturnsToMap() throws Exception {
		app = start();
		// The banner's container is the second child of the content view's first child; it gains
		// the ad view only on the game screen.
		assertEquals(0, banner().getChildCount());
		app.tap(163, 704);
		assertEquals("GameScreen", name(app));
		assertEquals(1, banner().getChildCount());
		app.back();
		assertEquals("MapScreen", name(app));
	}

	@Test
	public void freeAdsKeepsBannerOff() throws Exception {
		// With free ads stored before start, the game screen adds no banner.
		store(FlagKeys.FlagKey.FREE_ADS.key, true);
		app = start();
		app.tap(163, 704);
		assertEquals("GameScreen", name(app));
		assertEquals(0, banner().getChildCount());
	}

	@Test
	public void soundTogglesIconStoredSettingAndReportsIt() throws Exception {
		app = start();
		assertEquals(ON, pixel(420, 60));
		// Tapping sound turns its frame grey, stores SOUND false and reports the user property; a
		// second tap stores true.
		app.tap(420, 40);
		app.frames(1);
		assertEquals(GREY, pixel(420, 60));
		assertEquals(false, SettingsStore.getPreferences().getBoolean("SOUND", true));
		assertTrue(bj.log.contains("user_property sound_preference=false (app)"));
		app.tap(420, 40);
		assertEquals(true, SettingsStore.getPreferences().getBoolean("SOUND", false));
	}

	@Test
	public void shareRunsShareSheetAndReportsIt() throws Exception {
		app = start();
		app.tap(70, 40);
		assertShareSheet(started(app));
		assertTrue(bj.log.contains("event Share {action=Main menu, label=0}"));
	}

	public static void assertShareSheet(Intent chooser) {
		// Expects a chooser wrapping a send intent whose text is this package's store page.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=com.bubbles.main", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensStorePageOfThePackage() throws Exception {
		app = start();
		app.tap(45, 150);
		Intent view = started(app);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=com.bubbles.main", view.getDataString());
	}

	@Test
	public void wonLevelIsTheMapsProgressAfterReturning() throws Exception {
		app = start();
		// Level 2 is closed on a fresh start, so the tap stays on the map.
		app.tap(303, 687);
		assertEquals("level 2 is closed", "MapScreen", name(app));
		app.tap(163, 704);
		// The game screen's private entities dispatcher receives a ShiftEvent with score 1, as the
		// win of level 1.
		Field f = app.screen().getClass().getDeclaredField("entities");
		f.setAccessible(true);
		ShiftEvent win = PooledEvent.obtain(ShiftEvent.class);
		win.score = 1;
		((PooledEventDispatcher<PooledEvent>) f.get(app.screen())).dispatch(win);
		// After back and one frame, level 1 is complete, level 2 is current, and tapping it now
		// opens the game.
		app.back();
		app.frames(1);
		assertEquals(COMPLETE, pixel(163, 729));
		assertEquals(CURRENT, pixel(303, 712));
		app.tap(303, 687);
		assertEquals("GameScreen", name(app));
	}

	ViewGroup banner() {
		ViewGroup content = app.controller.get().findViewById(R.id.content);
		return (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
	}

	static BufferedImage copy() {
		// Copies the frame's raster, so later renders do not change the saved image.
		BufferedImage f = AndroidApplication.current.frame();
		return new BufferedImage(f.getColorModel(), f.copyData(null), false, null);
	}
}
