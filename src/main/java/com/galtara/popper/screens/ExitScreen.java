package com.galtara.popper.screens;

import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.scenes.scene2d.b.m;
import com.badlogic.gdx.scenes.scene2d.e;
import com.badlogic.gdx.scenes.scene2d.ui.c;
import com.galtara.popper.Assets;
import com.galtara.popper.BackgroundLoader;
import com.galtara.popper.GameConfig;
import com.galtara.popper.NavigationState;
import com.galtara.popper.ui.WidgetFactory;

public final class ExitScreen extends BaseScreen
{
	@Override
	protected final void buildUi(e root)
	{
		// Without this flag the screen immediately requests app exit and only shows the main menu
		// background.
		if (GameConfig.soundFlag)
		{
			NavigationState.getInstance().setScreen(NavigationState.Screen.OTHER, 0, 0);

			// Background
			if (!BackgroundLoader.addBackground(root, BackgroundLoader.Background.EXIT))
			{
				p background = new p((o) Assets.assetManager.a("backgrounds/exit.png"));
				// Flips the region vertically only.
				background.a(false, true);

				c image = new c(background);
				image.a(GameConfig.screenWidth / 2 - image.e() / 2, GameConfig.screenHeight / 2 - image.f() / 2);

				root.b(image);

				// Top label
				image = new c(new m(Assets.skin.b.a("exit/exit-lbl")));
				// 240 is half of a 480 wide layout, centring the label horizontally.
				image.a(240 - image.e() / 2, 200);

				root.b(image);
			}

			// Buttons
			c yesBtn = WidgetFactory.createLabel("exit/yes-btn", GameConfig.buttonX1, GameConfig.buttonY2);
			yesBtn.a(new ExitYesListener(this));

			c noBtn = WidgetFactory.createLabel("exit/no-btn", GameConfig.buttonX2, GameConfig.buttonY2);
			noBtn.a(new ExitNoListener(this));

			// The share button is shown only when musicOn is set.
			if (GameConfig.musicOn)
			{
				c btn = WidgetFactory.createLabel("social/share-btn", 10, 10);
				btn.a(new ShareListener(this));
				root.b(btn);
			}

			// Add the buttons
			root.b(yesBtn);
			root.b(noBtn);
		}
		else
		{
			com.badlogic.gdx.h.a.d();
			BackgroundLoader.addBackground(root, BackgroundLoader.Background.MAIN_MENU);
		}
	}

	@Override
	protected final void onBackPressed()
	{
		com.badlogic.gdx.h.a.d();
	}
}
