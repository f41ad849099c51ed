/*
 * Callback handed to the startup splash screen by PopperApp.create; onLoaded completes asset
 * loading, restores the cross-promotion config, makes sure an ads service exists and starts its
 * loop, then opens the map screen for POPPER mode.
 */
package com.galtara.popper;

import com.galtara.popper.screens.SplashScreen;
import com.galtara.popper.screens.map.MapScreenFactory;
import com.galtara.popper.services.AppLogger;
import com.galtara.popper.services.CrossPromotionService;
import com.galtara.popper.services.ServiceRegistry;

final class LoadedCallbackToApp implements SplashScreen.LoadCallback {

    final PopperApp app;

    LoadedCallbackToApp(PopperApp app) {
        this.app = app;
    }

    @Override
    public final void onLoaded() {
        AppLogger.log("App onDoneLoading");
        Assets.finishLoading();
        CrossPromotionService.loadConfigFromStorage();
        // An ads service set elsewhere is kept; one is only created when none exists.
        if (ServiceRegistry.adsService == null) {
            ServiceRegistry.adsService = new ServiceRegistry.AdsService();
        }
        ServiceRegistry.adsService.startLoop();
        app.setScreen(MapScreenFactory.create(GameMode.POPPER));
    }
}
