// Stand-in for libGDX's Touchable (also named Touchable): a = enabled, b = disabled, c = children only.
package com.badlogic.gdx.scenes.scene2d;

public class j {
	public static final j a = new j(), b = new j(), c = new j();

	protected j() {
	}
}
