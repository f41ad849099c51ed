package com.galtara.popper;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.GdxRuntimeException;

final class ImageDecodeTask implements Runnable {

    final ImageFetchListener listener;
    final byte[] bytes;

    ImageDecodeTask(ImageFetchListener listener, byte[] bytes) {
        this.listener = listener;
        this.bytes=bytes;
    }

    @Override
    public final void run() {
        // Bytes that are not an image are reported as a failure, like a failed request.
        Pixmap pixmap;
        try {
            pixmap = new Pixmap(bytes, bytes.length);
        } catch (GdxRuntimeException e) {
            listener.callback.accept(null, false);
            return;
        }
        // The receiver owns the pixmap and must dispose of it.
        listener.callback.accept(pixmap, true);
    }


}
