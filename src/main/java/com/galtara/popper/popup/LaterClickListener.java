/*
 * Handles the later button of RatePopup: it logs a RateUs event with the device's language code
 * and hides the popup without writing a preference, so the popup can appear again at a later
 * score.
 */
package com.galtara.popper.popup;

import com.galtara.popper.services.Analytics;

import java.util.Locale;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class LaterClickListener extends ClickListener {
    final RatePopup rateScreen;

    LaterClickListener(RatePopup rateScreen) {
        this.rateScreen = rateScreen;
    }
    @Override
    public final void clicked() {
        Analytics.trackEvent("RateUs", "later", Locale.getDefault().getLanguage(), 0L);
        rateScreen.hide();
    }
}
