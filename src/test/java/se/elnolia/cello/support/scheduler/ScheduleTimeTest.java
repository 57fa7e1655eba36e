/*
 * Checks that ScheduleTime.nextAfter returns the next moment with the given weekday and time of
 * day that comes strictly after the reference time. The at helper builds local times with
 * GregorianCalendar, whose months count from zero, which is why Calendar constants are used.
 */
package se.elnolia.cello.support.scheduler;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class ScheduleTimeTest {

    private static long at(int year, int month, int day, int hour, int minute) {
        return new GregorianCalendar(year, month, day, hour, minute).getTimeInMillis();
    }

    private static ScheduleTime time(int dayOfWeek, int hour, int minute) {
        ScheduleTime time = new ScheduleTime();
        time.setDayOfWeek(dayOfWeek);
        time.setTimeOfDay(hour, minute);
        return time;
    }

    @Test
    public void nextTimeOfTheWeekIsLaterThisWeekOrNextWeek() {
        // Wednesday 2026-12-16 10:00
        long now = at(2026, Calendar.DECEMBER, 16, 10, 0);
        // The reference time is a Wednesday at 10:00, so 12:30 falls on the same day. Both 9:00
        // and exactly 10:00 move to the next Wednesday, which shows that an equal time counts as
        // already passed.
        assertEquals(at(2026, Calendar.DECEMBER, 16, 12, 30), time(Calendar.WEDNESDAY, 12, 30).nextAfter(now));
        assertEquals(at(2026, Calendar.DECEMBER, 23, 9, 0), time(Calendar.WEDNESDAY, 9, 0).nextAfter(now));
        assertEquals(at(2026, Calendar.DECEMBER, 23, 10, 0), time(Calendar.WEDNESDAY, 10, 0).nextAfter(now));
        assertEquals(at(2026, Calendar.DECEMBER, 20, 3, 0), time(Calendar.SUNDAY, 3, 0).nextAfter(now));
        assertEquals(at(2026, Calendar.DECEMBER, 21, 0, 0), time(Calendar.MONDAY, 0, 0).nextAfter(now));
    }
}
