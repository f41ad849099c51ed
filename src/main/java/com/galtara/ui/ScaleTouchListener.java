/*
 * Press feedback for one actor: while touched it is scaled to 90% and tinted with slightly less
 * red, and release restores full scale and white.
 */
package com.galtara.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ScaleTouchListener extends InputListener {

    final Actor target;

    ScaleTouchListener(Actor actor) { target = actor; }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        target.setScale(0.9f);
        target.setColor(0.95f, 1f, 1f, 1f);
        // Returning true claims the touch, which scene2d requires for this listener to receive the
        // matching touchUp.
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        target.setScale(1);
        target.setColor(1, 1, 1, 1);
    }
}
