/*
 * Vertically scrolling level map: a path texture is drawn behind the pane and offset by the
 * scroll, and clickable level icons are placed at path points. act rebuilds a window of icons
 * around the view whenever the scroll position leaves the band stored in rise and drop.
 */
package com.galtara.popper.map;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.GameMode;
import com.galtara.popper.PopperApp;
import com.galtara.popper.screens.Viewport;
import com.galtara.popper.services.AppInfo;
import com.galtara.popper.ui.WidgetFactory;
import com.galtara.ui.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

public final class LevelMapWidget extends ScrollPane {

    protected MapPath path;

    protected GameMode levelSet;

    /**
     * A window of 50 levels on each side of the searched level spans at most 101 icons.
     */
    private Group[] levels = new Group[101];

    private float pathHeight;

    /**
     * rise and drop bound, in content y, the scroll range covered by the built icons. Starting at
     * -1 makes the first act rebuild.
     */
    private float rise = -1;

    private float drop = -1;

    protected TextureRegion pathSprite;

    protected Group content;

    public LevelMapWidget(MapPath path, GameMode levelSet) {
        this.path = path;
        this.levelSet = levelSet;

        Texture pathTexture = path.getTexture();
        pathHeight = pathTexture.getHeight();
        pathSprite = new TextureRegion(pathTexture);

        content = new Group();
        content.setSize(Viewport.worldWidth, path.getHeight());
        setWidget(content);

        setWidth(pathTexture.getWidth());

        Image comingSoonLabel = new Image(Assets.skin.atlas.findRegion("levels/map/coming-soon"));
        comingSoonLabel.setPosition(pathTexture.getWidth() / 2 - comingSoonLabel.getWidth() / 2, 0);
        content.addActor(comingSoonLabel);

        float letterboxOffset = Viewport.getLetterboxOffset();
        // The pane extends by the letterbox offset above and below, so it also covers the
        // letterbox bands.
        setBounds(0, -letterboxOffset, Viewport.worldWidth, letterboxOffset * 2 + Viewport.worldHeight);

        overscrollX = false;
        overscrollY = false;
        flingTime = 0.5f;

        int completedLevels = PopperApp.instance.statsDb.getLastPassedLevelNum(levelSet.getPrefKey());
        // amountY counts from the top while points count from the bottom, so this puts level L's
        // icon, placed at getPoint(L - 1), a third of the way down the view.
        float scrollY = path.getHeight() - path.getPoint(completedLevels).y - GameConfig.screenHeight / 3f;
        setScrollY(scrollY);
        setScrollY(MathUtils.clampBetween(scrollY, 0, path.getHeight() - getHeight()));
        visualAmountX = amountX;
        visualAmountY = amountY;
    }

    @Override
    public void act(float delta) {
        // height minus amountY turns the scroll amount into content y, the same space as rise and
        // drop.
        if (path.getHeight() - amountY < drop || path.getHeight() - amountY > rise) {
            final int STEP = levelSet.levelCount / 2;
            final int BUFFER = 50;

            for (int i = 0; i < levels.length; i++) {
                if (levels[i] != null) {
                    levels[i].remove();
                    levels[i] = null;
                }
            }

            int index = 0;

            // binary search
            int step = 2;
            int level = STEP;
            boolean found = false;
            // Halving-step search for a level whose point is within one view height of the scroll
            // position; when the step reaches levelCount it settles on the last or first level.
            while (!found && Math.abs(path.getPoint(level).y - (path.getHeight() - amountY)) >= getHeight()) {
                // For example, with levelCount 100 the search starts at 50, then moves 25, 12, 6,
                // 3 and 1. At step 128 it snaps to 100 or 1. A point above the target moves the
                // search to larger indexes, since those lie lower.
                step *= 2;
                if (path.getPoint(level).y > path.getHeight() - amountY) {
                    if (step < levelSet.levelCount) {
                        level += levelSet.levelCount / step;
                        continue;
                    } else {
                        level = levelSet.levelCount;
                    }
                } else {
                    if (step < levelSet.levelCount) {
                        level -= levelSet.levelCount / step;
                        continue;
                    } else {
                        level = 1;
                    }
                }
                found = true;
            }
            int startLevel = MathUtils.clampToLimit(level - BUFFER, levelSet.levelCount);
            int endLevel = MathUtils.clampToLimit(level + BUFFER, levelSet.levelCount);
            level = startLevel;

            int completedLevels = PopperApp.instance.statsDb.getLastPassedLevelNum(levelSet.getPrefKey());

            for (; level <= endLevel; level++, index++) {
                Vector2 point = path.getPoint(level - 1);

                Group levelButton;
                // Levels up to the last passed one are complete, the next one is current, and the
                // rest are closed.
                if (level <= completedLevels) {
                    levelButton = LevelIconFactory.createIcon("complete", level);
                    levelButton.addListener(new LevelCompleteListener(levelSet, level));

                    WidgetFactory.attachExitListener(levelButton);
                } else if (level == completedLevels + 1) {
                    levelButton = LevelIconFactory.createIcon("current", level);
                    levelButton.addListener(new CurrentLevelListener(levelSet, level));
                    levelButton.setOrigin(levelButton.getWidth() / 2, levelButton.getHeight() / 2);

                    ScaleToAction bounceDown = new ScaleToAction();
                    bounceDown.setScale(1);
                    bounceDown.duration = 0.8f;

                    ScaleToAction bounceUp = new ScaleToAction();
                    bounceUp.setScale(1.2f);
                    bounceUp.duration = 0.8f;

                    SequenceAction bounce = new SequenceAction(bounceDown, bounceUp);
                    RepeatAction action = new RepeatAction();
                    action.setAction(bounce);
                    // A count of -1 repeats the shrink to 1 and grow to 1.2 forever, 0.8 s per
                    // half.
                    action.repeatCount = -1;
                    levelButton.addAction(action);

                    WidgetFactory.attachExitListener(levelButton);
                } else {
                    levelButton = LevelIconFactory.createIcon("closed", level);

                    if (AppInfo.isDebug()) {
                        levelButton.addListener(new ClosedLevelListener(levelSet, level));
                    }
                }

                levelButton.setPosition(point.x - levelButton.getWidth() / 2, point.y - levelButton.getHeight() / 2);
                levels[index] = levelButton;
                content.addActor(levelButton);
            }

            // Scrolling above the top built icon, or one view height below the last one, triggers
            // the next rebuild. At level 1 or the last level the band is extended to the map edge.
            rise = startLevel == 1 ? path.getHeight() : levels[0].y;
            drop = endLevel == levelSet.levelCount ? 0 : levels[index - 1].y + getHeight();
        }

        super.act(delta);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        // The offset wraps every pathHeight of scroll: with pathHeight 1024 and amountY 1536, the
        // region spans v 0.5 to 1.5.
        float offset = amountY / pathHeight;
        offset %= 1f;

        pathSprite.setV(offset);
        pathSprite.setV2(1f + offset);
        batch.setColor(new Color(1, 1, 1, 1));
        // The region's top is aligned with the pane's top edge, and super.draw then draws the
        // icons over it.
        batch.draw(pathSprite, Viewport.worldWidth / 2f - pathSprite.regionWidth / 2, y + getHeight() - pathSprite.regionHeight);

        super.draw(batch, parentAlpha);
    }

    @Override
    public void setScrollY(float pixels) {
        // Setting both amounts at once makes the pane jump to the position without easing toward
        // it.
        amountY = pixels;
        visualAmountY = pixels;
    }

}
