/*
 * Holds a bounded FIFO of FRO_MAO requests between the signal receiver, which adds them, and the
 * request thread, which takes them; it also carries the router that the thread uses.
 */
package se.elnolia.cello.maofro.proxy;

import java.util.concurrent.ArrayBlockingQueue;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * The FRO_MAO requests waiting to be carried out, at most a given number.
 */
public class FroMaoRequestQueue {

    private final ArrayBlockingQueue<FroMaoGenericProxy.Request> requests;

    private final FroMaoRequestRouter router;

    public FroMaoRequestQueue(int capacity, FroMaoRequestRouter router) {
        // ArrayBlockingQueue rejects a capacity below 1, so capacity must be at least 1.
        this.requests = new ArrayBlockingQueue<FroMaoGenericProxy.Request>(capacity);
        this.router = router;
    }

    /** Queues the request; a request that finds the queue full is dropped and logged. */
    public void add(FroMaoGenericProxy.Request request) {
        // offer never blocks, so the signal-receiving side never waits; a dropped request is never
        // routed and so gets no confirmation.
        if (!requests.offer(request)) {
            MessageLog.traceError(getClass(), "Queue full, request " + request.getSigNo() + " for FRO "
                    + request.getFroId() + " dropped");
        }
    }

    /** Takes the oldest request, waiting for one. */
    public FroMaoGenericProxy.Request take() throws InterruptedException {
        return requests.take();
    }

    public FroMaoRequestRouter getRouter() {
        return router;
    }
}
