/*
 * Scene2d group that, on every act, copies the translation and per-axis scale of the subclass's
 * projection matrix onto itself. Child actors laid out in world units are then drawn through that
 * transform.
 */
package com.galtara.popper.screens;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;

public abstract class CameraActor extends Group
{
	private Vector3 position = new Vector3();

	/**
	 * Get the current screen projection
	 */
	public abstract Matrix4 getProjection();

	@Override
	public final void act(float delta)
	{
		Matrix4 m = this.getProjection();

		// Translation column
		position.x = m.val[12];
		position.y = m.val[13];
		position.z = m.val[14];

		// Scale along each axis
		float scaleX = MathUtils.isZero(m.val[4]) && MathUtils.isZero(m.val[8])
				? Math.abs(m.val[0])
				: (float) Math.sqrt(m.val[0] * m.val[0]
					+ m.val[4] * m.val[4]
					+ m.val[8] * m.val[8]);

		float scaleY = MathUtils.isZero(m.val[1]) && MathUtils.isZero(m.val[9])
				? Math.abs(m.val[5])
				: (float) Math.sqrt(m.val[1] * m.val[1]
					+ m.val[5] * m.val[5]
					+ m.val[9] * m.val[9]);

		this.setScale(scaleX, scaleY);
		this.setPosition(this.position.x, this.position.y);

		super.act(delta);
	}
}
