/*
 * Helpers for scene2d actors: one adds a shrink-on-press listener, the other centers an actor on a
 * fixed point.
 */
package com.galtara.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ButtonEffects {

    public static void addPressEffect(Actor actor) {
        // The origin comes from the current size, so call this after sizing; the press scale then
        // shrinks the actor around its center.
        actor.setOrigin(actor.getWidth() / 2,
                actor.getHeight() / 2);
        actor.addListener(new ScaleTouchListener(actor));
    }

    public static void placeInFrame(Actor actor) {
        // Width 100 and height 50 place the actor at (200, 203.57143).
        actor.setPosition(250f - actor.getWidth() / 2,
                    228.57143f - actor.getHeight() / 2);
        actor.setOrigin(actor.getWidth() / 2,
                actor.getHeight() / 2);
    }
}
