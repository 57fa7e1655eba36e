/*
 * Keeps at most one active scheduler entry for a named task and replaces it whenever a new set of
 * times is given. With a transaction coordinator the replacement waits until commit through
 * TxResource, and a rollback leaves the current schedule untouched.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.support.scheduler.ScheduleTime;
import se.elnolia.cello.support.scheduler.ScheduledTask;
import se.elnolia.cello.support.scheduler.Scheduler;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;

public class ScheduleManager {
    private String                         name;
    private ScheduledTask                  task;
    private Scheduler                      scheduler;
    private se.elnolia.cello.support.scheduler.ScheduleEntry currentSchedule = null;

    public ScheduleManager(String name, ScheduledTask task, Scheduler scheduler) {
        this.name = name;
        this.task = task;
        this.scheduler = scheduler;
    }

    public void setSchedule(ScheduleTime[] times, Coordinator tx) throws InactiveTransactionException {
        // Without a transaction the new times take effect immediately.
        if (tx == null)
        	setSchedule(times);
        else
        	tx.registerResource(new TxResource(times));
    }

    public void setSchedule(ScheduleTime[] times) {
        // The old schedule is cancelled before any new one is created, so two schedules never run
        // side by side; an empty array leaves no schedule at all.
        if (currentSchedule != null)
            currentSchedule.cancel();
                
        if (times.length > 0)
            currentSchedule = scheduler.createSchedule(name, times, task, true);
        else
            currentSchedule = null;
    }

    /**
     * prepare always agrees and rollback does nothing, because nothing changes before commit calls
     * setSchedule.
     */
    private class TxResource implements Resource {

        private ScheduleTime[] times;

        public TxResource(ScheduleTime[] times) {
            this.times = times;
        }

        public boolean prepare() {
            return true;
        }

        public void rollback() {
        }

        public void commit() {
            setSchedule(times);
        }
    }
}
