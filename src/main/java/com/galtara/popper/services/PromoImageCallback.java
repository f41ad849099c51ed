package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.graphics.o;
import com.galtara.ui.ValueCallback;

import java.util.UUID;

/**
 * Adds a loaded image to the promotion and stores it in the cached config
 */
final class PromoImageCallback implements ValueCallback<m> {
    final CrossPromotionService.PromoOptions options;
    final String path;
    final ValueCallback callback;

    PromoImageCallback(CrossPromotionService.PromoOptions options, String path, ValueCallback callback) {
        this.options = options;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void accept(m result, boolean success) {
        m texture = result;
        // On failure nothing changes, so the URL stays unloaded and is retried on the next start.
        if (success) {
            this.options.unloadedUrls.c(this.path, false);
            this.options.images.add(texture);

            p img = new p(new o(texture));
            img.a(false, true);
            this.options.imageSprites.add(img);

            // When options came from fromMemoryConfig this is the same array just updated, so this
            // removal finds nothing more.
            this.options.memoryConfig.unloadedUrls.c(this.path, false);
            String name = UUID.randomUUID().toString();
            com.badlogic.gdx.graphics.n.a_2.a(Gdx.e.c("/promo/" + name), texture);
            // The path is recorded before the callback runs, so the saved config includes this
            // image.
            this.options.memoryConfig.imagesLocalPaths.add("/promo/" + name);
            this.callback.accept(texture, true);
        }
    }
}
