package com.galtara.popper.popup;

import com.galtara.events.Event;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.scene.ScreenLifecycle;

/**
 * Base popup with an oversized background that fades in over duration seconds. Subclasses add
 * content on top.
 */
abstract class AnimatedPopup extends Popup {
    public final float duration;
    protected boolean shown;
    protected com.badlogic.gdx.scenes.scene2d.e popupGroup;

    AnimatedPopup(ScreenLifecycle game) {
        super(game);

        shown = false;
        duration = 0.5f;

        // background spanning three screens in each direction
        com.badlogic.gdx.scenes.scene2d.ui.c bgImage = new com.badlogic.gdx.scenes.scene2d.ui.c(Assets.background);
        bgImage.a(-GameConfig.screenWidth, -GameConfig.screenHeight);
        bgImage.b(GameConfig.screenWidth * 3, GameConfig.screenHeight * 3);
        bgImage.f_3 = com.badlogic.gdx.scenes.scene2d.j.a;

        com.badlogic.gdx.scenes.scene2d.e group = new com.badlogic.gdx.scenes.scene2d.e();
        group.b(bgImage);
        popupGroup = group;
    }


    @Override
    public void hide() {
        shown = false;
        popupGroup.o_();
    }

    @Override
    public void show(Event event) {
        shown = true;
        // The fade goes from alpha 0 at time 0 to alpha 1 at duration (0.5 s).
        com.badlogic.gdx.scenes.scene2d.a.c start = new com.badlogic.gdx.scenes.scene2d.a.c();
        start.d = 0.f;
        start.f = 0;
        com.badlogic.gdx.scenes.scene2d.a.c end = new com.badlogic.gdx.scenes.scene2d.a.c();
        end.d = 1f;
        end.f = duration;
        com.badlogic.gdx.scenes.scene2d.a.l fade = new com.badlogic.gdx.scenes.scene2d.a.l(start, end);
        popupGroup.a(fade);
        // The group is added on every show. hide removes it, so show and hide are expected to
        // alternate.
        b(popupGroup);
    }

    /**
     * True from show until hide.
     */
    public boolean isShown() {
        return shown;
    }
}
