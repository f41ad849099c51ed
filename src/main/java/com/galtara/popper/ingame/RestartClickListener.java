/*
 * Handles taps on the replay button: it logs a restart event carrying the current level to
 * Analytics, then asks the board to restart that level.
 */
package com.galtara.popper.ingame;

import com.galtara.popper.board.BoardScreen;
import com.galtara.popper.services.Analytics;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RestartClickListener extends ClickListener
{
    final GameScreen screen;
    final BoardScreen model;
    
    RestartClickListener (GameScreen screen, BoardScreen model)
    {
        super();
        this.screen = screen;
        this.model = model;
    }    
    
    @Override
    public void clicked ()
    {
        // The level is sent as the event label, turned into a string by concatenation; the value
        // is 0.
        Analytics.trackEvent ("Popper Restart", "" + model.level, "", 0L);
        model.restart();
    }

}
