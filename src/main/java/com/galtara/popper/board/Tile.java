package com.galtara.popper.board;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.galtara.popper.Assets;

public final class Tile {
	
	public int type;
	
	public int size;
	
	public float initialValue;
	
	public float span;
	
	public float initialSpan;
	
	public float value;
	
	public float scale = 1f;
	
	public float offset = 0;
	
	public float sum;
	
	public float initialSum;
	
	TextureRegion sprite;
	
	public boolean locked;
	
	public final float getCenter(){
		// Midpoint of span (end - length) and sum (end + length), which always equals end.
		return (this.sum + this.span) / 2f;
	}
	
	/**
	 * Stores both current and initial copies so animations can later return to the starting
	 * extent.
	 */
	public final void setSpan(float end, float length){
		this.span = end - length;
		this.initialSpan = this.span;
		this.sum = end + length;
		this.initialSum = this.sum;
	}
	
	public Tile(int type, int size, float value, float end, float length){
		this.type = type;
		this.size = size;
		this.initialValue = value;
		this.value = this.initialValue;
		setSpan(end, length);
		this.locked = false;
		// type is 0-based, while board cells from the generators hold 1 to 6; any other type
		// leaves sprite null.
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
