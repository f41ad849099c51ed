// Stand-in for libGDX's scene2d Actor (also named b_2): position, size, origin, scale, colour, visibility,
// touchability, name, parent, stage, actions and listeners.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.math.z;

import java.util.ArrayList;
import java.util.List;

public class Actor {
	/** the stage, null when not on one */
	public i a;
	/** name */
	public String e_3;
	/** touchability */
	public j f_3 = j.a;
	/** visible */
	public boolean g_3 = true;
	/** x, y */
	public float i_3, j_3;
	public e parent;
	public float width, height, originX, originY, scaleX = 1, scaleY = 1;
	public final com.badlogic.gdx.graphics.b color = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);
	final List<Action> actions = new ArrayList<>();
	final List<g> listeners = new ArrayList<>();

	/** act: runs the actions, removing the finished ones */
	public void a(float delta) {
		for (Action action : new ArrayList<>(actions)) {
			if (actions.contains(action) && action.a(delta)) removeAction(action);
		}
	}

	/** draw; the batch's transform is the parent's */
	public void a(a_2 batch, float parentAlpha) {
	}

	void setStage(i stage) {
		a = stage;
	}

	/** add an action */
	public void a(Action action) {
		actions.add(action);
		action.setActor(this);
	}

	public void removeAction(Action action) {
		if (actions.remove(action)) action.setActor(null);
	}

	/** clear the actions */
	public void c() {
		for (Action action : new ArrayList<>(actions)) removeAction(action);
	}

	/** add a listener */
	public void a(g listener) {
		listeners.add(listener);
	}

	/** remove from the parent */
	public boolean o_() {
		return parent != null && parent.removeActor(this);
	}

	/** position */
	public void a(float x, float y) {
		i_3 = x;
		j_3 = y;
	}

	/** x */
	public void b(float x) {
		i_3 = x;
	}

	/** size */
	public void b(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** width */
	public void c(float width) {
		this.width = width;
	}

	/** height */
	public void d(float height) {
		this.height = height;
	}

	/** bounds */
	public void a(float x, float y, float width, float height) {
		a(x, y);
		b(width, height);
	}

	/** width */
	public float e() {
		return width;
	}

	/** height */
	public float f() {
		return height;
	}

	/** origin (centre of scaling) */
	public void c(float x, float y) {
		originX = x;
		originY = y;
	}

	/** scale on both axes */
	public void e(float scale) {
		d(scale, scale);
	}

	/** scale */
	public void d(float x, float y) {
		scaleX = x;
		scaleY = y;
	}

	/** colour */
	public void b(float r, float g, float b, float a) {
		color.red = r;
		color.green = g;
		color.blue = b;
		color.alpha = a;
	}

	/** the colour to draw with: own colour, alpha times the parent's */
	protected com.badlogic.gdx.graphics.b tint(float parentAlpha) {
		com.badlogic.gdx.graphics.b tint = new com.badlogic.gdx.graphics.b(color);
		tint.alpha *= parentAlpha;
		return tint;
	}

	/** the actor hit at (x, y) in local coordinates, or null */
	public Actor hit(float x, float y, boolean touchable) {
		if (touchable && f_3 != j.a || !g_3) return null;
		return x >= 0 && x < e() && y >= 0 && y < f() ? this : null;
	}

	/** parent coordinates to local ones, in place */
	public z parentToLocal(z v) {
		v.d = (v.d - i_3 - originX) / scaleX + originX;
		v.e = (v.e - j_3 - originY) / scaleY + originY;
		return v;
	}

	/** stage coordinates to local ones, in place */
	public z a(z v) {
		if (parent != null) parent.a(v);
		return parentToLocal(v);
	}
}
