/*
 * Fires one named TimerManager entry when its Timer elapses. It removes the entry from the
 * manager's map before calling it, so the entry runs at most once, and reports any callback
 * exception to FirebaseCrash.
 */
package com.galtara.services;

import com.google.firebase.crash.FirebaseCrash;

import java.util.TimerTask;

final class TimerEntryTask extends TimerTask {

    final TimerManager owner;
    final TimerManager.TimerEntry entry;

    TimerEntryTask(TimerManager owner, TimerManager.TimerEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void run() {
        try {
            // If the name is no longer in the map, for example because dispose() already fired the
            // entry, the callback is skipped.
            if (owner.timers.containsKey(entry.name)) {
                owner.timers.remove(entry.name);
                entry.callback.call();
            }
        } catch (Exception e) {
            FirebaseCrash.report(new RuntimeException("Pause Handler: exception in timer " + entry.name + " " + e.getMessage()));
        }
    }
}
