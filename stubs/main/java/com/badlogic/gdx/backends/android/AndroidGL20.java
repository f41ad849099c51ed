// Stand-in for libGDX's GL20 object (h.g): only clearing does anything, it fills the frame with the clear colour.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Gdx;

import java.awt.image.DataBufferInt;
import java.util.Arrays;

public class AndroidGL20 {
	private int clearColor = 0xff000000;

	private static int channel(float v) {
		return Math.round(Math.max(0, Math.min(1, v)) * 255);
	}

	public void glClearColor(float r, float g, float b, float a) {
		clearColor = channel(a) << 24 | channel(r) << 16 | channel(g) << 8 | channel(b);
	}

	public void glClear(int mask) {
		if ((mask & 16384) != 0) Arrays.fill(((DataBufferInt) Gdx.graphics.frame.getRaster().getDataBuffer()).getData(), clearColor);
	}

	/**
	 * No-op here; GL enables the capability.
	 */
	public void glEnable(int cap) {
	}

	public void glBlendFunc(int src, int dst) {
	}
}
