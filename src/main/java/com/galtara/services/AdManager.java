/*
 * Puts AdMob banner and interstitial ads into a game activity and reacts to the game's ad
 * requests. AdBuilder initialises MobileAds and creates and loads each ad unless the FREE_ADS
 * preference is set; build() then returns its AdManager with the builder itself as the container.
 * Banner visibility and interstitial requests arrive as listener callbacks. They are posted to the
 * UI thread as BannerShowTask and InterstitialShowTask, which read the manager's bannerLayout,
 * bannerShown and container. onAdSkipped sets a flag that swallows the next interstitial request.
 */
package com.galtara.services;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.LifecycleListener;
import com.bubbles.main.GameActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.services.FlagKeys;
import com.galtara.popper.services.InterstitialAdService;

public final class AdManager implements LifecycleListener, InterstitialAdService.BannerAdsListener {

    /**
     * AdContainer is interface used by the game services to add and show ad regardless of its nature.
     */
    public interface AdContainer
    {
        /**
         * the view holding the banner ad
         */
        ViewGroup getView();
        /**
         * show the ad contained in container
         */
        void show();
    }

    /**
     * Fills in a single AdManager step by step. The ad-unit setters use the activity that the
     * constructor stored on the manager. build() attaches this builder as the container, which
     * getBannerView and InterstitialShowTask depend on.
     */
    public static final class AdBuilder implements AdContainer
    {
        private AdManager manager = new AdManager();
        protected AdView bannerView;
        protected InterstitialAd interstitialAd;

        public AdBuilder( GameActivity activity, RelativeLayout bannerLayout, String appID )
        {
            manager.activity=activity;
            manager.bannerLayout = bannerLayout;
            // MobileAds is initialised with the app ID here, before any ad unit is set on this
            // builder.
            MobileAds.initialize(activity, appID );
        }

        /**
         * Package-private so InterstitialAdListener can request a fresh interstitial after one
         * closes. It needs interstitialAd to be set, and only setInterstitialAdUnit sets it.
         */
        final void loadInterstitial()
        {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd( adRequest );
        }

        /**
         * create the smart banner and load its ad, unless ads were removed
         */
        public final AdBuilder setBannerAdUnit(String adUnit)
        {
            // FREE_ADS counts as false when the preference is missing. When it is true, no banner
            // is made, so bannerView stays null, getView returns null and onBannerVisibility posts
            // nothing.
            if( !SettingsStore.getPreferences().getBoolean(FlagKeys.FlagKey.FREE_ADS.key, false))
            {
                bannerView = new AdView( manager.activity );

                bannerView.setAdSize( AdSize.SMART_BANNER );
                bannerView.setAdUnitId(adUnit);

                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                bannerView.loadAd(adRequest);
            }

            return this;
        }

        /**
         * load interstitial ad and attach
         * @param adUnit
         * @return
         */
        public final AdBuilder setInterstitialAdUnit(String adUnit)
        {
            // Same FREE_ADS gate: with ads removed, interstitialAd stays null and show() does
            // nothing.
            if( !SettingsStore.getPreferences().getBoolean(FlagKeys.FlagKey.FREE_ADS.key, false))
            {
                interstitialAd = new InterstitialAd( manager.activity );
                interstitialAd.setAdUnitId( adUnit );

                // The listener reloads after every close, so this one InterstitialAd object is
                // reused for each showing.
                interstitialAd.setAdListener(new InterstitialAdListener( this ));

                this.loadInterstitial();
            }

            return this;
        }

        @Override
        public final void show() {
            // If the ad is not loaded and no load is running, this call starts a load and shows
            // nothing. A call made while a load is running is simply dropped.
            if( interstitialAd != null)
            {
                if( interstitialAd.isLoaded() ) interstitialAd.show();
                else if( !interstitialAd.isLoading() )
                {
                    this.loadInterstitial();
                }
            }
        }

        @Override
        public final ViewGroup getView()
        {
            if (bannerView != null) bannerView.isLoading();

            return bannerView;
        }

        public final AdManager build()
        {
            manager.container = this;
            return manager;
        }
    }

    /**
     * Not public; AdBuilder creates the instance and fills in activity, bannerLayout and
     * container.
     */
    protected AdManager()
    {

    }

    protected GameActivity activity;

    // skips the next interstitial request
    protected boolean skipNextAd = false;
    /**
     * True while the banner view sits in bannerLayout. Only BannerShowTask changes it, so the view
     * is never added or removed twice in a row.
     */
    protected boolean bannerShown = false;

    protected AdContainer container;
    RelativeLayout bannerLayout;

    @Override
    public final void resume() {
    }

    /*
     * handles show and hide banner ad
	 */
    @Override
    public final void onBannerVisibility(final boolean visible) {
        // With no banner view, because ads were removed or no banner unit was set, there is
        // nothing to add or remove, so no task is posted.
        if( this.getBannerView() != null )
        {
            // The task is posted to the UI thread because it changes the view hierarchy.
            activity.runOnUiThread( new BannerShowTask( this, visible ) );
        }
    }

    @Override
    public final void onRemoveNativeAds() {
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void onShowInterstitial() {
        // Each request is either shown or consumed. After onAdSkipped, the next request shows
        // nothing and clears the flag, so only one request is skipped. When FREE_ADS is set, the
        // flag is likewise cleared without showing anything.
        if( !skipNextAd && !SettingsStore.getPreferences().getBoolean(FlagKeys.FlagKey.FREE_ADS.key, false) ) {
            activity.runOnUiThread( new InterstitialShowTask( this ) );
        } else {
            this.skipNextAd = false;
        }
    }

    @Override
    public final void onAdSkipped() {
        this.skipNextAd = true;
    }

    @Override
    public final void pause() {
    }

    /**
     * Reads through the container, so this needs build() to have run first.
     */
    final View getBannerView()
    {
        return this.container.getView();
    }

}
