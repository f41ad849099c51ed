package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;

final class LogcatBreadcrumbSink implements AppLogger.BreadcrumbSink {
    @Override
    public void leaveBreadcrumb(String content) {
        Gdx.app.log("Breadcrumb", content);
    }

    @Override
    public void recordError(Throwable cause) {
        // The throwable goes with the message, which may be null.
        Gdx.app.log("Breadcrumb", cause.getMessage(), cause);
    }
}
