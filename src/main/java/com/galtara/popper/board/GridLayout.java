package com.galtara.popper.board;

/**
 * The board's square grid in world units. The world is y-down and row 0 is the bottom row, so rows
 * count up from the grid's lower edge, y + height, where falling bubbles come to rest.
 */
public final class GridLayout {
	public float x;
	public float y;
	public float width;
	public float height;
	public float cellSize;

	public GridLayout(float x, float y, float width, float height, float cellSize) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.cellSize = cellSize;
	}

	/** Centre x of column i. */
	public final float columnX(int i) {
		// With x = 0 and cellSize 48, column 2's centre is 0 + 2.5 * 48 = 120.
		return x + (i + 0.5f) * cellSize;
	}

	/** Centre y of row j. */
	public final float rowY(int j) {
		// With y = 100, height 480 and cellSize 48, row 0's centre is 556 and row 9's is 124.
		return getTop() - (j + 0.5f) * cellSize;
	}

	/** The edge under row 0 (the largest y of the grid). */
	public final float getTop() {
		return y + height;
	}

	/** Centre y of a row, as rowY. */
	public final float offsetOf(int row) {
		return rowY(row);
	}
}
