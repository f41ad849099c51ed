// Stand-in for libGDX's Game: an ApplicationListener that hands frames to the current Screen.
package com.badlogic.gdx;

public abstract class Game implements ApplicationListener {
	private Screen screen;

	public void resize(int width, int height) {
		if (screen != null) screen.resize(width, height);
	}

	public void render() {
		if (screen != null) screen.render(Gdx.graphics.getDeltaTime());
	}

	/**
	 * Does nothing here; libGDX's Game passes pause and resume to the screen.
	 */
	public void pause() {}

	public void resume() {}

	public void dispose() {
		if (screen != null) screen.hide();
	}

	/** Set screen: hides the old one, shows and sizes the new one. */
	public void setScreen(Screen next) {
		if (screen != null) screen.hide();
		screen = next;
		if (next != null) {
			next.show();
			next.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		}
	}

	public Screen getScreen() {
		return screen;
	}
}
