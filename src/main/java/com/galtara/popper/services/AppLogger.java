/*
 * Sends breadcrumb messages and errors to a static BreadcrumbSink, creating a LogcatBreadcrumbSink
 * on first use, which writes both to the libGDX application log.
 */
package com.galtara.popper.services;

public final class AppLogger {
    public static BreadcrumbSink instance;

    /**
     * Private, so callers reach the sink only through log and logError.
     */
    private static BreadcrumbSink getInstance() {
        if (instance == null) {
            instance = new LogcatBreadcrumbSink();
        }
        return instance;
    }

    public static void log(String content) {
        getInstance().leaveBreadcrumb(content);
    }

    public static void logError(Throwable cause) {
        getInstance().recordError(cause);
    }

    public interface BreadcrumbSink {
        void leaveBreadcrumb(String content);

        void recordError(Throwable cause);
    }
}
