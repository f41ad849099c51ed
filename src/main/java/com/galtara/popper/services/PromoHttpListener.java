package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;

final class PromoHttpListener implements com.badlogic.gdx.n.c {
    @Override
    public void a(com.badlogic.gdx.n.b result) {
        // A code other than 200 is only logged; the body is still passed to applyConfig.
        if (result.c().a != 200) {
            Gdx.a.a("CrossPromotionService", "Http error code:" + result.c().a);
        }
        CrossPromotionService.applyConfig(result.b());
    }

    @Override
    public void a(Throwable t) {
        // Failures are only logged; no retry is scheduled here, and the cached config stays in
        // place.
        Gdx.a.a("CrossPromotionService", "Http exception:", t);
    }
}
