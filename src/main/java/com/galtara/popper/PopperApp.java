package com.galtara.popper;

import com.badlogic.gdx.c_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.h;
import com.badlogic.gdx.p;
import com.badlogic.gdx.utils.a_2;
import com.galtara.popper.screens.SplashScreen;
import com.galtara.popper.services.AppInfo;
import com.galtara.popper.services.AppLogger;

/**
 * Application root: switches screens, relays lifecycle calls to listeners, and shows a splash on
 * create and resume.
 */
public final class PopperApp extends g {

    public static PopperApp instance;
    public GameStatsDb statsDb = new GameStatsDb();
    p previousScreen;
    private a_2<c_2> lifecycleListeners =
            new a_2<c_2>();

    @Override
    public final void a() {

        h.a.a(AppInfo.isDebug() ? 3 : 0);

        AppLogger.log("App create");

        // Set before the splash screen is created so code it reaches can use instance.
        instance = this;

        h.d.h();

        Assets.queueAllAssets();
        com.badlogic.gdx.graphics.o.a(Assets.assetManager);

        a(new SplashScreen(
                Assets.assetManager,
                new LoadedCallbackToApp(this)));

        for (c_2 listener : lifecycleListeners) {
            listener.a();
        }
    }

    @Override
    public final void a(int width, int height) {

        super.a(width, height);

        for (c_2 listener : lifecycleListeners) {
            listener.a(width, height);
        }
    }

    public final void removeLifecycleListener(c_2 listener) {
        lifecycleListeners.c(listener, true);
    }

    @Override
    public final void a(p screen) {

        // The outgoing screen is captured before the switch so it can be paused afterwards.
        final p previousScreen = f();

        super.a(screen);

        // Posting the pause defers it to the next frame, after the new screen is in place.
        h.a.a(new PreviousScreenPauser(this, previousScreen));
    }

    public final void registerLifecycleListener(c_2 listener) {
        // Removing first keeps each listener registered once.
        removeLifecycleListener(listener);
        lifecycleListeners.a(listener);
    }

    @Override
    public final void c() {

        AppLogger.log("App pause");

        super.c();

        for (c_2 listener : lifecycleListeners) {
            listener.c();
        }
    }

    @Override
    public final void d() {

        AppLogger.log("App resume");

        super.d();

        // Remembered so the splash shown on resume can return to this screen when loading ends.
        previousScreen = f();
        for (c_2 listener : lifecycleListeners) {
            listener.d();
        }

        super.a(new SplashScreen(
                Assets.assetManager,
                new LoadedCallbackToScreen(this)));
    }

    @Override
    public final void e() {

        AppLogger.log("App dispose");

        super.e();

        for (c_2 listener : lifecycleListeners) {
            listener.e();
        }

        // Exceptions during disposal are swallowed so shutdown proceeds regardless.
        try {
            Assets.dispose();
            f().c();
        }

        catch (Exception ignore) { }
    }
}
