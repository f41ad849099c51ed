/*
 * Shows a cross-promotion image overlay and, through a static map shared by every instance, keeps
 * other promos from showing once one has been shown. The constructor registers its id, a lifecycle
 * listener that resets the map on dispose, and a one-time suppression read from preferences. show
 * picks a promo from CrossPromotionService, builds a dimmed overlay with the image and a close
 * button, and marks every id shown. CrossPromotionVisibilityListener keeps the visible flag and
 * the game's onShow/onHide calls in step, and hide only acts while visible.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Timer;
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
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class CrossPromotionPopup extends Popup {
    /**
     * Shared by all instances; a true value stops show for that id until CrossPromotionDismisser
     * resets every entry to false.
     */
    static Map<String, Boolean> shownPromos = new HashMap<String, Boolean>();
    boolean suppressed;
    private String promoId;
    private Group promoGroup;
    boolean visible = false;

    public CrossPromotionPopup(ScreenLifecycle game, String promoId) {
        super(game);
        this.promoId = promoId;

        // a new promo id counts as shown if any other promo was already shown
        boolean anyShown = false;
        for (String id : shownPromos.keySet())
            anyShown = shownPromos.get(id) ? true : anyShown;
        // An id already in the map keeps its value, so building a second popup for the same id
        // does not reset it.
        if (!shownPromos.containsKey(promoId))
            shownPromos.put(promoId, anyShown);

        CrossPromotionDismisser dismisser = new CrossPromotionDismisser(this, game);
        PopperApp.instance.registerLifecycleListener(dismisser);

        // With no stored value the key reads true, so the first popup built on a fresh preference
        // store is suppressed; later constructions read the false written right after, unless
        // other code changes it.
        suppressed = SettingsStore.getPreferences().getBoolean("CrossPromotionPopup", true);
        SettingsStore.getPreferences().putBoolean("CrossPromotionPopup", false);
        SettingsStore.flushPreferences();
    }

    @Override
    public final void hide() {
        if (visible) {
            promoGroup.remove();
            game.onHide();
            visible = false;
        }
    }

    @Override
    public final void show(Event event) {
        // The lookup unboxes the value the constructor stored for promoId; the popup shows only if
        // that value is false, it is not suppressed, and the FREE_ADS preference is not set.
        if (!shownPromos.get(promoId) && !suppressed && !SettingsStore.getPreferences().getBoolean(FlagKeys.FlagKey.FREE_ADS.key, false)) {
            String identifier = promoId;
            Callbacks.ResultListener callback =  new CrossPromotionVisibilityListener(this);
            CrossPromotionService.PromoOptions options = CrossPromotionService.pickPromo(identifier);

            Group group;
            // Without options or images nothing is added and visible keeps its value, but promoId
            // is still marked shown at the end.
            if (options == null || options.images.size == 0) {
                group = null;
            } else {
                // Through CrossPromotionVisibilityListener this sets visible to true and calls
                // game.onShow before any actor is built.
                callback.onResult(true);

                Analytics.logSelectContent("CrossPromotionShow", options.campaignName);
                Analytics.trackEvent("CrossPromotion", "Show", options.campaignName, 1L);

                final Image bgImage = new Image(Assets.background);
                bgImage.setPosition(-GameConfig.screenWidth, -GameConfig.screenHeight);
                bgImage.setSize(GameConfig.screenWidth * 3.0f, GameConfig.screenHeight * 3.0f);
                bgImage.touchable = Touchable.enabled;

                TextureRegion region;
                if (options.images.size > 0) {
                    // Math.random is below 1, so the index runs from 0 to size - 1; with 3 images
                    // and 0.7 it is floor(2.1) = 2. The index is then used on imageSprites.
                    int i = (int) Math.floor(Math.random() * options.images.size);
                    region = options.imageSprites.get(i);
                } else {
                    region = null;
                }
                // Linear filtering keeps the image smooth when k scales it down.
                region.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                Image image = new Image(region);

                float k = 1.0f;
                // The image is scaled down only when it is too wide. With worldWidth 480, promoImageMargin
                // 20 and width 500, k = 440/500 = 0.88. Narrower images keep k = 1.
                if (region.regionWidth >= Viewport.worldWidth - GameConfig.promoImageMargin * 2)
                    k = (Viewport.worldWidth - GameConfig.promoImageMargin * 2) / region.regionWidth;

                image.setSize(region.regionWidth * k, region.regionHeight * k);
                // Centered horizontally with its middle at a third of the world height: for
                // worldWidth 480, worldHeight 800 and a 440 by 200 image the position is (20,
                // 166.67).
                image.setPosition(Viewport.worldWidth / 2.0f - image.getWidth() / 2.0f, Viewport.worldHeight / 3.0f - image.getHeight() / 2.0f);

                final Group thisGroup = new Group();
                Group group0 = new Group();
                thisGroup.touchable = Touchable.enabled;

                final Image closeButton = WidgetFactory.createLabel("x-btn", image.x, image.y);
                // The close button overlaps the image's lower-left corner, sticking out by a third
                // of its own width and height.
                closeButton.setPosition(image.x - closeButton.getWidth() / 3.0f, image.y - closeButton.getHeight() / 3.0f);
                closeButton.addListener(new HideAndNotifyAction(thisGroup, callback));

                // With childrenOnly the group itself takes no touches, so only the image and close
                // button react while the background below catches the rest.
                group0.touchable = Touchable.childrenOnly;
                group0.addActor(image);
                group0.addActor(closeButton);
                group0.setSize(Viewport.worldWidth, Viewport.worldHeight);
                group0.setOrigin(image.getWidth()/2, image.getHeight()/2);
                // Scaled to zero first; the scaleTo action has no duration, so the group reaches
                // full size on its first act.
                group0.setScale(0, 0);
                group0.addAction(Actions.scaleTo(1.0f, 1.0f));

                thisGroup.addActor(bgImage);
                thisGroup.addActor(group0);
                thisGroup.setBounds(0, 0, Viewport.worldWidth, Viewport.worldHeight);

                // Runs the PromoRunnable once, 0.3 seconds later, on a new Timer.
                new Timer().scheduleTask(new PromoRunnable(thisGroup, callback, image, options), 0.3f);

                // Registered as a lifecycle listener with the same callback and group the close
                // button uses.
                BackKeyAction backKeyAction = new BackKeyAction(callback, thisGroup);
                PopperApp.instance.registerLifecycleListener(backKeyAction);
                group = thisGroup;
            }
            promoGroup = group;
            if (promoGroup != null) {
                addActor(promoGroup);
                // Once a promo is on screen every known id is marked shown, so no other instance
                // shows until the dismisser resets the map.
                for (String id : shownPromos.keySet()) {
                    shownPromos.put(id, true);
                }
            }
        }
        // The id is marked shown even when the checks failed or no promo was found, so each id
        // gets one attempt until the reset.
        shownPromos.put(promoId, true);
    }
}
