/*
 * Wraps an epoch time in milliseconds, where 0 (INITIAL_VALUE) means unset and prints as an empty
 * string. Any other value prints as "yyyy-MM-dd HH:mm" in the default time zone. Equality and hash
 * code both come from the millisecond value, so equal instances hash alike.
 */
package se.elnolia.cello.managedelement;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StartTime {
    private long           timeMillis;
    private final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static final long INITIAL_TIME = 0;

    public static final StartTime INITIAL_VALUE = new StartTime(INITIAL_TIME);

    public StartTime(long time) {
        this.timeMillis = time;
    }

    public static StartTime now() {
        return new StartTime(System.currentTimeMillis());
    }

    public String toString() {
        String result = null;
        if (timeMillis == INITIAL_TIME)
            result = "";
        else
            result = DATE_FORMAT.format(new Date(timeMillis));

        return result;
    }

    public long toLong() {
        return timeMillis;
    }

    public boolean equals(Object obj) {
        if (obj instanceof StartTime) {
            return ((StartTime) obj).toLong() == this.toLong();
        } else
            return false;
    }

    public int hashCode() {
        // Hashes the decimal string of the millis, e.g. 1500 hashes as "1500".
        return ("" + this.toLong()).hashCode();
    }
}
