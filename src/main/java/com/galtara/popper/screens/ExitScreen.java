/*
 * Exit confirmation screen built from BaseScreen's one-time buildUi. When
 * GameConfig.exitScreenEnabled is set, it shows a background, Yes and No buttons, and optionally a
 * share button. Otherwise it requests the application exit at once and only adds the main menu
 * background. The back key always requests exit.
 */
package com.galtara.popper.screens;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.popper.Assets;
import com.galtara.popper.BackgroundLoader;
import com.galtara.popper.GameConfig;
import com.galtara.popper.NavigationState;
import com.galtara.popper.ui.WidgetFactory;
import com.badlogic.gdx.Gdx;

public final class ExitScreen extends BaseScreen
{
	@Override
	protected final void buildUi(Group root)
	{
		if (GameConfig.exitScreenEnabled)
		{
			// Records the screen as OTHER in the shared navigation state, with both extra values
			// zero.
			NavigationState.getInstance().setScreen(NavigationState.Screen.OTHER, 0, 0);

			// Background
			if (!BackgroundLoader.addBackground(root, BackgroundLoader.Background.EXIT))
			{
				TextureRegion background = new TextureRegion(Assets.assetManager.get("backgrounds/exit.png"));
				background.flip(false, true);

				Image image = new Image(background);
				image.setPosition(GameConfig.screenWidth / 2 - image.getWidth() / 2, GameConfig.screenHeight / 2 - image.getHeight() / 2);

				root.addActor(image);

				// Top label
				image = new Image(new TextureRegionDrawable(Assets.skin.atlas.findRegion("exit/exit-lbl")));
				// Half the layout width centres the label horizontally.
				image.setPosition(GameConfig.screenWidth / 2 - image.getWidth() / 2, 200);

				root.addActor(image);
			}

			// Buttons
			Image yesBtn = WidgetFactory.createLabel("exit/yes-btn", GameConfig.exitYesX, GameConfig.exitButtonsY);
			yesBtn.addListener(new ExitYesListener(this));

			Image noBtn = WidgetFactory.createLabel("exit/no-btn", GameConfig.exitNoX, GameConfig.exitButtonsY);
			noBtn.addListener(new ExitNoListener(this));

			// The share button is shown only when showShareOnExit is set.
			if (GameConfig.showShareOnExit)
			{
				Image btn = WidgetFactory.createLabel("social/share-btn", 10, 10);
				btn.addListener(new ShareListener(this));
				root.addActor(btn);
			}

			// Add the buttons
			root.addActor(yesBtn);
			root.addActor(noBtn);
		}
		else
		{
			Gdx.app.exit();
			BackgroundLoader.addBackground(root, BackgroundLoader.Background.MAIN_MENU);
		}
	}

	@Override
	protected final void onBackPressed()
	{
		Gdx.app.exit();
	}
}
