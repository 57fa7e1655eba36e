/*
 * Schedules at most one pending TimerTask per alarm on a single daemon Timer shared by all alarms,
 * so every listener runs on that one timer thread and a slow listener delays other alarms' events.
 */
package se.elnolia.cello.support.thread;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Goes off once after a delay, and tells its listeners with an ActionEvent "expired" whose source
 * is the alarm.
 */
public class Alarm {

    /** Goes off once. */
    public static final int ONE_SHOT = 0;

    private static final Timer timer = new Timer("Alarm", true);

    private final long delay;

    private final int type;

    private ActionListener listeners;

    private TimerTask task;

    /** An alarm of the delay in milliseconds and the type (ONE_SHOT). */
    public Alarm(long delay, int type) {
        this.delay = delay;
        this.type = type;
    }

    public synchronized void addActionListener(ActionListener listener) {
        listeners = AWTEventMulticaster.add(listeners, listener);
    }

    public synchronized void removeActionListener(ActionListener listener) {
        listeners = AWTEventMulticaster.remove(listeners, listener);
    }

    /** Starts (or restarts) the delay. */
    public synchronized void start() {
        // Cancelling first means a restart replaces the pending task, so the delay counts from the
        // latest start and the listeners are told only once.
        stop();
        task = new TimerTask() {
            public void run() {
                ActionListener toTell;
                synchronized (Alarm.this) {
                    // The listeners are read under the lock but called outside it, so a listener
                    // may start, stop or remove itself without waiting on the alarm.
                    toTell = listeners;
                }
                if (toTell != null) {
                    // The event's id is the alarm's type, which is 0 for ONE_SHOT.
                    toTell.actionPerformed(new ActionEvent(Alarm.this, type, "expired"));
                }
            }
        };
        // A negative delay is made 0, which fires as soon as possible, since Timer.schedule
        // rejects negative delays.
        timer.schedule(task, Math.max(delay, 0));
    }

    /** Stops the alarm; it does not go off unless started again. */
    public synchronized void stop() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }
}
