/*
 * Callback for the splash shown on resume; it returns to the screen PopperApp.resume saved,
 * through the overriding setScreen, which then disposes the splash.
 */
package com.galtara.popper;

import com.galtara.popper.screens.SplashScreen;

final class LoadedCallbackToScreen implements SplashScreen.LoadCallback {

    final PopperApp app;

    LoadedCallbackToScreen(PopperApp app) {
        this.app = app;
    }

    @Override
    public final void onLoaded() {
        app.setScreen(app.previousScreen);
    }
}
