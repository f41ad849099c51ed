/*
 * Passes the HTTP response body to CrossPromotionService.applyConfig and logs failed requests.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;

final class PromoHttpListener implements Net.HttpResponseListener {
    @Override
    public void handleHttpResponse(Net.HttpResponse result) {
        // A non-200 status is only logged; the body is still applied.
        if (result.getStatus().statusCode != 200) {
            Gdx.app.log("CrossPromotionService", "Http error code:" + result.getStatus().statusCode);
        }
        CrossPromotionService.applyConfig(result.getResultAsString());
    }

    @Override
    public void failed(Throwable t) {
        Gdx.app.log("CrossPromotionService", "Http exception:", t);
    }
}
