// Stand-in for libGDX's TextureRegionDrawable: a region an Image draws.
package com.badlogic.gdx.scenes.scene2d.b;

import com.badlogic.gdx.graphics.g2d.p;

public class m {
	public final p region;

	public m(p region) {
		this.region = region;
	}
}
