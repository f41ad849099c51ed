// Stand-in for libGDX's Image under its long name: see c.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.p;

public class Image extends c {
	public Image(p region) {
		super(region);
	}
}
