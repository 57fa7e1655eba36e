package se.elnolia.cello.support.scheduler;

/**
 * A task that a schedule runs at its times.
 */
public interface ScheduledTask {

    /**
     * Runs the task.
     *
     * @param param the name of the schedule that runs it
     * @return true when the task went well
     */
    boolean runScheduledTask(String param);
}
