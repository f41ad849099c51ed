/*
 * Wraps the moves label so that it can be scaled and tinted as one group by the pulse. Its size is
 * always the label's preferred size, and layout keeps its origin at that size's centre so scaling
 * grows it evenly in place.
 */
package com.galtara.popper.ingame;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

final class MovesBadge extends WidgetGroup
{
    final GameScreen screen;
    
    MovesBadge (GameScreen screen)
    {
        super();
        this.screen = screen;
    }

    @Override
    public void setColor(float r, float g, float b, float a)
    {
        // Colour goes to the label only, so a pulse's red tint and GameScreen's white reset both
        // show on the text.
        screen.movesLabel.setColor (r,g,b,a);
    }
    
    @Override
    public float getWidth()
    {
        return screen.movesLabel.getPrefWidth();
    }

    @Override
    public float getHeight()
    {
        return screen.movesLabel.getPrefHeight();
    }    

    @Override
    public void layout()
    {
        super.layout(); 
        // Recentres the origin after each layout, replacing the offset origin set by GameScreen's
        // constructor.
        setOrigin (getWidth() / 2, getHeight() / 2);
    }

    @Override
    public float getPrefWidth()
    {
        return screen.movesLabel.getPrefWidth();
    }

    @Override
    public float getPrefHeight()
    {
        return screen.movesLabel.getPrefHeight();
    }          
}
