// Stand-in for libGDX's Pixmap: an AWT image decoded from PNG/JPEG bytes.
package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;

public class Pixmap {
	public final BufferedImage image;

	public Pixmap(byte[] bytes, int length) {
		this(read(new java.io.ByteArrayInputStream(bytes, 0, length)));
	}

	Pixmap(BufferedImage image) {
		this.image = image;
	}

	/** decodes an image into ARGB pixels; throws utils.h when it is not an image */
	static BufferedImage read(java.io.InputStream in) {
		BufferedImage src;
		try (java.io.InputStream s = in) {
			src = javax.imageio.ImageIO.read(s);
		} catch (java.io.IOException e) {
			throw fail("Couldn't read image", e);
		}
		if (src == null) throw new com.badlogic.gdx.utils.GdxRuntimeException("Not an image");
		BufferedImage argb = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
		java.awt.Graphics2D g = argb.createGraphics();
		g.drawImage(src, 0, 0, null);
		g.dispose();
		return argb;
	}

	static com.badlogic.gdx.utils.GdxRuntimeException fail(String message, Throwable cause) {
		com.badlogic.gdx.utils.GdxRuntimeException e = new com.badlogic.gdx.utils.GdxRuntimeException(message + ": " + cause);
		e.initCause(cause);
		return e;
	}
}
