package com.galtara.popper;

import com.badlogic.gdx.h;
import com.galtara.ui.ValueCallback;

final class ImageFetchListener implements com.badlogic.gdx.n.c {

    final ValueCallback callback;

    ImageFetchListener(ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(com.badlogic.gdx.n.b httpResponse) {
        if (httpResponse.c().a == 200) {
            // The response bytes are cloned before being handed to another thread for decoding.
            byte[] responseBytes = (byte[]) httpResponse.a().clone();
            // Decoding is posted through h.a.a as a Runnable rather than done inside this network
            // callback.
            h.a.a(new ImageDecodeTask(this, responseBytes));
        } else {
            h.a.a("NetUtils", "Imager request failed with status: " + httpResponse.c());
            // Every failure path reports null and false, so the callback must handle a null
            // pixmap.
            this.callback.accept(null, false);
        }
    }

    @Override
    public final void a(Throwable exception) {
        h.a.a("NetUtils", "Image request failed: ", exception);
        this.callback.accept(null, false);
    }


}
