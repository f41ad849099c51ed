/*
 * Plays level 1 through the running app and checks scoring, falling, column shifting, the dead-end
 * and win events, UNDO, REPLAY, NEXT and the back key. openLevelOne starts the app and pulls the
 * BoardScreen out of the current screen by reflection. layout replaces the board with a fixed
 * picture, and tapCell taps a cell centre in world units. show prints the board top row first, and
 * record collects the state machine's events as strings. Cells are bubbles[column][row], with row
 * 0 at the bottom.
 */
package com.galtara.popper.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bubbles.host.AppDriver;
import com.galtara.events.RestartEvent;
import com.galtara.popper.GameMode;
import com.galtara.popper.PopperApp;
import com.galtara.popper.events.GroupEvent;
import com.galtara.popper.events.ReachDeadEndEvent;
import com.galtara.popper.events.ReachTargetEvent;
import com.galtara.popper.events.ShiftEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import com.galtara.events.PooledEvent;

/** A level played through the running app: taps on cell centres, the UNDO/REPLAY/NEXT buttons and the back key. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class LevelPlayTest {
	private AppDriver app;

	@After
	public void quit() {
		// Each test builds its own app; quitting it keeps one test's app from running into the
		// next.
		if (app != null) app.quit();
	}

	@Test
	public void levelOnePlayedPairByPairIsWonThenNextAndBackWork() throws Exception {
		BoardScreen board = openLevelOne();
		Tile[][] cells = board.animator.bubbles;
		for (int[] pair; (pair = findPair(cells)) != null; ) {
			int before = count(cells), score = board.score, moves = board.moveCount;
			tapCell(board, pair[0], pair[1]);
			int popped = before - count(cells);
			assertTrue(popped >= 2);
			// A group of n scores n * n * 5, so a pair adds 20.
			assertEquals(score + popped * popped * 5, board.score);
			assertEquals(moves + 1, board.moveCount);
			for (int i = 0; i < 10; i++) {
				for (int j = 1; j < 10; j++) {
					// bubbles rest on the one below, and a column is empty only when all on its left are
					if (cells[i][j] != null) assertNotNull("fall " + i + "," + j, cells[i][j - 1]);
				}
				// If the column to the left holds a bubble this one must too, since columns close
				// up to the right.
				if (i > 0 && cells[i - 1][0] != null) assertNotNull("shift " + i, cells[i][0]);
			}
		}
		assertEquals(BoardScreen.BoardStatus.FINISHED, board.state);
		assertTrue(board.score >= board.targetScore);
		assertNull(cells[0][0]);
		assertEquals(1, PopperApp.instance.statsDb.getLastPassedLevelNum(GameMode.POPPER.getPrefKey()));

		List<String> events = record(board);
		app.tap(240, 660); // NEXT
		// The same BoardScreen is reused for level 2. Its only event is the start, carrying the
		// target that PieceTable gives level 2.
		assertEquals(List.of("start 2 " + PieceTable.createPiece(2).target), events);
		assertEquals(BoardScreen.BoardStatus.READY, board.state);
		assertEquals(0, board.score);
		app.back();
		assertEquals("MapScreen", app.screen().getClass().getSimpleName());
	}

	@Test
	public void aTapPopsItsFourWayGroupForSizeSquaredTimesFiveAndALoneBubbleOnlyCountsAMove() throws Exception {
		BoardScreen board = openLevelOne();
		layout(board,
				".3........",
				".1.1.....6",
				"5112.....6");
		// Worked case: the tapped 1 in column 2 joins the 1 to its left and the 1 above that, a
		// group of 3 worth 3 * 3 * 5 = 45. The 1 at column 3, row 1 touches the group only
		// diagonally, so it stays.
		tapCell(board, 2, 0);
		assertEquals(45, board.score);
		// the 3 falls, the emptied column closes up and all go right; the diagonal 1 stays
		assertEquals(rows("........16", "......5326"), show(board));
		assertEquals(14f, board.dropper.intensity, 0.01f); // BatchDeathStartEvent.toIndex = 3 reaches DeathEffect

		// Column 6 holds the lone 5. The tap adds no score and changes no cell, yet moveCount goes
		// to 2.
		tapCell(board, 6, 0);
		assertEquals(45, board.score);
		assertEquals(2, board.moveCount);
		assertEquals(rows("........16", "......5326"), show(board));
	}

	@Test
	public void theLastMoveIsADeadEndBelowTheTargetAndAWinAtIt() throws Exception {
		BoardScreen board = openLevelOne();
		int target = board.targetScore;
		List<String> events = record(board);
		layout(board, "1123......");
		// The pair of 1s scores 20, and the 2 and 3 left form no pair. The move therefore ends in
		// a dead end with score 20 and one move, below the target, and the state stays READY.
		tapCell(board, 0, 0);
		assertEquals(List.of("deadEnd 1 20 " + target + " 1"), events);
		assertEquals(BoardScreen.BoardStatus.READY, board.state);
		assertEquals(0, PopperApp.instance.statsDb.getLastPassedLevelNum(GameMode.POPPER.getPrefKey()));

		events.clear();
		layout(board, "1122......");
		board.score = target - 20;
		// Popping the 1s brings the score to the target. The 2s then close up to columns 8 and 9,
		// and popping them empties the board at target + 20. moveCount is 3 because the move from
		// the first half still counts.
		tapCell(board, 0, 0);
		tapCell(board, 9, 0);
		assertEquals(List.of("target " + target + " " + target, "win 1 " + (target + 20) + " " + target + " 3"), events);
		assertEquals(BoardScreen.BoardStatus.FINISHED, board.state);
		assertEquals(1, PopperApp.instance.statsDb.getLastPassedLevelNum(GameMode.POPPER.getPrefKey()));
	}

	@Test
	public void undoRollsBackOnePopAndReplayStartsTheLevelAgain() throws Exception {
		BoardScreen board = openLevelOne();
		layout(board, "1122......");
		Tile[][] cells = board.animator.bubbles;
		Tile[] row = {cells[0][0], cells[1][0], cells[2][0], cells[3][0]};
		tapCell(board, 0, 0);
		app.waitSeconds(0.5f);
		app.tap(380, 660); // UNDO
		assertEquals(0, board.score);
		assertEquals(0, board.moveCount);
		assertEquals(0, board.undoHistory.size);
		// The very same Tile objects return to their cells, not copies.
		for (int i = 0; i < 4; i++) assertSame(row[i], cells[i][0]);
		assertTrue(row[0].scale < 0.5f);
		app.waitSeconds(2);
		assertEquals(1f, row[0].scale, 0.01f);

		// After the undo the board is 1122 again; this pops the 2s so that REPLAY has a move to
		// count.
		tapCell(board, 2, 0);
		List<String> events = record(board);
		app.tap(90, 660); // REPLAY
		// The restart carries level 1 and the one move made, and a start event for level 1 follows
		// it.
		assertEquals(List.of("restart 1 1", "start 1 " + board.targetScore), events);
		assertEquals(0, board.score);
		assertEquals(0, board.moveCount);
		int[][] level = PieceTable.createPiece(1).layout;
		for (int i = 0; i < 10; i++) {
			// Board cells hold types counted from 0, while PieceTable's layout holds colours
			// counted from 1.
			for (int j = 0; j < 10; j++) assertEquals(level[i][j] - 1, cells[i][j].type);
		}
	}

	private BoardScreen openLevelOne() throws Exception {
		app = new AppDriver();
		app.waitSeconds(2);
		app.tap(163, 703);
		// Two frames are run after the tap that opens level 1, before the screen's world field is
		// read.
		app.frames(2);
		Field world = app.screen().getClass().getDeclaredField("world");
		world.setAccessible(true);
		return (BoardScreen) world.get(app.screen());
	}

	private void tapCell(BoardScreen board, int i, int j) throws InterruptedException {
		app.tap(board.animator.layout.columnX(i), board.animator.layout.rowY(j));
	}

	/** Puts a fixed board (rows from the top, '1'..'6' colours, '.' empty; missing top rows empty) into the board's cells and columns. */
	private static void layout(BoardScreen board, String... rows) {
		BubbleAnimator a = board.animator;
		for (int i = 0; i < 10; i++) {
			a.columnBubbles[i].clear();
			for (int j = 0; j < 10; j++) {
				// r indexes the strings from the last one, so the last string is row 0; r < 0
				// covers the top rows that were left out.
				int r = rows.length - 1 - j;
				char c = r >= 0 ? rows[r].charAt(i) : '.';
				// '1' becomes type 0; the tile sits at its cell's centre with a radius of half a
				// cell.
				a.bubbles[i][j] = c == '.' ? null : new Tile(c - '1', i, a.layout.columnX(i), a.layout.rowY(j), a.layout.cellSize / 2);
				// columnBubbles is refilled bottom-up alongside bubbles, so the board's two views
				// agree.
				if (c != '.') a.columnBubbles[i].add(a.bubbles[i][j]);
			}
		}
	}

	private static String show(BoardScreen board) {
		StringBuilder s = new StringBuilder();
		// Rows are printed from 9 down, so the text reads top row first, like layout's input.
		for (int j = 9; j >= 0; j--) {
			for (int i = 0; i < 10; i++) {
				Tile t = board.animator.bubbles[i][j];
				s.append(t == null ? '.' : (char) ('1' + t.type));
			}
			s.append('\n');
		}
		return s.toString();
	}

	private static String rows(String... lowest) {
		// Pads the given bottom rows with empty rows above them, up to the full ten.
		return "..........\n".repeat(10 - lowest.length) + String.join("\n", lowest) + "\n";
	}

	private static int[] findPair(Tile[][] cells) {
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 10; j++) {
				Tile t = cells[i][j];
				// As in AnalyticsReporterTest.popAny, only the right and upper neighbours are
				// checked.
				if (t != null && ((i < 9 && cells[i + 1][j] != null && cells[i + 1][j].type == t.type)
						|| (j < 9 && cells[i][j + 1] != null && cells[i][j + 1].type == t.type))) return new int[] {i, j};
			}
		}
		return null;
	}

	private static int count(Tile[][] cells) {
		int n = 0;
		for (Tile[] column : cells) for (Tile t : column) if (t != null) n++;
		return n;
	}

	/** The fields of the level's events, as their readers (HUD, overlay, LastLevelRecorder, analytics) take them. */
	private static List<String> record(BoardScreen board) {
		List<String> seen = new ArrayList<>();
		// Only events dispatched after this call are recorded.
		board.stateMachine.addListener(e -> {
			if (e instanceof GroupEvent) seen.add("start " + ((GroupEvent) e).score + " " + ((GroupEvent) e).targetScore);
			if (e instanceof RestartEvent) seen.add("restart " + ((RestartEvent) e).score + " " + ((RestartEvent) e).counter);
			if (e instanceof ReachTargetEvent) seen.add("target " + ((ReachTargetEvent) e).score + " " + ((ReachTargetEvent) e).targetScore);
			if (e instanceof ReachDeadEndEvent) {
				ReachDeadEndEvent d = (ReachDeadEndEvent) e;
				seen.add("deadEnd " + d.level + " " + d.score + " " + d.targetScore + " " + d.moveCount);
			}
			if (e instanceof ShiftEvent) {
				ShiftEvent w = (ShiftEvent) e;
				seen.add("win " + w.score + " " + w.finalScore + " " + w.targetScore + " " + w.moveCount);
			}
		});
		return seen;
	}
}
