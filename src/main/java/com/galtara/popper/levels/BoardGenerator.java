/*
 * Contract for filling a caller-owned int grid from an integer seed.
 */
package com.galtara.popper.levels;

public interface BoardGenerator {
	
	public abstract void generate(int seed, int[][] board);
	
}
