package com.galtara.popper.ui;

/**
 * Label whose number eases toward a target and is drawn as text, the value, then suffix.
 */
public class CountingLabel extends com.badlogic.gdx.scenes.scene2d.ui.d {
	protected int target;
	protected float currentValue;
	
	private String text = "";

	public String suffix = "";
	
	protected int displayedValue;
	
	public CountingLabel(com.badlogic.gdx.scenes.scene2d.ui.d.a_2 style) {
		super("", style);
		
		s.c(0);
		
		displayedValue = 0;
	}
	
	public static int digitCount(final int i) {
		// log10 gives the count for positive values; 0 is special-cased to 1 since log10(0) is
		// infinite.
		return i == 0 ? 1 : ((int) (Math.log10(i) + 1));
	}

	private void animateTo(float v) {
		// Both old and new values are rounded by adding 0.5 before truncation, so 2.6 shows as 3.
		int old = (int) (currentValue + 0.5f);
		
		displayedValue = (int) (v + 0.5f);
		
		// The text is rebuilt only when the rounded value changes, sparing a rebuild every frame.
		if (old != displayedValue) {
			s.b(0);
			s.a(text);
			s.c(displayedValue);
			s.a(suffix);
			o();
		}
		
		currentValue = v;
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		
		// ease the shown value a tenth of the way toward the target each frame
		animateTo(currentValue + (target - currentValue) * 0.1f);
		if (s != null && s.length() > 0) {
			b(m(), n());
		}
	}
	
	public final void countTo(int target) {
		this.target = target;
	}
	
	/**
	 * Sets the value at once with no easing, since current and target both become value.
	 */
	public final void setValue(int value) {
		target = value;
		animateTo(value);
	}
}
