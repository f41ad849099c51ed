/*
 * Plain JUnit checks of PieceTable. Every level gives the same full 10 by 10 board of colours 1 to
 * 6 on each call, with a target above zero and no higher than the greedy score. Levels 1 and 2
 * differ. Each generator's board also does not depend on what its array held before.
 */
package com.galtara.popper.board;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtara.popper.levels.Levels;

import org.junit.Test;

import java.util.Arrays;

public class PieceTableTest {
	@Test
	public void everyLevelIsAlwaysTheSameFullBoardOfSixColoursWithAReachableTarget() {
		for (int level = 1; level <= PieceTable.count(); level++) {
			LevelData piece = PieceTable.createPiece(level);
			assertArrayEquals(piece.layout, PieceTable.createPiece(level).layout);
			assertEquals(10, piece.layout.length);
			for (int[] column : piece.layout) {
				assertEquals(10, column.length);
				for (int colour : column) assertTrue("level " + level, colour >= 1 && colour <= 6);
			}
			assertTrue("level " + level, piece.target > 0 && piece.target <= PieceTable.greedyScore(piece.layout));
		}
		assertFalse(Arrays.deepEquals(PieceTable.createPiece(1).layout, PieceTable.createPiece(2).layout));
	}

	@Test
	public void aGeneratorGivesTheSameBoardWhenItsArrayHoldsAnEarlierOne() {
		// Called only so that Levels.instance gets created.
		PieceTable.createPiece(1);
		for (int k = 0; k < Levels.instance.generators.size; k++) {
			int[][] fresh = new int[10][10], reused = new int[10][10];
			Levels.instance.generators.get(k).generate(5, fresh);
			Levels.instance.generators.get(k).generate(7, reused);
			// reused still holds the seed-7 board, so equality shows that the generator writes
			// every cell.
			Levels.instance.generators.get(k).generate(5, reused);
			assertArrayEquals("generator " + k, fresh, reused);
		}
	}
}
