/*
 * Purchase result handler for the ad-free item. On success, or on error code 7 under Android, it
 * stores the FREE_ADS flag, flushes preferences, calls InterstitialAdService.show(false) and
 * removes the button that started the purchase.
 */
package com.galtara.popper.screens.map;

import com.badlogic.gdx.Gdx;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.services.FlagKeys;
import com.galtara.popper.services.InterstitialAdService;
import com.badlogic.gdx.Application;

final class FreeAdsCallback implements FlagKeys.PurchaseCallback {
    final FreeAdsClickListener listener;

    FreeAdsCallback(final FreeAdsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPurchaseSucceeded() {
        SettingsStore.getPreferences().putBoolean(FlagKeys.FlagKey.FREE_ADS.key, true);
        // Flush writes the flag to storage right away, so MapScreen reads it after a restart too.
        SettingsStore.getPreferences().flush();
        InterstitialAdService.show(false);
        this.listener.adsFreeButton.remove();
    }

    @Override
    public final void onPurchaseFailed(final FlagKeys.PurchaseError purchaseError) {
        // Error code 7 on this application type is handled like a completed purchase
        if (Gdx.app.getType() == Application.ApplicationType.Android && purchaseError.code == 7) {
            SettingsStore.getPreferences().putBoolean(FlagKeys.FlagKey.FREE_ADS.key, true);
            SettingsStore.getPreferences().flush();
            InterstitialAdService.show(false);
            this.listener.adsFreeButton.remove();
        }
    }
}
