package com.galtara.popper;

import com.badlogic.gdx.Gdx;
import com.galtara.ui.ValueCallback;

/**
 * Utility to fetch and decode images asynchronously using libGDX HTTP client services.
 */
public final class ImageLoader {
    /**
     * This builder is never used by loadImage.
     */
    private static com.badlogic.gdx.net.HttpRequestBuilder requestBuilder = new com.badlogic.gdx.net.HttpRequestBuilder();

    /**
     * Downloads image bytes and decodes them into a {@link com.badlogic.gdx.graphics.m} instance.
     */
    public static void loadImage(String url, ValueCallback<com.badlogic.gdx.graphics.Pixmap> onResult) {
        com.badlogic.gdx.Net.HttpRequest request = new com.badlogic.gdx.Net.HttpRequest("GET");
        request.url = url;
        Gdx.net.sendHttpRequest(request, new ImageFetchListener(onResult));
    }
}
