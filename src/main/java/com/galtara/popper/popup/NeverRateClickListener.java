package com.galtara.popper.popup;

import com.galtara.popper.Assets;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.services.AppInfo;
import com.galtara.popper.services.Analytics;
import com.galtara.popper.services.LocaleService;

import java.util.Locale;

/**
 * Outside the debug path this stores a permanent opt-out. In debug it cycles locales for testing.
 */
final class NeverRateClickListener extends com.badlogic.gdx.scenes.scene2d.b.e {
    final com.badlogic.gdx.scenes.scene2d.e root;
    final com.badlogic.gdx.scenes.scene2d.e content;
    final RatePopup rateScreen;

    NeverRateClickListener(RatePopup rateScreen, com.badlogic.gdx.scenes.scene2d.e content, com.badlogic.gdx.scenes.scene2d.e root) {
        this.rateScreen = rateScreen;
        this.content = content;
        this.root = root;
    }

    @Override
    public final void b() {
        // The opt-out path runs unless the build is debug and the application type matches this
        // one.
        if (!AppInfo.isDebug() || com.badlogic.gdx.h.a.c() != com.badlogic.gdx.a_2.a_3.b) {
            Analytics.trackEvent("RateUs", "never", Locale.getDefault().getLanguage(), 0L);
            // It is flushed right away so the opt-out survives a restart.
            SettingsStore.getPreferences().a("NEVER_RATE_REQUEST", true);
            SettingsStore.getPreferences().a();
            rateScreen.hide();
        } else {
            // debug build on this platform: reload localized strings and rebuild the content
            content.o_();

            Locale locale = LocaleService.next();
            // Strings and fonts are reloaded before the rebuild so the new content uses the next
            // locale.
            Assets.strings = com.badlogic.gdx.utils.i.a(com.badlogic.gdx.h.e.b("localized/keys"), locale);
            Assets.loadFonts();
            rateScreen.buildContent(root);
        }
    }
}
