/*
 * Holds one shared callback, which runInstance executes.
 */
package com.galtara.popper;

public final class Callbacks
{
    public static Callback instance;
    
    public static void runInstance() {
        // When no callback was set, a no-op is installed and kept, so later calls pass this check.
        if (Callbacks.instance == null) {
            Callbacks.instance = new EmptyCallback();
        }
        Callbacks.instance.run();
    }
    
    public static final class EmptyCallback implements Callback
    {
        @Override
        public final void run() {
        }
    }
    
    public interface Callback
    {
        void run();
    }
}
