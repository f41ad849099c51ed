/*
 * Base for popups: a scene2d Group holding the game's ScreenLifecycle, where show takes the
 * triggering event, possibly null, and hide undoes it.
 */
package com.galtara.popper.popup;

import com.galtara.events.Event;
import com.galtara.popper.scene.ScreenLifecycle;
import com.badlogic.gdx.scenes.scene2d.Group;

public abstract class Popup extends Group {
    protected ScreenLifecycle game;

    public Popup(ScreenLifecycle game) {
        this.game = game;
    }

    public abstract void hide();
    public abstract void show(Event event);
}
