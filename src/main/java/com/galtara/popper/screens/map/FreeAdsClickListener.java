package com.galtara.popper.screens.map;

import com.galtara.popper.services.FlagKeys;

final class FreeAdsClickListener extends com.badlogic.gdx.scenes.scene2d.b.e {
    final MapScreen screen;
    final com.badlogic.gdx.scenes.scene2d.ui.c adsFreeButton;

    FreeAdsClickListener(final MapScreen screen, final com.badlogic.gdx.scenes.scene2d.ui.c adsFreeButton) {
        this.screen = screen;
        this.adsFreeButton = adsFreeButton;
    }

    @Override
    public final void b() {
        final FlagKeys.FlagKey flag = FlagKeys.FlagKey.FREE_ADS;
        final FreeAdsCallback callback = new FreeAdsCallback(this);
        // The purchase service is created on first use
        if (FlagKeys.purchaseService == null) {
            FlagKeys.purchaseService = new FlagKeys.DefaultPurchaseService();
        }
        FlagKeys.purchaseService.purchase(flag, callback);
    }
}
