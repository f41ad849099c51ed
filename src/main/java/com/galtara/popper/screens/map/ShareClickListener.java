/*
 * Share button handler that logs a Share event, runs Callbacks.runInstance(), then tracks a Share
 * event under the main menu category.
 */
package com.galtara.popper.screens.map;

import com.galtara.popper.Callbacks;
import com.galtara.popper.services.Analytics;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ShareClickListener extends ClickListener {
    final MapScreen screen;

    ShareClickListener(final MapScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked() {
        Analytics.logEvent("Share");
        Callbacks.runInstance();
        Analytics.trackEvent("Share", "Main menu", "0", 0L);
    }
}
