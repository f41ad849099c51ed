package com.galtara.popper.services;

import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.utils.JsonValue;
import com.galtara.ui.ValueCallback;

final class PromoBatchImageCallback implements ValueCallback<m> {
    final CrossPromotionService.PromoOptions options;
    final JsonValue imagesJson;
    final int index;
    final ValueCallback callback;

    PromoBatchImageCallback(CrossPromotionService.PromoOptions options, JsonValue imagesJson, int i, ValueCallback callback) {
        this.options = options;
        this.imagesJson = imagesJson;
        this.index = i;
        this.callback = callback;
    }

    @Override
    public void accept(m result, boolean success) {
        m texture = result;
        if (success) {
            this.options.images.add(texture);
            p img = new p(new o(texture));
            img.a(false, true);
            this.options.imageSprites.add(img);
        } else {
            this.options.unloadedUrls.add(this.imagesJson.b(this.index));
        }
        // Completion check: with 3 images, 2 loaded plus 1 failed makes 3 and the callback fires
        // with success true; 0 loaded plus 3 failed fires it with false.
        if (this.options.images.b + this.options.unloadedUrls.b == this.imagesJson.j) {
            this.callback.accept(this.options, this.options.images.b > 0);
        }
    }
}
