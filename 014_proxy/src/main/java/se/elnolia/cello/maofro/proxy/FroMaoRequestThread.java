package se.elnolia.cello.maofro.proxy;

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
                return;
            }
        }
    }
}
