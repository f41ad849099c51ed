/*
 * Holds a static SoundLoopListener slot; the nested AdsService implementation only logs that a
 * music loop starts.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;

public final class ServiceRegistry {
    public static SoundLoopListener adsService;

    public interface SoundLoopListener {
        void startLoop();
    }

    public final static class AdsService implements SoundLoopListener {
        @Override
        public void startLoop() {
            Gdx.app.log("SOUND_LOOPER", "Starting music loop");
        }
    }
}
