package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * It is expensive to repaint multiple LEDs using repaint(). Handle this by holding a list of the
 * active Items (subscribeRepaintItem). The list is traversed periodically and repaint() is called
 * on the contained LEDs.
 * 
 */
public class LedRepaintThread extends Thread {

    /**
     * After ten cycles that overran PERIOD, the thread yields once. The counter is not reset by a
     * cycle that sleeps, so the overruns need not be consecutive.
     */
    private static final int NO_OF_DELAYS_PER_YIELD = 10;

    /**
     * Number of milliseconds between each cycle.
     */
    private static final int PERIOD = 30;

    private List<LedRepaintListener> listeners;
    private volatile boolean isStopped = false;
    /**
     * Starts paused, so run blocks until go is called.
     */
    private volatile boolean isPaused = true;

    /**
     * Empty constructor
     */
    public LedRepaintThread() {
        super("LED repaint thread");
        isStopped = false;
        isPaused = true;
        listeners = new ArrayList<LedRepaintListener>();
    }

    /**
     * Adds all items in the parameter to the subscription list.
     * 
     * @param item
     *            is the repaintItem that is to be added to the subscription list
     */
    public void subscribeRepaintItem(List<LedRepaintListener> item) {
        // Same lock as the repaint loop, so the list never changes during a pass. Items already
        // subscribed are skipped. Every item must be an LED, because of the cast below.
        synchronized (listeners) {
            for (Iterator iter = item.iterator(); iter.hasNext();) {
                LedRepaintListener repaintItem = (LedRepaintListener) iter.next();
                if ((listeners.contains(repaintItem)) == false) {
                    listeners.add(repaintItem);
                    ((LED) repaintItem).revalidate();
                }
            }
        }
    }

    /**
     * Clean up resources, used before this instance is destroyed
     */
    public void dispose() {
        // isStopped is set before go wakes a paused thread, so the woken loop sees it and exits.
        isStopped = true;
        go();
    }

    /**
     * halt the thread temporarily
     */
    public void halt() {
        isPaused = true;
    }

    /**
     * After it is halted, having this method will make the thread go on by continue the isPaused
     * loop
     * 
     */
    public void go() {
        // wake up when it is paused
        isPaused = false;
        // isPaused is already false when waiters wake, so their while check lets them through.
        synchronized (this) {
            notifyAll();
        }

    }

    /**
     * Repaints the subscribed LEDs periodically.
     */
    public void run() {
        long beforeTime, afterTime, timeDiff, sleepTime;
        long overSleepTime = 0L;
        int noDelays = 0;
        while (!isStopped) {
            if (isPaused) {
                try {
                    synchronized (this) {
                        // Rechecked in a loop, so a spurious wakeup, or halt called again before
                        // the thread runs, keeps it waiting.
                        while (isPaused) {
                            Trace.observation(this, "LED repaint thread is paused");
                            wait();
                        }
                    }

                } catch (Exception e) {
                    Trace.warning(this, "Wait failed", e);
                }
                Trace.observation(this, "Painting again after wait");
                // reset the overSleepTime
                overSleepTime = 0L;
            }

            beforeTime = System.currentTimeMillis();

            synchronized (listeners) {
                if (listeners.size() == 0)
                    continue;
                for (Iterator itor = listeners.iterator(); itor.hasNext();) {
                    LedRepaintListener item = (LedRepaintListener) itor.next();
                    item.doRepaintStep();
                }
            }

            afterTime = System.currentTimeMillis();
            timeDiff = afterTime - beforeTime;
            // Example: a 12 ms repaint pass and 3 ms overslept last cycle give 30 - 12 - 3 = 15 ms
            // of sleep.
            sleepTime = (PERIOD - timeDiff) - overSleepTime;

            if (sleepTime > 0) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException ex) {
                }
                // Extra time Thread.sleep took beyond what was requested. It is subtracted from
                // the next cycle.
                overSleepTime = System.currentTimeMillis() - afterTime - sleepTime;
            } else {
                // The pass overran the period, so no sleep is taken and no oversleep is carried
                // over.
                overSleepTime = 0L;
                noDelays++;
            }

            if (noDelays >= NO_OF_DELAYS_PER_YIELD) {
                Thread.yield();
                noDelays = 0;
            }
        }

        Trace.observation(this, "LED repaint thread has stopped");
    }

}
