package com.galtara.popper;

final class ImageDecodeTask implements Runnable {

    final ImageFetchListener listener;
    final byte[] bytes;

    ImageDecodeTask(ImageFetchListener listener, byte[] bytes) {
        this.listener = listener;
        this.bytes=bytes;
    }

    @Override
    public final void run() {
        // Decoding bytes that are not an image throws here, and the callback is then never called.
        com.badlogic.gdx.graphics.m pixmap = new com.badlogic.gdx.graphics.m(bytes, bytes.length);
        // The receiver owns the pixmap and must dispose of it.
        listener.callback.accept(pixmap, true);
    }


}
