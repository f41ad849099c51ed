/*
 * Drives the cross-promotion popup end to end against a local promo server. The app fetches its
 * config on start, the test then hands the service a promotion tagged for the first game, and the
 * popup is expected when a level is opened on a later launch. The helpers use reflection to read
 * the board's paused flag from the game screen and to find the popup inside an EventRouter beside
 * the board. Each test starts a new server and process, so request counts and stored promotion
 * state begin empty.
 */
package com.galtara.popper.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bubbles.host.AppDriver;
import com.bubbles.host.PromoServer;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.board.BoardScreen;
import com.galtara.popper.services.CrossPromotionService;
import com.galtara.popper.services.FlagKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.galtara.popper.interstitial.EventRouter;

/** The cross promotion: fetched at start, shown at the first game of a later launch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class CrossPromotionPopupTest {
	/**
	 * Preference key where the service stores its promotion config; the waits poll it until a
	 * fetch or applyConfig has written it.
	 */
	private static final String CONFIG = "CrossPromotionService_PROMO_MEMORY_CONFIG";

	private PromoServer server;

	/**
	 * A new server and process for each test, so counted requests and preferences start fresh.
	 */
	@Before
	public void reset() throws Exception {
		server = AppDriver.startServer();
		AppDriver.newProcess();
	}

	@Test
	public void aLaterLaunchShowsThePromotionWhoseImageOpensItsTarget() throws Exception {
		// Counts fetches made before this launch, so the next assertion sees that
		// startWithPromotion made at least one more.
		long fetches = server.received.stream().filter(r -> r.startsWith("GET /cross-promotion/")).count();
		AppDriver app = startWithPromotion();
		assertTrue(server.received.stream().filter(r -> r.startsWith("GET /cross-promotion/")).count() > fetches);
		// On the launch that fetched the promotion, opening the first level shows no popup.
		app.tap(163, 703);
		app.waitSeconds(1.5f);
		assertTrue(popup(app).children.isEmpty());
		app.quit();

		// A new driver is a later launch over the same preferences, where the stored promotion is
		// restored.
		app = new AppDriver();
		app.waitSeconds(2);
		app.tap(163, 703);
		app.waitSeconds(1.5f);
		CrossPromotionPopup popup = popup(app);
		// The popup is visible with its one image and pauses the board while it shows.
		assertTrue(popup.visible && popup.children.size() == 1 && paused(app));
		// Tapping the image starts an activity whose data is the target URL, then removes the
		// image and unpauses the board.
		app.tap(240, 267);
		assertEquals(server.url() + "/other-game", shadowOf(app.controller.get()).getNextStartedActivity().getDataString());
		assertTrue(popup.children.isEmpty());
		assertFalse(paused(app));
		app.quit();
	}

	@Test
	public void pausingHidesItOnePromotionShowsACycleAndNoneWithFreeAds() throws Exception {
		AppDriver app = startWithPromotion();
		// Setting this flag to false lets the popup show on this same launch, unlike the first
		// test, where the fetching launch showed nothing.
		SettingsStore.getPreferences().putBoolean("CrossPromotionPopup", false).flush();
		app.tap(163, 703);
		app.waitSeconds(1.5f);
		CrossPromotionPopup popup = popup(app);
		assertTrue(popup.visible);
		// Pausing the app removes the popup's image, hides it and leaves the board unpaused.
		app.pause();
		assertTrue(popup.children.isEmpty());
		assertFalse(popup.visible || paused(app));
		app.resume();
		app.waitSeconds(2);
		// Back to the map and the first level again: no popup shows a second time on this launch.
		app.back();
		app.tap(163, 703);
		app.waitSeconds(1.5f);
		assertTrue(popup(app).children.isEmpty());
		app.quit();

		// With free ads stored, a new launch shows no popup although the promotion is still
		// stored.
		SettingsStore.getPreferences().putBoolean(FlagKeys.FlagKey.FREE_ADS.key, true).flush();
		app = new AppDriver();
		app.waitSeconds(2);
		app.tap(163, 703);
		app.waitSeconds(1.5f);
		assertTrue(popup(app).children.isEmpty());
		app.quit();
	}

	@Test
	public void aStoredPromotionWithoutImagesShowsNothingAndLeavesTheGameRunning() throws Exception {
		AppDriver app = new AppDriver();
		app.waitSeconds(2);
		// Waits up to 500 frames for the start's own fetch to store its config, so that fetch
		// cannot overwrite the config written next.
		for (int i = 0; i < 500 && SettingsStore.getPreferences().getStringOrNull(CONFIG) == null; i++) app.frames(1);
		// A stored promotion for the first game that has no images.
		SettingsStore.getPreferences().putString(CONFIG, "[{\"imagesLocalPaths\": [], \"unloadedUrls\": [], \"tags\": [\"first_game_begin\"], \"campaignName\": \"c\"}]");
		SettingsStore.getPreferences().putBoolean("CrossPromotionPopup", false).flush();
		app.quit();
		// The service keeps its options in a static array that outlives quit; clearing it makes
		// the next launch rebuild them from the stored config.
		Field options = CrossPromotionService.class.getDeclaredField("promoOptions");
		options.setAccessible(true);
		((Array<?>) options.get(null)).clear();

		app = new AppDriver();
		app.waitSeconds(2);
		app.tap(163, 703);
		app.waitSeconds(1.5f);
		// Without an image there is no popup, and the board stays unpaused.
		assertTrue(popup(app).children.isEmpty());
		assertFalse(paused(app));
		app.quit();
	}

	/** Starts the app, lets it fetch the server's config, then gives the service a promotion for the first game. */
	private AppDriver startWithPromotion() throws Exception {
		AppDriver app = new AppDriver();
		app.waitSeconds(2);
		for (int i = 0; i < 500 && SettingsStore.getPreferences().getStringOrNull(CONFIG) == null; i++) app.frames(1);
		// The config file's {base} markers are pointed at this server before the service applies
		// it.
		CrossPromotionService.applyConfig(new String(Files.readAllBytes(Paths.get("src/test/resources/promo/config.json")), "UTF-8").replace("{base}", server.url()));
		// Waits until the stored config names the first_game_begin tag, meaning the applied
		// promotion has been saved.
		for (int i = 0; i < 500 && !String.valueOf(SettingsStore.getPreferences().getStringOrNull(CONFIG)).contains("first_game_begin"); i++) app.frames(1);
		return app;
	}

	/**
	 * The game screen holds the board in a private field named world.
	 */
	private static BoardScreen board(AppDriver app) throws Exception {
		Field world = app.screen().getClass().getDeclaredField("world");
		world.setAccessible(true);
		return (BoardScreen) world.get(app.screen());
	}

	private static boolean paused(AppDriver app) throws Exception {
		Field paused = BoardScreen.class.getDeclaredField("paused");
		paused.setAccessible(true);
		return paused.getBoolean(board(app));
	}

	private static CrossPromotionPopup popup(AppDriver app) throws Exception {
		// Popups live inside an EventRouter among the board's siblings; returns null when no
		// CrossPromotionPopup has been added yet.
		for (Actor router : board(app).parent.children) {
			if (router instanceof EventRouter) {
				for (Actor popup : ((EventRouter) router).children) {
					if (popup instanceof CrossPromotionPopup) return (CrossPromotionPopup) popup;
				}
			}
		}
		return null;
	}
}
