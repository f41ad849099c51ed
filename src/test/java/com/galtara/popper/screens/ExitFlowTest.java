/*
 * Checks what back does on the map and on the exit screen, and how the static GameConfig flags
 * exitScreenEnabled and showShareOnExit change it. An exit is read as the activity finishing.
 */
package com.galtara.popper.screens;

import static com.galtara.popper.screens.MapScreenTest.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bubbles.host.AppDriver;
import com.galtara.popper.GameConfig;
import com.google.android.gms.measurement.internal.bj;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Back on the map and the exit screen: yes at 185,160, no at 370,160, share at 55,40. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class ExitFlowTest {
	AppDriver app;

	@Before
	public void setUp() throws Exception {
		MapScreenTest.resetSettings();
		app = MapScreenTest.start();
	}

	@After
	public void tearDown() throws Exception {
		// The flags are static, so each test's change is undone here by setting both back to true.
		GameConfig.exitScreenEnabled = GameConfig.showShareOnExit = true;
		MapScreenTest.resetSettings();
	}

	/**
	 * True once the activity is finishing, which is how these tests tell that the app exited.
	 */
	boolean finishing() {
		return app.controller.get().isFinishing();
	}

	@Test
	public void backOnMapAsksNoReturnsShareReportsYesExits() throws Exception {
		// Back opens the exit screen and No returns to the map; Share then opens the share sheet
		// and reports it without exiting, and Yes exits.
		app.back();
		assertEquals("ExitScreen", name(app));
		app.tap(370, 160);
		assertEquals("MapScreen", name(app));
		app.back();
		app.tap(55, 40);
		MapScreenTest.assertShareSheet(MapScreenTest.started(app));
		assertTrue(bj.log.contains("event Share {action=Exit screen, label=0}"));
		assertFalse(finishing());
		app.tap(185, 160);
		assertTrue(finishing());
	}

	@Test
	public void backOnExitScreenExits() throws Exception {
		app.back();
		assertFalse(finishing());
		// A second back while on the exit screen exits.
		app.back();
		assertTrue(finishing());
	}

	@Test
	public void withoutExitFlagBackOnMapExitsAtOnce() throws Exception {
		// Without the exit screen, one back on the map finishes the activity.
		GameConfig.exitScreenEnabled = false;
		app.back();
		assertTrue(finishing());
	}

	@Test
	public void withoutMusicFlagExitScreenHasNoShare() throws Exception {
		// With share switched off, tapping where share would be starts nothing and does not exit.
		GameConfig.showShareOnExit = false;
		app.back();
		app.tap(55, 40);
		assertNull(MapScreenTest.started(app));
		assertFalse(finishing());
	}
}
