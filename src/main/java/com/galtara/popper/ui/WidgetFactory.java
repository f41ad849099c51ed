/*
 * Static helpers that give actors the shared press effect and a click listener that plays the
 * button-press sound.
 */
package com.galtara.popper.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galtara.popper.Assets;
import com.galtara.ui.ButtonEffects;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class WidgetFactory extends ButtonEffects {
	public static Image createLabel(
		String name, float width, float height
	) {
		// Looks up the region by name in the shared skin's texture atlas.
		TextureAtlas.AtlasRegion style = Assets.skin.atlas.findRegion(name);
		Image label  = 
			new Image(style);
		ButtonEffects.addPressEffect(label);
		// The width and height arguments are used as the x and y position, not as size.
		label.setPosition(width, height);
		label.addListener(new CloseAction());
		return label;
	}
	
	public static void attachExitListener(
		Actor button
	) {
		ButtonEffects.addPressEffect(button);
		button.addListener(new DismissAction());
	}
}
