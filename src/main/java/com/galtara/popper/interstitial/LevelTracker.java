/*
 * Keeps NavigationState's current screen in step with the level being played. The constructor
 * publishes the starting level with a start count of zero; each win or loss republishes the level
 * taken from the event's score, together with the number of START_GAME events seen so far.
 */
package com.galtara.popper.interstitial;

import com.galtara.events.EventListener;
import com.galtara.events.EventType;
import com.galtara.events.LoseGameEvent;
import com.galtara.events.PooledEvent;
import com.galtara.events.WinGameEvent;
import com.galtara.popper.NavigationState;

public final class LevelTracker implements EventListener {
	private int levelNumber;
	private int startCount = 0;
	
	private NavigationState.Screen level;
	
	public LevelTracker(NavigationState.Screen level, int startingLevel) {
		this.levelNumber = startingLevel;
		this.level = level;
		NavigationState.getInstance().setScreen(level, this.levelNumber, 0);
	}

	@Override
	public final void onEvent(Object eventObj) {
		PooledEvent event = (PooledEvent) eventObj;
		if (event.getType() instanceof EventType) {
			switch ((EventType) event.getType()) {
			case WIN_GAME:
				final WinGameEvent winEvent = (WinGameEvent) event;
				levelNumber = winEvent.score;
				NavigationState.getInstance().setScreen(level, levelNumber, startCount);
				break;
			case LOSE_GAME:
				final LoseGameEvent loseEvent = (LoseGameEvent) event;
				levelNumber = loseEvent.score;
				NavigationState.getInstance().setScreen(level, levelNumber, startCount);
				break;
			case START_GAME:
				// Only counted here; the new count reaches NavigationState on the next win or
				// loss.
				startCount++;
				break;
			}
		}
	}

}
