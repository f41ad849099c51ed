/*
 * Timer task that copies the screen's count of frames rendered since its last run into a label,
 * then zeroes the count so the next run starts a fresh interval.
 */
package com.galtara.popper.screens.game;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Timer;

final class CounterLabelUpdater extends Timer.Task {
    final Label label;
    final GameScreen screen;

    CounterLabelUpdater(final GameScreen screen, final Label label) {
        this.screen = screen;
        this.label = label;
    }

    @Override
    public final void run() {
        this.label.setText("" + this.screen.frameCount);
        this.screen.frameCount = 0;
    }
}
