/*
 * A monitor-based FIFO. enqueue appends and wakes all waiting takers. dequeue waits in a loop
 * until an item is there, so a taker woken after another took the last item simply waits again.
 */
package se.elnolia.cello.support.thread;

import java.util.LinkedList;

/**
 * A first-in first-out queue whose dequeue waits until an object is there.
 */
public class BlockingQueue {

    private final LinkedList<Object> items = new LinkedList<Object>();

    /** Adds the object at the end; true when it was added. */
    public synchronized boolean enqueue(Object item) {
        items.addLast(item);
        notifyAll();
        return true;
    }

    /** Takes the first object, waiting until there is one. */
    public synchronized Object dequeue() throws InterruptedException {
        while (items.isEmpty()) {
            wait();
        }
        return items.removeFirst();
    }

    public synchronized void clear() {
        items.clear();
    }
}
