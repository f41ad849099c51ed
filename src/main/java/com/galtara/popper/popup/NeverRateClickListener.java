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
final class NeverRateClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final com.badlogic.gdx.scenes.scene2d.Group root;
    final com.badlogic.gdx.scenes.scene2d.Group content;
    final RatePopup rateScreen;

    NeverRateClickListener(RatePopup rateScreen, com.badlogic.gdx.scenes.scene2d.Group content, com.badlogic.gdx.scenes.scene2d.Group root) {
        this.rateScreen = rateScreen;
        this.content = content;
        this.root = root;
    }

    @Override
    public final void clicked() {
        // The opt-out path runs unless the build is debug and the application type matches this
        // one.
        if (!AppInfo.isDebug() || com.badlogic.gdx.Gdx.app.getType() != com.badlogic.gdx.Application.ApplicationType.Desktop) {
            Analytics.trackEvent("RateUs", "never", Locale.getDefault().getLanguage(), 0L);
            // It is flushed right away so the opt-out survives a restart.
            SettingsStore.getPreferences().putBoolean("NEVER_RATE_REQUEST", true);
            SettingsStore.getPreferences().flush();
            rateScreen.hide();
        } else {
            // debug build on this platform: reload localized strings and rebuild the content
            content.remove();

            Locale locale = LocaleService.next();
            // Strings and fonts are reloaded before the rebuild so the new content uses the next
            // locale.
            Assets.strings = com.badlogic.gdx.utils.I18NBundle.createBundle(com.badlogic.gdx.Gdx.files.internal("localized/keys"), locale);
            Assets.loadFonts();
            rateScreen.buildContent(root);
        }
    }
}
