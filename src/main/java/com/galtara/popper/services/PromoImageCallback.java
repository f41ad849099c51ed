/*
 * Completes one retried image URL for an option restored from storage. On success it takes the URL
 * out of the unloaded list, adds the image and a flipped sprite, writes a new PNG under /promo/,
 * records its path in memoryConfig, then tells the callback, which saves the config. A failure
 * does nothing, leaving the URL for the next load.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.galtara.ui.ValueCallback;

import java.util.UUID;
import com.badlogic.gdx.graphics.PixmapIO;

/**
 * Adds a loaded image to the promotion and stores it in the cached config
 */
final class PromoImageCallback implements ValueCallback<Pixmap> {
    final CrossPromotionService.PromoOptions options;
    final String path;
    final ValueCallback callback;

    PromoImageCallback(CrossPromotionService.PromoOptions options, String path, ValueCallback callback) {
        this.options = options;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void accept(Pixmap result, boolean success) {
        Pixmap texture = result;
        if (success) {
            this.options.unloadedUrls.removeValue(this.path, false);
            this.options.images.add(texture);

            TextureRegion img = new TextureRegion(new Texture(texture));
            img.flip(false, true);
            this.options.imageSprites.add(img);

            // Needs memoryConfig, which only fromMemoryConfig sets.
            this.options.memoryConfig.unloadedUrls.removeValue(this.path, false);
            String name = UUID.randomUUID().toString();
            PixmapIO.PNG.write(Gdx.files.local("/promo/" + name), texture);
            this.options.memoryConfig.imagesLocalPaths.add("/promo/" + name);
            // Signals after the path is recorded, so the saved JSON includes this image.
            this.callback.accept(texture, true);
        }
    }
}
