/*
 * Describes one colored board tile: its type, its column, its horizontal position and its vertical
 * span, with previous copies of position and span, plus a sprite from the shared atlas chosen by
 * type.
 */
package com.galtara.popper.board;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.galtara.popper.Assets;

public final class Tile {
	
	public int type;
	
	public int column;
	
	public float x;
	
	public float top;
	
	public float prevTop;
	
	public float prevX;
	
	public float scale = 1f;
	
	public float offset = 0;
	
	public float bottom;
	
	public float prevBottom;
	
	TextureRegion sprite;
	
	public boolean locked;
	
	public final float getCenter(){
		// Midpoint of top (end - length) and bottom (end + length), which always equals end.
		return (this.bottom + this.top) / 2f;
	}
	
	/**
	 * Spans from end - length to end + length, so length is half the height; the previous values
	 * are reset to match the new span.
	 */
	public final void setSpan(float end, float length){
		this.top = end - length;
		this.prevTop = this.top;
		this.bottom = end + length;
		this.prevBottom = this.bottom;
	}
	
	public Tile(int type, int column, float x, float end, float length){
		this.type = type;
		this.column = column;
		this.x = x;
		this.prevX = this.x;
		setSpan(end, length);
		this.locked = false;
		// Only types 0 to 5 get a sprite; any other type leaves sprite null.
		switch (this.type) {
			case 0:
				this.sprite = Assets.atlas.findRegion("new_red");
				break;
			case 1:
				this.sprite = Assets.atlas.findRegion("new_green");
				break;
			case 2:
				this.sprite = Assets.atlas.findRegion("new_blue");
				break;
			case 3:
				this.sprite = Assets.atlas.findRegion("new_cyan");
				break;
			case 4:
				this.sprite = Assets.atlas.findRegion("new_magenta");
				break;
			case 5:
				this.sprite = Assets.atlas.findRegion("new_yellow");
				break;
		}
	}
	
}
