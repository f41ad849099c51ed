package com.galtara.popper;

import com.badlogic.gdx.p;

/**
 * Pauses the screen that was replaced; the first switch has none, hence the null check.
 */
final class PreviousScreenPauser implements Runnable {

    final PopperApp app;
    final p previousScreen;

    PreviousScreenPauser(PopperApp app, p previousScreen) {
        this.app = app;
        this.previousScreen = previousScreen;
    }

    @Override
    public final void run() {
        if (previousScreen != null) previousScreen.c();
    }
}
