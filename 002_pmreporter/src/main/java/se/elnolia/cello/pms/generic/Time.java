/*
 * Singleton giving the current time and its date and time-of-day text.
 */
package se.elnolia.cello.pms.generic;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The node's time as the PM service writes it.
 */
public final class Time {

    private static final Time instance = new Time();

    private Time() {
    }

    public static Time instance() {
        return instance;
    }

    /** The present time. */
    public Date getDate() {
        return new Date();
    }

    /** The date as yyyyMMdd. */
    public String yyyyMMddTime(Date date) {
        // A new formatter per call, in the JVM's default time zone, unlike the UTC file names of
        // ResultFileWriter.
        return new SimpleDateFormat("yyyyMMdd").format(date);
    }

    /** The time of day as HHmm. */
    public String HHmmTime(Date date) {
        return new SimpleDateFormat("HHmm").format(date);
    }
}
