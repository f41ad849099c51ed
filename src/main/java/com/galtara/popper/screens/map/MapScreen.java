/*
 * Level map screen for a game mode: a scroll pane of levels with share, sound, ad-free and rate
 * buttons in a group above it. buildUi creates both, and render then fades the button group out
 * while the pane is panned or flung and back in after 0.3 s of rest. The constructor's
 * interstitial call and the ad-free button both depend on the stored FREE_ADS flag. setAudioOn
 * keeps the sound button image and the stored sound setting in step.
 */
package com.galtara.popper.screens.map;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.GameMode;
import com.galtara.popper.PopperApp;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.effects.PulseAction;
import com.galtara.popper.ui.WidgetFactory;
import com.galtara.popper.map.CircularMapPath;
import com.galtara.popper.map.LevelMapWidget;
import com.galtara.popper.map.MapPath;
import com.galtara.popper.screens.BaseScreen;
import com.galtara.popper.screens.ExitScreen;
import com.galtara.popper.services.FlagKeys;
import com.galtara.popper.services.InterstitialAdService;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

final class MapScreen extends BaseScreen {
    private ScrollPane content;
    private MapPath mapActor;
    private Image audioButton;
    private Group buttonGroup;
    private boolean buttonsVisible;
    /**
     * Seconds since the last fade was queued; while the map moves it resets every frame, so the
     * fade-in waits for 0.3 s without movement.
     */
    private float fadeTimer;
    private GameMode mode;

    public MapScreen(final GameMode gameMode) {
        this.buttonsVisible = true;
        this.fadeTimer = 0.0f;
        this.mode = gameMode;
        // Skipped once ad removal has been bought.
        if (!SettingsStore.getPreferences().getBoolean(FlagKeys.FlagKey.FREE_ADS.key, false)) {
            InterstitialAdService.show(false);
        }
    }

    @Override
    public final void render(final float delta) {
        super.render(delta);
        if (this.content != null) {
            // Hide the buttons while the map moves, show them again after it rests
            if (this.content.flickScrollListener.detector.panning || this.content.flingTimer > 0.0f) {
                final AlphaAction fade = new AlphaAction();
                fade.end = 0.0f;
                fade.duration = 0.15f;
                this.buttonGroup.addAction(fade);
                this.buttonGroup.touchable = Touchable.disabled;
                this.buttonsVisible = false;
                this.fadeTimer = 0.0f;
            }
            else if (this.fadeTimer > 0.3f) {
                final AlphaAction fade = new AlphaAction();
                fade.end = 1.0f;
                fade.duration = 0.15f;
                this.buttonGroup.addAction(fade);
                this.buttonGroup.touchable = Touchable.enabled;
                this.buttonsVisible = true;
                this.fadeTimer = 0.0f;
            }
            // Added after the checks, so a timer reset to 0 this frame already holds delta for the
            // next test.
            this.fadeTimer += delta;
        }
    }

    @Override
    protected final void buildUi(final Group root) {
        this.buttonGroup = new Group();
        final int levelIndex = this.mode.levelCount;
        this.mapActor = new CircularMapPath(levelIndex);
        // Clamps across u and repeats along v, so the map texture tiles only vertically.
        this.mapActor.getTexture().setWrap(Texture.TextureWrap.ClampToEdge, Texture.TextureWrap.Repeat);
        this.content = new LevelMapWidget(this.mapActor, this.mode);
        root.addActor(this.content);
        final Image shareLabel = WidgetFactory.createLabel("levels/map/share-btn", 25.0f, 10.0f);
        shareLabel.addListener(new ShareClickListener(this));
        this.buttonGroup.addActor(shareLabel);
        (this.audioButton = new Image(new TextureRegionDrawable(Assets.skin.atlas.findRegion("levels/map/audio-off-btn")))).setPosition(370.0f, 10.0f);
        this.audioButton.addListener(new SoundToggleListener(this));
        this.setAudioOn(SettingsStore.isSoundEnabled());
        this.buttonGroup.addActor(this.audioButton);
        // Shown only when GameConfig.vibrate is set and FREE_ADS is not stored; FreeAdsCallback
        // removes it after purchase.
        if (GameConfig.vibrate && !SettingsStore.getPreferences().getBoolean(FlagKeys.FlagKey.FREE_ADS.key, false)) {
            final Image adsFreeButton = WidgetFactory.createLabel("levels/map/adsfree-btn", GameConfig.zeroOffset, GameConfig.scoreY);
            adsFreeButton.addListener(new FreeAdsClickListener(this, adsFreeButton));
            this.buttonGroup.addActor(adsFreeButton);
            if (GameConfig.pulseButtons) {
                adsFreeButton.addAction(new PulseAction());
            }
        }
        if (GameConfig.showRateButton) {
            final Image rateLabel = WidgetFactory.createLabel("levels/map/rate-btn", GameConfig.rateButtonX, GameConfig.rateButtonY);
            rateLabel.addListener(new RateClickListener(this));
            this.buttonGroup.addActor(rateLabel);
            if (GameConfig.pulseButtons) {
                rateLabel.addAction(new PulseAction());
            }
        }
        // Added after the pane so the buttons draw over it and get touches first.
        root.addActor(this.buttonGroup);
    }

    /**
     * The Boolean is unboxed by the if, so null throws NullPointerException.
     */
    public final void setAudioOn(final Boolean soundOn) {
        System.out.println("soundOn :" + soundOn);
        if (soundOn) {
            this.audioButton.setDrawable(new TextureRegionDrawable(Assets.skin.atlas.findRegion("levels/map/audio-on-btn")));
            SettingsStore.setSoundEnabled(true);
        }
        else {
            this.audioButton.setDrawable(new TextureRegionDrawable(Assets.skin.atlas.findRegion("levels/map/audio-off-btn")));
            SettingsStore.setSoundEnabled(false);
        }
    }

    @Override
    protected final void onBackPressed() {
        PopperApp.instance.setScreen(new ExitScreen());
    }
}
