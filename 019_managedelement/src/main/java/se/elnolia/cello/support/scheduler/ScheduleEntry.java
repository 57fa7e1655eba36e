package se.elnolia.cello.support.scheduler;

/**
 * A schedule that a Scheduler runs: its task at its times, until cancelled.
 */
public interface ScheduleEntry {

    /** The task is not run again by this schedule. */
    void cancel();
}
