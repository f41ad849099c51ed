/*
 * Fetches cross-promotion ad definitions over HTTP, downloads their images, caches both in
 * preferences and local files, and picks an ad by weighted random draw. On startup
 * loadConfigFromStorage rebuilds options from the cached JSON and retries image URLs that failed
 * before, fetching anew when the cache is missing, unreadable or past its expiry. fetchConfig
 * sends a GET whose body reaches applyConfig through PromoHttpListener; applyConfig deletes the
 * previously cached images, stores the new expiry, schedules the next fetch, and
 * PromoCacheCallback adds each ad to the shared promoOptions list once all of its images have been
 * attempted.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.galtara.popper.GameConfig;
import com.galtara.popper.ImageLoader;
import com.galtara.popper.SettingsStore;
import com.galtara.ui.ValueCallback;

import java.io.FileNotFoundException;
import java.util.Locale;
import java.util.Timer;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.net.HttpRequestBuilder;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 Provides cross promotion ads. The configuration is requested from {@code <base url>/cross-promotion/<app id>}
 and can look like this:

 {
    "ads": [
 ## each ad
        {
            "ad_probability": 0.5,
            "target_url": "your-url-here.example",
            "campaign_name": "optional",
            "images": [
                "links-to-image-a",
                "links-to-image-b",
                "links-to-image-c"
            ],
            "tags": [
                "default",
                "other-tag"
            ]
        }
    ],
    "all_probability": 0.29,
    "cache_time": 86400000
 }
 */
public final class CrossPromotionService {
    /**
     The server endpoint to request ad configurations
     */
    private static final String baseUrl = GameConfig.analyticsUrl;
    /**
     The last request url
     */
    private static String promoUrl = baseUrl + "/cross-promotion/" + AppInfo.getAppVersion();
    /**
     The fetched ads configurations
     */
    static Array<PromoOptions> promoOptions = new Array<>();
    private static boolean testMode = GameConfig.crossPromotionEnabled;
    /**
     A global probability on how likely an ad will be shown
     */
    private static float probability = 0f;
    private static int loadedCount = 0;
    /**
     * In applyConfig this holds the cache duration in milliseconds; loadConfigFromStorage instead
     * loads the stored absolute expiry time into it.
     */
    private static long recacheTime = 0;

    /**
     Picks a promotion option given a preferred tag, weighted by the option probabilities

     @param tags
     the tag to match, 'default' matches every option
     @return null if no option was picked
     */
    public static PromoOptions pickPromo(String tags) {
        // Collects the candidates: every option when tags is "default", otherwise only options
        // whose tag list contains the string by equals.
        Array<PromoOptions> fPromoOptions = new Array<>();
        for (PromoOptions option : promoOptions) {
            if (option.tags.contains(tags, false) || tags.equals("default")) {
                fPromoOptions.add(option);
            }
        }
        double totalProbability = 0;
        for (PromoOptions promoOption : fPromoOptions) {
            totalProbability += promoOption.probability;
        }
        // Weighted draw: with weights 0.5 and 0.25 the total is 0.75; a random 0.6 scales to 0.45,
        // which drops to -0.05 at the first option, so that one is chosen, and any draw above two
        // thirds reaches the second.
        double ramPick = Math.random();
        ramPick *= totalProbability;
        for (PromoOptions promoOption : fPromoOptions) {
            ramPick -= promoOption.probability;
            // With every weight zero, ramPick stays 0 and the first candidate is returned.
            if (ramPick <= 0)
                return promoOption;
        }
        // Reached when no option matched the tag, so callers must handle null.
        return null;
    }

    /**
     Regenerates all the loaded texture of the promotion
     */
    public static void createSprites() {
        // Clears and reuses an existing sprite array so sprites stay one-to-one with images and in
        // the same order.
        for (PromoOptions option : promoOptions) {
            if (option.imageSprites == null) {
                option.imageSprites = new Array<>();
            } else {
                option.imageSprites.clear();
            }
            for (Pixmap texture : option.images) {
                // Creating a Texture needs the GL context, so this must run on the render thread.
                TextureRegion img = new TextureRegion(new Texture(texture));
                // Flips vertically; the same flip(false, true) is applied wherever promo sprites
                // are built, so all of them are oriented alike.
                img.flip(false, true);
                option.imageSprites.add(img);
            }
        }
    }

    /**
     Reads the last cached config and loads all ad images,

     if the stored recache time has passed or nothing is cached, fetches an update
     */
    public static void loadConfigFromStorage() {
        // One Json instance serves both the parsing here and the re-serialization done by each
        // ConfigSaveCallback.
        Json json = new Json();
        String config = SettingsStore.getPreferences().getStringOrNull("CrossPromotionService_PROMO_MEMORY_CONFIG");
        if (config != null) {
            // The stored expiry time and global probability are loaded only when a cached config
            // exists.
            recacheTime = SettingsStore.getPreferences().getLong("CrossPromotionService_RECACHE_TIME");
            probability = SettingsStore.getPreferences().getFloat("CrossPromotionService_PROBABILITY");
            try {
                // Any failure from here on, including a missing image file reported by
                // fromMemoryConfig, falls to the catch and triggers a fresh fetch; options added
                // before the failure stay in promoOptions until applyConfig clears them.
                Array<PromoOptions.PromoMemoryConfig> promoMemoryConfigs = json.fromJson(Array.class, PromoOptions.PromoMemoryConfig.class, config);
                for (PromoOptions.PromoMemoryConfig promoMemoryConfig : promoMemoryConfigs) {
                    PromoOptions options = PromoOptions.fromMemoryConfig(promoMemoryConfig);
                    promoOptions.add(options);
                    // Each option gets its own save callback, but all of them share the same list,
                    // so any image success rewrites the whole cached array.
                    ConfigSaveCallback saveCb = new ConfigSaveCallback(json, promoMemoryConfigs);
                    // Retries only URLs that failed in an earlier session; each success updates
                    // the option and its memory config, then saves the config through saveCb.
                    for (String url : options.unloadedUrls) {
                        ImageLoader.loadImage(url, new PromoImageCallback(options, url, saveCb));
                    }
                }
            } catch (Exception e) {
                //broken config, fetch new!
                fetchConfig();
                // Returns so that the expiry check below does not start a second fetch.
                return;
            }
        }
        // Fetches when the stored expiry has passed or nothing was cached; with no stored value
        // getLong yields 0, so the time check alone also triggers a fetch.
        if (System.currentTimeMillis() > SettingsStore.getPreferences().getLong("CrossPromotionService_RECACHE_TIME") || config == null) {
            fetchConfig();
        }
    }

    /**
     Applies a config fetched from the server, replaces the cached config and loads the ad images
     */
    public static void applyConfig(String body) {
        JsonValue root = new JsonReader().parse(body);
        // A missing all_probability falls back to 0.
        probability = root.getFloat("all_probability", 0f);

        JsonValue cacheNode = root.get("cache_time");
        // A missing or non-numeric cache_time counts as 0.
        long cacheTime = cacheNode != null && cacheNode.isNumber() ? cacheNode.asLong() : 0;
        // Clamps to at least one day: a cache_time of 3,600,000 (one hour) still yields
        // 86,400,000.
        recacheTime = Math.max(cacheTime, CacheDurations.dayMillis);//at minimum 24 hrs

        // Stores the absolute expiry, now plus the duration, which loadConfigFromStorage compares
        // against the clock.
        SettingsStore.getPreferences().putLong("CrossPromotionService_RECACHE_TIME", System.currentTimeMillis() + recacheTime);
        SettingsStore.getPreferences().putFloat("CrossPromotionService_PROBABILITY", probability);
        SettingsStore.getPreferences().flush();
        // Schedules the next fetch within this process after the same duration.
        new Timer().schedule(new RecacheTask(), recacheTime);
        // Starts an empty list that PromoCacheCallback fills and saves, replacing the old cache
        // entry.
        Array<PromoOptions.PromoMemoryConfig> configs = new Array<>();
        Json json = new Json();
        // Drops the current options; the new ones reappear one by one as their image batches
        // finish.
        promoOptions.clear();

        String config = SettingsStore.getPreferences().getStringOrNull("CrossPromotionService_PROMO_MEMORY_CONFIG");
        if (config != null) {
            // Deletes every image file of the previous cache before removing its entry, so old
            // PNGs do not pile up under /promo/.
            for (PromoOptions.PromoMemoryConfig promoOptionsConfig : (Array<PromoOptions.PromoMemoryConfig>) json.fromJson(Array.class, PromoOptions.PromoMemoryConfig.class, config)) {
                promoOptionsConfig.deleteImages();
            }
            SettingsStore.getPreferences().remove("CrossPromotionService_PROMO_MEMORY_CONFIG");
            SettingsStore.getPreferences().flush();
        }
        // Each ad node gets its own callback chain; an ad without ad_probability throws from
        // loadFromJson and ends this loop for the ads after it.
        JsonValue ads = root.get("ads");
        for (int i = 0; i < ads.size; i++) {
            PromoOptions.loadFromJson(ads.get(i), new PromoCacheCallback(configs, json));
        }
    }

    /**
     Requests the cross promotion configuration from the server if {@link GameConfig#analyticsEnabled} is set
     */
    public static void fetchConfig() {
        // Does nothing unless GameConfig.crossPromotionEnabled is set.
        if (GameConfig.crossPromotionEnabled) {
            // With the default DevDeviceInfo and an en_US locale this builds
            // <base>/cross-promotion/unknown?ver=0.2&app-ver=-1&sdk-ver=-1&lang=en; the language
            // is the locale text before the first underscore.
            promoUrl = baseUrl + "/cross-promotion/" + AppInfo.getAppVersion() + "?ver=0.2&app-ver=" + AppInfo.getInstance().getAppVersionCode() + "&sdk-ver=" + AppInfo.getInstance().getSdkVersion()
                    + "&lang=" + Locale.getDefault().toString().split("_")[0];
            HttpRequestBuilder request = new HttpRequestBuilder();
            request.newRequest();
            request.method("GET").url(promoUrl).header("Content-Type", "text/plain");
            Net.HttpRequest httpRequest = request.build();
            Gdx.app.log("CrossPromotionService", "Requesting cross promotion configurations");
            // The response arrives asynchronously at PromoHttpListener, which hands the body to
            // applyConfig.
            Gdx.net.sendHttpRequest(httpRequest, new PromoHttpListener());
        }
    }

    /**
     A configuration for one promotion/advertisement entry, used for displaying
     */
    public final static class PromoOptions {
        /**
         The url of the promotion target to open
         */
        public String targetUrl;
        /**
         * Relative weight used by pickPromo, which only compares it with the sum over the other
         * candidates.
         */
        float probability;
        public String campaignName;
        /**
         The matching tags
         */
        public Array<String> tags;
        /**
         * Decoded images, kept so that createSprites can rebuild textures; sprite order follows
         * image order.
         */
        public Array<Pixmap> images;
        /**
         The sprites of the images
         */
        public Array<TextureRegion> imageSprites;
        /**
         Urls not loaded yet
         */
        Array<String> unloadedUrls;
        /**
         * Set only when the option is built from storage; PromoImageCallback updates it as retried
         * images arrive.
         */
        PromoMemoryConfig memoryConfig;

        /**
         Loads a promotion option from memory
         */
        public static PromoOptions fromMemoryConfig(PromoMemoryConfig memoryConfig) throws FileNotFoundException {
            PromoOptions options = new PromoOptions();
            options.memoryConfig = memoryConfig;
            options.targetUrl = memoryConfig.targetUrl;
            options.probability = memoryConfig.probability;
            // Assigns the config's own array, so options.unloadedUrls and
            // memoryConfig.unloadedUrls are one object.
            options.unloadedUrls = memoryConfig.unloadedUrls;
            options.campaignName = memoryConfig.campaignName;
            options.tags = memoryConfig.tags;
            options.images = new Array<>();
            options.imageSprites = new Array<>();
            for (String path : memoryConfig.imagesLocalPaths) {
                // Every cached path must exist; a missing file throws FileNotFoundException, which
                // loadConfigFromStorage treats as a broken cache.
                if (Gdx.files.local(path).exists()) {
                    try {
                        Pixmap texture = PixmapIO.PNG.read(Gdx.files.local(path));
                        options.images.add(texture);
                        //create sprite
                        TextureRegion img = new TextureRegion(new Texture(texture));
                        img.flip(false, true);
                        options.imageSprites.add(img);
                    } catch (GdxRuntimeException ex) {
                        //broken
                        Gdx.files.local(path).delete();
                        // Rethrows after deleting the unreadable PNG, so the caller falls back to
                        // a fresh fetch.
                        throw ex;
                    }
                } else {
                    throw new FileNotFoundException(path + " does not exists");
                }
            }
            return options;
        }

        /**
         * Builds an option from one ad node and starts an asynchronous load for each image URL;
         * callback receives the option once every image has either loaded or failed.
         */
        public static void loadFromJson(JsonValue adsNode, ValueCallback<PromoOptions> callback) {
            PromoOptions options = new PromoOptions();
            // getString without a default throws when target_url is absent.
            options.targetUrl = adsNode.getString("target_url");
            JsonValue probabilityNode = adsNode.get("ad_probability");
            if (probabilityNode == null) {
                throw new IllegalArgumentException("Named value not found: " + "ad_probability");
            }
            options.probability = probabilityNode.asFloat();
            // campaign_name defaults to None.
            options.campaignName = adsNode.getString("campaign_name", "None");
            options.images = new Array<>();
            options.imageSprites = new Array<>();
            options.unloadedUrls = new Array<>();
            options.tags = new Array<>();
            JsonValue tags = adsNode.get("tags");
            // Tags are optional; without them the option matches only the "default" tag in
            // pickPromo.
            if (tags != null)
                for (int i1 = 0; i1 < tags.size; i1++) {
                    options.tags.add(tags.getString(i1));
                }
            JsonValue images = adsNode.get("images");
            // With an empty images array no load starts, so callback is never called and the ad is
            // not added.
            for (int i = 0; i < images.size; i++) {
                // Each callback carries its index so that a failure can record the matching URL.
                ImageLoader.loadImage(images.getString(i), new PromoBatchImageCallback(options, images, i, callback));
            }
        }

        /**
         Serializable loadable promotion configuration
         */
        public static class PromoMemoryConfig {
            /**
             * The Json serializer writes these field names as the keys of the cached config.
             */
            public String targetUrl;
            public float probability;
            public Array<String> unloadedUrls;
            public Array<String> imagesLocalPaths;
            public String campaignName;
            public Array<String> tags;

            /**
             * Deletes each cached PNG, then empties the path list.
             */
            private void deleteImages() {
                for (String imagesLocalPath : imagesLocalPaths) {
                    Gdx.files.local(imagesLocalPath).delete();
                }
                imagesLocalPaths.clear();
            }

        }
    }

}
