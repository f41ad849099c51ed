/*
 * Rewrites the cached promotion config in preferences each time a retried image load reports back,
 * serializing the shared config list it holds. It ignores the result and the success flag, so
 * every call stores the list's current state.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.galtara.popper.SettingsStore;
import com.galtara.ui.ValueCallback;

final class ConfigSaveCallback implements ValueCallback {
    final Json json;
    final Array<CrossPromotionService.PromoOptions.PromoMemoryConfig> configs;

    ConfigSaveCallback(Json json, Array<CrossPromotionService.PromoOptions.PromoMemoryConfig> configs) {
        this.json = json;
        this.configs = configs;
    }

    @Override
    public void accept(Object result, boolean success) {
        SettingsStore.getPreferences().putString("CrossPromotionService_PROMO_MEMORY_CONFIG", this.json.toJson(this.configs, Array.class, CrossPromotionService.PromoOptions.PromoMemoryConfig.class));
        SettingsStore.getPreferences().flush();
    }
}
