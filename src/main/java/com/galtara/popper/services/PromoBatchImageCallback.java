/*
 * Collects the outcome of one image load for a freshly fetched ad and, once every image in the
 * batch is accounted for, passes the finished option on. A success adds the Pixmap and a flipped
 * sprite; a failure records the URL in unloadedUrls for a later retry.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.JsonValue;
import com.galtara.ui.ValueCallback;

final class PromoBatchImageCallback implements ValueCallback<Pixmap> {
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
    public void accept(Pixmap result, boolean success) {
        Pixmap texture = result;
        if (success) {
            this.options.images.add(texture);
            TextureRegion img = new TextureRegion(new Texture(texture));
            img.flip(false, true);
            this.options.imageSprites.add(img);
        } else {
            this.options.unloadedUrls.add(this.imagesJson.getString(this.index));
        }
        // Fires once loads plus failures reach the image count, for example three URLs with two
        // loaded and one failed; success is true when at least one image loaded.
        if (this.options.images.size + this.options.unloadedUrls.size == this.imagesJson.size) {
            this.callback.accept(this.options, this.options.images.size > 0);
        }
    }
}
