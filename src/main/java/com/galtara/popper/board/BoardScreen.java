/*
 * Runs one board of a same-color popping game on a 10 by 10 grid: a tap finds the connected group
 * under the touch point, scores it, queues its tiles for removal and packs the remaining columns
 * down and to the right. Each frame act then pops queued tiles at a set rate, eases any columns
 * the animator is settling toward their slots, and simulates each column's tiles as soft bodies
 * whose top and bottom edges fall, collide and relax toward a fixed height. The bubbles grid holds
 * logical cell positions and drives scoring and move checks, while the columns lists hold the
 * physics tiles that draw renders; startLevel fills both from the same level layout. Game progress
 * leaves the screen as pooled events.
 */
package com.galtara.popper.board;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.galtara.events.PooledEvent;
import com.galtara.events.PooledEventDispatcher;
import com.galtara.events.ResetScoreEvent;
import com.galtara.events.RestartEvent;
import com.galtara.events.UpdateScoreEvent;
import com.galtara.popper.Assets;
import com.galtara.popper.Debris;
import com.galtara.popper.GameConfig;
import com.galtara.popper.GameMode;
import com.galtara.popper.GameStatsDb;
import com.galtara.popper.GameTypes;
import com.galtara.popper.SoundEffects;
import com.galtara.popper.events.BatchDeathEndEvent;
import com.galtara.popper.events.BatchDeathStartEvent;
import com.galtara.popper.events.GroupEvent;
import com.galtara.popper.events.IndividualDieEvent;
import com.galtara.popper.events.IndividualReappearEvent;
import com.galtara.popper.events.ReachDeadEndEvent;
import com.galtara.popper.events.ReachTargetEvent;
import com.galtara.popper.events.ShiftEvent;
import com.galtara.popper.scene.GameScreen;
import com.galtara.popper.screens.Viewport;
import com.galtara.ui.MathUtils;
import com.galtara.ui.StageState;

import java.util.Iterator;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

public class BoardScreen extends GameScreen {
	private TextureRegion verticalBorder = Assets.atlas.findRegion("misc/popper-vborder");
	private TextureRegion horizontalBorder = Assets.atlas.findRegion("misc/popper-hborder");
	private TextureRegion shadowTexture = Assets.atlas.findRegion("misc/shadow");

	private StageState cameraHelper = new StageState(this);
	/**
	 * Receives each tile of a popped group in the tap handler; this same array is handed to
	 * DeathEffect at construction.
	 */
	private Array<Tile> removedBubbles = new Array<Tile>(20);

	// Reusable data structure for flooding.
	private boolean markedCells[][] = new boolean[10][10];

	// Timers.
	float bubbleSoundCooldown=0;
	/**
	 * Set to 5 when a tap hits a bubble and lowered by delta in act's column loop.
	 */
	float shakeTimer=0;
	private float unusedTimer =0;
	float lastTime=0;

	// Render state.
	private float cellRadius;
	private GridLayout grid;
	/**
	 * Indexed by Tile.type, 0 to 5, when draw paints the static grid.
	 */
	private TextureRegion colorTextures[];
	/**
	 * Captures moves, score and the tile grid as they were before a scoring tap; the 10 by 10
	 * array is new, but it holds the same Tile objects as the board, so later changes to those
	 * tiles show through.
	 */
	public static final class BoardSnapshot {
		BoardSnapshot(BoardScreen board) {
			moves= board.moveCount;
			score= board.score;
			this.bubbles = new Tile[10][10];

			for (int i= 0; i< 10; i++) {
				for (int j= 0; j< 10; j++) {
					bubbles[i][j]= board.bubbles[i][j];
				}
			}
		}

		public int moves;
		public int score;
		public Tile[][] bubbles;
	}
	/**
	 * Gets one snapshot per scoring tap and is emptied by startLevel.
	 */
	public Array<BoardSnapshot> undoHistory;
	private Array<Tile> columns[];
	private Tile bubbles[][];
	/**
	 * Per-column ramp in the range 0 to 1: a column that loses tiles is reset to 0, startLevel
	 * sets every column to 1, and act raises it over time to stiffen collision damping and feed
	 * the height relaxation.
	 */
	private float[] columnDrop;
	DeathEffect dropper;
	public BubbleAnimator animator;

	public BoardScreen(PooledEventDispatcher<PooledEvent> eventBus, int level) {
		super(eventBus);
		bubbleSoundCooldown= 0;
		shakeTimer = 0;
		unusedTimer = 0;
		lastTime = 0;

		// cellRadius is a tenth of fullWidth, halved; for example a world width of 480 gives
		// fullWidth 440, cellRadius 22 and cells 44 wide.
		float minSize = 40;
		float fullHeight = Viewport.worldHeight - 200;
		float fullWidth = Viewport.worldWidth - minSize;
		cellRadius = fullWidth / 10 / 2;
		grid = new GridLayout(Viewport.worldWidth / 2 - fullWidth / 2, fullHeight - fullWidth, fullWidth, fullWidth, cellRadius * 2);

		colorTextures = new TextureRegion[6];
		colorTextures[0] = Assets.atlas.findRegion("new_red");
		colorTextures[1] = Assets.atlas.findRegion("new_green");
		colorTextures[2] = Assets.atlas.findRegion("new_blue");
		colorTextures[3] = Assets.atlas.findRegion("new_cyan");
		colorTextures[4] = Assets.atlas.findRegion("new_magenta");
		colorTextures[5] = Assets.atlas.findRegion("new_yellow");
		undoHistory = new Array<BoardSnapshot>();
		columns = new Array[10];
		bubbles = new Tile[10][10];
		columnDrop = new float[10];

		for (int i= 0; i< 10; i++) {
			columns[i]= new Array<Tile>(10);
		}

		dropper= new DeathEffect(eventBus, removedBubbles, GameConfig.initialPopRate);
		// The animator gets this screen's own grid, bubbles and columns arrays, so changes made
		// here are what it sees.
		animator= new BubbleAnimator(eventBus, grid, bubbles, columns);
		Debris.height = (Debris.width = 2* cellRadius);
		Debris.height*= 1f;

		// Runs last because it uses columns, columnDrop, grid and dropper, all created above.
		startLevel(level);
	}

	/**
	 * Counts the 4-connected tiles of one color starting at (x, y) and marks each in markedCells;
	 * a marked cell returns 0, which stops revisits, and out-of-range or empty cells return 0
	 * through bubbleAt. Recursion depth is bounded by the 100 cells.
	 */
	private int floodFill(int x, int y, int color) {
		Tile bubbleToRemove= bubbleAt(x, y);
		if (bubbleToRemove == null || bubbleToRemove.type != color || markedCells[x][y]) {
			return 0;
		}

		markedCells[x][y] = true;
		return 1 + floodFill(x + 1, y, color) + floodFill(x - 1, y, color) + floodFill(x, y + 1, color) + floodFill(x, y - 1, color);
	}

	/**
	 * Returns null outside the 10 by 10 grid, so callers can probe neighbors without bounds
	 * checks.
	 */
	private Tile bubbleAt(int i, int j) {
		if (i < 0 || j < 0 || i >= 10 || j >= 10) {
			return null;
		}
		return bubbles[i][j];
	}

	/**
	 * Returns -1 for out-of-range or empty cells; tile types start at 0, so -1 never matches a
	 * real color in the move check.
	 */
	private int colorAt(int i, int j) {
		if (i < 0 || j < 0 || i >= 10 || j >= 10) {
			return -1;
		}

		Tile bubble= bubbles[i][j];
		if (bubble == null) {
			return -1;
		}

		return bubble.type;
	}

	public static int getLevelCount() {
		return PieceTable.count();
	}

	/**
	 * Values for state: taps are handled only in READY, and act sets FINISHED when no move is left
	 * and the target is reached.
	 */
	public static final class BoardStatus {
		protected BoardStatus() {
		}

		public static final int READY = 1;
		public static final int PLAYING = 2;
		public static final int FINISHED = 3;

		private static final int[] stateValues = new int[]{READY, PLAYING, FINISHED};
	}

	public int state;

	public int level;
	public int moveCount;
	public int comboCount;
	public int undoCount;
	public int score;
	public int targetScore;
	private int highscore;

	/**
	 * act returns at once while this is set; onShow sets it and onHide clears it.
	 */
	private boolean paused;
	@Override
	public final void onShow() {
		paused = true;
	}

	@Override
	public final void act(float delta) {
		if (paused) return;
		// Update the touch state.
		StageState input = cameraHelper;
		input.position.set(Gdx.input.getX(), Gdx.input.getY());
		Actor actor = input.actor;
		Vector2 position = input.position;
		Stage stage = actor.stage;
		// position is converted in place, first to stage and then to the actor's local
		// coordinates; without a stage it stays in raw screen coordinates.
		if (stage != null) {
			actor.stageToLocalCoordinates(stage.screenToStageCoordinates(position));
		}
		input.wasTouched = input.touched;
		input.touched = Gdx.input.isTouched(0);
		// True only on the frame the first pointer goes down, found by comparing with the previous
		// frame's flag.
		boolean touchStarted = cameraHelper.touched && !cameraHelper.wasTouched;
		if (touchStarted && state ==BoardStatus.READY) {
			float x= cameraHelper.position.x;
			float y= cameraHelper.position.y;
			// Column counts from the grid's left edge and row counts down from its top edge; for
			// example with cellSize 44, a point 50 right of grid.x and 10 below the top maps to
			// cell (1, 0).
			int i= (int)Math.floor((x- grid.x)/ grid.cellSize);
			int j= (int)Math.floor((grid.y+ grid.height- y)/ grid.cellSize);

			// See how large the selected blob is.
			Tile bubbleToRemove= bubbleAt(i, j);
			int prevScore = score;
			if (bubbleToRemove != null) {
				// This local score is the group size and shadows the field, which is written
				// through this.score.
				int score= floodFill(i, j, bubbleToRemove.type);

				// If there is only one bubble, ignore it.
				if (score >= 2) {
					// Taken before the score and grid change, so it records the board as it stood
					// before this tap.
					undoHistory.add(new BoardSnapshot(this));
					// Points grow with the square of the group size: 4 bubbles give 4 * 4 * 5 =
					// 80.
					this.score+= score* score* 5;
					UpdateScoreEvent scoreEvent= PooledEvent.obtain(UpdateScoreEvent.class);
					scoreEvent.totalScore = this.score;
					stateMachine.dispatch(scoreEvent);

					BatchDeathStartEvent popEvent= PooledEvent.obtain(BatchDeathStartEvent.class);
					popEvent.toIndex= score;
					popEvent.fromIndex = 0;
					stateMachine.dispatch(popEvent);

					// Shift the remaining ones down
					for (int k= 9,l=0;k>= 0;k--) {
						boolean dirty=false;
						int m= 0;
						for (int n= 0;n<10;n++) {
							// Marked cells are the popped group: their marks are cleared, their
							// tiles queued in removedBubbles and the column's drop ramp restarted,
							// while survivors are compacted toward row 0 in their order.
							if (markedCells[k][n]) {
								markedCells[k][n]= false;
								removedBubbles.add(bubbles[k][n]);
								bubbles[k][n] = null;
								columnDrop[k] = 0;
							} else if (bubbles[k][n] != null) {
								bubbles[k][m++]= bubbles[k][n];
							}
						}

						// Empty the rest of the column.
						for (int n= m; n< 10; n++) {
							bubbles[k][n] = null;
						}

						// An empty column does not raise l, which is what lets later columns slide
						// right over it.
						if(m == 0) {
							continue;
						}

						if(k != 9 - l) {
							dirty = true;
							// Move the column to the right.
							for (int n= 0; n< 10; n++) {
								// Column 9 - l was already processed and either emptied or moved
								// away, so overwriting it with this column, nulls included, loses
								// nothing.
								bubbles[9-l][n] = bubbles[k][n];
								if(bubbles[k][n] != null){
									// Tile.column stores the column the tile now belongs to. The
									// column-pull step later reads it through
									// grid.columnX(firstTile.column).
									bubbles[k][n].column=9-l;
									bubbles[k][n] = null;
								}
							}
						}
						l++;
						if(dirty)
							SoundEffects.playSound("sounds/down.wav");
					}
				} else {
					// A lone bubble still leaves its own cell marked by floodFill, so every mark
					// is cleared here.
					for (int n= 0; n< 10; n++) {
						for (int m= 0; m< 10; m++) {
							markedCells[n][m] = false;
						}
					}
				}

				shakeTimer= 5;
				// Tests the local group size, which is at least 1 whenever a bubble was hit.
				if(score> 0)
				{
					moveCount++;
					comboCount++;
					boolean moveCheckPassed=false;

					// Check whether any move is left.
					for (int k= 0; k< 10; k++) {
						for (int n= 0; n< 10; n++) {
							int color1= colorAt(k, n);
							if(color1 == -1)
								continue;

							int color2;
							color2 = colorAt(k + 1, n);
							if(color2 == color1) {
								moveCheckPassed = true;
								break;
							}

							color2 = colorAt(k, n + 1);
							if(color2 == color1) {
								moveCheckPassed = true;
								break;
							}
						}
						if(moveCheckPassed) break;
					}

					if(moveCheckPassed) {
						// Fires only on the tap that crosses the target, not on later taps above
						// it.
						if (prevScore < targetScore && this.score >= targetScore) {
							ReachTargetEvent event= PooledEvent.obtain(ReachTargetEvent.class);
							event.score = this.score;
							event.targetScore = targetScore;
							stateMachine.dispatch(event);
						}
					} else {
						// With no moves left, reaching the target finishes the board; otherwise a
						// dead-end event is sent and state stays READY.
						if(this.score >= targetScore)
						{
							ShiftEvent event= PooledEvent.obtain(ShiftEvent.class);
							event.score= level;
							event.targetScore= targetScore;
							event.finalScore= this.score;
							event.moveCount= moveCount;
							event.undoCount= undoCount;
							state= BoardStatus.FINISHED;
							stateMachine.dispatch(event);
						} else {
							ReachDeadEndEvent event= PooledEvent.obtain(ReachDeadEndEvent.class);
							event.score = this.score;
							event.targetScore = targetScore;
							event.level = level;
							event.moveCount= moveCount;
							event.undoCount = undoCount;
							stateMachine.dispatch(event);
						}
					}
				}
			}
		}
		// Caps the step at 1/60 s so one slow frame cannot throw the Verlet and pop-rate updates
		// far.
		if (delta > 1/60.0f) {
			delta= 1/60.0f;
		}
		{
			int oldSize= dropper.tiles.size;

			// An empty queue restarts the counter, so a new batch starts popping from zero instead
			// of a backlog.
			if(dropper.tiles.size== 0) {
				dropper.elapsed = 0;
			}

			// The limit is checked again after every removal.
			for (int n= 0; n< Math.min((int) dropper.elapsed, dropper.tiles.size); n++) {
				// With elapsed 3 and ten queued, three tiles pop; with elapsed 5 and three queued,
				// n meets the shrinking size after two pops and one tile waits for the next frame.
				Tile tile= dropper.tiles.pop();
				// A locked tile is dropped from its column list by the physics loop below.
				tile.locked = true;

				if (dropper.eventBus != null) {
					IndividualDieEvent event = PooledEvent.obtain(IndividualDieEvent.class);
					event.index = GameTypes.Orientation.getAll()[tile.type];
					event.x = tile.x;
					event.y = (tile.bottom + tile.top) / 2;
					dropper.eventBus.dispatch(event);
				}
			}

			// The end event fires only on the frame the queue becomes empty.
			if (oldSize != 0 && dropper.tiles.size == 0) {
				if (dropper.eventBus != null) {
					BatchDeathEndEvent event = PooledEvent.obtain(BatchDeathEndEvent.class);
					dropper.eventBus.dispatch(event);
				}
			}

			// Keeps only the fractional part before adding intensity * delta, so about intensity
			// tiles pop per second; for example 2.4 drops to 0.4 first.
			dropper.elapsed -= (int)dropper.elapsed;
			dropper.elapsed += dropper.intensity* delta;
			dropper.decay += delta;
			// shake counts time since the queue emptied and is zeroed while tiles are pending; the
			// column pull below waits until it passes 0.1.
			if (dropper.tiles.size == 0) {
				dropper.shake += delta;
			} else {
				dropper.shake = 0;
			}
		}
		if (animator.animating) {
			// Each frame a settling tile closes 10% of its gap to its slot, so a 20-unit gap
			// shrinks by 2; prevX is set equal to x so the sideways Verlet step carries no
			// leftover speed.
			float settleRate= 0.1f;
			float totalDelta= 0;
			for(int n= 0;n< 10;n++) {
				float currentMismatch= 0;
				if (animator.columnSettling[n]) {
					for (int j = 0; j < 10; j++) {
						Tile tile = animator.bubbles[n][j];
						if (tile == null) {
							continue;
						}

						float yDelta = (animator.layout.rowY(j)- tile.getCenter())* settleRate;
						float xDelta = (animator.layout.columnX(n)- tile.x)* settleRate;
						tile.x += xDelta;
						tile.prevX = tile.x;
						tile.setSpan(tile.getCenter() + yDelta, (tile.bottom - tile.top) / 2);
						currentMismatch += Math.abs(xDelta)+ Math.abs(yDelta);
					}
				}

				// A column stops settling once its tiles moved less than 0.3 in total this frame.
				if (currentMismatch < 0.3f) {
					animator.columnSettling[n]= false;
				}

				// Tiles with near-zero scale get offset 1, which lets draw grow them again, and a
				// reappear event is sent for each; a column that is not settling sums to 0 and so
				// qualifies.
				if (currentMismatch < 10) {
					for (int j = 0; j < 10; j++) {
						Tile tile = animator.bubbles[n][j];
						if (tile == null) {
							continue;
						}

						if(tile.scale< 0.001f) {
							tile.offset = 1f;
							if (animator.listener != null) {
								IndividualReappearEvent event = PooledEvent.obtain(IndividualReappearEvent.class);
								event.x = animator.layout.columnX(n);
								event.y = animator.layout.rowY(j);
								event.index = tile.type;
								animator.listener.dispatch(event);
							}
						}
					}
				}

				totalDelta+= currentMismatch;
			}

			System.out.println(totalDelta);
			// Settling ends for the whole animator once all columns together moved less than 3.
			if(totalDelta< 3f) {
				animator.animating = false;
				System.out.println("ZOMG!2");
			}
		}
		for (int i = 0; i < columns.length; i++) {
			// Columns still being settled skip the physics, so only the settling step moves their
			// tiles this frame.
			if (animator.animating && animator.columnSettling[i]) {
				continue;
			}

			boolean isShaking= dropper.shake > 0.1f;
			// Rises by 0.5 per second, so a reset column takes two seconds to reach 1, and
			// stoppedFallSpeed falls from 0.99 to 0.94 over that time.
			columnDrop[i]= MathUtils.clampBetween(columnDrop[i]+ 0.5f* delta, 0, 1);
			float drop= columnDrop[i];
			float maxY= grid.getTop();
			Array<Tile> currentTiles = columns[i];
			float fallSpeed = 1500;
			float stoppedFallSpeed = 0.99f - (0.05f* drop);
			int m= 0;

			Iterator<Tile> it = currentTiles.iterator();
			while(it.hasNext()) {
				Tile tile = it.next();
				// Removing locked tiles here keeps m equal to the current tile's index in the
				// shrunken list.
				if(tile.locked) {
					it.remove();
					continue;
				}

				float tmp= tile.x;
				// Sideways Verlet step keeping 85% of the previous step's motion.
				tile.x = 0.85f * (tile.x-tile.prevX)+ tile.x;
				tile.prevX = tmp;

				float collisionFactor = 1f;
				if(m < currentTiles.size- 1) {
					// top and bottom are the tile's top and bottom edges, with y growing
					// downward toward maxY. When a tile nearly touches the next tile, the damping
					// switches from 1 to stoppedFallSpeed.
					if(currentTiles.get(m).top - currentTiles.get(m+1).bottom < 1f)
					{
						collisionFactor = stoppedFallSpeed;
					}
				}

				float oldSpan= tile.top;
				float oldSum= tile.bottom;
				// top minus prevTop is the edge's previous-step velocity, which Verlet
				// carries forward.
				float springRate= collisionFactor* (tile.top - tile.prevTop);
				float springRate2= collisionFactor* (tile.bottom - tile.prevBottom);

				// Position Verlet on each edge: gravity 1500 adds about 0.42 per step at 1/60 s,
				// plus the previous motion scaled by collisionFactor.
				tile.top += fallSpeed* delta* delta+ springRate;
				tile.bottom += fallSpeed* delta* delta+ springRate2;
				tile.prevTop = oldSpan;
				tile.prevBottom = oldSum;
				m++;
			}
			for(int j= 0;j< currentTiles.size- 1; j++) {
				Tile sourceTile= currentTiles.get(j+ 1);
				Tile destTile= currentTiles.get(j);

				// Play an impact sound when separated tiles move fast enough.
				if(sourceTile.bottom- destTile.top> 0.5f && bubbleSoundCooldown <0.5f == false) {
					float velocity= sourceTile.bottom- sourceTile.prevBottom;
					if (velocity > 7) {
						SoundEffects.playSoundWithVolume("sounds/bub_impact_3.wav", MathUtils.randomBetween(0.8f, 1f));
						bubbleSoundCooldown = 0;
					} else if (velocity> 5) {
						SoundEffects.playSoundWithVolume( "sounds/bub_impact_3.wav", MathUtils.randomBetween(1.2f, 1.4f));
						bubbleSoundCooldown = 0;
					} else if (velocity > 3) {
						SoundEffects.playSoundWithVolume( "sounds/bub_impact_3.wav", MathUtils.randomBetween(1.4f, 1.7f));
						bubbleSoundCooldown = 0;
					}
				}
			}

			// These sit inside the column loop, so they change once per column that is not
			// skipped, not once per frame.
			bubbleSoundCooldown+= delta;
			shakeTimer-= delta;
			float characteristicLength = cellRadius * 2f;
			// Ten relaxation passes per frame let the height, overlap and spacing rules settle
			// together.
			for(int o=0;o< 10;o++)
			{
				int n= 0;
				for(Tile t : currentTiles)
				{
					float p= characteristicLength -(t.bottom - t.top);
					// Height is pulled toward characteristicLength by a fraction that is larger
					// for tiles near the start of the list and capped at 1; afterwards no edge
					// goes past maxY.
					p*= MathUtils.clampBetween(0.2f* MathUtils.minimumScale(drop)* (currentTiles.size - n), 0, 1);
					t.bottom += p/2;
					t.top -=  p/2;
					t.top = Math.min(t.top, maxY);
					t.bottom = Math.min(t.bottom, maxY);
					n++;
				}

				// Pull the first tile towards its column.
				if(currentTiles.size > 0 && isShaking) {
					Tile firstTile= currentTiles.get(0);
					float velocity = (grid.columnX(firstTile.column)
							- firstTile.x) * 0.0035f;
					firstTile.x += MathUtils.clampBetween(velocity, -0.2f, 0.2f);
				}
				for(int k=0;k< currentTiles.size- 1;k++)
				{
					Tile sourceTile= currentTiles.get(k+ 1);
					Tile destTile= currentTiles.get(k);
					// Overlap is split evenly, each tile taking half.
					if(sourceTile.bottom > destTile.top) {
						// move that guy up a bit.
						float delta_ = sourceTile.bottom - destTile.top;
						sourceTile.bottom -= delta_ / 2;
						destTile.top += delta_ / 2;
					}

					// While we are at it, if a tile is off the >,<, lag it back a bit.
					sourceTile.x+= 0.01f* (destTile.x- sourceTile.x);
				}
				// Tiles two apart are also drawn together in x, the farther one taking 70% of the
				// correction.
				for(int p=0;p< currentTiles.size- 2;p++) {
					Tile sourceTile = currentTiles.get(p + 2);
					Tile geTile = currentTiles.get(p);

					float dm = geTile.x-sourceTile.x;
					sourceTile.x+= dm* 0.7f* 0.01f;
					geTile.x-= dm* 0.3f* 0.01f;
				}
			}
		}
		lastTime = Gdx.input.getCurrentEventTime();
	}

	/**
	 * Resets state, counters and the undo history and rebuilds both the bubbles grid and the
	 * column lists; the layout is read as [column][row] and must be at least 10 by 10. A cell
	 * value v becomes tile type v - 1, so 0 leaves the cell empty and 3 gives type 2.
	 */
	public final void startLevel(int level) {
		GameMode.POPPER.getPrefKey();

		GameStatsDb.LevelEntry activeEntry = new GameStatsDb.LevelEntry();

		state = BoardStatus.READY;
		// activeEntry is freshly built, so highscore takes whatever a new entry holds.
		this.highscore = activeEntry.highscore;

		// Set level.
		moveCount = 0;
		undoCount =0;
		LevelData piece= PieceTable.createPiece(level);
		targetScore = piece.target;

		{
			GroupEvent event= PooledEvent.obtain(GroupEvent.class);
			event.score= level;
			event.targetScore= targetScore;
			stateMachine.dispatch(event);
		}

		this.level =level;
		score = 0;
		stateMachine.dispatch(PooledEvent.obtain(ResetScoreEvent.class));

		int[][] tempRowBuffer = piece.layout;
		for(int i=0;i< 10;i++)
		{
			columnDrop[i] = 1;
			columns[i].clear();
			for(int k=0;k< 10;k++) {
				int r= i;
				int t= tempRowBuffer[r][k]- 1;

				if(t > -1) {
					Tile tile = new Tile(t, r, grid.columnX(r), grid.rowY(k), cellRadius);
					bubbles[r][k] = tile;
					// Tiles join the column list in row order, so the list starts with the
					// column's lowest-numbered filled row.
					columns[i].add(tile);
				} else {
					bubbles[r][k] = null;
				}
			}
		}

		dropper.elapsed = 0;
		undoHistory.clear();
		Debris.height = (Debris.width = 2*cellRadius);
		Debris.height*= 1.02f;
	}

	@Override
	public final void draw(SpriteBatch sb, float delta) {
		// On this frame each bubble is drawn at its cell slot, 2 * cellRadius wide, and the method
		// returns before shadows, scale growth and the physics view.
		if (Gdx.input.justTouched()) {
			for (int i = 0; i < 10; i++) {
				for (int j = 0; j < 10; j++) {
					Tile bubble = bubbles[i][j];
					if (bubble != null) {
						float a = 2 * cellRadius;
						float b = 2 * cellRadius;
						sb.draw(colorTextures[bubble.type],
								grid.columnX(i) - a / 2,
								grid.rowY(j) - b / 2, a, b);
					}
				}
			}
			return;
		}

		for (int j= 0;j<columns.length;j++)
		{
			for(int k=0;k<columns[j].size;k++) {

				Tile tile = columns[j].get(k);
				// The first visible tile of each column casts that column's only shadow; the break
				// below leaves after it.
				if (!(tile.scale > 0.01f)) {
					continue;
				}

				float sparea = grid.getTop() - tile.bottom;
				// The shadow grows and darkens as the tile's bottom edge nears the grid top, for
				// example with sparea 0 the width is 2500 / 50 = 50 times the scale.
				float shadowOffset = (500 * 5) / (sparea + 50) * tile.scale;
				float shadowOffsetY = (500 * 1.5f) / (sparea + 50) * tile.scale;
				// Opacity also falls with distance: 0.55 at sparea 0 and 0.32 at sparea 50.
				float opacity = 38.5f / (sparea + 70);
				sb.setColor(0, 0, 0, opacity);
				sb.draw(shadowTexture, tile.x - shadowOffset / 2,
						grid.getTop() - shadowOffsetY / 2,
						shadowOffset, shadowOffsetY);
				break;
			}
		}
		// Resets the tint so the tiles are not drawn in shadow color.
		sb.setColor(1.0f, 1.0f, 1.0f, 1.0f);

		float epsilon2 = 0.15f;
		float slackScaleX = 0.97f;
		float slackScaleY = 0.99f;

		for (int n = 0; n < columns.length; n++) {
			for(Tile oo: columns[n]) {
				float area= cellRadius;
				// width works out to 4 * r * r / height, keeping area constant: with r 22, a
				// height of 44 gives 44, while a height of 22 gives 88, clamped to 66.
				float width= area*area*4*(area*2);
				float realSpan = area*2*(oo.bottom- oo.top);

				width/= realSpan;
				width = MathUtils.clampBetween(width, area, 3*area);
				float height= oo.bottom- oo.top;
				// Scale moves 15% of the way to 1 per draw, times offset, so an offset of 0 holds
				// it where it is.
				oo.scale+= MathUtils.clamp01((1- oo.scale)* epsilon2* oo.offset);

				width *= slackScaleX* oo.scale;
				height *= slackScaleY* oo.scale;
				if (!(oo.scale > 0.01f)) {
					continue;
				}

				// Shrunk tiles are drawn centered on the tile; full-size ones start at its top
				// edge.
				if (oo.scale < 1) {
					sb.draw(oo.sprite, oo.x - width / 2,
							oo.getCenter() - height / 2, width, height);
				} else {
					sb.draw(oo.sprite,
							oo.x - width / 2,
							oo.top, width, height);
				}
			}
		}
	}

	@Override
	public final void onHide() {
		paused = false;
	}

	/**
	 * Sends the event with the current level and move count before startLevel resets moveCount.
	 */
	public final void restart() {
		RestartEvent event = PooledEvent.obtain(RestartEvent.class);
		event.score = level;
		event.counter = moveCount;
		stateMachine.dispatch(event);

		startLevel(level);
	}
}
