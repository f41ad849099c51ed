// Stand-in for libGDX's Touchable under its long name: the constants are j's.
package com.badlogic.gdx.scenes.scene2d;

public class Touchable extends j {
	private Touchable() {
	}
}
