// Stand-in for libGDX's TextureLoader and its TextureParameter.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.graphics.Texture;

public class TextureLoader {
	/** texture parameters: the min and mag filters */
	public static class TextureParameter {
		/**
		 * Both null here; libGDX defaults them to Nearest.
		 */
		public Texture.TextureFilter minFilter, magFilter;
	}
}
