// Stand-in for libGDX's Label: one line of text in its style's font, sized to the text.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Label extends Actor {
	/** LabelStyle: font a, colour b (null: white) */
	public static class LabelStyle {
		public BitmapFont font;
		public Color fontColor;

		public LabelStyle() {
		}

		public LabelStyle(BitmapFont font, Color color) {
			this.font = font;
			fontColor = color;
		}
	}

	/** the label's text, edited in place (then pack()) */
	public static class Text implements CharSequence {
		private final StringBuilder text = new StringBuilder();

		public Text append(String s) {
			text.append(s);
			return this;
		}

		/** set the length */
		public void setLength(int length) {
			text.setLength(length);
		}

		/** append a number */
		public Text append(int value) {
			text.append(value);
			return this;
		}

		public int length() {
			return text.length();
		}

		public char charAt(int index) {
			return text.charAt(index);
		}

		public CharSequence subSequence(int start, int end) {
			return text.subSequence(start, end);
		}

		@Override
		public String toString() {
			return text.toString();
		}
	}

	public final Text textBuffer = new Text();
	private LabelStyle style;

	public Label(CharSequence text, LabelStyle style) {
		this.style = style;
		setText(text);
	}

	/** set the text */
	public void setText(CharSequence text) {
		textBuffer.setLength(0);
		textBuffer.append(String.valueOf(text));
		pack();
	}

	/** set the style */
	public void setStyle(LabelStyle style) {
		// A null font is accepted and draws nothing; libGDX setStyle throws.
		this.style = style;
		pack();
	}

	/** the text or style changed: take the preferred size */
	public void pack() {
		setSize(getPrefWidth(), getPrefHeight());
	}

	/** preferred width */
	public float getPrefWidth() {
		return style.font == null ? 0 : style.font.textWidth(textBuffer);
	}

	/** preferred height */
	public float getPrefHeight() {
		return style.font == null ? 0 : style.font.lineHeight();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		BitmapFont font = style.font;
		if (font == null) return;
		Color tint = tint(parentAlpha);
		if (style.fontColor != null) tint.mulColor(style.fontColor);
		batch.setColor(tint);
		// One line, with no wrap or alignment; libGDX Label handles both.
		font.draw(batch, textBuffer, x, font.flipped() ? y : y + getHeight());
	}
}
