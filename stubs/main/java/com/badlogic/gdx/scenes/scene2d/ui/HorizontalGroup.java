// Stand-in for libGDX's HorizontalGroup: children in a row, left to right, at their preferred sizes.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class HorizontalGroup extends WidgetGroup {
	@Override
	public void layout() {
		float x = 0;
		for (Actor child : children) {
			float width = prefWidth(child), height = prefHeight(child);
			child.setBounds(x, (getHeight() - height) / 2, width, height);
			x += width;
		}
	}

	@Override
	public float getPrefWidth() {
		float width = 0;
		for (Actor child : children) width += prefWidth(child);
		return width;
	}

	@Override
	public float getPrefHeight() {
		float height = 0;
		for (Actor child : children) height = Math.max(height, prefHeight(child));
		return height;
	}
}
