/*
 * Game play screen that builds one board for a level and wires it into a scene2d stage. The board,
 * overlays, sound player, analytics, level trackers, interstitial rule and popup router all listen
 * on one pooled event dispatcher, which is activated after they are registered. Drawn actors sit
 * under a scaled viewport actor whose projection render recomputes every frame. The frame counter
 * is shared with the debug label task, and the stage is the input processor only between show and
 * hide.
 */
package com.galtara.popper.screens.game;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Timer;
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
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public final class GameScreen implements Screen {
    /**
     * Incremented in render and zeroed by CounterLabelUpdater.
     */
    int frameCount = 0;
    /**
     * Its getProjection reads worldWidth and worldHeight, which stay 0 until the constructor sets
     * them near its end.
     */
    private CameraActor viewport = new ScaledViewport(this);
    Stage stage;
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
        final OrthographicCamera config = new OrthographicCamera();
        config.setToOrtho();
        final ScreenViewport stageViewport = new ScreenViewport(config);
        this.stage = new Stage(stageViewport);
        final TextureRegion region = new TextureRegion(Assets.assetManager.get("backgrounds/ingame.png"));
        region.flip(false, true);
        final Image background = new Image(region);
        // Centers the image on the configured screen size, e.g. a 600-wide image on a 480-wide
        // screen gets x = 240 - 300 = -60.
        background.setPosition(GameConfig.screenWidth / 2.0f - background.getWidth() / 2.0f, GameConfig.screenHeight / 2.0f - background.getHeight() / 2.0f);
        this.viewport.addActor(background);
        // Children draw in insertion order, so the background is under the board and overlays
        // added later are on top.
        this.viewport.addActor(this.world);
        this.stage.addActor(this.viewport);
        final com.galtara.popper.ingame.GameScreen gameplayOverlay = new com.galtara.popper.ingame.GameScreen(this.world);
        final HudOverlay hudOverlay = new HudOverlay(this.world);
        // Overlays go both to the dispatcher, to receive events, and to the viewport, to be drawn.
        this.entities.addListener(gameplayOverlay);
        this.entities.addListener(hudOverlay);
        this.viewport.addActor(gameplayOverlay);
        this.viewport.addActor(hudOverlay);
        final BoardActor boardActor = new BoardActor();
        this.entities.addListener(boardActor);
        this.viewport.addActor(boardActor);
        final EventSoundPlayer soundPlayer = new EventSoundPlayer();
        this.entities.addListener(soundPlayer);
        this.viewport.addActor(soundPlayer);
        final AnalyticsListener analyticsListener = new AnalyticsListener(GameMode.POPPER.getPrefKey());
        this.entities.addListener(analyticsListener);
        this.entities.addListener(new LastLevelRecorder(PopperApp.instance.statsDb, GameMode.POPPER.getPrefKey()));
        this.entities.addListener(new LevelTracker(NavigationState.Screen.POPPER, level));
        // Passes the FOURTH_ROUND ordinal plus one, a one-based rule type.
        this.entities.addListener(new InterstitialRule.Builder().setRuleType(InterstitialRule.Builder.RuleType.FOURTH_ROUND.ordinal() + 1).build());
        final EventRouter eventRouter = new EventRouter();
        eventRouter.register(WinGameEvent.class, new RatePopup(this.world));
        eventRouter.register(StartGameEvent.class, new CrossPromotionPopup(this.world, "first_game_begin"));
        this.entities.addListener(eventRouter);
        this.viewport.addActor(eventRouter);
        // Must be set before the first render, because getProjection uses these values each frame.
        this.worldWidth = Viewport.worldWidth;
        this.worldHeight = Viewport.worldHeight;
        this.stage.addListener(new GameInputListener(this));
        if (AppInfo.isDebug()) {
            // Debug label showing the frame count of each timer interval
            final Label label = new Label("", new Label.LabelStyle(Assets.titleFont, new Color(0.0f, 0.0f, 0.0f, 1.0f)));
            Timer.post(new CounterLabelUpdater(this, label));
            label.setPosition(100.0f, 700.0f);
            this.viewport.addActor(label);
        }
        this.entities.activate();
    }

    @Override
    public final void show() {
        Gdx.input.setInputProcessor(this.stage);
    }

    @Override
    public final void render(float deltaTime) {
        // Clamps a long frame, e.g. a 0.5 s stall, to 0.1 s so actions do not jump far ahead.
        if (deltaTime > 0.1) {
            deltaTime = 0.1f;
        }
        Gdx.gl.glClearColor(GameConfig.bgRed, GameConfig.bgGreen, GameConfig.bgBlue, 1.0f);
        // 16384 is GL_COLOR_BUFFER_BIT; 3042 below is GL_BLEND and 770/771 are source alpha and
        // one minus source alpha, giving standard alpha blending.
        Gdx.gl.glClear(16384);
        Gdx.gl.glEnable(3042);
        Gdx.gl.glBlendFunc(770, 771);
        // Rebuilt every frame from the current window size times the viewport projection, so a
        // resize needs no extra state here.
        this.projectionMatrix.setToOrtho(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        this.projectionMatrix.mul(this.viewport.getProjection());
        this.stage.batch.setProjectionMatrix(this.projectionMatrix);
        if (GameConfig.debugDraw) {
            this.debugRenderer.draw(this.stage.batch);
        }
        this.stage.act(deltaTime);
        this.stage.draw();
        ++this.frameCount;
    }

    @Override
    public final void resize(final int width, final int height) {
        // Only the stage viewport is updated; the game projection follows the new size on the next
        // render.
        this.stage.viewport.update(width, height);
    }

    @Override
    public final void hide() {
        // Clearing the processor stops the hidden stage from receiving keys or touches.
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public final void dispose() {
        this.stage.dispose();
    }
}
