/*
 * Holds the task last scheduled on a daemon timer thread so that cancelIfActive can cancel it; the
 * daemon thread does not keep the JVM alive.
 */
package se.elnolia.crbs.omf.mao.pnp.cvhelper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The timer of a pending configuration version creation: one task at a time.
 */
public class CvTimer {

    private final Timer timer = new Timer("PnP CV timer", true);

    private TimerTask task = null;

    /**
     * Runs the task once after the delay in milliseconds.
     */
    public synchronized void scheduleTask(long delay, TimerTask newTask) {
        task = newTask;
        // A TimerTask can be scheduled only once; passing a task that was already scheduled or
        // cancelled makes Timer throw IllegalStateException.
        timer.schedule(newTask, delay);
    }

    /**
     * Cancels the pending task, if there is one.
     */
    public synchronized void cancelIfActive() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }
}
