// Stand-in for libGDX's Touchable (also named Touchable): a = enabled, b = disabled, c = children only.
package com.badlogic.gdx.scenes.scene2d;

/**
 * An enum in libGDX.
 */
public class Touchable {
	public static final Touchable enabled = new Touchable(), disabled = new Touchable(), childrenOnly = new Touchable();

	protected Touchable() {
	}
}
