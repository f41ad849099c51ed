package com.galtara.ui;

import com.badlogic.gdx.scenes.scene2d.b_2;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.g;

/**
 * Touch listener that scales the target down and tints it slightly while pressed.
 */
final class ScaleTouchListener extends g {

    final b_2 target;

    ScaleTouchListener(b_2 actor) { target = actor; }

    @Override
    public final boolean a(f event, float x, float y, int pointer, int button) {

        target.e(0.9f);
        target.b(0.95f, 1f, 1f, 1f);
        // Returning true claims the touch so the release callback is also delivered here.
        return true;
    }

    @Override
    public final void b(f event, float x, float y, int pointer, int button) {
        // Release restores full scale and a plain white tint, undoing the press.
        target.e(1);
        target.b(1, 1, 1, 1);
    }
}
