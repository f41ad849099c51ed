// Stand-in for libGDX's ApplicationAdapter: an ApplicationListener that does nothing.
package com.badlogic.gdx;

public class ApplicationAdapter implements ApplicationListener {
	public void create() {}
	public void resize(int width, int height) {}
	public void render() {}
	public void pause() {}
	public void resume() {}
	public void dispose() {}
}
