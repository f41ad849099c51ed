package com.galtara.popper.map;

import com.badlogic.gdx.scenes.scene2d.e;
import com.badlogic.gdx.scenes.scene2d.ui.c;
import com.badlogic.gdx.scenes.scene2d.ui.d;
import com.galtara.popper.Assets;

final class LevelIconFactory {
    /**
     * Builds a level icon from the "levels/map/level-<suffix>-icon" region with the number centred
     * on it; the origin is set to the centre so it scales in place.
     */
    static com.badlogic.gdx.scenes.scene2d.e createIcon(String suffix, int levelNumber) {
        e container = new e();
        c background = new c(Assets.skin.b.a("levels/map/level-" + suffix + "-icon"));
        container.b(background.e(), background.f());

        d.a_2 labelStyle = new d.a_2();
        labelStyle.a = Assets.numberFont;
        d label = new d(String.valueOf(levelNumber), labelStyle);
        label.a(background.e() / 2 - label.e() / 2, background.f() / 2 - label.f() / 2);

        container.b(background);
        container.b(label);
        container.a(0, 0);
        container.c(background.e() / 2, background.f() / 2);

        return container;
    }
}
