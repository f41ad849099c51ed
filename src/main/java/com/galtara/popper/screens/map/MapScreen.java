package com.galtara.popper.screens.map;

import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.scenes.scene2d.b.m;
import com.badlogic.gdx.scenes.scene2d.j;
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

final class MapScreen extends BaseScreen {
    private com.badlogic.gdx.scenes.scene2d.ui.e content;
    private MapPath mapActor;
    private com.badlogic.gdx.scenes.scene2d.ui.c audioButton;
    private com.badlogic.gdx.scenes.scene2d.e buttonGroup;
    private boolean audioOn;
    private float fadeTimer;
    private GameMode mode;

    public MapScreen(final GameMode gameMode) {
        this.audioOn = true;
        this.fadeTimer = 0.0f;
        this.mode = gameMode;
        if (!SettingsStore.getPreferences().b(FlagKeys.FlagKey.FREE_ADS.key, false)) {
            InterstitialAdService.show(false);
        }
    }

    @Override
    public final void a(final float delta) {
        super.a(delta);
        if (this.content != null) {
            // Hide the buttons while the map moves, show them again after it rests
            if (this.content.y.d.c || this.content.W > 0.0f) {
                final com.badlogic.gdx.scenes.scene2d.a.c fade = new com.badlogic.gdx.scenes.scene2d.a.c();
                fade.d = 0.0f;
                fade.f = 0.15f;
                this.buttonGroup.a(fade);
                this.buttonGroup.f_3 = j.b;
                this.audioOn = false;
                this.fadeTimer = 0.0f;
            }
            else if (this.fadeTimer > 0.3f) {
                final com.badlogic.gdx.scenes.scene2d.a.c fade = new com.badlogic.gdx.scenes.scene2d.a.c();
                fade.d = 1.0f;
                fade.f = 0.15f;
                this.buttonGroup.a(fade);
                this.buttonGroup.f_3 = j.a;
                this.audioOn = true;
                this.fadeTimer = 0.0f;
            }
            this.fadeTimer += delta;
        }
    }

    @Override
    protected final void buildUi(final com.badlogic.gdx.scenes.scene2d.e root) {
        this.buttonGroup = new com.badlogic.gdx.scenes.scene2d.e();
        final int levelIndex = this.mode.unlockCost;
        this.mapActor = new CircularMapPath(levelIndex);
        this.mapActor.getTexture().b(o.b.ClampToEdge, o.b.Repeat);
        this.content = new LevelMapWidget(this.mapActor, this.mode);
        root.b(this.content);
        final com.badlogic.gdx.scenes.scene2d.ui.c shareLabel = WidgetFactory.createLabel("levels/map/share-btn", 25.0f, 10.0f);
        shareLabel.a(new ShareClickListener(this));
        this.buttonGroup.b(shareLabel);
        (this.audioButton = new com.badlogic.gdx.scenes.scene2d.ui.c(new m(Assets.skin.b.a("levels/map/audio-off-btn")))).a(370.0f, 10.0f);
        this.audioButton.a(new SoundToggleListener(this));
        this.setAudioOn(SettingsStore.isSoundEnabled());
        this.buttonGroup.b(this.audioButton);
        if (GameConfig.vibrate && !SettingsStore.getPreferences().b(FlagKeys.FlagKey.FREE_ADS.key, false)) {
            final com.badlogic.gdx.scenes.scene2d.ui.c adsFreeButton = WidgetFactory.createLabel("levels/map/adsfree-btn", GameConfig.zeroOffset, GameConfig.scoreY);
            adsFreeButton.a(new FreeAdsClickListener(this, adsFreeButton));
            this.buttonGroup.b(adsFreeButton);
            if (GameConfig.pulseButtons) {
                adsFreeButton.a(new PulseAction());
            }
        }
        if (GameConfig.fxOn) {
            final com.badlogic.gdx.scenes.scene2d.ui.c rateLabel = WidgetFactory.createLabel("levels/map/rate-btn", GameConfig.resetOffset, GameConfig.iconY);
            rateLabel.a(new RateClickListener(this));
            this.buttonGroup.b(rateLabel);
            if (GameConfig.pulseButtons) {
                rateLabel.a(new PulseAction());
            }
        }
        root.b(this.buttonGroup);
    }

    public final void setAudioOn(final Boolean soundOn) {
        System.out.println("soundOn :" + soundOn);
        if (soundOn) {
            this.audioButton.a(new m(Assets.skin.b.a("levels/map/audio-on-btn")));
            SettingsStore.setSoundEnabled(true);
        }
        else {
            this.audioButton.a(new m(Assets.skin.b.a("levels/map/audio-off-btn")));
            SettingsStore.setSoundEnabled(false);
        }
    }

    @Override
    protected final void onBackPressed() {
        PopperApp.instance.a(new ExitScreen());
    }
}
