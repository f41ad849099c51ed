// Stand-in for libGDX's WidgetGroup: a group that lays out its children (l()) before it draws.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class y extends Group {
	/** layout */
	public void l() {
	}

	/** preferred width */
	public float m() {
		return 0;
	}

	/** preferred height */
	public float n() {
		return 0;
	}

	@Override
	public void a(a_2 batch, float parentAlpha) {
		l();
		super.a(batch, parentAlpha);
	}

	static float prefWidth(Actor actor) {
		return actor instanceof y ? ((y) actor).m() : actor instanceof d ? ((d) actor).m() : actor.e();
	}

	static float prefHeight(Actor actor) {
		return actor instanceof y ? ((y) actor).n() : actor instanceof d ? ((d) actor).n() : actor.f();
	}
}
