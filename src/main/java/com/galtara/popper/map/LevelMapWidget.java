package com.galtara.popper.map;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.scenes.scene2d.a.j;
import com.badlogic.gdx.scenes.scene2d.a.k;
import com.badlogic.gdx.scenes.scene2d.a.l;
import com.badlogic.gdx.scenes.scene2d.ui.c;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.GameMode;
import com.galtara.popper.PopperApp;
import com.galtara.popper.screens.Viewport;
import com.galtara.popper.services.AppInfo;
import com.galtara.popper.ui.WidgetFactory;
import com.galtara.ui.MathUtils;

/**
 * Scrolling level map that only keeps icons for levels near the current scroll position,
 * rebuilding them when the view leaves that band.
 */
public final class LevelMapWidget extends com.badlogic.gdx.scenes.scene2d.ui.e {

    protected MapPath path;

    protected GameMode levelSet;

    /**
     * Holds at most 101 icons, the BUFFER of 50 either side of the centre level plus itself.
     */
    private com.badlogic.gdx.scenes.scene2d.e[] levels = new com.badlogic.gdx.scenes.scene2d.e[101];

    private float pathHeight;

    /**
     * rise and drop start at -1, so the first frame always builds the icons.
     */
    private float rise = -1;

    private float drop = -1;

    protected p pathSprite;

    protected com.badlogic.gdx.scenes.scene2d.e content;

    public LevelMapWidget(MapPath path, GameMode levelSet) {
        this.path = path;
        this.levelSet = levelSet;

        o pathTexture = path.getTexture();
        pathHeight = pathTexture.d();
        pathSprite = new p(pathTexture);

        content = new com.badlogic.gdx.scenes.scene2d.e();
        content.b(Viewport.worldWidth, path.getHeight());
        d(content);

        c(pathTexture.b());

        c comingSoonLabel = new c(Assets.skin.b.a("levels/map/coming-soon"));
        comingSoonLabel.a(pathTexture.b() / 2 - comingSoonLabel.e() / 2, 0);
        content.b(comingSoonLabel);

        float letterboxOffset = Viewport.getLetterboxOffset();
        a(0, -letterboxOffset, Viewport.worldWidth, letterboxOffset * 2 + Viewport.worldHeight);

        X = false;
        Y = false;
        Z = 0.5f;

        int completedLevels = PopperApp.instance.statsDb.getLastPassedLevelNum(levelSet.getPrefKey());
        // Puts the first uncompleted level a third of the screen below the top, clamped to the
        // scrollable range.
        float scrollY = path.getHeight() - path.getPoint(completedLevels).e - GameConfig.screenHeight / 3f;
        g(scrollY);
        g(MathUtils.clampBetween(scrollY, 0, path.getHeight() - f()));
        // Copies the scroll into the visual scroll so the map opens there without animating.
        F = D;
        G = E;
    }

    @Override
    public void a(float delta) {
        // Rebuild only once the scroll leaves the band covered by the current icons.
        if (path.getHeight() - E < drop || path.getHeight() - E > rise) {
            final int STEP = levelSet.unlockCost / 2;
            final int BUFFER = 50;

            // Old icons are removed before new ones are added so no level is shown twice.
            for (int i = 0; i < levels.length; i++) {
                if (levels[i] != null) {
                    levels[i].o_();
                    levels[i] = null;
                }
            }

            int index = 0;

            // binary search
            int step = 2;
            int level = STEP;
            boolean found = false;
            // Halving-step search for a level whose point is within one view height of the scroll
            // position; when the step reaches unlockCost it settles on the last or first level.
            while (!found && Math.abs(path.getPoint(level).e - (path.getHeight() - E)) >= f()) {
                step *= 2;
                if (path.getPoint(level).e > path.getHeight() - E) {
                    if (step < levelSet.unlockCost) {
                        level += levelSet.unlockCost / step;
                        continue;
                    } else {
                        level = levelSet.unlockCost;
                    }
                } else {
                    if (step < levelSet.unlockCost) {
                        level -= levelSet.unlockCost / step;
                        continue;
                    } else {
                        level = 1;
                    }
                }
                found = true;
            }
            int startLevel = MathUtils.clampToLimit(level - BUFFER, levelSet.unlockCost);
            int endLevel = MathUtils.clampToLimit(level + BUFFER, levelSet.unlockCost);
            level = startLevel;

            int completedLevels = PopperApp.instance.statsDb.getLastPassedLevelNum(levelSet.getPrefKey());

            // path.getPoint takes a zero-based index, so level n sits at point n - 1.
            for (; level <= endLevel; level++, index++) {
                z point = path.getPoint(level - 1);

                com.badlogic.gdx.scenes.scene2d.e levelButton;
                if (level <= completedLevels) {
                    levelButton = LevelIconFactory.createIcon("complete", level);
                    levelButton.a(new LevelCompleteListener(levelSet, level));

                    WidgetFactory.attachExitListener(levelButton);
                } else if (level == completedLevels + 1) {
                    levelButton = LevelIconFactory.createIcon("current", level);
                    levelButton.a(new CurrentLevelListener(levelSet, level));
                    // Origin at the centre so the pulse scales around the middle of the icon.
                    levelButton.c(levelButton.e() / 2, levelButton.f() / 2);

                    k bounceDown = new k();
                    bounceDown.c(1);
                    bounceDown.f = 0.8f;

                    k bounceUp = new k();
                    bounceUp.c(1.2f);
                    bounceUp.f = 0.8f;

                    l bounce = new l(bounceDown, bounceUp);
                    j action = new j();
                    action.a(bounce);
                    // -1 repeats the bounce without end.
                    action.d = -1;
                    levelButton.a(action);

                    WidgetFactory.attachExitListener(levelButton);
                } else {
                    levelButton = LevelIconFactory.createIcon("closed", level);

                    // Locked levels get a listener only when the app allows playing them.
                    if (AppInfo.isDebug()) {
                        levelButton.a(new ClosedLevelListener(levelSet, level));
                    }
                }

                levelButton.a(point.d - levelButton.e() / 2, point.e - levelButton.f() / 2);
                levels[index] = levelButton;
                content.b(levelButton);
            }

            // At the first or last level the band extends to the content edge so no further
            // rebuild is triggered that way.
            rise = startLevel == 1 ? path.getHeight() : levels[0].j_3;
            drop = endLevel == levelSet.unlockCost ? 0 : levels[index - 1].j_3 + f();
        }

        super.a(delta);
    }

    @Override
    public void a(a_2 batch, float parentAlpha) {
        // Background offset wraps to [0, 1) so the texture tiles as the map scrolls.
        float offset = E / pathHeight;
        offset %= 1f;

        pathSprite.b(offset);
        pathSprite.c(1f + offset);
        batch.a(new b(1, 1, 1, 1));
        batch.a(pathSprite, Viewport.worldWidth / 2f - pathSprite.q / 2, j_3 + f() - pathSprite.r);

        super.a(batch, parentAlpha);
    }

    @Override
    public void g(float pixels) {
        // Sets both target and visual scroll, skipping the animated catch-up.
        E = pixels;
        G = pixels;
    }

}
