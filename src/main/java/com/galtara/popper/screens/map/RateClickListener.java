/*
 * Rate button handler that logs a Rate analytics event, then opens the store details page with the
 * value from AppInfo.getAppVersion() as its id parameter.
 */
package com.galtara.popper.screens.map;

import com.badlogic.gdx.Gdx;
import com.galtara.popper.services.AppInfo;
import com.galtara.popper.services.Analytics;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RateClickListener extends ClickListener {
    final MapScreen screen;

    RateClickListener(final MapScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked() {
        Analytics.logEvent("Rate");
        final String packageName = AppInfo.getAppVersion();
        Gdx.net.openURI("http://play.google.com/store/apps/details?id=" + packageName);
    }
}
