// Stand-in for libGDX's VerticalGroup: children in a column at their preferred sizes, centred across; the
// first child at the largest y (the top when y is up), each next one below it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class VerticalGroup extends WidgetGroup {
	@Override
	public void layout() {
		float y = getHeight();
		for (Actor child : children) {
			float width = prefWidth(child), height = prefHeight(child);
			y -= height;
			child.setBounds((getWidth() - width) / 2, y, width, height);
		}
	}

	@Override
	public float getPrefWidth() {
		float width = 0;
		for (Actor child : children) width = Math.max(width, prefWidth(child));
		return width;
	}

	@Override
	public float getPrefHeight() {
		float height = 0;
		for (Actor child : children) height += prefHeight(child);
		return height;
	}
}
