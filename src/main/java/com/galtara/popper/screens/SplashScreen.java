/*
 * Loading screen that shows splash.png centred in a fit viewport while the given AssetManager
 * loads, then hands over to the callback. show must run before render, resize or dispose, since it
 * creates the stage and logo.
 */
package com.galtara.popper.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.viewport.FitViewport;

public final class SplashScreen implements Screen
{
	public interface LoadCallback
	{
		void onLoaded();
	}

	private Stage stage;
	private Image logo;
	private LoadCallback callback;
	private AssetManager assets;

	public SplashScreen(AssetManager assets, LoadCallback callback)
	{
		this.callback = callback;
		this.assets = assets;
	}

	@Override
	public final void show()
	{
		Texture texture = new Texture(Gdx.files.internal("splash.png"));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		this.logo = new Image(texture);
		this.stage = new Stage(new FitViewport(Viewport.worldWidth, Viewport.worldHeight));

		this.stage.addActor(this.logo);
	}

	@Override
	public final void render(float delta)
	{
		Gdx.gl.glClear(16384);
		Gdx.gl.glClearColor(1, 1, 1, 1);

		// Check if loading is finished
		if (assets.update() && callback != null)
		{
			callback.onLoaded();
		}

		// The logo is recentred in world units on each frame.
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
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public final void dispose()
	{
		this.stage.dispose();
	}
}
