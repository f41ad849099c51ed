/*
 * Checks the level map's rules through the running app and through a path and widget built
 * directly. It covers the icon colour each level gets from stored progress, which of two stored
 * values counts as progress, how far the map is scrolled when it opens, and the spacing of level
 * points. Each test writes progress through store before the app or widget reads it. Settings are
 * reset before and after each test, so stored progress never leaks between tests.
 */
package com.galtara.popper.map;

import static com.galtara.popper.screens.MapScreenTest.COMPLETE;
import static com.galtara.popper.screens.MapScreenTest.CURRENT;
import static com.galtara.popper.screens.MapScreenTest.GREY;
import static com.galtara.popper.screens.MapScreenTest.name;
import static com.galtara.popper.screens.MapScreenTest.pixel;
import static com.galtara.popper.screens.MapScreenTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.bubbles.host.AppDriver;
import com.galtara.popper.GameMode;
import com.galtara.popper.PopperApp;
import com.galtara.popper.screens.MapScreenTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Which icon a level gets, the progress it rests on, where the map opens and where the path puts levels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class LevelMapRulesTest {
	/**
	 * Key under which the stats database keeps the POPPER mode's entry; the progress lookups below
	 * use it.
	 */
	static final String POPPER = GameMode.POPPER.getPrefKey();

	/**
	 * Runs both before and after each test, so preferences written here are gone before the next
	 * test class opens its own.
	 */
	@Before
	@After
	public void setUp() throws Exception {
		MapScreenTest.resetSettings();
	}

	@Test
	public void passedLevelsAreCompleteTheNextCurrentTheRestClosed() throws Exception {
		// With last level 2, the first two icons are complete, the third current and the fourth
		// grey.
		store("PopperLastLevel", 2);
		AppDriver app = MapScreenTest.start();
		assertEquals(COMPLETE, pixel(163, 729));
		assertEquals(COMPLETE, pixel(303, 712));
		assertEquals(CURRENT, pixel(417, 630));
		assertEquals(GREY, pixel(328, 520));
		// Taps sit 25 pixels above the sampled pixel, as for each icon here; a closed level leaves
		// the map screen showing.
		app.tap(328, 495);
		assertEquals("a closed level does not open outside debug builds", "MapScreen", name(app));
		app.tap(163, 704);
		assertEquals("GameScreen", name(app));
	}

	@Test
	public void progressIsTheHigherOfStoredEntryAndLastLevelSetting() throws Exception {
		// Builds the app only so PopperApp.instance and its stats database exist; nothing is
		// stored yet, so progress is 0.
		new AppDriver();
		assertEquals(0, PopperApp.instance.statsDb.getLastPassedLevelNum(POPPER));
		RuntimeEnvironment.getApplication().getSharedPreferences("com.galtara.classicbubbles.GAME_ENTRIES", 0).edit()
				.putString(POPPER, "{\"lastPassedLevelNum\":5}").commit();
		// Stored entry 5 against setting 3 gives 5; raising the setting to 7 then gives 7, so the
		// larger of the two wins.
		store("PopperLastLevel", 3);
		assertEquals(5, PopperApp.instance.statsDb.getLastPassedLevelNum(POPPER));
		store("PopperLastLevel", 7);
		assertEquals(7, PopperApp.instance.statsDb.getLastPassedLevelNum(POPPER));
	}

	@Test
	public void mapOpensAThirdBelowTheTopAtProgressWithinScrollRange() throws Exception {
		// Started only so the app and its settings exist before widgets are built directly.
		MapScreenTest.start();
		CircularMapPath path = new CircularMapPath(GameMode.POPPER.levelCount);
		// At progress 0 the map opens unscrolled. At 10, level point index 10 is placed a third of
		// the 800 pixel screen below the top: path height minus its y minus 266.67. At the last
		// level that scroll is past the range and is clamped to path height minus widget height.
		assertEquals(0, openAt(0).amountY, 0);
		assertEquals(path.getHeight() - path.getPoint(10).y - 800 / 3f, openAt(10).amountY, 0.01);
		LevelMapWidget last = openAt(GameMode.POPPER.levelCount);
		assertEquals(path.getHeight() - last.getHeight(), last.amountY, 0.01);
	}

	/**
	 * Stores the progress, then builds a new widget over a fresh path, so the opening scroll is
	 * computed from that progress.
	 */
	LevelMapWidget openAt(int progress) {
		store("PopperLastLevel", progress);
		return new LevelMapWidget(new CircularMapPath(GameMode.POPPER.levelCount), GameMode.POPPER);
	}

	@Test
	public void pathPutsEveryLevelOnScreenWidthAtLeast140Apart() {
		// Checks the first 16 points: each lies between x 60 and 420 on the 480 wide screen, and
		// each is at least 140 from the one before, allowing 0.1 for rounding.
		CircularMapPath path = new CircularMapPath(GameMode.POPPER.levelCount);
		for (int i = 1; i < 16; i++) {
			Vector2 a = path.getPoint(i - 1), b = path.getPoint(i);
			// Point index i is level i + 1, hence the level number in the message.
			assertTrue("level " + (i + 1) + " at x " + b.x, b.x >= 60 && b.x <= 420);
			assertTrue(Math.hypot(a.x - b.x, a.y - b.y) >= 139.9);
		}
	}
}
