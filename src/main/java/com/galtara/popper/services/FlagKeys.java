package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;

public final class FlagKeys {
    /**
     * No default; stays null until assigned from outside.
     */
    public static PurchaseService instance;

    public interface PurchaseService {
        void purchase(FlagKey key, PurchaseCallback callback);
    }

    public interface PurchaseCallback {
        void onSuccess();

        void onFailure(PurchaseError error);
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
        /**
         * productId "free_ads" is the string passed to the purchase service.
         */
        FREE_ADS("free_ads");
        public String productId;

        FlagKey(String productId) {
            this.productId = productId;
        }
    }

    /**
     * Always calls onSuccess and never onFailure.
     */
    public final static class MockPurchaseHandler implements PurchaseService {
        @Override
        public void purchase(FlagKey key, PurchaseCallback callback) {
            Gdx.a.c("PurchaseService", "buying " + key.productId);
            PurchaseError err = new PurchaseError(0, "Mockup success");
            callback.onSuccess();
        }
    }
}
