package se.elnolia.cello.support.scheduler;

/**
 * Runs tasks at times of the week.
 */
public interface Scheduler {

    /**
     * Runs the task at the next of each of the times, and when repeating at each later one too.
     *
     * @param name the schedule's name, given to the task
     */
    ScheduleEntry createSchedule(String name, ScheduleTime[] times, ScheduledTask task, boolean repeating);
}
