package com.galtara.popper.screens.map;

import com.badlogic.gdx.h;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.services.FlagKeys;
import com.galtara.popper.services.InterstitialAdService;

final class FreeAdsCallback implements FlagKeys.PurchaseCallback {
    final FreeAdsClickListener listener;

    FreeAdsCallback(final FreeAdsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPurchaseSucceeded() {
        SettingsStore.getPreferences().a(FlagKeys.FlagKey.FREE_ADS.key, true);
        SettingsStore.getPreferences().a();
        InterstitialAdService.show(false);
        this.listener.adsFreeButton.o_();
    }

    @Override
    public final void onPurchaseFailed(final FlagKeys.PurchaseError purchaseError) {
        // Error code 7 on this application type is handled like a completed purchase
        if (h.a.c() == com.badlogic.gdx.a_2.a_3.a && purchaseError.code == 7) {
            SettingsStore.getPreferences().a(FlagKeys.FlagKey.FREE_ADS.key, true);
            SettingsStore.getPreferences().a();
            InterstitialAdService.show(false);
            this.listener.adsFreeButton.o_();
        }
    }
}
