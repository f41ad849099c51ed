package com.galtara.ui;

import com.badlogic.gdx.math.z;
import com.badlogic.gdx.scenes.scene2d.b_2;

/**
 * Mutable touch state (touched now, touched in the previous frame) and position for one stage actor.
 */
public final class StageState {

    public boolean touched;
    public boolean wasTouched;
    public z position;
    public b_2 actor;

    public StageState(b_2 actor) {
        this.position = new z();
        this.actor = actor;
    }
}
