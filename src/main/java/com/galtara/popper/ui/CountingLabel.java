/*
 * Label whose number eases toward a target each frame and is shown as prefix, value and suffix.
 * countTo sets only the target, which act approaches by a tenth of the remaining gap per frame;
 * setValue jumps straight there. animateTo rounds the value and rebuilds text and size only when
 * the rounded number changes.
 */
package com.galtara.popper.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class CountingLabel extends Label {
	protected int target;
	protected float currentValue;
	
	private String text = "";

	public String suffix = "";
	
	protected int displayedValue;
	
	public CountingLabel(Label.LabelStyle style) {
		super("", style);
		
		// The initial text 0 matches displayedValue before any animation runs.
		textBuffer.append(0);
		
		displayedValue = 0;
	}
	
	public static int digitCount(final int i) {
		// Zero is special-cased to 1; 9 gives log10 0.95 plus 1, cast to 1, and 10 gives 2.
		return i == 0 ? 1 : ((int) (Math.log10(i) + 1));
	}

	private void animateTo(float v) {
		// Adding 0.5 before truncating rounds a non-negative value half up, so 26.6 shows 27.
		int old = (int) (currentValue + 0.5f);
		
		displayedValue = (int) (v + 0.5f);
		
		if (old != displayedValue) {
			textBuffer.setLength(0);
			textBuffer.append(text);
			textBuffer.append(displayedValue);
			textBuffer.append(suffix);
			pack();
		}
		
		currentValue = v;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		
		// ease the shown value a tenth of the way toward the target each frame
		animateTo(currentValue + (target - currentValue) * 0.1f);
		if (textBuffer != null && textBuffer.length() > 0) {
			setSize(getPrefWidth(), getPrefHeight());
		}
	}
	
	/**
	 * Only the target changes; act then closes ten percent of the gap each frame, so counting from
	 * 0 to 100 shows 10, 19, 27 and reaches 100 once the value passes 99.5.
	 */
	public final void countTo(int target) {
		this.target = target;
	}
	
	/**
	 * Setting the target as well leaves act no gap, so the jump sticks.
	 */
	public final void setValue(int value) {
		target = value;
		animateTo(value);
	}
}
