/*
 * Tests the cross-promotion service's static methods directly against a local promo server. It
 * covers how applyConfig parses a config, the recache time it stores, how pickPromo filters by tag
 * and weighs options, and restoring from storage with its refetch and retry. Setup starts the app
 * with cross promotion off so the start does not fetch, then switches it on and empties the static
 * promoOptions that applyConfig fills and pickPromo reads. Image downloads progress over frames,
 * so tests wait with until.
 */
package com.galtara.popper.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.bubbles.host.AppDriver;
import com.bubbles.host.PromoServer;
import com.galtara.popper.GameConfig;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.services.CrossPromotionService.PromoOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Json;

/** The cross-promotion service's rules: config parsing, cache time, picking, restore and refetch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class CrossPromotionServiceTest {
	/**
	 * Milliseconds in a day.
	 */
	private static final long DAY = 86400000L;
	private static final String CONFIG = "CrossPromotionService_PROMO_MEMORY_CONFIG";
	private PromoServer server;
	private AppDriver app;

	@Before
	public void start() throws Exception {
		server = AppDriver.startServer();
		AppDriver.newProcess();
		// The start's own fetch is left out: these tests give the service their own configs.
		GameConfig.crossPromotionEnabled = false;
		app = new AppDriver();
		app.waitSeconds(2);
		GameConfig.crossPromotionEnabled = true;
		// promoOptions is static and outlives the app, so it is emptied before and after each
		// test.
		CrossPromotionService.promoOptions.clear();
	}

	@After
	public void stop() {
		app.quit();
		CrossPromotionService.promoOptions.clear();
		GameConfig.crossPromotionEnabled = true;
	}

	@Test
	public void applyConfigReadsTheAdsStoresTheirImagesAndKeepsAtLeastADay() throws Exception {
		long now = System.currentTimeMillis();
		// Two ads: a, with weight 0.5, a tag, one image that loads and one that does not; and an
		// unnamed ad with weight 1.
		CrossPromotionService.applyConfig("{\"all_probability\": 0.29, \"cache_time\": 3600000, \"ads\": ["
				+ ad("\"ad_probability\": 0.5, \"campaign_name\": \"a\", \"tags\": [\"t\"]", "promo.png", "missing.png") + ","
				+ ad("\"ad_probability\": 1", "promo.png") + "]}");
		until(() -> CrossPromotionService.promoOptions.size == 2);
		// A cache_time of one hour still gives a recache time a day from now, with 5 seconds
		// allowed for the test's own run.
		assertEquals(now + DAY, prefs().getLong("CrossPromotionService_RECACHE_TIME"), 5000);
		assertEquals(0.29f, prefs().getFloat("CrossPromotionService_PROBABILITY"), 0);
		// The ad without campaign_name is found under the name None.
		PromoOptions a = option("a"), b = option("None");
		assertEquals(0.5f, a.probability, 0);
		assertEquals(1, a.images.size);
		// The image that failed keeps its full URL in unloadedUrls for a later retry.
		assertEquals(server.url() + "/missing.png", a.unloadedUrls.get(0));
		assertEquals(0, b.tags.size);
		// each loaded image is kept as a local file named in the stored config
		until(() -> prefs().getStringOrNull(CONFIG) != null && prefs().getStringOrNull(CONFIG).contains("\"campaignName\":\"None\""));
		// The stored config is a JSON array of PromoMemoryConfig, one for each ad.
		Array<PromoOptions.PromoMemoryConfig> stored = new Json().fromJson(Array.class, PromoOptions.PromoMemoryConfig.class, prefs().getStringOrNull(CONFIG));
		for (PromoOptions.PromoMemoryConfig config : stored) {
			assertTrue(Gdx.files.local(config.imagesLocalPaths.get(0)).exists());
		}

		CrossPromotionService.applyConfig("{\"ads\": [], \"cache_time\": 172800000}");
		// Two days is above the one day minimum and is kept as given.
		assertEquals(now + 2 * DAY, prefs().getLong("CrossPromotionService_RECACHE_TIME"), 5000);
		// an ad without ad_probability stops the parse
		assertThrows(IllegalArgumentException.class, () -> CrossPromotionService.applyConfig("{\"ads\": [{\"target_url\": \"x\", \"images\": []}]}"));
	}

	@Test
	public void anImageThatIsNoImageCountsAsNotLoaded() throws Exception {
		// config.json downloads but is not an image, so it lands in unloadedUrls while promo.png
		// loads.
		CrossPromotionService.applyConfig("{\"ads\": [" + ad("\"ad_probability\": 1, \"campaign_name\": \"a\"", "promo.png", "config.json") + "]}");
		until(() -> CrossPromotionService.promoOptions.size == 1);
		assertEquals(1, option("a").images.size);
		assertEquals(server.url() + "/config.json", option("a").unloadedUrls.get(0));
	}

	@Test
	public void pickPromoKeepsTheTaggedOptionsAndWeighsThem() {
		// zero has weight 0 and tag x, one has weight 1 and tags x and y, and a third has weight 1
		// and tag z.
		PromoOptions zero = option(0f, "x"), one = option(1f, "x", "y");
		option(1f, "z");
		for (int k = 0; k < 20; k++) {
			// Over 20 rounds, y matches only one; for x the zero weight option is never picked
			// while one has weight; a default pick is never the zero weight option.
			assertSame(one, CrossPromotionService.pickPromo("y"));
			assertSame(one, CrossPromotionService.pickPromo("x"));
			assertNotSame(zero, CrossPromotionService.pickPromo("default"));
		}
		// No option has tag w, so nothing is picked.
		assertNull(CrossPromotionService.pickPromo("w"));
		one.probability = 0;
		// With every x option at weight zero, the zero weight option is still picked.
		assertSame(zero, CrossPromotionService.pickPromo("x"));
	}

	@Test
	public void aLaterStartRestoresFromStorageAndRetriesTheFailedImages() throws Exception {
		CrossPromotionService.applyConfig("{\"ads\": [" + ad("\"ad_probability\": 1, \"campaign_name\": \"a\"", "promo.png", "missing.png") + "]}");
		until(() -> prefs().getStringOrNull(CONFIG) != null);
		// Emptied so the options must come back from storage; request counts are taken for later
		// comparison.
		CrossPromotionService.promoOptions.clear();
		int fetches = requests("/cross-promotion/"), retries = requests("/missing.png");

		// Restore rebuilds a with its local image and retries the missing image, but makes no new
		// config fetch.
		CrossPromotionService.loadConfigFromStorage();
		PromoOptions restored = option("a");
		assertEquals(1, restored.images.size);
		until(() -> requests("/missing.png") > retries);
		assertEquals(fetches, requests("/cross-promotion/"));
	}

	@Test
	public void aStoredConfigThatCannotBeRestoredIsFetchedAgain() throws Exception {
		// A stored config whose image file is gone, with a recache time still a day away.
		prefs().putString(CONFIG, "[{\"imagesLocalPaths\": [\"/promo/gone\"], \"unloadedUrls\": [], \"tags\": []}]");
		prefs().putLong("CrossPromotionService_RECACHE_TIME", System.currentTimeMillis() + DAY);
		prefs().flush();
		int fetches = requests("/cross-promotion/");

		// The missing file makes restore fetch again before the cache time; the newly stored
		// config no longer names that path.
		CrossPromotionService.loadConfigFromStorage();
		until(() -> requests("/cross-promotion/") > fetches);
		until(() -> prefs().getStringOrNull(CONFIG) != null && !prefs().getStringOrNull(CONFIG).contains("/promo/gone"));
	}

	/**
	 * Builds one ad's JSON: the given fields, a fixed target_url, and each image name as a full
	 * server URL, joined by commas.
	 */
	private String ad(String fields, String... images) {
		StringBuilder list = new StringBuilder();
		for (String image : images) list.append(list.length() == 0 ? "" : ",").append('"').append(server.url()).append('/').append(image).append('"');
		return "{" + fields + ", \"target_url\": \"t\", \"images\": [" + list + "]}";
	}

	/**
	 * Adds an option straight to the static list, bypassing applyConfig.
	 */
	private static PromoOptions option(float probability, String... tags) {
		PromoOptions option = new PromoOptions();
		option.probability = probability;
		option.tags = new Array<>();
		for (String tag : tags) option.tags.add(tag);
		CrossPromotionService.promoOptions.add(option);
		return option;
	}

	/**
	 * Finds an option by campaign name, and fails the test if there is none.
	 */
	private static PromoOptions option(String campaign) {
		for (PromoOptions option : CrossPromotionService.promoOptions) if (option.campaignName.equals(campaign)) return option;
		throw new AssertionError("no promotion " + campaign);
	}

	private int requests(String path) {
		// Counts received lines that contain the path, holding the list's lock while counting.
		synchronized (server.received) {
			return (int) server.received.stream().filter(r -> r.contains(path)).count();
		}
	}

	private static Preferences prefs() {
		return SettingsStore.getPreferences();
	}

	/**
	 * Advances one frame at a time, up to 500 frames, until the condition holds; then fails if it
	 * still does not.
	 */
	private void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) app.frames(1);
		assertTrue(done.getAsBoolean());
	}
}
