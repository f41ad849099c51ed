/*
 * Persists the highest level the player has passed. On a win it takes the event's score as the
 * level number and, when that is beyond the stored entry's last passed level for statsKey, writes
 * it to the entry and to the preferences store. Other event types leave storage untouched.
 */
package com.galtara.popper.interstitial;

import com.galtara.events.EventListener;
import com.galtara.events.EventType;
import com.galtara.events.MovesCountable;
import com.galtara.events.PooledEvent;
import com.galtara.events.WinGameEvent;
import com.galtara.popper.GameStatsDb;
import com.galtara.popper.SettingsStore;

public final class LastLevelRecorder implements EventListener {
	private String statsKey;
	private GameStatsDb statsDb;

	public LastLevelRecorder(GameStatsDb statsDb, String statsKey) {
		this.statsKey = statsKey;
		this.statsDb = statsDb;
	}
	
  @Override
  public final void onEvent(Object eventObj) {
	  	final PooledEvent event = (PooledEvent) eventObj;
	  	GameStatsDb.LevelEntry eventEntry;
	  	if (event.getType() instanceof EventType) {
	  		switch((EventType) event.getType()) {
	  		case WIN_GAME:
	  			// A WIN_GAME event must be a WinGameEvent, or this cast throws ClassCastException.
	  			final WinGameEvent winEvent = (WinGameEvent) event;
	  			eventEntry = new GameStatsDb.LevelEntry();
	  			eventEntry.won = true;
	  			if (winEvent instanceof MovesCountable)
	  				eventEntry.highscore = Math.max(eventEntry.highscore, winEvent.getMoves());

	  			// store the level as the last passed one when it is beyond the stored one
	  			final int levelNumber = winEvent.score;
	  			if (eventEntry.won && statsDb.loadEntry(statsKey).lastPassedLevelNum < levelNumber) {
	  				GameStatsDb.GameEntry gameEntry = statsDb.loadEntry(statsKey);
	  				gameEntry.lastPassedLevelNum = levelNumber;
	  				SettingsStore.getPreferences().putInteger("PopperLastLevel", gameEntry.lastPassedLevelNum);
	  				// Flushing here writes the new value out at once instead of waiting for a
	  				// later flush.
	  				SettingsStore.getPreferences().flush();
	  			}

	  			break;
	  		case START_GAME:
	  			eventEntry = new GameStatsDb.LevelEntry();
	  			break;
	  		}
	  	}
  }

}
