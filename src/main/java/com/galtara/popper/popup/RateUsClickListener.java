/*
 * Handles the rate button of RatePopup: it opens a store details URI, logs the choice and stores
 * RATED so the popup does not ask again.
 */
package com.galtara.popper.popup;

import com.galtara.popper.SettingsStore;
import com.galtara.popper.services.AppInfo;
import com.galtara.popper.services.Analytics;

import java.util.Locale;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RateUsClickListener extends ClickListener {
    final RatePopup rateScreen;

    RateUsClickListener(RatePopup rateScreen) {
        this.rateScreen = rateScreen;
    }

    @Override
    public final void clicked() {
        // The id appended to the store URI is the value AppInfo.getAppVersion returns;
        // Gdx.net.openURI hands the URI to the platform.
        String appName = AppInfo.getAppVersion();
        Gdx.net.openURI("http://play.google.com/store/apps/details?id=" + appName);
        Analytics.trackEvent("RateUs", "rate popup", Locale.getDefault().getLanguage(), 0L);
        // RATED is written and flushed before hiding; RatePopup.show then no longer shows.
        SettingsStore.getPreferences().putBoolean("RATED", true);
        SettingsStore.getPreferences().flush();
        rateScreen.hide();
    }
}
