/*
 * Implements Scheduler with one daemon Timer. createSchedule builds an Entry and schedules one
 * TimerTask per ScheduleTime, each at that time's next occurrence after now. A running task
 * removes itself from its entry, calls the ScheduledTask and, when repeating, schedules its next
 * occurrence after its own planned time. Cancelling the entry stops the pending tasks and blocks
 * any further scheduling.
 */
package se.elnolia.cello.support.scheduler;

import java.util.Timer;
import java.util.TimerTask;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * The node's scheduler: one timer thread runs the schedules' tasks at their times.
 */
public final class SchedulerImpl implements Scheduler {

    private static SchedulerImpl instance;

    /**
     * A daemon thread, so it does not keep the JVM alive. All tasks run on it one after another,
     * so a slow task delays the rest.
     */
    private final Timer timer = new Timer("Scheduler", true);

    private SchedulerImpl() {
    }

    public static synchronized SchedulerImpl instance() {
        if (instance == null) {
            instance = new SchedulerImpl();
        }
        return instance;
    }

    public ScheduleEntry createSchedule(final String name, ScheduleTime[] times, final ScheduledTask task,
            final boolean repeating) {
        final Entry entry = new Entry();
        for (int i = 0; i < times.length; i++) {
            entry.schedule(name, times[i], task, repeating, System.currentTimeMillis());
        }
        return entry;
    }

    /** The timer tasks of one schedule, one a time of the week. */
    private final class Entry implements ScheduleEntry {

        private final java.util.List<TimerTask> tasks = new java.util.ArrayList<TimerTask>();

        /**
         * Once set, schedule adds no new tasks, so a repeating task that is running during cancel
         * cannot reschedule itself.
         */
        private boolean cancelled;

        synchronized void schedule(final String name, final ScheduleTime time, final ScheduledTask task,
                final boolean repeating, long after) {
            if (cancelled) {
                return;
            }
            // A repeat is computed from the previous planned time, not from the actual run time,
            // so a late run still gets the slot one week on.
            final long at = time.nextAfter(after);
            TimerTask timerTask = new TimerTask() {
                public void run() {
                    synchronized (Entry.this) {
                        tasks.remove(this);
                    }
                    // A false result or a RuntimeException is only logged, so a failing repeating
                    // task keeps its schedule.
                    try {
                        if (!task.runScheduledTask(name)) {
                            MessageLog.traceError(SchedulerImpl.class, "Scheduled task " + name + " at " + time + " failed");
                        }
                    } catch (RuntimeException e) {
                        MessageLog.traceError(SchedulerImpl.class, "Scheduled task " + name + " at " + time + " failed: " + e);
                    }
                    if (repeating) {
                        schedule(name, time, task, true, at);
                    }
                }
            };
            tasks.add(timerTask);
            timer.schedule(timerTask, new java.util.Date(at));
        }

        public synchronized void cancel() {
            cancelled = true;
            for (TimerTask task : tasks) {
                task.cancel();
            }
            tasks.clear();
        }
    }
}
