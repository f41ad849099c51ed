// Stand-in for libGDX's scene2d Actor: position, size, origin, scale, colour, visibility,
// touchability, name, parent, stage, actions and listeners.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.graphics.Color;

public class Actor {
	/** the stage, null when not on one */
	public Stage stage;
	public String name;
	/** touchability */
	public Touchable touchable = Touchable.enabled;
	public boolean visible = true;
	/** x, y */
	public float x, y;
	public Group parent;
	public float width, height, originX, originY, scaleX = 1, scaleY = 1;
	public final Color color = new Color(1, 1, 1, 1);
	final List<Action> actions = new ArrayList<>();
	final List<InputListener> listeners = new ArrayList<>();

	/** act: runs the actions, removing the finished ones */
	public void act(float delta) {
		for (Action action : new ArrayList<>(actions)) {
			if (actions.contains(action) && action.act(delta)) removeAction(action);
		}
	}

	/** draw; the batch's transform is the parent's */
	public void draw(SpriteBatch batch, float parentAlpha) {
	}

	void setStage(Stage stage) {
		this.stage = stage;
	}

	/** add an action */
	public void addAction(Action action) {
		actions.add(action);
		action.setActor(this);
	}

	public void removeAction(Action action) {
		if (actions.remove(action)) action.setActor(null);
	}

	/** clear the actions */
	public void clearActions() {
		for (Action action : new ArrayList<>(actions)) removeAction(action);
	}

	/** add a listener */
	public void addListener(InputListener listener) {
		// Adds duplicates too; libGDX skips a listener already added.
		listeners.add(listener);
	}

	/** remove from the parent */
	public boolean remove() {
		return parent != null && parent.removeActor(this);
	}

	/** position */
	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** x */
	public void setX(float x) {
		this.x = x;
	}

	/** size */
	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** width */
	public void setWidth(float width) {
		this.width = width;
	}

	/** height */
	public void setHeight(float height) {
		this.height = height;
	}

	/** bounds */
	public void setBounds(float x, float y, float width, float height) {
		setPosition(x, y);
		setSize(width, height);
	}

	/** width */
	public float getWidth() {
		return width;
	}

	/** height */
	public float getHeight() {
		return height;
	}

	/** origin (centre of scaling) */
	public void setOrigin(float x, float y) {
		originX = x;
		originY = y;
	}

	/** scale on both axes */
	public void setScale(float scale) {
		setScale(scale, scale);
	}

	/** scale */
	public void setScale(float x, float y) {
		scaleX = x;
		scaleY = y;
	}

	/** colour */
	public void setColor(float r, float g, float b, float a) {
		color.red = r;
		color.green = g;
		color.blue = b;
		color.alpha = a;
	}

	/** the colour to draw with: own colour, alpha times the parent's */
	protected Color tint(float parentAlpha) {
		Color tint = new Color(color);
		tint.alpha *= parentAlpha;
		return tint;
	}

	/** the actor hit at (x, y) in local coordinates, or null */
	public Actor hit(float x, float y, boolean touchable) {
		if (touchable && this.touchable != Touchable.enabled || !visible) return null;
		return x >= 0 && x < getWidth() && y >= 0 && y < getHeight() ? this : null;
	}

	/** parent coordinates to local ones, in place */
	public Vector2 parentToLocal(Vector2 v) {
		v.x = (v.x - x - originX) / scaleX + originX;
		v.y = (v.y - y - originY) / scaleY + originY;
		return v;
	}

	/** stage coordinates to local ones, in place */
	public Vector2 stageToLocalCoordinates(Vector2 v) {
		if (parent != null) parent.stageToLocalCoordinates(v);
		return parentToLocal(v);
	}
}
