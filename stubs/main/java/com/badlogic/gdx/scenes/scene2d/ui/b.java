// Stand-in for libGDX's HorizontalGroup: children in a row, left to right, at their preferred sizes.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class b extends y {
	@Override
	public void l() {
		float x = 0;
		for (Actor child : children) {
			float width = prefWidth(child), height = prefHeight(child);
			child.a(x, (f() - height) / 2, width, height);
			x += width;
		}
	}

	@Override
	public float m() {
		float width = 0;
		for (Actor child : children) width += prefWidth(child);
		return width;
	}

	@Override
	public float n() {
		float height = 0;
		for (Actor child : children) height = Math.max(height, prefHeight(child));
		return height;
	}
}
