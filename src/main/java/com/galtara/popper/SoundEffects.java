/*
 * Plays the game's sound effects using sounds loaded into Assets.assetManager, and does nothing
 * when SettingsStore reports sound disabled. Assets.queueAllAssets queues the pop and bonus path
 * lists built here, so every path played must be loaded first.
 */
package com.galtara.popper;

import com.badlogic.gdx.audio.Sound;
import com.galtara.ui.MathUtils;

public final class SoundEffects
{
    public static float volume;
    private static boolean muted;
    public static final String[] popSounds;
    public static final String[] bonusSounds;
    
    static {
        SoundEffects.volume = 0.1f;
        SoundEffects.muted = false;
        // Names run from "sounds/bub_pop (1).wav" to "sounds/bub_pop (17).wav"; the bonus names
        // run from 1 to 13 with .ogg.
        popSounds = new String[17];
        for (int i = 0; i < SoundEffects.popSounds.length; ++i) {
            SoundEffects.popSounds[i] = "sounds/bub_pop (" + (i + 1) + ").wav";
        }
        bonusSounds = new String[13];
        for (int j = 0; j < SoundEffects.bonusSounds.length; ++j) {
            SoundEffects.bonusSounds[j] = "sounds/bonus (" + (j + 1) + ").ogg";
        }
    }
    
    public static long playSound(final String path) {
        // Returns the id from Sound.play, or -1 when sound is off.
        return SettingsStore.isSoundEnabled() ? getSound(path).play() : -1L;
    }
    
    public static void playButtonPress() {
        playSound("sounds/button_press.wav");
    }
    
    public static void playRandomPop(final float value) {
        if (SettingsStore.isSoundEnabled()) {
            // The bound passed is the last index, 16. The value sets the pitch of the instance
            // just started.
            final Sound sound = getSound(SoundEffects.popSounds[MathUtils.randomUpTo(SoundEffects.popSounds.length - 1)]);
            sound.setPitch(sound.play(), value);
        }
    }
    
    public static void playSoundWithVolume(final String path, final float value) {
        if (SettingsStore.isSoundEnabled()) {
            final Sound sound = getSound(path);
            // The value is applied as pitch, not volume.
            sound.setPitch(sound.play(), value);
        }
    }
    
    private static Sound getSound(final String path) {
        return Assets.assetManager.get(path);
    }
    
    public static void playButtonBack() {
        playSound("sounds/button_back.wav");
    }
}
