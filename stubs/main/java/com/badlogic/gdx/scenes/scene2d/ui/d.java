// Stand-in for libGDX's Label (also named Label): one line of text in its style's font, sized to the text.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.b_2;

public class d extends b_2 {
	/** LabelStyle: font a, colour b (null: white) */
	public static class a_2 {
		public com.badlogic.gdx.graphics.g2d.b a;
		public com.badlogic.gdx.graphics.b b;

		public a_2() {
		}

		public a_2(com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.b color) {
			a = font;
			b = color;
		}
	}

	/** the label's text, edited in place (then o()) */
	public static class Text implements CharSequence {
		private final StringBuilder text = new StringBuilder();

		/** append */
		public Text a(String s) {
			text.append(s);
			return this;
		}

		/** set the length */
		public void b(int length) {
			text.setLength(length);
		}

		/** append a number */
		public Text c(int value) {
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

	public final Text s = new Text();
	private a_2 style;

	public d(CharSequence text, a_2 style) {
		this.style = style;
		a(text);
	}

	/** set the text */
	public void a(CharSequence text) {
		s.b(0);
		s.a(String.valueOf(text));
		o();
	}

	/** set the style */
	public void a(a_2 style) {
		this.style = style;
		o();
	}

	/** the text or style changed: take the preferred size */
	public void o() {
		b(m(), n());
	}

	/** preferred width */
	public float m() {
		return style.a == null ? 0 : style.a.textWidth(s);
	}

	/** preferred height */
	public float n() {
		return style.a == null ? 0 : style.a.lineHeight();
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		com.badlogic.gdx.graphics.g2d.b font = style.a;
		if (font == null) return;
		com.badlogic.gdx.graphics.b tint = tint(parentAlpha);
		if (style.b != null) tint.mulColor(style.b);
		batch.setColor(tint);
		font.draw(batch, s, i_3, font.flipped() ? j_3 : j_3 + f());
	}
}
