package com.galtara.popper.popup;

import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.utils.an;
import com.galtara.events.Event;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.PopperApp;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.scene.ScreenLifecycle;
import com.galtara.popper.screens.Viewport;
import com.galtara.popper.services.Analytics;
import com.galtara.popper.services.CrossPromotionService;
import com.galtara.popper.services.FlagKeys;
import com.galtara.popper.ui.BackKeyAction;
import com.galtara.popper.ui.Callbacks;
import com.galtara.popper.ui.HideAndNotifyAction;
import com.galtara.popper.ui.PromoRunnable;
import com.galtara.popper.ui.WidgetFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one cross-promotion overlay at most per cycle and pauses the game while it is up.
 * shownPromos is static, so every instance shares which promo ids count as already shown.
 */
public final class CrossPromotionPopup extends Popup {
    static Map<String, Boolean> shownPromos = new HashMap<String, Boolean>();
    boolean suppressed;
    private String promoId;
    private com.badlogic.gdx.scenes.scene2d.e promoGroup;
    boolean visible = false;

    public CrossPromotionPopup(ScreenLifecycle game, String promoId) {
        super(game);
        this.promoId = promoId;

        // a new promo id counts as shown if any other promo was already shown
        boolean anyShown = false;
        // A new id starts as shown if any known id is already true, so a second popup cannot
        // appear in the same cycle. An empty map leaves it false.
        for (String id : shownPromos.keySet())
            anyShown = shownPromos.get(id) ? true : anyShown;
        // An id that is already present keeps its flag. A later instance with the same id does not
        // reset it.
        if (!shownPromos.containsKey(promoId))
            shownPromos.put(promoId, anyShown);

        CrossPromotionDismisser dismisser = new CrossPromotionDismisser(this, game);
        PopperApp.instance.registerLifecycleListener(dismisser);

        // The stored flag is read as true on the first run only, and then written as false. So the
        // first launch suppresses the promo and later launches allow it.
        suppressed = SettingsStore.getPreferences().b("CrossPromotionPopup", true);
        SettingsStore.getPreferences().a("CrossPromotionPopup", false);
        SettingsStore.flushPreferences();
    }

    @Override
    public final void hide() {
        if (visible) {
            promoGroup.o_();
            game.onHide();
            visible = false;
        }
    }

    @Override
    public final void show(Event event) {
        // Skips when this id counts as shown, when suppressed, or when the FREE_ADS flag is set.
        // Every path still marks the id as shown at the end.
        if (!shownPromos.get(promoId) && !suppressed && !SettingsStore.getPreferences().b(FlagKeys.FlagKey.FREE_ADS.key, false)) {
            String identifier = promoId;
            Callbacks.ResultListener callback =  new CrossPromotionVisibilityListener(this);
            CrossPromotionService.PromoOptions options = CrossPromotionService.pickPromo(identifier);

            com.badlogic.gdx.scenes.scene2d.e group;
            if (options == null || options.images.b == 0) {
                group = null;
            } else {
                // Sets visible and pauses the game before the overlay is built.
                callback.onResult(true);

                Analytics.logSelectContent("CrossPromotionShow", options.campaignName);
                Analytics.trackEvent("CrossPromotion", "Show", options.campaignName, 1L);

                final com.badlogic.gdx.scenes.scene2d.ui.c bgImage = new com.badlogic.gdx.scenes.scene2d.ui.c(Assets.background);
                // The background starts one screen left and below and spans three screens, so it
                // covers the view past every edge.
                bgImage.a(-GameConfig.screenWidth, -GameConfig.screenHeight);
                bgImage.b(GameConfig.screenWidth * 3.0f, GameConfig.screenHeight * 3.0f);
                bgImage.f_3 = com.badlogic.gdx.scenes.scene2d.j.a;

                p region;
                if (options.images.b > 0) {
                    // This picks a random index in 0..b-1. With b = 3, random 0.99 gives
                    // floor(2.97) = 2.
                    int i = (int) Math.floor(Math.random() * options.images.b);
                    region = options.imageSprites.a(i);
                } else {
                    region = null;
                }
                region.l.b(o.a_2.Linear, o.a_2.Linear);
                com.badlogic.gdx.scenes.scene2d.ui.c image = new com.badlogic.gdx.scenes.scene2d.ui.c(region);

                float k = 1.0f;
                // The image is scaled down only when it is too wide. With worldWidth 480, dotCols
                // 20 and width 500, k = 440/500 = 0.88. Narrower images keep k = 1.
                if (region.q >= Viewport.worldWidth - GameConfig.dotCols * 2)
                    k = (Viewport.worldWidth - GameConfig.dotCols * 2) / region.q;

                image.b(region.q * k, region.r * k);
                // Centred horizontally and centred on one third of the world height.
                image.a(Viewport.worldWidth / 2.0f - image.e() / 2.0f, Viewport.worldHeight / 3.0f - image.f() / 2.0f);

                final com.badlogic.gdx.scenes.scene2d.e thisGroup = new com.badlogic.gdx.scenes.scene2d.e();
                com.badlogic.gdx.scenes.scene2d.e group0 = new com.badlogic.gdx.scenes.scene2d.e();
                thisGroup.f_3 = com.badlogic.gdx.scenes.scene2d.j.a;

                final com.badlogic.gdx.scenes.scene2d.ui.c closeButton = WidgetFactory.createLabel("x-btn", image.i_3, image.j_3);
                // The close button overlaps the image's lower-left corner by a third of its own
                // size.
                closeButton.a(image.i_3 - closeButton.e() / 3.0f, image.j_3 - closeButton.f() / 3.0f);
                closeButton.a(new HideAndNotifyAction(thisGroup, callback));

                group0.f_3 = com.badlogic.gdx.scenes.scene2d.j.c;
                group0.b(image);
                group0.b(closeButton);
                group0.b(Viewport.worldWidth, Viewport.worldHeight);
                // The origin is set to half the image size so the scale action pivots around that
                // point.
                group0.c(image.e()/2, image.f()/2);
                // The group starts at scale zero and the action grows it to 1.
                group0.d(0, 0);
                group0.a(com.badlogic.gdx.scenes.scene2d.a.a_2.a(1.0f, 1.0f));

                thisGroup.b(bgImage);
                thisGroup.b(group0);
                thisGroup.a(0, 0, Viewport.worldWidth, Viewport.worldHeight);

                // This runs after a 0.3 second delay.
                new an().a(new PromoRunnable(thisGroup, callback, image, options), 0.3f);

                BackKeyAction backKeyAction = new BackKeyAction(callback, thisGroup);
                // The back key closes the overlay through the same callback that resumes the game.
                PopperApp.instance.registerLifecycleListener(backKeyAction);
                group = thisGroup;
            }
            promoGroup = group;
            if (promoGroup != null) {
                b(promoGroup);
                // Once something is displayed, every known id is marked shown, so no other promo
                // appears until the dismisser clears them.
                for (String id : shownPromos.keySet()) {
                    shownPromos.put(id, true);
                }
            }
        }
        shownPromos.put(promoId, true);
    }
}
