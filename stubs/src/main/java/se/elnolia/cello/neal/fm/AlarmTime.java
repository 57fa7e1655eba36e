/*
 * Stand-in for a NEAL alarm time stamp.
 */
package se.elnolia.cello.neal.fm;

import java.util.Date;

public class AlarmTime {

    private final Date date;

    public AlarmTime(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
