// Stand-in for libGDX's scene2d Action: something an actor runs each act until it says done.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
	/** the actor running it */
	public Actor actor;

	/** act; true when done */
	public abstract boolean act(float delta);

	public void restart() {
	}

	public void setActor(Actor actor) {
		this.actor = actor;
	}
}
