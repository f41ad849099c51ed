/*
 * Forwards ad display events to a static BannerAdsListener, creating a console-logging
 * LoggingBannerAds on first access when none is assigned. Only banner visibility has a static
 * helper: show(boolean) passes the flag straight to onBannerVisibility, and the other events are
 * reached through getInstance().
 */
package com.galtara.popper.services;

public final class InterstitialAdService {
    public static BannerAdsListener instance;

    /**
     * Assigning instance before first use replaces the logging default for every later call.
     */
    public static BannerAdsListener getInstance() {
        if (instance == null) {
            instance = new LoggingBannerAds();
        }
        return instance;
    }

    public static void show(boolean setVisible) {
        getInstance().onBannerVisibility(setVisible);
    }

    public interface BannerAdsListener {
        void onBannerVisibility(boolean setVisible);

        void onRemoveNativeAds();

        void onShowInterstitial();

        void onAdSkipped();
    }

    public final static class LoggingBannerAds implements BannerAdsListener {
        @Override
        public void onBannerVisibility(boolean setVisible) {
            System.out.println("banner visibility set: " + setVisible);
        }

        @Override
        public void onRemoveNativeAds() {
            System.out.println("Remove Native ads");
        }

        @Override
        public void onShowInterstitial() {
            System.out.println("Show interstial");
        }

        @Override
        public void onAdSkipped() {
            System.out.println("ads wont show this ads request");
        }
    }
}
