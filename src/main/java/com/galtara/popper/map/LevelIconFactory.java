/*
 * Builds a level icon group: a background image from the atlas region for the given state suffix
 * (complete, current or closed), with the level number centered over it. The group is sized to the
 * image, and its origin is at the center.
 */
package com.galtara.popper.map;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.galtara.popper.Assets;

final class LevelIconFactory {
    static Group createIcon(String suffix, int levelNumber) {
        Group container = new Group();
        Image background = new Image(Assets.skin.atlas.findRegion("levels/map/level-" + suffix + "-icon"));
        container.setSize(background.getWidth(), background.getHeight());

        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = Assets.numberFont;
        Label label = new Label(String.valueOf(levelNumber), labelStyle);
        // Centering uses the label's own measured size, so numbers of any digit count stay
        // centered.
        label.setPosition(background.getWidth() / 2 - label.getWidth() / 2, background.getHeight() / 2 - label.getHeight() / 2);

        container.addActor(background);
        container.addActor(label);
        container.setPosition(0, 0);
        // A centered origin makes scale actions, such as the current level's bounce, grow around
        // the icon's middle.
        container.setOrigin(background.getWidth() / 2, background.getHeight() / 2);

        return container;
    }
}
