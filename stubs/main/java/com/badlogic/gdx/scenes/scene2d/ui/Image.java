// Stand-in for libGDX's Image (also named Image): draws a region, sized to it at first.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Image extends Actor {
	private TextureRegion region;

	public Image(TextureRegion region) {
		this.region = region;
		if (region != null) setSize(region.regionWidth, region.regionHeight);
	}

	public Image(Texture texture) {
		this(new TextureRegion(texture));
	}

	public Image(TextureRegionDrawable drawable) {
		this(drawable.region);
	}

	/** set the drawable */
	public void setDrawable(TextureRegionDrawable drawable) {
		region = drawable.region;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		if (region == null) return;
		batch.setColor(tint(parentAlpha));
		// Rotation is always 0 in this stub, while libGDX's Image draws the actor's rotation.
		batch.draw(region, x, y, originX, originY, getWidth(), getHeight(), scaleX, scaleY, 0);
	}
}
