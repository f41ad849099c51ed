package com.galtara.popper.screens.map;

import com.badlogic.gdx.h;
import com.galtara.popper.services.AppInfo;
import com.galtara.popper.services.Analytics;

final class RateClickListener extends com.badlogic.gdx.scenes.scene2d.b.e {
    final MapScreen screen;

    RateClickListener(final MapScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void b() {
        Analytics.logEvent("Rate");
        final String packageName = AppInfo.getAppVersion();
        h.f.a("http://play.google.com/store/apps/details?id=" + packageName);
    }
}
