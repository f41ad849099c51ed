package com.galtara.popper.screens.game;

import com.badlogic.gdx.p;
import com.galtara.popper.GameMode;

public final class ScreenFactory {
    public static p create(final GameMode mode, final int level) {
        p screen;

        switch (mode) {
            case POPPER:
                screen = new GameScreen(level);
                break;
            default:
                screen = new GameScreen(level);
                break;
        }
        return screen;
    }
}
