package com.galtara.ui;

import com.badlogic.gdx.scenes.scene2d.b_2;

public class ButtonEffects {

    /**
     * Centers the scale origin so the press effect shrinks the actor around its middle.
     */
    public static void addPressEffect(b_2 actor) {
        actor.c(actor.e() / 2,
                actor.f() / 2);
        actor.a(new ScaleTouchListener(actor));
    }

    /**
     * Centers the actor on the point 250 by 228.57143 and sets its scale origin to its middle.
     */
    public static void placeInFrame(b_2 actor) {
        actor.a(250f - actor.e() / 2,
                    228.57143f - actor.f() / 2);
        actor.c(actor.e() / 2,
                actor.f() / 2);
    }
}
