/*
 * Receives a fully loaded ad from loadFromJson, adds it to the live promoOptions list and stores
 * it. Each accepted option becomes a PromoMemoryConfig whose images are written as PNGs under
 * /promo/ and whose failed URLs are kept for a retry, then the whole shared config list is
 * serialized into preferences again. Options whose images all failed are ignored.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.galtara.popper.SettingsStore;
import com.galtara.ui.ValueCallback;

import java.util.UUID;
import com.badlogic.gdx.graphics.PixmapIO;

final class PromoCacheCallback implements ValueCallback<CrossPromotionService.PromoOptions> {
    final Array<CrossPromotionService.PromoOptions.PromoMemoryConfig> configs;
    final Json json;

    PromoCacheCallback(Array<CrossPromotionService.PromoOptions.PromoMemoryConfig> configs, Json json) {
        this.configs = configs;
        this.json = json;
    }

    @Override
    public void accept(CrossPromotionService.PromoOptions result, boolean success) {
        CrossPromotionService.PromoOptions options = result;
        if (success) {
            // Added to the live list first, so pickPromo can choose the ad right away.
            CrossPromotionService.promoOptions.add(options);
            CrossPromotionService.PromoOptions.PromoMemoryConfig config = new CrossPromotionService.PromoOptions.PromoMemoryConfig();
            config.targetUrl = options.targetUrl;
            config.probability = options.probability;
            config.imagesLocalPaths = new Array<>();
            // Shares the option's arrays rather than copying them.
            config.unloadedUrls = options.unloadedUrls;
            config.campaignName = options.campaignName;
            config.tags = options.tags;
            // store each loaded image locally under a random name
            for (Pixmap texture : options.images) {
                String name = UUID.randomUUID().toString();
                // A random UUID per file keeps names unique across ads and fetches.
                PixmapIO.PNG.write(Gdx.files.local("/promo/" + name), texture);
                config.imagesLocalPaths.add("/promo/" + name);
            }
            this.configs.add(config);
            // Rewrites the entire list each time, so the stored JSON grows by one entry as each ad
            // finishes, in whatever order they finish.
            SettingsStore.getPreferences().putString("CrossPromotionService_PROMO_MEMORY_CONFIG", json.toJson(configs, Array.class, CrossPromotionService.PromoOptions.PromoMemoryConfig.class));
            SettingsStore.getPreferences().flush();
        }
    }
}
