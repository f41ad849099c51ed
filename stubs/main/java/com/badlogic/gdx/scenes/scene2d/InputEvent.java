// Stand-in for libGDX's InputEvent: what a touch carries to the listeners.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent {
	public Stage stage;
	/** the actor whose listener gets the event */
	public Actor listenerActor;
	/** set when the stage takes the touch away (another listener took it over) */
	public boolean cancelled;
}
