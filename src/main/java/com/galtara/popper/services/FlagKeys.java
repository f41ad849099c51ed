/*
 * Defines the purchase contract for feature flags: a PurchaseService buys a FlagKey and reports
 * through PurchaseCallback, with PurchaseError carrying a code and a message. No code here fills
 * the static purchaseService slot, and DefaultPurchaseService fails every request.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;

public final class FlagKeys {
    public static PurchaseService purchaseService;

    public interface PurchaseService {
        void purchase(FlagKey key, PurchaseCallback callback);
    }

    public interface PurchaseCallback {
        void onPurchaseSucceeded();

        void onPurchaseFailed(PurchaseError error);
    }

    public static final class PurchaseError {
        private String message;
        public int code;

        public PurchaseError(int code, String msg) {
            this.message = msg;
            this.code = code;
        }
    }

    public enum FlagKey {
        FREE_ADS("free_ads");
        /**
         * The product id string, which DefaultPurchaseService prints in its debug log.
         */
        public String key;

        FlagKey(String productId) {
            this.key = productId;
        }
    }

    /**
     * Never grants the purchase: always answers onPurchaseFailed, as BillingService does without billing.
     */
    public final static class DefaultPurchaseService implements PurchaseService {
        @Override
        public void purchase(FlagKey key, PurchaseCallback callback) {
            Gdx.app.debug("PurchaseService", "buying " + key.key);
            // Answers synchronously, before purchase returns, so the callback runs on the calling
            // thread.
            PurchaseError err = new PurchaseError(-696696696, "PURCHASE_SERVICE_NOT_INITIALIZED");
            callback.onPurchaseFailed(err);
        }
    }
}
