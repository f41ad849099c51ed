/*
 * Decides when to show an interstitial ad after a round ends. The Builder picks a concrete rule
 * from a 1-based type number, and each rule passes its events to handleEvent. handleEvent updates
 * the shared roundCount, asks the subclass's shouldShow, and if it agrees schedules a ShowAdTask
 * 0.7 seconds later. Subclasses read and reset roundCount and firstRoundPending inside shouldShow.
 */
package com.galtara.popper.interstitial;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Timer;
import com.galtara.events.EventListener;
import com.galtara.events.EventType;
import com.galtara.events.PooledEvent;
import com.galtara.events.RestartEvent;
import com.galtara.events.Scorable;
import com.galtara.popper.GameConfig;

public abstract class InterstitialRule extends Group implements EventListener {
	public static final class Builder {
		public static enum RuleType {
			ALWAYS,
			THIRD_ROUND,
			THIRD_ROUND_ALT,
			SECOND_ROUND,
			FOURTH_ROUND
		}

		protected boolean alwaysShow = false;
		protected boolean neverShow = false;
		protected boolean suppressed = false;
		protected long lastShownTime = 0;
		protected int maxRounds = 15;
		protected int minRounds = 3;
		protected boolean enabled = false;
		protected int shownCount = 0;
		protected int winCount = 0;
		protected int lossCount = 0;
		protected int roundCountBuilder = 0;
		protected float timeAccumulator = 0;
		protected boolean dirty = false;
		protected boolean paused = false;
		protected int ruleType;
		protected InterstitialRule rule = null;

		// type is the 1-based position of the rule type
		public final InterstitialRule.Builder setRuleType(int type) {
			ruleType = type;
			RuleType[] types = RuleType.values();
			// For example, type 2 or 3 yields ShowEveryThirdRule, while 0 or anything above 5
			// throws ArrayIndexOutOfBoundsException before rule is changed.
			switch (types[type-1]) {
			case ALWAYS:
				rule = new ShowAlwaysRule(this);
				break;
			case THIRD_ROUND:
			case THIRD_ROUND_ALT:
				rule = new ShowEveryThirdRule(this);
				break;
			case SECOND_ROUND:
				rule = new ShowEverySecondRule(this);
			    break;
			case FOURTH_ROUND:
				rule = new ShowEveryFourthRule(this);
			}
			return this;
		}
		
		/**
		 * Falls back to ShowNeverRule when setRuleType was never called, so the result is never
		 * null.
		 */
		public final InterstitialRule build() {
			if (rule == null) {
				rule = new ShowNeverRule(this);
			}

			return rule;
		}
	}
	
	/**
	 * Rounds counted since the last shown ad; incremented here before shouldShow runs, and reset
	 * to zero by the counting subclasses when they show.
	 */
	protected int roundCount = 0;
	protected boolean firstRoundPending = true;
	protected String tag = "";
	protected int pendingCount = 0;
	
	/**
	 * A score equal to GameConfig.minAdLevel already counts as past.
	 */
	public static boolean isPastThreshold(Scorable event) {
		return event.getScore() >= GameConfig.minAdLevel;
	}
	
  @Override
  public void onEvent(Object eventObj) {
	  	final PooledEvent event = (PooledEvent) eventObj;
	  	handleEvent(event);
  }
  public abstract boolean shouldShow(PooledEvent event);
  public final void handleEvent(PooledEvent event) {
	  if (event.getType() instanceof EventType) {
		  // count finished rounds; a restart counts only past the configured threshold
		  switch((EventType) event.getType()) {
		  case WIN_GAME:
			  roundCount++;
			  break;
		  case LOSE_GAME:
			  roundCount++;
			  break;
		  case RESTART:
			  final RestartEvent restartEvent = (RestartEvent) event;
			  // The counter must be strictly greater than minRestartMoves; equal does not count a round.
			  if (restartEvent.counter > GameConfig.minRestartMoves)
				  roundCount++;
			  break;
		  default:
			  // Other EventType values, such as START_GAME, return here without consulting
			  // shouldShow or clearing firstRoundPending.
			  return;
		  }

		  if (shouldShow(event)) {
			  Timer.schedule(new ShowAdTask(this), 0.7f);
		  }
		  // Cleared only after shouldShow has read it, so the first counted event clears it even
		  // when that event was below the threshold and no ad showed.
		  firstRoundPending = false;
	  }
  }

}
