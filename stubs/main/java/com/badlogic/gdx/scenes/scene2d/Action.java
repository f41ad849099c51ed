// Stand-in for libGDX's scene2d Action (also named a_2): something an actor runs each act until it says done.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
	/** the actor running it */
	public Actor a;

	/** act; true when done */
	public abstract boolean a(float delta);

	/** restart */
	public void a() {
	}

	public void setActor(Actor actor) {
		a = actor;
	}
}
