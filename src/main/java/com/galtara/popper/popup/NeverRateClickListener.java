/*
 * Handles the never button of RatePopup. Normally it logs the choice, stores NEVER_RATE_REQUEST so
 * RatePopup.show stops showing, and hides the popup; in a debug build on desktop it instead
 * switches to the next locale and rebuilds the popup content in place.
 */
package com.galtara.popper.popup;

import com.galtara.popper.Assets;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.services.AppInfo;
import com.galtara.popper.services.Analytics;
import com.galtara.popper.services.LocaleService;

import java.util.Locale;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.I18NBundle;

final class NeverRateClickListener extends ClickListener {
    final Group root;
    final Group content;
    final RatePopup rateScreen;

    NeverRateClickListener(RatePopup rateScreen, Group content, Group root) {
        this.rateScreen = rateScreen;
        this.content = content;
        this.root = root;
    }

    @Override
    public final void clicked() {
        // The never action runs unless the build is debug and the platform is desktop at the same
        // time.
        if (!AppInfo.isDebug() || Gdx.app.getType() != Application.ApplicationType.Desktop) {
            Analytics.trackEvent("RateUs", "never", Locale.getDefault().getLanguage(), 0L);
            SettingsStore.getPreferences().putBoolean("NEVER_RATE_REQUEST", true);
            // Flushed before hiding so the stored choice is written even if the app stops right
            // after.
            SettingsStore.getPreferences().flush();
            rateScreen.hide();
        } else {
            // debug build on this platform: reload localized strings and rebuild the content
            content.remove();

            Locale locale = LocaleService.next();
            Assets.strings = I18NBundle.createBundle(Gdx.files.internal("localized/keys"), locale);
            Assets.loadFonts();
            // Strings and fonts were reloaded first so the rebuilt content uses the new locale;
            // buildContent adds a fresh content group with new button listeners, this one among
            // them, so each later click removes that new group and moves on one more locale.
            rateScreen.buildContent(root);
        }
    }
}
