/*
 * Provides popups that fade in. The constructor builds popupGroup holding an oversized, touchable
 * background. show fades that group from transparent to opaque over duration seconds and adds it
 * as a child, and hide removes it again. The shown flag records which of the two calls came last,
 * and subclasses add their own content beside popupGroup.
 */
package com.galtara.popper.popup;

import com.galtara.events.Event;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.scene.ScreenLifecycle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

abstract class AnimatedPopup extends Popup {
    public final float duration;
    protected boolean shown;
    protected Group popupGroup;

    AnimatedPopup(ScreenLifecycle game) {
        super(game);

        shown = false;
        duration = 0.5f;

        // background spanning three screens in each direction
        Image bgImage = new Image(Assets.background);
        // Offset by one screen left and down and sized three screens, the image covers the screen
        // with a screen's width or height to spare on every side; being touchable, it takes
        // touches meant for actors behind the popup.
        bgImage.setPosition(-GameConfig.screenWidth, -GameConfig.screenHeight);
        bgImage.setSize(GameConfig.screenWidth * 3, GameConfig.screenHeight * 3);
        bgImage.touchable = Touchable.enabled;

        Group group = new Group();
        group.addActor(bgImage);
        popupGroup = group;
    }


    @Override
    public void hide() {
        shown = false;
        popupGroup.remove();
    }

    @Override
    public void show(Event event) {
        shown = true;
        // The zero-duration first step sets alpha to 0 at once, so each show starts from
        // transparent even if an earlier fade left the group opaque; the second step brings it to
        // 1 over 0.5 seconds.
        AlphaAction start = new AlphaAction();
        start.end = 0.f;
        start.duration = 0;
        AlphaAction end = new AlphaAction();
        end.end = 1f;
        end.duration = duration;
        SequenceAction fade = new SequenceAction(start, end);
        popupGroup.addAction(fade);
        addActor(popupGroup);
    }

    public boolean isShown() {
        return shown;
    }
}
