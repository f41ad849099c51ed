// Stand-in for libGDX's WidgetGroup: a group that lays out its children (l()) before it draws.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class WidgetGroup extends Group {
	public void layout() {
	}

	/** preferred width */
	public float getPrefWidth() {
		return 0;
	}

	/** preferred height */
	public float getPrefHeight() {
		return 0;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Lays out on every draw; libGDX only when invalid.
		layout();
		super.draw(batch, parentAlpha);
	}

	static float prefWidth(Actor actor) {
		return actor instanceof WidgetGroup ? ((WidgetGroup) actor).getPrefWidth() : actor instanceof Label ? ((Label) actor).getPrefWidth() : actor.getWidth();
	}

	static float prefHeight(Actor actor) {
		return actor instanceof WidgetGroup ? ((WidgetGroup) actor).getPrefHeight() : actor instanceof Label ? ((Label) actor).getPrefHeight() : actor.getHeight();
	}
}
