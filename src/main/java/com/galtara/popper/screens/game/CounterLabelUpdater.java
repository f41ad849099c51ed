package com.galtara.popper.screens.game;

import com.badlogic.gdx.scenes.scene2d.ui.d;
import com.badlogic.gdx.utils.an;

final class CounterLabelUpdater extends an.a_2 {
    final d label;
    final GameScreen screen;

    CounterLabelUpdater(final GameScreen screen, final d label) {
        this.screen = screen;
        this.label = label;
    }

    @Override
    public final void run() {
        this.label.a("" + this.screen.frameCount);
        this.screen.frameCount = 0;
    }
}
