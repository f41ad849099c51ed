package com.galtara.popper.ingame;

import com.badlogic.gdx.scenes.scene2d.ui.y;

/**
 * Badge whose size and colour are those of movesLabel, so PulseAction can scale and tint the
 * number through the badge.
 */
final class MovesBadge extends y
{
    final GameScreen screen;
    
    MovesBadge (GameScreen screen)
    {
        super();
        this.screen = screen;
    }

    @Override
    public void b(float r, float g, float b, float a)
    {
        screen.movesLabel.b (r,g,b,a);
    }
    
    @Override
    public float e()
    {
        return screen.movesLabel.m();
    }

    @Override
    public float f()
    {
        return screen.movesLabel.n();
    }    

    @Override
    public void l()
    {
        super.l(); 
        // Keeps the scale origin at the centre after each layout, so the badge scales about its
        // middle.
        c (e() / 2, f() / 2);
    }

    @Override
    public float m()
    {
        return screen.movesLabel.m();
    }

    @Override
    public float n()
    {
        return screen.movesLabel.n();
    }          
}
