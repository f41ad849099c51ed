/*
 * Builds the game screen for a mode and level; both switch branches create a GameScreen for the
 * level, so every mode gets the same screen.
 */
package com.galtara.popper.screens.game;

import com.badlogic.gdx.Screen;
import com.galtara.popper.GameMode;

public final class ScreenFactory {
    public static Screen create(final GameMode mode, final int level) {
        Screen screen;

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
