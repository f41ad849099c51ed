// Stand-in for libGDX's Image (also named Image): draws a region, sized to it at first.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.scenes.scene2d.b.m;
import com.badlogic.gdx.scenes.scene2d.b_2;

public class c extends b_2 {
	private p region;

	public c(p region) {
		this.region = region;
		if (region != null) b(region.q, region.r);
	}

	public c(o texture) {
		this(new p(texture));
	}

	public c(m drawable) {
		this(drawable.region);
	}

	/** set the drawable */
	public void a(m drawable) {
		region = drawable.region;
	}

	@Override
	public void a(a_2 batch, float parentAlpha) {
		if (region == null) return;
		batch.setColor(tint(parentAlpha));
		batch.draw(region, i_3, j_3, originX, originY, e(), f(), scaleX, scaleY, 0);
	}
}
