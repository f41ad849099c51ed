package com.galtara.popper.screens.game;

import com.badlogic.gdx.h;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.y;
import com.galtara.popper.screens.CameraActor;
import com.galtara.ui.MathUtils;

final class ScaledViewport extends CameraActor {
    final GameScreen screen;
    Matrix4 projection;
    y viewport;
    y screenRect;

    ScaledViewport(final GameScreen screen) {
        this.projection = new Matrix4();
        this.viewport = new y();
        this.screenRect = new y();
        this.screen = screen;
    }

    @Override
    public final Matrix4 getProjection() {
        final float screenWidth = h.b.a();
        final float screenHeight = h.b.b();
        this.viewport.a(0.0f, 0.0f, this.screen.worldWidth, this.screen.worldHeight);
        this.screenRect.a(0.0f, 0.0f, screenWidth, screenHeight);
        MathUtils.fitAspect(this.viewport, this.screenRect);
        // Center the fitted world area on the screen
        this.viewport.c = (screenWidth - this.viewport.e) / 2.0f;
        this.viewport.d = (screenHeight - this.viewport.f) / 2.0f;
        MathUtils.setScaledProjection(this.projection, this.screen.worldWidth, this.screen.worldHeight, this.viewport.c, this.viewport.d, this.viewport.c + this.viewport.e, this.viewport.d + this.viewport.f);
        return this.projection;
    }
}
