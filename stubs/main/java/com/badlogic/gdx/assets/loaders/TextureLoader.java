// Stand-in for libGDX's TextureLoader and its TextureParameter.
package com.badlogic.gdx.assets.loaders;

public class TextureLoader {
	/** texture parameters: the min and mag filters */
	public static class TextureParameter {
		public com.badlogic.gdx.graphics.Texture.TextureFilter minFilter, magFilter;
	}
}
