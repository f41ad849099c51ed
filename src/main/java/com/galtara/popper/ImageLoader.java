package com.galtara.popper;

import com.badlogic.gdx.h;
import com.galtara.ui.ValueCallback;

/**
 * Utility to fetch and decode images asynchronously using libGDX HTTP client services.
 */
public final class ImageLoader {
    /**
     * This builder is never used by loadImage.
     */
    private static com.badlogic.gdx.e.a_2 requestBuilder = new com.badlogic.gdx.e.a_2();

    /**
     * Downloads image bytes and decodes them into a {@link com.badlogic.gdx.graphics.m} instance.
     */
    public static void loadImage(String url, ValueCallback<com.badlogic.gdx.graphics.m> onResult) {
        com.badlogic.gdx.n.a_2 request = new com.badlogic.gdx.n.a_2("GET");
        request.b = url;
        h.f.a(request, new ImageFetchListener(onResult));
    }
}
