package com.galtara.popper.screens;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.aa;
import com.badlogic.gdx.math.t;
import com.badlogic.gdx.scenes.scene2d.e;

public abstract class CameraActor extends e
{
	private aa position = new aa();

	/**
	 * Get the current screen projection
	 */
	public abstract Matrix4 getProjection();

	@Override
	public final void a(float delta)
	{
		Matrix4 m = this.getProjection();

		// Translation column
		position.a = m.b[12];
		position.b = m.b[13];
		position.c = m.b[14];

		// Scale along each axis
		float scaleX = t.f(m.b[4]) && t.f(m.b[8])
				? Math.abs(m.b[0])
				: (float) Math.sqrt(m.b[0] * m.b[0]
					+ m.b[4] * m.b[4]
					+ m.b[8] * m.b[8]);

		float scaleY = t.f(m.b[1]) && t.f(m.b[9])
				? Math.abs(m.b[5])
				: (float) Math.sqrt(m.b[1] * m.b[1]
					+ m.b[5] * m.b[5]
					+ m.b[9] * m.b[9]);

		this.d(scaleX, scaleY);
		this.a(this.position.a, this.position.b);

		// The actor is updated from the projection before its normal action processing.
		super.a(delta);
	}
}
