// Stand-in for libGDX's scene2d Group: an actor holding children, drawn and hit-tested
// through its position, origin and scale, children in order (hit test in reverse).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

public class Group extends Actor {
	public final List<Actor> children = new ArrayList<>();

	/** add a child (removing it from its old parent) */
	public void addActor(Actor child) {
		// Re-adding a child moves it to the end; libGDX leaves it in place.
		child.remove();
		children.add(child);
		child.parent = this;
		child.setStage(stage);
	}

	public boolean removeActor(Actor child) {
		if (!children.remove(child)) return false;
		child.parent = null;
		child.setStage(null);
		return true;
	}

	/** remove every child */
	public void clearChildren() {
		for (Actor child : new ArrayList<>(children)) removeActor(child);
	}

	@Override
	void setStage(Stage stage) {
		super.setStage(stage);
		for (Actor child : children) child.setStage(stage);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		for (Actor child : new ArrayList<>(children)) child.act(delta);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		Matrix4 old = new Matrix4().set(batch.getTransformMatrix());
		// translate(x + origin) x scale x translate(-origin)
		Matrix4 local = new Matrix4();
		local.val[0] = scaleX;
		local.val[5] = scaleY;
		local.val[12] = x + originX - scaleX * originX;
		local.val[13] = y + originY - scaleY * originY;
		batch.setTransformMatrix(new Matrix4().set(old).mul(local));
		float alpha = parentAlpha * color.alpha;
		for (Actor child : new ArrayList<>(children)) {
			if (child.visible) child.draw(batch, alpha);
		}
		batch.setTransformMatrix(old);
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (touchable && this.touchable == Touchable.disabled || !visible) return null;
		for (int k = children.size() - 1; k >= 0; k--) {
			Actor child = children.get(k);
			Vector2 v = child.parentToLocal(new Vector2(x, y));
			Actor hit = child.hit(v.x, v.y, touchable);
			if (hit != null) return hit;
		}
		return super.hit(x, y, touchable);
	}
}
