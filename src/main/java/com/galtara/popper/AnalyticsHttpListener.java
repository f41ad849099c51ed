/*
 * Logs the outcome of an analytics HTTP request: a non-200 status is logged with its code, a
 * transport failure with its exception, and a 200 response logs nothing.
 */
package com.galtara.popper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;

final class AnalyticsHttpListener implements Net.HttpResponseListener {

    @Override
    public final void handleHttpResponse(Net.HttpResponse httpResponse) {

        if (httpResponse.getStatus().statusCode != 200) {
            Gdx.app.log("CustomAnalytics", "Http error code:" + httpResponse.getStatus().statusCode);
        }
    }

    @Override
    public final void failed(Throwable exception) {

        Gdx.app.log("CustomAnalytics", "Http exception:", exception);
    }
}
