// Stand-in for libGDX's VerticalGroup: children in a column at their preferred sizes, centred across; the
// first child at the largest y (the top when y is up), each next one below it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class w extends y {
	@Override
	public void l() {
		float y = f();
		for (Actor child : children) {
			float width = prefWidth(child), height = prefHeight(child);
			y -= height;
			child.a((e() - width) / 2, y, width, height);
		}
	}

	@Override
	public float m() {
		float width = 0;
		for (Actor child : children) width = Math.max(width, prefWidth(child));
		return width;
	}

	@Override
	public float n() {
		float height = 0;
		for (Actor child : children) height += prefHeight(child);
		return height;
	}
}
