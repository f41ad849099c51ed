/*
 * Passes the result of an image HTTP request to a ValueCallback. A 200 response has its bytes
 * decoded by an ImageDecodeTask posted to the application thread, while any other status or a
 * transport failure calls the callback with null and false.
 */
package com.galtara.popper;

import com.badlogic.gdx.Gdx;
import com.galtara.ui.ValueCallback;
import com.badlogic.gdx.Net;

final class ImageFetchListener implements Net.HttpResponseListener {

    final ValueCallback callback;

    ImageFetchListener(ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void handleHttpResponse(Net.HttpResponse httpResponse) {
        if (httpResponse.getStatus().statusCode == 200) {
            // The byte array is cloned before the task is posted, so the later decode works on its
            // own copy.
            byte[] responseBytes = httpResponse.getResult().clone();
            // Decoding is posted through Gdx.app.postRunnable rather than done inside this network
            // callback.
            Gdx.app.postRunnable(new ImageDecodeTask(this, responseBytes));
        } else {
            Gdx.app.log("NetUtils", "Imager request failed with status: " + httpResponse.getStatus());
            this.callback.accept(null, false);
        }
    }

    @Override
    public final void failed(Throwable exception) {
        Gdx.app.log("NetUtils", "Image request failed: ", exception);
        this.callback.accept(null, false);
    }


}
