package com.galtara.popper.board;

import com.galtara.popper.levels.Levels;

/**
 * The levels. Level n (from 1) is made by the generators of Levels in turn, seeded from n, so a
 * level always gives the same board. Its target is the score of a greedy play of that board
 * (always the largest group), scaled down from 50% on level 1 towards 90% on the last level, so a
 * player can reach it.
 */
public final class PieceTable {
	private static final int LEVELS = 120;

	public static int count() {
		return LEVELS;
	}

	public static LevelData createPiece(int level) {
		if (Levels.instance == null) {
			Levels.instance = new Levels();
		}
		// A generator fills board[y][x] with y = 0 at the top; the layout is [column][row] with row 0
		// at the bottom. The odd factor keeps the seed non-zero, which XorShiftRandom needs.
		int[][] board = new int[10][10];
		// The generators are used in turn: level 1 takes the first, and the count starts again
		// after the last. The product wraps in int arithmetic.
		Levels.instance.generators.get((level - 1) % Levels.instance.generators.size).generate(level * 0x9E3779B1, board);
		LevelData piece = new LevelData();
		piece.layout = new int[10][10];
		for (int y = 0; y < 10; y++) {
			for (int x = 0; x < 10; x++) {
				// The top row of the generated board becomes row 9: board[0][3] goes to
				// layout[3][9].
				piece.layout[x][9 - y] = board[y][x];
			}
		}
		// Integer steps, then rounded down to a multiple of 10. With a greedy score of 1000, level
		// 1 gives 500, and level 120 gives 50 + 4760 / 120 = 89, so 890.
		piece.target = greedyScore(piece.layout) * (50 + 40 * (level - 1) / LEVELS) / 100 / 10 * 10;
		return piece;
	}

	/**
	 * Plays the board as BoardScreen does, always popping the largest group of two or more: a group
	 * of n scores n * n * 5, the bubbles above fall to row 0 and the columns left close up to the
	 * right.
	 */
	static int greedyScore(int[][] layout) {
		// The layout itself is never written; each pop builds a new array.
		int[][] board = layout;
		int score = 0;
		while (true) {
			int[][] group = new int[10][10];
			int groups = 0;
			int best = 0;
			// Starting at 1 means lone bubbles never count. On equal sizes the first group found
			// wins.
			int bestSize = 1;
			for (int i = 0; i < 10; i++) {
				for (int j = 0; j < 10; j++) {
					if (board[i][j] != 0 && group[i][j] == 0) {
						// Group ids start at 1, because 0 in group marks a cell not yet visited.
						int size = fill(board, group, i, j, board[i][j], ++groups);
						if (size > bestSize) {
							bestSize = size;
							best = groups;
						}
					}
				}
			}
			// No group of two or more is left.
			if (best == 0) {
				return score;
			}
			score += bestSize * bestSize * 5;

			int[][] next = new int[10][10];
			// Columns are walked from the right. l counts the columns kept, so they fill columns
			// 9, 8, ... and empty ones drop out. m packs each column down to row 0.
			for (int i = 9, l = 0; i >= 0; i--) {
				int m = 0;
				for (int j = 0; j < 10; j++) {
					if (board[i][j] != 0 && group[i][j] != best) {
						next[9 - l][m++] = board[i][j];
					}
				}
				if (m > 0) {
					l++;
				}
			}
			board = next;
		}
	}

	private static int fill(int[][] board, int[][] group, int i, int j, int color, int id) {
		if (i < 0 || j < 0 || i >= 10 || j >= 10 || group[i][j] != 0 || board[i][j] != color) {
			return 0;
		}
		group[i][j] = id;
		return 1 + fill(board, group, i + 1, j, color, id) + fill(board, group, i - 1, j, color, id)
				+ fill(board, group, i, j + 1, color, id) + fill(board, group, i, j - 1, color, id);
	}
}
