// Stand-in for libGDX's PixmapIO; PNG reads and writes PNG files.
package com.badlogic.gdx.graphics;

public class PixmapIO {
	public static class PNG {
		/** writes the pixmap as PNG */
		public static void write(com.badlogic.gdx.files.FileHandle file, Pixmap pixmap) {
			java.io.File f = file.file();
			if (f.getParentFile() != null) f.getParentFile().mkdirs();
			try {
				javax.imageio.ImageIO.write(pixmap.image, "png", f);
			} catch (java.io.IOException e) {
				throw Pixmap.fail("Couldn't write " + f, e);
			}
		}

		/** reads a PNG file */
		public static Pixmap read(com.badlogic.gdx.files.FileHandle file) {
			try {
				return new Pixmap(Pixmap.read(file.read()));
			} catch (RuntimeException e) {
				if (e instanceof com.badlogic.gdx.utils.GdxRuntimeException) throw e;
				throw Pixmap.fail("Couldn't read " + file, e);
			}
		}
	}
}
