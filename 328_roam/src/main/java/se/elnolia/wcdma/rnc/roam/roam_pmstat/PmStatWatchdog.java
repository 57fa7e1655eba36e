package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.support.thread.BlockingQueue;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;

/**
 * Runs timed tasks (scanner timeouts and mid rop notifications) on the thread that runs this
 * watchdog.
 */
public class PmStatWatchdog implements Runnable {
    /**
     * java.util.Timer runs its tasks on its own background thread. Here that thread only enqueues,
     * so every Task.execute runs on the thread that calls run(). After reset() cancels this timer,
     * any later register call makes Timer.schedule throw IllegalStateException.
     */
    private Timer timer;

    /**
     * Shared by the timer thread (enqueue), reset() (clear and enqueue) and run() (dequeue).
     * reset() holds its monitor so that the clear and the quit task form one step.
     */
    final BlockingQueue jobQueue = new BlockingQueue();

    // ////////////////////////////////////////////////////////////////////
    // Class PmStatWatchdog
    // ////////////////////////////////////////////////////////////////////
    public PmStatWatchdog() {
        // A Timer made with the no-argument constructor runs on a non-daemon thread.
        timer = new Timer();
    }

    // ////////////////////////////////////////////////////////////////////
    // Method addTask
    // ////////////////////////////////////////////////////////////////////
    /**
     * Schedules the task; when its delay has expired it is put on the job queue.
     * @param task
     */
    private void addTask(final Task task) {
        // The timer task only hands the Task to the queue instead of executing it. This keeps
        // handler code off the shared timer thread.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                jobQueue.enqueue(task);
            }
        };

        // Stored before scheduling so that Task.cancel() can also cancel the pending timer task.
        task.timerTask = timerTask;
        // One-shot schedule with the delay in milliseconds. A negative delay makes Timer.schedule
        // throw IllegalArgumentException.
        timer.schedule(timerTask, task.getDelay());
    }

    // ////////////////////////////////////////////////////////////////////
    // Method reset
    // ////////////////////////////////////////////////////////////////////
    /**
     * Cancels the timer, drops the queued tasks and makes the watchdog quit.
     */
    public void reset() {

        // Cancel the timer so that no more tasks are scheduled.
        timer.cancel();
        
        // Block this so there is no race condition.
        synchronized (jobQueue) {
            // Clear already enqueued tasks.
            jobQueue.clear();

            // enqueue a special quit task to quit the watchdog.
            jobQueue.enqueue(new QuitTask());
        }
    }

    // ////////////////////////////////////////////////////////////////////
    // Method registerScannerTimeoutTask
    // ////////////////////////////////////////////////////////////////////
    /**
     * Creates and schedules a scanner timeout task.
     * @param name
     * @param handler
     * @param scannerSuspectFlag
     * @param delay delay in milliseconds
     * @return the scheduled task
     */
    public ScannerTimeoutTask registerScannerTimeoutTask(String name,
            ScannerTimeoutHandler handler, boolean scannerSuspectFlag, int delay) {
        // The int delay is widened to long milliseconds in ScannerTimeoutTask.
        ScannerTimeoutTask task = new ScannerTimeoutTask(name, handler, scannerSuspectFlag, delay);

        addTask(task);

        return task;
    }

    // ////////////////////////////////////////////////////////////////////
    // Method registerMidRopTask
    // ////////////////////////////////////////////////////////////////////
    /**
     * Creates and schedules a mid rop task.
     * @param name
     * @param handler
     * @param ropTimeInSeconds
     * @return the scheduled task
     */
    public MidRopTask registerMidRopTask(String name, MidRopHandler handler, int ropTimeInSeconds) {
        MidRopTask task = new MidRopTask(name, handler, ropTimeInSeconds);

        addTask(task);

        return task;
    }

    // ////////////////////////////////////////////////////////////////////
    // Method getMidRopDelayInSeconds
    // ////////////////////////////////////////////////////////////////////
    /**
     * Returns the offset into the rop, in seconds, at which the mid rop task runs.
     * @param ropTimeInSeconds
     * @return offset in seconds
     */
    protected int getMidRopDelayInSeconds(int ropTimeInSeconds) {
        // 1 hour granularity period.
        if (ropTimeInSeconds == GranularityPeriod.HOURS_1.inSeconds()) {
            // 3420 s is 57 minutes into a 3600 s rop.
            return 3420;
        }

        // 15 minute granularity period.
        if (ropTimeInSeconds == GranularityPeriod.MINUTES_15.inSeconds()) {
            // 545 s is 9 minutes 5 seconds into a 900 s rop.
            return 545;
        }

        // Default, used for the 5 minute rop.
        return 245;

    }

    // ////////////////////////////////////////////////////////////////////
    // Method run
    // ////////////////////////////////////////////////////////////////////
    /**
     * Executes the queued tasks that have not been cancelled.
     */
    public void run() {
        // The loop ends only when PmUtil.SPARC is true, either on an interrupt or by rethrowing an
        // unexpected exception.
        for (;;) {
            try {
                Task task = (Task) jobQueue.dequeue();
                // A task cancelled after its timer had already fired is still on the queue. The
                // isCancelled check drops it here.
                if (task == null || task.isCancelled) {
                    continue;
                }

                // For QuitTask this sets the interrupt flag on this thread. The loop can then
                // leave only through the InterruptedException handler below.
                task.execute();

            } catch (InterruptedException e) {
                // When PmUtil.SPARC is false, interrupts are ignored and the loop keeps running,
                // so reset() does not end the thread.
                if (!PmUtil.SPARC) {
                    continue;
                }

                PmTrace.info(getClass(), "PmStatWatchdog interrupted.");
                return;

            } catch (Exception ex) {
                PmTrace.error(getClass(), "Unexpected error.", ex);
                // On SPARC an unexpected exception ends the watchdog thread. Otherwise it is
                // logged and the next task is taken.
                if (PmUtil.SPARC) {
                    throw new RuntimeException(ex.toString());
                }
            }
        }
    }

    // ////////////////////////////////////////////////////////////////////
    // Class Task
    // ////////////////////////////////////////////////////////////////////
    /**
     * The Class Task.
     */
    public abstract class Task {
        private String name;

        /**
         * Set by addTask. It stays null for QuitTask, which reset() puts on the queue without a
         * timer.
         */
        private TimerTask timerTask;

        private boolean isCancelled = false;

        // ////////////////////////////////////////////////////////////////////
        // Method constructor
        // ////////////////////////////////////////////////////////////////////
        /**
         * Instantiates a new task.
         * @param name
         */
        protected Task(String name) {
            this.name = name;
        }

        // ////////////////////////////////////////////////////////////////////
        // Method execute
        // ////////////////////////////////////////////////////////////////////
        public abstract void execute();

        // ////////////////////////////////////////////////////////////////////
        // Method getDelay
        // ////////////////////////////////////////////////////////////////////
        /**
         * @return delay in milliseconds
         */
        public abstract long getDelay();

        // ////////////////////////////////////////////////////////////////////
        // Method cancel
        // ////////////////////////////////////////////////////////////////////
        /**
         * Marks the task as cancelled and cancels its timer task.
         */
        public void cancel() {
            // The flag is set first so that run() skips the task even if its timer has already
            // enqueued it.
            isCancelled = true;
            if (timerTask != null) {
                timerTask.cancel();
            }
        }

        // ////////////////////////////////////////////////////////////////////
        // Method toString
        // ////////////////////////////////////////////////////////////////////
        public String toString() {
            // Calls getDelay(), so subclasses must have their delay ready before toString is used.
            return new StringBuffer().append("Task:").append(name).append(", isCancelled=")
                    .append(isCancelled).append(", delay(ms)=").append(getDelay()).toString();
        }
    }

    // ////////////////////////////////////////////////////////////////////
    // Class ScannerTimeoutTask
    // ////////////////////////////////////////////////////////////////////
    /**
     * The Class ScannerTimeoutTask.
     */
    public class ScannerTimeoutTask extends Task {
        private ScannerTimeoutHandler handler;

        private boolean scannerSuspectFlag;

        private long delay;

        // ////////////////////////////////////////////////////////////////////
        // Method constructor
        // ////////////////////////////////////////////////////////////////////
        /**
         * Instantiates a new scanner timeout task.
         * @param name
         * @param handler
         * @param scannerSuspectFlag
         * @param delay
         */
        public ScannerTimeoutTask(String name, ScannerTimeoutHandler handler,
                boolean scannerSuspectFlag, long delay) {
            super(name);
            // delay is in milliseconds and is returned unchanged by getDelay.
            this.scannerSuspectFlag = scannerSuspectFlag;
            this.handler = handler;
            this.delay = delay;
        }

        public void execute() {
            handler.scannerTimeout(scannerSuspectFlag);
        }

        public long getDelay() {
            return delay;
        }
    }

    // ////////////////////////////////////////////////////////////////////
    // Class MidRopTask
    // ////////////////////////////////////////////////////////////////////
    /**
     * The Class MidRopTask.
     */
    public class MidRopTask extends Task {
        private MidRopHandler handler;

        private int ropTimeInSeconds;

        private long delay;

        // ////////////////////////////////////////////////////////////////////
        // Method constructor
        // ////////////////////////////////////////////////////////////////////
        /**
         * Instantiates a new mid rop task.
         * @param name
         * @param handler
         * @param ropTimeInSeconds
         */
        public MidRopTask(String name, MidRopHandler handler, int ropTimeInSeconds) {
            super(name);
            this.handler = handler;
            this.ropTimeInSeconds = ropTimeInSeconds;

            // Offset into the rop at which the task runs.
            int midRopDelay;

            // Time already passed in the current rop.
            int ropTime = ((Calendar.getInstance().get(Calendar.MINUTE) * 60) + Calendar
                    .getInstance()
                    .get(Calendar.SECOND)) % ropTimeInSeconds;

            // Seconds left until the current rop ends. At ropTime 450 of 900 this is 450.
            int endOfRopDelay = ropTimeInSeconds - ropTime;

            midRopDelay = getMidRopDelayInSeconds(ropTimeInSeconds);

            // Before the mid point, wait for the mid point of this rop. Example: 545 - 450 = 95 s.
            // After it, wait for the mid point of the next rop. Example at 12:10:00: ropTime 600,
            // so 300 + 545 = 845 s.
            if (ropTime < midRopDelay) {
                // Use mid rop.
                delay = midRopDelay - ropTime;
            } else {
                // Use end of rop.
                delay = endOfRopDelay + midRopDelay;
            }

            // Converted to milliseconds for Timer.schedule, e.g. 95 s becomes 95000 ms.
            delay *= 1000;
        }

        public void execute() {
            handler.midRop(ropTimeInSeconds);
        }

        public long getDelay() {
            return delay;
        }

        public int getRopTimeInSeconds() {
            return ropTimeInSeconds;
        }
    }

    // ////////////////////////////////////////////////////////////////////
    // Class QuitTask
    // ////////////////////////////////////////////////////////////////////
    /**
     * The Class QuitTask. A special task to quit the watchdog without waiting for timers to
     * expire.
     */
    private class QuitTask extends Task {
        // ////////////////////////////////////////////////////////////////////
        // Method constructor
        // ////////////////////////////////////////////////////////////////////
        /**
         * Instantiates a new quit task.
         */
        QuitTask() {
            super("QuitTask");
        }

        public void execute() {
            // The interrupt flag is acted on by the next blocking dequeue in run(), not here.
            Thread.currentThread().interrupt();
        }

        public long getDelay() {
            // Never scheduled on the timer, so this value is only shown by toString.
            return 0;
        }
    }

}
