package com.galtara.popper.ui;

import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.galtara.popper.Assets;
import com.galtara.ui.ButtonEffects;

/**
 * Builds labels and buttons that carry the press effect and play the button sound.
 */
public final class WidgetFactory extends ButtonEffects {
	public static com.badlogic.gdx.scenes.scene2d.ui.c createLabel(
		String name, float width, float height
	) {
		n.a_2 style = Assets.skin.b.a(name);
		com.badlogic.gdx.scenes.scene2d.ui.c label  = 
			new com.badlogic.gdx.scenes.scene2d.ui.c(style);
		ButtonEffects.addPressEffect(label);
		label.a(width, height);
		// The added action plays the button-press sound.
		label.a(new CloseAction());
		return label;
	}
	
	public static void attachExitListener(
		b_2 button
	) {
		ButtonEffects.addPressEffect(button);
		button.a(new DismissAction());
	}
}
