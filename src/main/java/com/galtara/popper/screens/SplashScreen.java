package com.galtara.popper.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class SplashScreen implements Screen
{
	public interface LoadCallback
	{
		void onLoaded();
	}

	private Stage stage;
	private Image logo;
	private LoadCallback callback;
	private com.badlogic.gdx.assets.AssetManager assets;

	public SplashScreen(com.badlogic.gdx.assets.AssetManager assets, LoadCallback callback)
	{
		this.callback = callback;
		this.assets = assets;
	}

	@Override
	public final void show()
	{
		Texture texture = new Texture(com.badlogic.gdx.Gdx.files.internal("splash.png"));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		this.logo = new Image(texture);
		this.stage = new Stage(new com.badlogic.gdx.utils.viewport.FitViewport(Viewport.worldWidth, Viewport.worldHeight));

		this.stage.addActor(this.logo);
	}

	@Override
	public final void render(float delta)
	{
		com.badlogic.gdx.Gdx.gl.glClear(16384);
		// Clear colour set after glClear takes effect from the next frame on.
		com.badlogic.gdx.Gdx.gl.glClearColor(1, 1, 1, 1);

		// Check if loading is finished
		if (assets.update() && callback != null)
		{
			callback.onLoaded();
		}

		// Recentres the logo each frame so it follows viewport size changes.
		logo.setPosition((stage.viewport.worldWidth - logo.getWidth()) / 2, (stage.viewport.worldHeight - logo.getHeight()) / 2);

		stage.act(delta);
		stage.draw();
	}

	@Override
	public final void resize(int width, int height)
	{
		stage.viewport.update(width, height);
	}

	@Override
	public final void hide()
	{
		com.badlogic.gdx.Gdx.input.setInputProcessor(null);
	}

	@Override
	public final void dispose()
	{
		this.stage.dispose();
	}
}
