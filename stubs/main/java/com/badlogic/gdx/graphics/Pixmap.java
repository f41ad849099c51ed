// Stand-in for libGDX's Pixmap: an AWT image decoded from PNG/JPEG bytes.
package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.awt.Graphics2D;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class Pixmap {
	public final BufferedImage image;

	public Pixmap(byte[] bytes, int length) {
		this(read(new ByteArrayInputStream(bytes, 0, length)));
	}

	Pixmap(BufferedImage image) {
		this.image = image;
	}

	/** decodes an image into ARGB pixels; throws utils.h when it is not an image */
	static BufferedImage read(InputStream in) {
		BufferedImage src;
		try (InputStream s = in) {
			src = ImageIO.read(s);
		} catch (IOException e) {
			throw fail("Couldn't read image", e);
		}
		if (src == null) throw new GdxRuntimeException("Not an image");
		// Always converted to ARGB; libGDX keeps the decoded format.
		BufferedImage argb = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = argb.createGraphics();
		g.drawImage(src, 0, 0, null);
		g.dispose();
		return argb;
	}

	static GdxRuntimeException fail(String message, Throwable cause) {
		GdxRuntimeException e = new GdxRuntimeException(message + ": " + cause);
		e.initCause(cause);
		return e;
	}
}
