package com.galtara.popper;

import com.badlogic.gdx.h;

/**
 * Callback for analytics requests. Both outcomes are only logged and never retried.
 */
final class AnalyticsHttpListener implements com.badlogic.gdx.n.c {

    @Override
    public final void a(com.badlogic.gdx.n.b httpResponse) {

        // Only a 200 status counts as success. Other 2xx codes are logged as errors too.
        if (httpResponse.c().a != 200) {
            h.a.a("CustomAnalytics", "Http error code:" + httpResponse.c().a);
        }
    }

    @Override
    public final void a(Throwable exception) {

        h.a.a("CustomAnalytics", "Http exception:", exception);
    }
}
