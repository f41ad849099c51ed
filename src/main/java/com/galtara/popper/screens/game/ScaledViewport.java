/*
 * Computes the game's world-to-screen projection on each call: the world rectangle is fitted to
 * the window by MathUtils.fitAspect, centered so the leftover space is split equally on both
 * sides, then passed to setScaledProjection. The three held objects are overwritten every call, so
 * the returned matrix is the same instance each time and changes on the next call.
 */
package com.galtara.popper.screens.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.galtara.popper.screens.CameraActor;
import com.galtara.ui.MathUtils;

final class ScaledViewport extends CameraActor {
    final GameScreen screen;
    Matrix4 projection;
    Rectangle viewport;
    Rectangle screenRect;

    ScaledViewport(final GameScreen screen) {
        this.projection = new Matrix4();
        this.viewport = new Rectangle();
        this.screenRect = new Rectangle();
        this.screen = screen;
    }

    @Override
    public final Matrix4 getProjection() {
        final float screenWidth = Gdx.graphics.getWidth();
        final float screenHeight = Gdx.graphics.getHeight();
        this.viewport.set(0.0f, 0.0f, this.screen.worldWidth, this.screen.worldHeight);
        this.screenRect.set(0.0f, 0.0f, screenWidth, screenHeight);
        MathUtils.fitAspect(this.viewport, this.screenRect);
        // Center the fitted world area on the screen
        this.viewport.x = (screenWidth - this.viewport.width) / 2.0f;
        // For example, if the fitted area is 800x600 in a 1000x600 window, x = (1000 - 800) / 2 =
        // 100 and y = 0.
        this.viewport.y = (screenHeight - this.viewport.height) / 2.0f;
        MathUtils.setScaledProjection(this.projection, this.screen.worldWidth, this.screen.worldHeight, this.viewport.x, this.viewport.y, this.viewport.x + this.viewport.width, this.viewport.y + this.viewport.height);
        return this.projection;
    }
}
