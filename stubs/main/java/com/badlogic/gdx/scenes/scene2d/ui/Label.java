// Stand-in for libGDX's Label under its long name: see d.
package com.badlogic.gdx.scenes.scene2d.ui;

public class Label extends d {
	public static class LabelStyle extends d.a_2 {
		public LabelStyle() {
		}

		public LabelStyle(com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.b color) {
			super(font, color);
		}
	}

	public Label(CharSequence text, d.a_2 style) {
		super(text, style);
	}
}
