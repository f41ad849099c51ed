// Stand-in for libGDX's TextureRegionDrawable: a region an Image draws.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureRegionDrawable {
	public final TextureRegion region;

	public TextureRegionDrawable(TextureRegion region) {
		this.region = region;
	}
}
