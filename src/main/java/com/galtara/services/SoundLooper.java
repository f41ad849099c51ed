/*
 * Loads a looping sound into the libGDX Android backend's own SoundPool on construction, then
 * plays it on request, repeating forever at zero volume.
 */
package com.galtara.services;

import android.media.SoundPool;

import com.badlogic.gdx.Gdx;
import com.galtara.popper.services.ServiceRegistry;

import java.lang.reflect.Field;
import com.badlogic.gdx.backends.android.AndroidFileHandle;

public final class SoundLooper implements ServiceRegistry.SoundLoopListener {
  
  /**
   * Id returned by SoundPool.load; remains 0 if loading throws.
   */
  private int loopSoundId = 0;
  /**
   * Stays null if the reflective lookup fails, making startLoop a no-op.
   */
  private SoundPool soundPool = null; 
  
  public SoundLooper() {
    try {
      // The backend's SoundPool is private, so it is read by reflection
      Field soundPoolField = Gdx.audio.getClass().getDeclaredField("soundPool");
      soundPoolField.setAccessible(true);
      soundPool = (SoundPool) soundPoolField.get(Gdx.audio);
      
      loopSoundId = soundPool.load(((AndroidFileHandle) Gdx.files.internal("sounds/looping.wav")).getAssetFileDescriptor(), 10);
    } catch (Exception ex) {
      Gdx.app.log("SOUND_LOOPER", "Failed loading loop sound");
    }
  }
  
  @Override
  public final void startLoop() {
    if ( null != soundPool ) {
      // Loop count -1 repeats endlessly; both channel volumes are 0.0, at normal rate 1.0.
      soundPool.play(loopSoundId, 0.0f, 0.0f, 10, -1, 1.0f);
    }
  }

}
