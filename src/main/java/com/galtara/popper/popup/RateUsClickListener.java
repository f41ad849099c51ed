package com.galtara.popper.popup;

import com.galtara.popper.SettingsStore;
import com.galtara.popper.services.AppInfo;
import com.galtara.popper.services.Analytics;

import java.util.Locale;

/**
 * Opens the Play Store page for this package and records that the player rated.
 */
final class RateUsClickListener extends com.badlogic.gdx.scenes.scene2d.b.e {
    final RatePopup rateScreen;

    RateUsClickListener(RatePopup rateScreen) {
        this.rateScreen = rateScreen;
    }

    @Override
    public final void b() {
        String appName = AppInfo.getAppVersion();
        com.badlogic.gdx.h.f.a("http://play.google.com/store/apps/details?id=" + appName);
        Analytics.trackEvent("RateUs", "rate popup", Locale.getDefault().getLanguage(), 0L);
        // RATED is written and flushed before hiding; RatePopup.show then no longer shows.
        SettingsStore.getPreferences().a("RATED", true);
        SettingsStore.getPreferences().a();
        rateScreen.hide();
    }
}
