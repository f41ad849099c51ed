package com.galtara.ui;

import com.badlogic.gdx.math.z;
import com.badlogic.gdx.scenes.scene2d.b_2;

/**
 * Mutable visibility, activity and position record for one stage actor.
 */
public final class StageState {

    public boolean visible;
    public boolean active;
    public z position;
    public b_2 actor;

    public StageState(b_2 actor) {
        this.position = new z();
        this.actor = actor;
    }
}
