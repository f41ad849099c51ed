// Stand-in for libGDX's PixmapIO; PNG reads and writes PNG files.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

public class PixmapIO {
	public static class PNG {
		/** writes the pixmap as PNG */
		public static void write(FileHandle file, Pixmap pixmap) {
			File f = file.file();
			if (f.getParentFile() != null) f.getParentFile().mkdirs();
			try {
				ImageIO.write(pixmap.image, "png", f);
			} catch (IOException e) {
				throw Pixmap.fail("Couldn't write " + f, e);
			}
		}

		/** reads a PNG file */
		public static Pixmap read(FileHandle file) {
			try {
				return new Pixmap(Pixmap.read(file.read()));
			} catch (RuntimeException e) {
				if (e instanceof GdxRuntimeException) throw e;
				throw Pixmap.fail("Couldn't read " + file, e);
			}
		}
	}
}
