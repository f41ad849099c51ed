/*
 * Application entry that queues all assets and shows a splash screen while they load. create,
 * resize, pause, resume and dispose run the base Game handling and then notify registered
 * lifecycle listeners. Switching through setScreen disposes the replaced screen on a later frame.
 * On resume the current screen is set aside and a splash is shown again; when it finishes,
 * LoadedCallbackToScreen switches back to the saved screen.
 */
package com.galtara.popper;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.utils.Array;
import com.galtara.popper.screens.SplashScreen;
import com.galtara.popper.services.AppInfo;
import com.galtara.popper.services.AppLogger;
import com.badlogic.gdx.graphics.Texture;

public final class PopperApp extends Game {

    public static PopperApp instance;
    public GameStatsDb statsDb = new GameStatsDb();
    Screen previousScreen;
    private Array<ApplicationListener> lifecycleListeners =
            new Array<ApplicationListener>();

    @Override
    public final void create() {

        // 3 and 0 are libGDX's debug and none log levels, so non-debug builds log nothing.
        Gdx.app.setLogLevel(AppInfo.isDebug() ? 3 : 0);

        AppLogger.log("App create");

        instance = this;

        Gdx.input.setCatchBackKey();

        Assets.queueAllAssets();
        // Lets managed textures be reloaded through the asset manager when the GL context is
        // restored.
        Texture.setAssetManager(Assets.assetManager);

        setScreen(new SplashScreen(
                Assets.assetManager,
                new LoadedCallbackToApp(this)));

        // Listeners registered before create are notified only after the splash screen is set.
        for (ApplicationListener listener : lifecycleListeners) {
            listener.create();
        }
    }

    @Override
    public final void resize(int width, int height) {

        super.resize(width, height);

        for (ApplicationListener listener : lifecycleListeners) {
            listener.resize(width, height);
        }
    }

    public final void removeLifecycleListener(ApplicationListener listener) {
        lifecycleListeners.removeValue(listener, true);
    }

    @Override
    public final void setScreen(Screen screen) {

        // This local shadows the field of the same name, which only resume sets; here it is the
        // screen being replaced, null on the first call.
        final Screen previousScreen = getScreen();

        super.setScreen(screen);

        // Disposal is posted instead of done now, so the old screen is disposed only after the
        // code running in this frame, including any caller inside that screen, has returned.
        Gdx.app.postRunnable(new PreviousScreenPauser(this, previousScreen));
    }

    public final void registerLifecycleListener(ApplicationListener listener) {
        // Removing first keeps a listener from being notified twice.
        removeLifecycleListener(listener);
        lifecycleListeners.add(listener);
    }

    @Override
    public final void pause() {

        AppLogger.log("App pause");

        super.pause();

        for (ApplicationListener listener : lifecycleListeners) {
            listener.pause();
        }
    }

    @Override
    public final void resume() {

        AppLogger.log("App resume");

        super.resume();

        // Saved before the splash replaces it; LoadedCallbackToScreen later switches back to this
        // screen.
        previousScreen = getScreen();
        for (ApplicationListener listener : lifecycleListeners) {
            listener.resume();
        }

        // Calls Game.setScreen directly, bypassing the override, so the saved screen is hidden but
        // not disposed.
        super.setScreen(new SplashScreen(
                Assets.assetManager,
                new LoadedCallbackToScreen(this)));
    }

    @Override
    public final void dispose() {

        AppLogger.log("App dispose");

        super.dispose();

        for (ApplicationListener listener : lifecycleListeners) {
            listener.dispose();
        }

        // Failures while disposing assets or the screen are swallowed so the rest of shutdown
        // still runs.
        try {
            Assets.dispose();
            getScreen().dispose();
        }

        catch (Exception ignore) { }
    }
}
