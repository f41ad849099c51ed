/*
 * Builds the list of board generators for levels: one uniform generator followed by eleven
 * weighted ones. Boards hold colors 1 to 6 with 0 as empty. Both generators fill 10 by 10 cells
 * from an XorShiftRandom seeded by the caller, so the same seed gives the same board. Each
 * weighted generator copies its settings, so later edits to a reused settings object do not reach
 * generators already added.
 */
package com.galtara.popper.levels;

import com.badlogic.gdx.utils.Array;
import java.util.Arrays;

public final class Levels {

	public static Levels instance;
	
	public Array<BoardGenerator> generators = new Array<BoardGenerator>();

	public Levels() {
		generators.add(new RandomGenerator());
		
		generators.add(new WeightedGenerator(new WeightedGenerator.WeightedSettings(3)));
		generators.add(new WeightedGenerator(new WeightedGenerator.WeightedSettings(4)));
		// With up and down at 0, the color of the cell above gets zero weight for inner cells,
		// while left and right neighbours raise their color's odds by 1.3.
		WeightedGenerator.WeightedSettings s = new WeightedGenerator.WeightedSettings(4)
				  .setDiagonal(0);
		s.up = s.down = 0f;
		s.right = s.left = 1.3f;
		generators.add(new WeightedGenerator(s));
		s = new WeightedGenerator.WeightedSettings(4)
				  .setDiagonal(.1f);
		s.left = s.right = .1f;
		generators.add(new WeightedGenerator(s));
		s = new WeightedGenerator.WeightedSettings(4)
				  .setDiagonal(0f);
			s.up = s.right = s.down = s.left = 1.3f;
		generators.add(new WeightedGenerator(s));
		s = new WeightedGenerator.WeightedSettings(4)
			  .setDiagonal(3)
			  .setOrthogonal(0);
		generators.add(new WeightedGenerator(s));
		// Changing size here leaves the generator added just above unchanged, because the
		// WeightedGenerator constructor copied the settings.
		s.size = 5;
		generators.add(new WeightedGenerator(s));
		s.size = 5;
		s.setDiagonal(2)
		  .setOrthogonal(1);
		generators.add(new WeightedGenerator(s));
		s.size = 5;
		s.setDiagonal(1.3f)
		  .setOrthogonal(1);
		generators.add(new WeightedGenerator(s));
		s.size = 5;
		s.setDiagonal(1)
		  .setOrthogonal(2);
		generators.add(new WeightedGenerator(s));
		s.size = 5;
		s.setDiagonal(1)
		  .setOrthogonal(1.2f);
		generators.add(new WeightedGenerator(s));
	}
	
	private final static class WeightedGenerator implements BoardGenerator {

		final WeightedSettings settings;
		
		public WeightedGenerator(WeightedSettings settings) {
			this.settings = new WeightedSettings(settings);
		}
		
		@Override
		public final void generate(int seed, int[][] board) {
			XorShiftRandom rnd = new XorShiftRandom(seed);
			int[] colors = new int[]{1,2,3,4,5,6};
			int[] select = new int[]{1,2,3,4,5,6};
			float[] chosen = new float[6];
			float[] weights = new float[6];
			// Cells not yet written must read as empty, whatever the board held before.
			for (int[] row : board) Arrays.fill(row, 0);
			// pick settings.size distinct colors
			int end = 6;
			// Partial shuffle: each round draws from the first end entries of select, marks that
			// color, then swaps it past the shrinking end so it cannot be drawn again. With size 3
			// and a first draw of index 4, color 5 is marked and moves to slot 5. A size above 6
			// reaches nextInt(0) and throws ArithmeticException.
			for(int i = 0; i < settings.size; i++){
				int rand = rnd.nextInt(end--);
				int picked = select[rand];
				chosen[picked - 1] = 1;
				select[rand] = select[end];
				select[end] = picked;
			}
			
			for(int y = 0; y < 10; ++y){
				for(int x = 0; x < 10; ++x){
					// Each cell starts from the chosen colors only, at weight 1 each, so unchosen
					// colors stay at zero.
					for(int i = 0; i < 6; ++i){
						weights[i] = chosen[i];
					}
				
					// Cells on the outer ring skip neighbour weighting and draw from the chosen
					// colors evenly; the guard also keeps the y±1 and x±1 reads inside the board.
					if (!(y <= 0 || x <= 0 || y >= 9 || x >= 9)) {
						
						// Cells below and right are not yet written in this pass, so they are
						// still empty.
						if (board[y + 1][x] != 0) {
							weights[board[y + 1][x] - 1] *= settings.down;
						}
						if (board[y - 1][x] != 0) {
							weights[board[y - 1][x] - 1] *= settings.up;
						}
						
						if (board[y][x + 1] != 0) {
							weights[board[y][x + 1] - 1] *= settings.right;
						}
						if (board[y][x - 1] != 0) {
							weights[board[y][x - 1] - 1] *= settings.left;
						}
						
						if (board[y + 1][x + 1] != 0) {
							weights[board[y + 1][x + 1] - 1] *= settings.downRight;
						}
						if (board[y + 1][x - 1] != 0) {
							weights[board[y + 1][x - 1] - 1] *= settings.downLeft;
						}
						if (board[y - 1][x - 1] != 0) {
							weights[board[y - 1][x - 1] - 1] *= settings.upLeft;
						}
						if (board[y - 1][x + 1] != 0) {
							weights[board[y - 1][x + 1] - 1] *= settings.upRight;
						}
					}
					
					// Select color
					int[] row = board[y];
					float total = 0;
					for (float f : weights) {
					    total += f;
					}
					
					// Maps next(), roughly -1 to 1 after dividing by Long.MAX_VALUE, into 0 to
					// total. For weights {1,0,1,0,0,1}, total is 3; a random of 1.5 passes index 0
					// leaving 0.5, passes index 1, stops at index 2 and writes color 3.
					double random = (((double) rnd.next() / Long.MAX_VALUE) + 1.0) / 2.0 * total;
					// Fallback used when random lands at or past total and no bucket matches:
					// index 5, written as color 6.
					int color = 5;
					for(int i = 0; i < 6; ++i){
						if(0 <= random && random < weights[i]){
							color = i;
							break;
						}
						random -= weights[i];
					}
					
					row[x] = colors[color];
				}
			}
		}
		
		final static class WeightedSettings {
			
			// weight multipliers applied per neighbour color
			public float up = 1f;
			public float down = 1f;
			public float left = 1f;
			public float right = 1f;
			public float upLeft = 1f;
			public float upRight = 1f;
			public float downLeft = 1f;
			public float downRight = 1f;
			/**
			 * Number of distinct colors picked per board; at most 6.
			 */
			public int size = 6;
			
			public WeightedSettings(int size){
				this.size = size;
			}
			
			public WeightedSettings(){
			}
			
			public WeightedSettings(WeightedSettings from){
				up = from.up;
				down = from.down;
				left = from.left;
				right = from.right;
				upLeft = from.upLeft;
				upRight = from.upRight;
				downLeft = from.downLeft;
				downRight = from.downRight;
				size = from.size;
			}
			
			public final WeightedSettings setOrthogonal(float multiplier){
				left = multiplier;
				right = multiplier;
				up = multiplier;
				down = multiplier;
				return this;
			}
			
			/**
			 *
			 * Sets probability multiplier for all diagonal neighbours<br>
			 * (cross) pattern
			 * <pre>
			 *   1   1
			 *     1 
			 *   1   1
			 * </pre>
			 */
			public final WeightedSettings setDiagonal(float multiplier){
				upLeft = multiplier;
				upRight = multiplier;
				downLeft = multiplier;
				downRight = multiplier;
				return this;
			}
		}
	}
	
	private final static class RandomGenerator implements BoardGenerator {
		
		@Override
		public final void generate(int seed, int[][] board) {
			XorShiftRandom rnd = new XorShiftRandom(seed);
			int random = 0;
			// Writes all 100 cells with nextInt(6) + 1, so no clearing is needed and any color
			// from 1 to 6 can appear. Seed 0 keeps the xorshift state at zero, giving a board of
			// all 1s.
			for(int j = 0; j < 10; ++j){
				for(int i = 0; i < 10; ++i){
					random = rnd.nextInt(6);
					board[j][i] = random + 1;
				}
			}
		}
	}
}
