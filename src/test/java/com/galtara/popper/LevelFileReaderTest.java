/*
 * Checks that starting up with GameConfig.cheats on copies floating_cam.wad byte for byte to local
 * storage and loads its one level into Assets.levelStorage. It also checks that a wad cut short
 * makes LevelFileReader throw.
 */
package com.galtara.popper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.Gdx;
import com.bubbles.host.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.util.Arrays;

/** With GameConfig.cheats the levels wad is copied to local storage and read by LevelFileReader. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class LevelFileReaderTest {
	@Test
	public void cheatsCopyTheWadAndReadIt() throws Exception {
		GameConfig.cheats = true;
		try {
			// Cleared so the storage checked below can only come from this startup, not from an
			// earlier test in the same process.
			Assets.levelStorage = null;
			new AppDriver().waitSeconds(3);
		} finally {
			// A static flag, so it is reset even when startup fails.
			GameConfig.cheats = false;
		}
		byte[] local = Files.readAllBytes(Gdx.files.local("local_floating_cam.wad").file().toPath());
		assertArrayEquals(Gdx.files.internal("floating_cam.wad").readBytes(), local);
		String[] names = ReflectionHelpers.getField(Assets.levelStorage, "levelNames");
		LevelFileReader.LevelData[] levels = ReflectionHelpers.getField(Assets.levelStorage, "levels");
		assertEquals("[level1]", Arrays.toString(names));
		assertEquals("[1, 2, 3, 4]", Arrays.toString(levels[0].values));
	}

	@Test
	public void shortFileFails() throws Exception {
		new AppDriver();
		FileHandle cut = Gdx.files.local("short.wad");
		byte[] wad = Gdx.files.internal("floating_cam.wad").readBytes();
		// The last two bytes are dropped, leaving a file too short to read.
		Files.write(cut.file().toPath(), Arrays.copyOf(wad, wad.length - 2));
		assertThrows(RuntimeException.class, () -> new LevelFileReader(cut));
	}
}
