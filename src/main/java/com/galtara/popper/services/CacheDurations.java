/*
 * Holds millisecond durations derived from one hour and one day, plus a listener slot filled by
 * setListener.
 */
package com.galtara.popper.services;

public final class CacheDurations {
    private static CacheDurationListener listener;
    /**
     * 1000*60*60*24 is 86,400,000, which fits in int before widening to long; halving gives
     * 43,200,000.
     */
    public static long dayMillis = 1000*60*60*24;
    public static long halfDayMillis = dayMillis/2;
    public static long hourMillis = 1000*60*60;
    public static long halfHourMillis = hourMillis/2;
    public static long quarterHourMillis = halfHourMillis/2;

    public static void setListener(CacheDurationListener durationListener) {
        listener = durationListener;
    }

    public interface CacheDurationListener {
    }
}
