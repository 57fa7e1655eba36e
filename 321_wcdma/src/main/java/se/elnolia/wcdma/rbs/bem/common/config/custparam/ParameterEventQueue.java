/*
 * Runs customer parameter notifications through one shared queue. The first caller of queueEvent
 * becomes the dispatcher and drains the queue in order, while calls made during the draining only
 * add or merge waiting events. The lock guards the lists and the dispatching flag but is released
 * while listeners run.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

import java.util.ArrayList;

/**
 * The queue through which the customer parameters tell their listeners about changes. A listener that changes other parameters
 * while it is told of an event does not recurse: the new events wait in the queue and are passed on in turn when it returns.
 * Events for a parameter that still waits in the queue are merged into the waiting one.
 */
public class ParameterEventQueue {

    /** The single instance. */
    private static final ParameterEventQueue INSTANCE = new ParameterEventQueue();

    /** The waiting parameters, in order. */
    private final ArrayList parameters = new ArrayList();

    /** The waiting events, one for each waiting parameter. */
    private final ArrayList events = new ArrayList();

    /** True while the queue passes events on. */
    private boolean dispatching = false;

    private ParameterEventQueue() {
    }

    /**
     * Returns the queue.
     */
    public static ParameterEventQueue getInstance() {
        return INSTANCE;
    }

    /**
     * Queues an event of the parameter, and passes all waiting events on to the listeners unless that is already in progress.
     * 
     * @param source
     *            the parameter that changed
     * @param event
     *            what changed
     */
    public void queueEvent(CustomerParameter source, ParameterEvent event) {
        synchronized (this) {
            int index = -1;
            for (int i = 0; i < parameters.size(); i++) {
                // Identity, not equals, decides whether the parameter is already waiting.
                if (parameters.get(i) == source) {
                    index = i;
                    break;
                }
            }
            // A merged event keeps its place in the queue, which was set when the parameter was
            // first queued.
            if (index >= 0) {
                ((ParameterEvent) events.get(index)).merge(event);
            } else {
                parameters.add(source);
                // A fresh event is stored so that later merges never change the caller's object.
                events.add(new ParameterEvent(event.getFlags()));
            }
            if (dispatching) {
                // Another call is already draining the queue and will reach this event; that call
                // may be on this thread inside a listener, or on another thread.
                return;
            }
            dispatching = true;
        }
        try {
            while (true) {
                CustomerParameter parameter;
                ParameterEvent waiting;
                synchronized (this) {
                    if (parameters.isEmpty()) {
                        dispatching = false;
                        return;
                    }
                    parameter = (CustomerParameter) parameters.remove(0);
                    waiting = (ParameterEvent) events.remove(0);
                }
                // Listeners run outside the lock, so they can queue further events without
                // deadlock.
                parameter.notifyAllListeners(waiting);
            }
        } catch (RuntimeException e) {
            synchronized (this) {
                // After a listener throws, the waiting events are dropped and the flag is reset,
                // so the next queueEvent starts a fresh dispatch instead of returning early.
                parameters.clear();
                events.clear();
                dispatching = false;
            }
            throw e;
        }
    }

}
