/*
 * Runnable posted by PopperApp.setScreen that disposes the replaced screen; a null screen, as on
 * the first switch, is skipped.
 */
package com.galtara.popper;

import com.badlogic.gdx.Screen;

final class PreviousScreenPauser implements Runnable {

    final PopperApp app;
    final Screen previousScreen;

    PreviousScreenPauser(PopperApp app, Screen previousScreen) {
        this.app = app;
        this.previousScreen = previousScreen;
    }

    @Override
    public final void run() {
        if (previousScreen != null) previousScreen.dispose();
    }
}
