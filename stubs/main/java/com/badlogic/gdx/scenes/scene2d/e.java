// Stand-in for libGDX's scene2d Group (also named Group): an actor holding children, drawn and hit-tested
// through its position, origin and scale, children in order (hit test in reverse).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.z;

import java.util.ArrayList;
import java.util.List;

public class e extends b_2 {
	public final List<Actor> children = new ArrayList<>();

	/** add a child (removing it from its old parent) */
	public void b(Actor child) {
		child.o_();
		children.add(child);
		child.parent = this;
		child.setStage(a);
	}

	public boolean removeActor(Actor child) {
		if (!children.remove(child)) return false;
		child.parent = null;
		child.setStage(null);
		return true;
	}

	/** remove every child */
	public void d() {
		for (Actor child : new ArrayList<>(children)) removeActor(child);
	}

	@Override
	void setStage(i stage) {
		super.setStage(stage);
		for (Actor child : children) child.setStage(stage);
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		for (Actor child : new ArrayList<>(children)) child.a(delta);
	}

	@Override
	public void a(a_2 batch, float parentAlpha) {
		Matrix4 old = new Matrix4().set(batch.getTransformMatrix());
		// translate(x + origin) x scale x translate(-origin)
		Matrix4 local = new Matrix4();
		local.b[0] = scaleX;
		local.b[5] = scaleY;
		local.b[12] = i_3 + originX - scaleX * originX;
		local.b[13] = j_3 + originY - scaleY * originY;
		batch.setTransformMatrix(new Matrix4().set(old).mulRight(local));
		float alpha = parentAlpha * color.alpha;
		for (Actor child : new ArrayList<>(children)) {
			if (child.g_3) child.a(batch, alpha);
		}
		batch.setTransformMatrix(old);
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (touchable && f_3 == j.b || !g_3) return null;
		for (int k = children.size() - 1; k >= 0; k--) {
			Actor child = children.get(k);
			z v = child.parentToLocal(new z(x, y));
			Actor hit = child.hit(v.d, v.e, touchable);
			if (hit != null) return hit;
		}
		return super.hit(x, y, touchable);
	}
}
