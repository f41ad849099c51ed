// Stand-in for libGDX's PixmapIO (short name n); a_2 reads and writes PNG files.
package com.badlogic.gdx.graphics;

public class n {
	public static class a_2 {
		/** writes the pixmap as PNG */
		public static void a(com.badlogic.gdx.c.a_2 file, m pixmap) {
			java.io.File f = file.g();
			if (f.getParentFile() != null) f.getParentFile().mkdirs();
			try {
				javax.imageio.ImageIO.write(pixmap.image, "png", f);
			} catch (java.io.IOException e) {
				throw m.fail("Couldn't write " + f, e);
			}
		}

		/** reads a PNG file */
		public static m a(com.badlogic.gdx.c.a_2 file) {
			try {
				return new m(m.read(file.read()));
			} catch (RuntimeException e) {
				if (e instanceof com.badlogic.gdx.utils.h) throw e;
				throw m.fail("Couldn't read " + file, e);
			}
		}
	}
}
