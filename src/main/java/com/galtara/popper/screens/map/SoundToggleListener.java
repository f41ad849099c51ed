/*
 * Sound button handler that flips the stored sound setting through MapScreen.setAudioOn, plays the
 * press sound only when sound is now on, then saves the preference.
 */
package com.galtara.popper.screens.map;

import com.galtara.popper.SettingsStore;
import com.galtara.popper.SoundEffects;
import com.galtara.popper.SoundPreferences;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SoundToggleListener extends ClickListener {
    final MapScreen screen;

    SoundToggleListener(final MapScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked() {
        this.screen.setAudioOn(!SettingsStore.isSoundEnabled());
        if (SettingsStore.isSoundEnabled()) {
            SoundEffects.playButtonPress();
        }
        SoundPreferences.saveSoundPreference();
    }
}
