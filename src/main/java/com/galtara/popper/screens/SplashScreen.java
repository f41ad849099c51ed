package com.galtara.popper.screens;

import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.p;
import com.badlogic.gdx.scenes.scene2d.i;
import com.badlogic.gdx.scenes.scene2d.ui.c;

public final class SplashScreen implements p
{
	public interface LoadCallback
	{
		void onLoaded();
	}

	private i stage;
	private c logo;
	private LoadCallback callback;
	private com.badlogic.gdx.a.e assets;

	public SplashScreen(com.badlogic.gdx.a.e assets, LoadCallback callback)
	{
		this.callback = callback;
		this.assets = assets;
	}

	@Override
	public final void a()
	{
		o texture = new o(com.badlogic.gdx.h.e.b("splash.png"));
		texture.b(o.a_2.Linear, o.a_2.Linear);

		this.logo = new c(texture);
		this.stage = new i(new com.badlogic.gdx.utils.c.a_2(Viewport.worldWidth, Viewport.worldHeight));

		this.stage.a(this.logo);
	}

	@Override
	public final void a(float delta)
	{
		com.badlogic.gdx.h.g.glClear(16384);
		// Clear colour set after glClear takes effect from the next frame on.
		com.badlogic.gdx.h.g.glClearColor(1, 1, 1, 1);

		// Check if loading is finished
		if (assets.a() && callback != null)
		{
			callback.onLoaded();
		}

		// Recentres the logo each frame so it follows viewport size changes.
		logo.a((stage.b.b - logo.e()) / 2, (stage.b.c - logo.f()) / 2);

		stage.a(delta);
		stage.a();
	}

	@Override
	public final void a(int width, int height)
	{
		stage.b.a(width, height);
	}

	@Override
	public final void b()
	{
		com.badlogic.gdx.h.d.a(null);
	}

	@Override
	public final void c()
	{
		this.stage.c();
	}
}
