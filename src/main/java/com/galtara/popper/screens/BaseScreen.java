package com.galtara.popper.screens;

import com.badlogic.gdx.graphics.l;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.p;
import com.badlogic.gdx.scenes.scene2d.e;
import com.badlogic.gdx.scenes.scene2d.i;
import com.galtara.popper.GameConfig;
import com.galtara.popper.services.InterstitialAdService;

public abstract class BaseScreen implements p
{
	protected CameraActor camera;
	protected i stage;

	BubbleBackground background = new BubbleBackground();
	boolean needsSetup = true;
	Matrix4 projection = new Matrix4();

	public BaseScreen()
	{
		this.camera = new ScreenCamera(this);

		l cam = new l();
		cam.b();

		this.stage = new i(new com.badlogic.gdx.utils.c.c(cam));
	}

	protected abstract void buildUi(e root);

	protected abstract void onBackPressed();

	@Override
	public void a(float delta)
	{
		com.badlogic.gdx.h.g.glClearColor(GameConfig.bgRed, GameConfig.bgGreen, GameConfig.bgBlue, 1);
		// 16384 is the GL colour buffer bit.
		com.badlogic.gdx.h.g.glClear(16384);

		// Screen projection combined with the letterbox transform
		this.projection.a(com.badlogic.gdx.h.b.a(), com.badlogic.gdx.h.b.b());
		this.projection.b(camera.getProjection());

		stage.c.a(this.projection);

		// Draw the background
		background.draw(stage.c);

		stage.a(delta);
		stage.a();
	}

	@Override
	public final void a()
	{
		InterstitialAdService.getInstance().onRemoveNativeAds();
		com.badlogic.gdx.h.d.a(stage);

		// UI is built once on first show; later shows only reattach input.
		if (needsSetup)
		{
			needsSetup = false;

			this.stage.a(camera);
			buildUi(camera);
			stage.a(new BackKeyListener(this));
		}
	}

	@Override
	public final void a(int width, int height)
	{
		stage.b.a(width, height);
	}

	@Override
	public final void b()
	{
		// Drops input focus so a hidden screen no longer receives events.
		com.badlogic.gdx.h.d.a(null);
	}

	@Override
	public final void c()
	{
		System.out.println("Screen dispose");
		this.stage.c();
	}
}
