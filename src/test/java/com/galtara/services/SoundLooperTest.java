/*
 * Checks that the SoundLooper GameActivity registers starts a silent, endlessly looping sound once
 * loading ends. loops reaches the libGDX audio backend's SoundPool by reflection, then the
 * shadow's record of playbacks, and keeps only the looping ones.
 */
package com.galtara.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.badlogic.gdx.Gdx;
import com.bubbles.host.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;

/** SoundLooper, registered by GameActivity, starts its silent endless loop when loading ends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class SoundLooperTest {
	private static List<String> loops() {
		// Reflection reads the private soundPool field of Gdx.audio, then the shadow's
		// playedSounds list; a renamed field makes this throw.
		SoundPool pool = ReflectionHelpers.getField(Gdx.audio, "soundPool");
		List<ShadowSoundPool.Playback> played = ReflectionHelpers.getField(shadowOf(pool), "playedSounds");
		// SoundPool treats loop -1 as looping forever, so "0.0 0.0 -1" is an endless loop at zero
		// volume on both channels; one-shot sounds (loop 0) are filtered out.
		return played.stream().filter(p -> p.loop != 0).map(p -> p.leftVolume + " " + p.rightVolume + " " + p.loop)
				.collect(Collectors.toList());
	}

	@Test
	public void silentLoopStartsWhenLoadingEnds() throws Exception {
		AppDriver app = new AppDriver();
		// Right after the first frame, while loading runs, nothing loops yet.
		assertEquals(List.of(), loops());
		app.waitSeconds(3);
		assertEquals(List.of("0.0 0.0 -1"), loops());
	}
}
