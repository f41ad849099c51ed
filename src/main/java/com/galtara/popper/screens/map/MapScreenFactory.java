/*
 * Returns a new MapScreen for any game mode, since the switch has only a default branch.
 */
package com.galtara.popper.screens.map;

import com.galtara.popper.GameMode;
import com.galtara.popper.screens.BaseScreen;

public final class MapScreenFactory {
    public static BaseScreen create(final GameMode gameMode) {
        switch (gameMode) {
            default:
                return new MapScreen(gameMode);
        }
    }
}
