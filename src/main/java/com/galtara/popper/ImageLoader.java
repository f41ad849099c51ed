package com.galtara.popper;

import com.badlogic.gdx.Gdx;
import com.galtara.ui.ValueCallback;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.net.HttpRequestBuilder;

/**
 * Utility to fetch and decode images asynchronously using libGDX HTTP client services.
 */
public final class ImageLoader {
    /**
     * This builder is never used by loadImage.
     */
    private static HttpRequestBuilder requestBuilder = new HttpRequestBuilder();

    /**
     * Downloads image bytes and decodes them into a {@link com.badlogic.gdx.graphics.m} instance.
     */
    public static void loadImage(String url, ValueCallback<Pixmap> onResult) {
        Net.HttpRequest request = new Net.HttpRequest("GET");
        request.url = url;
        Gdx.net.sendHttpRequest(request, new ImageFetchListener(onResult));
    }
}
