/*
 * Reports one level's game events to analytics. onEvent checks each PooledEvent's type against two
 * distinct EventType enums: the shared one for start and win, and the game's own for dead ends.
 * Wins and losses are each sent twice, as a tracked string event and as an AnalyticsEvent with
 * score, moves and undo parameters, and losses are throttled through lastReportTime.
 */
package com.galtara.popper.board;

import com.galtara.events.EventListener;
import com.galtara.events.PooledEvent;
import com.galtara.events.StartGameEvent;
import com.galtara.popper.AnalyticsReporter;
import com.galtara.popper.AnalyticsReporter.AnalyticsEvent;
import com.galtara.popper.AnalyticsReporter.AnalyticsEvent.ValueType;
import com.galtara.popper.events.EventType;
import com.galtara.popper.events.ReachDeadEndEvent;
import com.galtara.popper.events.ShiftEvent;
import com.galtara.popper.services.Analytics;

public final class AnalyticsListener implements EventListener {

	String levelName;
	/**
	 * Zero lets the first dead end always pass the throttle, since the current time minus zero is
	 * far above 36 seconds.
	 */
	private long lastReportTime = 0;
	
	
	public AnalyticsListener(String levelName) {
		this.levelName = levelName;
	}

	@Override
	public final void onEvent(Object evt) {
		
		PooledEvent aEvt = (PooledEvent) evt;
		if (aEvt.getType() instanceof com.galtara.events.EventType) {
			switch ((com.galtara.events.EventType) aEvt.getType()) {
			case START_GAME:
				// Uses the StartGameEvent static type, so only fields on StartGameEvent are read here.
				StartGameEvent e = (StartGameEvent) aEvt;
				Analytics.trackEvent(levelName + " Start", "" + e.moves, "", 0l);
				break;
			case WIN_GAME:
				// WIN_GAME events must arrive as ShiftEvent instances; any other class fails this
				// cast with a ClassCastException.
				ShiftEvent success = (ShiftEvent) aEvt;
				Analytics.trackEvent(levelName + " Won", ""+success.score, Integer.toString(success.moveCount), Long.valueOf(success.finalScore));
				Analytics.getInstance().logLevelUp(levelName, success.score);
				
				AnalyticsEvent event = new AnalyticsEvent("win", "1", levelName, success.score);
				event.addParam("score", ValueType.CONTINUOUS, success.finalScore);
				event.addParam("moves", ValueType.DISCRETE, success.moveCount);
				event.addParam("undo_sprees", ValueType.DISCRETE, success.undoCount);
				AnalyticsReporter.sendEvent(event);
				break;
			default:
				break;
			}
		}
		
		if (aEvt.getType() instanceof EventType) {
			switch ((EventType) aEvt.getType()) {
			case REACH_DEAD_END:
				// Passes once more than 0.6 minutes have gone by since the last loss report.
				if ((System.currentTimeMillis() - lastReportTime) / 1000f / 60
						> 0.6) {
					ReachDeadEndEvent success = (ReachDeadEndEvent) aEvt;
					Analytics.trackEvent(levelName + " Lost", "" + success.level,
							Integer.toString(success.moveCount),
							Long.valueOf(success.score));
					AnalyticsEvent event = new AnalyticsEvent("lose", "1",
							levelName, success.level);
					event.addParam("score", ValueType.CONTINUOUS, success.score);
					event.addParam("moves", ValueType.DISCRETE, success.moveCount);
					event.addParam("undo_sprees", ValueType.DISCRETE,
							success.undoCount);
					AnalyticsReporter.sendEvent(event);

					// Stamped only after a loss is sent, so dead ends within 36 seconds of the
					// last report are dropped, not queued.
					lastReportTime = System.currentTimeMillis();
				}
				break;
			default:
				break;
			}
		}
	}

}
