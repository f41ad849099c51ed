package com.galtara.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Mutable touch state (touched now, touched in the previous frame) and position for one stage actor.
 */
public final class StageState {

    public boolean touched;
    public boolean wasTouched;
    public Vector2 position;
    public Actor actor;

    public StageState(Actor actor) {
        this.position = new Vector2();
        this.actor = actor;
    }
}
