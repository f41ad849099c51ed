/*
 * Click handler for the ad-free button that starts a purchase of the FREE_ADS flag, passing itself
 * inside a FreeAdsCallback so the button can be removed once the purchase completes.
 */
package com.galtara.popper.screens.map;

import com.galtara.popper.services.FlagKeys;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class FreeAdsClickListener extends ClickListener {
    final MapScreen screen;
    final Image adsFreeButton;

    FreeAdsClickListener(final MapScreen screen, final Image adsFreeButton) {
        this.screen = screen;
        this.adsFreeButton = adsFreeButton;
    }

    @Override
    public final void clicked() {
        final FlagKeys.FlagKey flag = FlagKeys.FlagKey.FREE_ADS;
        final FreeAdsCallback callback = new FreeAdsCallback(this);
        // The purchase service is created on first use
        if (FlagKeys.purchaseService == null) {
            // Kept in the static field, so later clicks reuse the same service.
            FlagKeys.purchaseService = new FlagKeys.DefaultPurchaseService();
        }
        FlagKeys.purchaseService.purchase(flag, callback);
    }
}
