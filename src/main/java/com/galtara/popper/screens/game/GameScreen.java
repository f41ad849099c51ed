package com.galtara.popper.screens.game;

import com.badlogic.gdx.graphics.l;
import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.h;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.p;
import com.badlogic.gdx.scenes.scene2d.i;
import com.badlogic.gdx.scenes.scene2d.ui.d;
import com.badlogic.gdx.utils.an;
import com.galtara.events.PooledEvent;
import com.galtara.events.PooledEventDispatcher;
import com.galtara.events.StartGameEvent;
import com.galtara.events.WinGameEvent;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.GameMode;
import com.galtara.popper.NavigationState;
import com.galtara.popper.PopperApp;
import com.galtara.popper.board.AnalyticsListener;
import com.galtara.popper.board.BoardActor;
import com.galtara.popper.board.BoardScreen;
import com.galtara.popper.board.EventSoundPlayer;
import com.galtara.popper.ingame.HudOverlay;
import com.galtara.popper.interstitial.EventRouter;
import com.galtara.popper.interstitial.LastLevelRecorder;
import com.galtara.popper.interstitial.LevelTracker;
import com.galtara.popper.interstitial.InterstitialRule;
import com.galtara.popper.popup.CrossPromotionPopup;
import com.galtara.popper.popup.RatePopup;
import com.galtara.popper.screens.BubbleBackground;
import com.galtara.popper.screens.CameraActor;
import com.galtara.popper.screens.Viewport;
import com.galtara.popper.services.AppInfo;

public final class GameScreen implements p {
    int frameCount = 0;
    private CameraActor viewport = new ScaledViewport(this);
    i stage;
    PooledEventDispatcher<PooledEvent> entities;
    BubbleBackground debugRenderer;
    Matrix4 projectionMatrix;
    BoardScreen world;
    float worldWidth;
    float worldHeight;

    public GameScreen(final int level) {
        this.debugRenderer = new BubbleBackground();
        this.projectionMatrix = new Matrix4();
        this.entities = new PooledEventDispatcher<PooledEvent>(BoardScreen.class);
        this.world = new BoardScreen(this.entities, level);
        final l config = new l();
        config.b();
        final com.badlogic.gdx.utils.c.c stageViewport = new com.badlogic.gdx.utils.c.c(config);
        this.stage = new i(stageViewport);
        final com.badlogic.gdx.graphics.g2d.p region = new com.badlogic.gdx.graphics.g2d.p((o) Assets.assetManager.a("backgrounds/ingame.png"));
        region.a(false, true);
        final com.badlogic.gdx.scenes.scene2d.ui.c background = new com.badlogic.gdx.scenes.scene2d.ui.c(region);
        background.a(GameConfig.screenWidth / 2.0f - background.e() / 2.0f, GameConfig.screenHeight / 2.0f - background.f() / 2.0f);
        this.viewport.b(background);
        this.viewport.b(this.world);
        this.stage.a(this.viewport);
        final com.galtara.popper.ingame.GameScreen gameplayOverlay = new com.galtara.popper.ingame.GameScreen(this.world);
        final HudOverlay hudOverlay = new HudOverlay(this.world);
        this.entities.addListener(gameplayOverlay);
        this.entities.addListener(hudOverlay);
        this.viewport.b(gameplayOverlay);
        this.viewport.b(hudOverlay);
        final BoardActor boardActor = new BoardActor();
        this.entities.addListener(boardActor);
        this.viewport.b(boardActor);
        final EventSoundPlayer soundPlayer = new EventSoundPlayer();
        this.entities.addListener(soundPlayer);
        this.viewport.b(soundPlayer);
        final AnalyticsListener analyticsListener = new AnalyticsListener(GameMode.POPPER.getPrefKey());
        this.entities.addListener(analyticsListener);
        this.entities.addListener(new LastLevelRecorder(PopperApp.instance.statsDb, GameMode.POPPER.getPrefKey()));
        this.entities.addListener(new LevelTracker(NavigationState.Screen.POPPER, level));
        this.entities.addListener(new InterstitialRule.Builder().setRuleType(InterstitialRule.Builder.RuleType.FOURTH_ROUND.ordinal() + 1).build());
        final EventRouter eventRouter = new EventRouter();
        eventRouter.register(WinGameEvent.class, new RatePopup(this.world));
        eventRouter.register(StartGameEvent.class, new CrossPromotionPopup(this.world, "first_game_begin"));
        this.entities.addListener(eventRouter);
        this.viewport.b(eventRouter);
        this.worldWidth = Viewport.worldWidth;
        this.worldHeight = Viewport.worldHeight;
        this.stage.a(new GameInputListener(this));
        if (AppInfo.isDebug()) {
            // Debug label showing the frame count of each timer interval
            final d label = new d("", new d.a_2(Assets.titleFont, new com.badlogic.gdx.graphics.b(0.0f, 0.0f, 0.0f, 1.0f)));
            an.a(new CounterLabelUpdater(this, label));
            label.a(100.0f, 700.0f);
            this.viewport.b(label);
        }
        this.entities.activate();
    }

    @Override
    public final void a() {
        h.d.a(this.stage);
    }

    @Override
    public final void a(float deltaTime) {
        if (deltaTime > 0.1) {
            deltaTime = 0.1f;
        }
        h.g.glClearColor(0.83137256f, 0.8235294f, 0.9882353f, 1.0f);
        h.g.glClear(16384);
        h.g.glEnable(3042);
        h.g.glBlendFunc(770, 771);
        this.projectionMatrix.a(h.b.a(), h.b.b());
        this.projectionMatrix.b(this.viewport.getProjection());
        this.stage.c.a(this.projectionMatrix);
        if (GameConfig.debugDraw) {
            this.debugRenderer.draw(this.stage.c);
        }
        this.stage.a(deltaTime);
        this.stage.a();
        ++this.frameCount;
    }

    @Override
    public final void a(final int width, final int height) {
        this.stage.b.a(width, height);
    }

    @Override
    public final void b() {
        h.d.a(null);
    }

    @Override
    public final void c() {
        this.stage.c();
    }
}
