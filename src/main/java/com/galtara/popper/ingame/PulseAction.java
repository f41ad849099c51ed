/*
 * Runs without end on its actor, pulsing the scale between 1 and 1.1 and the green and blue
 * channels between 1 and 0.5.
 */
package com.galtara.popper.ingame;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

// Keeps pulsing the target's scale and tinting it towards red; never finishes on its own.
final class PulseAction extends Action 
{
    final GameScreen screen;
    
    PulseAction (GameScreen screen)
    {
        super();
        this.screen = screen;
    }

    float elapsed = .0f;
    
    @Override
    public void restart ()
    {
        super.restart();
        elapsed = .0f;
    }
    
    @Override
    public boolean act(float delta)
    {
        this.elapsed += delta;
                
        Actor target = this.actor;
        
        // scale = (1 - cos(1.5π·t)) / 2 runs 0→1→0 every 4/3 s. At t = 0 it is 0, giving scale 1
        // and white. At t = 2/3 s it is 1, giving scale 1.1 and colour (1, .5, .5).
        float scale = (float) Math.cos (this.elapsed * 1.5f * Math.PI) * -1f/2f + .5f;
        target.setScale (1 + .1f * scale);
        float b = .5f + .5f * (1-scale);
        target.setColor (1, b, b, 1);
        
        // Returning false keeps the action attached until something removes it, as GameScreen's
        // RemoveAction step does.
        return false;
    }    
}
