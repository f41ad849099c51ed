/*
 * Keeps named delayed callbacks that follow the app lifecycle. pause() cancels every entry's
 * Timer, resume() schedules each remaining entry again on a new Timer with its full delay, and a
 * firing TimerEntryTask removes its own entry. On dispose(), entries flagged firesOnPause are
 * removed and called at once, and the others stay in the map.
 */
package com.galtara.services;

import com.badlogic.gdx.LifecycleListener;
import com.google.firebase.crash.FirebaseCrash;
import com.galtara.popper.services.CacheDurations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.Callable;

public final class TimerManager implements LifecycleListener, CacheDurations.CacheDurationListener {

	static final class TimerEntry
	{
		String name;
		Callable<Void> callback;
		long delay;
		boolean firesOnPause;

		Timer timer;

		private TimerEntry()
		{

		}
	}

	HashMap<String, TimerEntry> timers = new HashMap<String, TimerEntry>();

	@Override
	public final void resume() {
		// schedule every pending timer on a new Timer
		for( TimerEntry t : timers.values() )
		{
			t.timer = new Timer();
			// The delay restarts in full on each resume, so time spent before a pause is lost. For
			// example, a 10 s timer paused after 7 s fires 10 s after resume.
			t.timer.schedule( new TimerEntryTask( this, t ), t.delay );
		}
	}



	@Override
	public final void dispose() {
		// Iterates over a copy because the loop removes entries from the map.
		for( TimerEntry t : new ArrayList<TimerEntry>( timers.values() ) )
		{
			if( t.firesOnPause )
			{
				try {
					timers.remove(t.name);
					t.callback.call();
				} catch (Exception e) {
					FirebaseCrash.report(new RuntimeException( "Pause Handler: exception in timer " + t.name + " " + e.getMessage() ) );
				}
			}
		}
	}

	@Override
	public final void pause() {

		for( TimerEntry t : timers.values() )
		{
			if( t.timer != null )
			{
				t.timer.cancel();
				t.timer.purge();

				t.timer = null;
			}
		}
	}
}
