/*
 * Loops taking queued requests and routing them, so every handler runs on this one thread, in
 * arrival order.
 */
package se.elnolia.cello.maofro.proxy;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Carries out the queued FRO_MAO requests one at a time, in order.
 */
public class FroMaoRequestThread implements Runnable {

    private final FroMaoRequestQueue queue;

    public FroMaoRequestThread(FroMaoRequestQueue queue) {
        this.queue = queue;
    }

    public void run() {
        while (true) {
            try {
                queue.getRouter().route(queue.take());
            } catch (InterruptedException e) {
                // Interruption while the thread waits in take ends the loop.
                return;
            } catch (RuntimeException e) {
                // A failing handler must not stop the requests that follow.
                MessageLog.traceError(getClass(), "Request not carried out", e);
            }
        }
    }
}
