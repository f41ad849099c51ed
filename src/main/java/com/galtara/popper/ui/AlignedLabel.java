/*
 * Counting label that holds a right or centre anchor while its animated number changes digit
 * count. setPosition and setX record the requested x as targetX; after each frame's counting step
 * in act, a change in digit count moves the label so its right edge or centre sits on that anchor.
 * Left alignment keeps x as set.
 */
package com.galtara.popper.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public final class AlignedLabel extends CountingLabel {
	/**
	 * Anchor x recorded by setPosition and setX, kept apart from the label's actual x.
	 */
	protected float targetX;
	protected float targetY;
	
	protected float lastValue = 0;
	
	protected int alignment;
	
	public final static class Alignment {
		public final static int LEFT = 1;
		public final static int RIGHT = 2;
		public final static int CENTER = 3;
		
		protected Alignment() {}
		
		private final static int[] ALL = {
			LEFT, RIGHT, CENTER
		};
	}
	
	public AlignedLabel(
		int alignment, 
		Label.LabelStyle style
	) {
		super(style);
		this.alignment = alignment;
	}
	
	@Override
	public final void act(float delta) {
		super.act(delta);
		
		// the width changes with the digit count, so re-align then
		if (digitCount(displayedValue) != lastValue) {
			
			if (alignment == Alignment.RIGHT) {
				// super.setX skips this class's override, which would replace targetX with the
				// shifted x; for targetX 100 and width 40 the label moves to x 60.
				super.setX(targetX - getWidth());
			} else if (alignment == Alignment.CENTER) {
				super.setX(targetX - getWidth() / 2f);
			}
			
			lastValue = digitCount(displayedValue);
		}
	}
	
	@Override
	public final void setPosition(float x, float y) {
		super.setPosition(x, y);
		targetX = x;
		targetY = y;
	}
	
	@Override
	public final void setX(float x) {
		super.setX(x);
		targetX = x;
	}
}
