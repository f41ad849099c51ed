/*
 * Common base for the game's scene2d screens. The constructor creates a ScreenCamera and a stage
 * on a ScreenViewport. show attaches the camera as the stage's root group and lets the subclass
 * build its UI inside it once. render draws the bubble background and then the stage each frame.
 * Input goes to the stage from show until hide.
 */
package com.galtara.popper.screens;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.galtara.popper.GameConfig;
import com.galtara.popper.services.InterstitialAdService;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public abstract class BaseScreen implements Screen
{
	protected CameraActor camera;
	protected Stage stage;

	BubbleBackground background = new BubbleBackground();
	boolean needsSetup = true;
	Matrix4 projection = new Matrix4();

	public BaseScreen()
	{
		this.camera = new ScreenCamera(this);

		OrthographicCamera cam = new OrthographicCamera();
		cam.setToOrtho();

		this.stage = new Stage(new ScreenViewport(cam));
	}

	protected abstract void buildUi(Group root);

	protected abstract void onBackPressed();

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(GameConfig.bgRed, GameConfig.bgGreen, GameConfig.bgBlue, 1);
		Gdx.gl.glClear(16384);

		// Screen projection combined with the letterbox transform
		this.projection.setToOrtho(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		// Multiplying in the camera's letterbox matrix makes the background drawn next use world
		// units, through the same transform the camera actor applies to the UI.
		this.projection.mul(camera.getProjection());

		stage.batch.setProjectionMatrix(this.projection);

		// Draw the background
		background.draw(stage.batch);

		stage.act(delta);
		stage.draw();
	}

	@Override
	public final void show()
	{
		InterstitialAdService.getInstance().onRemoveNativeAds();
		Gdx.input.setInputProcessor(stage);

		// With this guard, showing the screen again only rewires input. It does not add a second
		// camera, UI tree or back listener.
		if (needsSetup)
		{
			needsSetup = false;

			this.stage.addActor(camera);
			buildUi(camera);
			stage.addListener(new BackKeyListener(this));
		}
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
		System.out.println("Screen dispose");
		this.stage.dispose();
	}
}
