/*
 * A weekly moment whose next occurrence nextAfter computes in the default time zone; SchedulerImpl
 * uses it to time each run.
 */
package se.elnolia.cello.support.scheduler;

import java.util.Calendar;

/**
 * A time of the week: a day (Calendar.SUNDAY = 1 to Calendar.SATURDAY = 7) and a time of day.
 */
public class ScheduleTime {

    private int dayOfWeek = Calendar.SUNDAY;

    private int hour;

    private int minute;

    public void setTimeOfDay(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    /** The first moment of this time of the week after the given one, in milliseconds. */
    long nextAfter(long now) {
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(now);
        // Setting the weekday moves within the current calendar week, so the candidate can land
        // before or after now, and the loops below correct that.
        next.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // Moves forward until strictly after now, so a time equal to now gives next week's.
        while (next.getTimeInMillis() <= now) {
            next.add(Calendar.WEEK_OF_YEAR, 1);
        }
        // Moves back while one week earlier is still after now: a candidate 10 days ahead goes
        // back to 3 days ahead.
        while (next.getTimeInMillis() - 7L * 24 * 3600 * 1000 > now) {
            next.add(Calendar.WEEK_OF_YEAR, -1);
        }
        return next.getTimeInMillis();
    }

    public String toString() {
        return "day " + dayOfWeek + " " + (hour < 10 ? "0" : "") + hour + ":" + (minute < 10 ? "0" : "") + minute;
    }
}
