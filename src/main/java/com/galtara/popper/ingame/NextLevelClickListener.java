/*
 * Handles taps on the next-level button by starting the level after the board's current one.
 */
package com.galtara.popper.ingame;

import com.galtara.popper.board.BoardScreen;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class NextLevelClickListener extends ClickListener
{
    final GameScreen screen;
    final BoardScreen model;
    
    NextLevelClickListener (GameScreen screen, BoardScreen model)
    {
        this.screen = screen;
        this.model = model;
    }

    @Override
    public void clicked ()
    {
        model.startLevel(model.level + 1);
    }

}
