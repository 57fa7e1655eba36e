/*
 * Runs one OSE process per port with two daemon threads joined by a queue. The receiver thread,
 * running as the process, polls for signals of every class registered through addSignalObserver
 * and queues them. The dispatcher takes them one by one and calls the observers of the signal's
 * exact class from both observer maps, so observers run one at a time, in queue order, on the
 * dispatcher thread. The busy counter is raised before a signal is queued and lowered only after
 * its observers return, which is what isIdle reports. A port made with the protected constructor
 * shares all of this state and starts no threads of its own.
 */
package se.elnolia.cello.support.sigutil;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.SignalRegistry;
import enea.ose.system.ThisProcess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * An OSE process of the node's own that receives signals and hands each to the observers of its
 * class. One thread receives the signals of the observed classes into the port's queue, another
 * takes them from the queue in order and calls the observers. Signals can also be put on the queue
 * directly ({@link #addSignalToQueue}); those reach the internal observers as well.
 */
public class SignalPort {

    /** How long the receiver waits at a time, so that classes added meanwhile are received too. */
    private static final long RECEIVE_POLL = 200;

    private final OseProcess process;

    /**
     * These are the classes the receiver thread asks OSE for; the set only grows, through
     * addSignalObserver, and it is passed to every receive call.
     */
    private final SignalRegistry registry;

    /** Observers of received signals, by signal class. */
    private final Map<Class, List<SignalObserver>> observers;

    /** Observers of the signals put on the queue directly, by signal class. */
    private final Map<Class, List<SignalObserver>> internalObservers;

    /**
     * The queue is created without a capacity, so adding to it does not wait on the dispatcher.
     */
    private final LinkedBlockingQueue<InSignal> queue;

    /** Signals taken from the queue whose observers have not returned yet. */
    private final int[] busy;

    /**
     * Creates the port's process under the given name and starts its threads.
     */
    public SignalPort(String processName) {
        process = OseProcess.create(processName);
        registry = new SignalRegistry();
        observers = new HashMap<Class, List<SignalObserver>>();
        internalObservers = new HashMap<Class, List<SignalObserver>>();
        queue = new LinkedBlockingQueue<InSignal>();
        // An array rather than an int, so the counter is one object that all ports sharing this
        // state update and lock on.
        busy = new int[1];
        start(processName);
    }

    /**
     * A port on the process, queue and observers of another port.
     */
    protected SignalPort(SignalPort port) {
        // The maps, registry, queue and counter are shared rather than copied, so observers added
        // through either port are served by the original port's threads; nothing is started here.
        process = port.process;
        registry = port.registry;
        observers = port.observers;
        internalObservers = port.internalObservers;
        queue = port.queue;
        busy = port.busy;
    }

    public OseProcess getOseProcess() {
        return process;
    }

    /**
     * The observer gets each received signal of the given class (a subclass of InSignal whose
     * instances carry one signal number).
     */
    public void addSignalObserver(SignalObserver observer, Class signalClass) {
        synchronized (observers) {
            add(observers, observer, signalClass);
            // Adding the class to the registry is what makes the receiver thread take such signals
            // off the process at all; the registry is updated under the same lock as the map.
            registry.add(signalClass);
        }
    }

    /**
     * The observer gets each signal of the given class that is put on the port's queue with
     * {@link #addSignalToQueue}.
     */
    public void addInternalSignalObserver(SignalObserver observer, Class signalClass) {
        // The observers lock guards both maps, so dispatch sees them as a consistent pair. No
        // class is added to the registry here, so this call alone does not make the port receive
        // that class.
        synchronized (observers) {
            add(internalObservers, observer, signalClass);
        }
    }

    /** Puts a signal on the port's queue, behind those received before it. */
    public void addSignalToQueue(InSignal signal) {
        synchronized (busy) {
            // Counting before the add keeps isIdle from reporting true while a signal is already
            // on the queue but not yet counted.
            busy[0]++;
        }
        queue.add(signal);
    }

    /** True when no signal waits on the queue or is being handed to its observers. */
    public boolean isIdle() {
        synchronized (busy) {
            return busy[0] == 0;
        }
    }

    private static void add(Map<Class, List<SignalObserver>> map, SignalObserver observer, Class signalClass) {
        List<SignalObserver> list = map.get(signalClass);
        if (list == null) {
            list = new ArrayList<SignalObserver>();
            map.put(signalClass, list);
        }
        // An observer added twice for the same class is kept once, so it is called once per
        // signal.
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    private void start(String name) {
        Thread receiver = new Thread(name + "-receiver") {
            public void run() {
                // Receiving must run as the port's process so that signals sent to it arrive here;
                // the loop ends once that process is no longer alive.
                ThisProcess.runAs(process);
                while (process.isAlive()) {
                    // Returns null after RECEIVE_POLL ms without a signal, which just sends the
                    // loop round again.
                    InSignal signal = ThisProcess.receive(registry, RECEIVE_POLL);
                    if (signal != null) {
                        addSignalToQueue(signal);
                    }
                }
            }
        };
        Thread dispatcher = new Thread(name + "-dispatcher") {
            public void run() {
                while (true) {
                    InSignal signal;
                    try {
                        signal = queue.take();
                    } catch (InterruptedException e) {
                        // Interrupting the dispatcher ends it.
                        return;
                    }
                    try {
                        dispatch(signal);
                    } finally {
                        // This is in finally so that an observer's throw cannot leave the counter
                        // raised and isIdle false for good.
                        synchronized (busy) {
                            busy[0]--;
                        }
                    }
                }
            }
        };
        // As daemon threads, they do not keep the JVM running once the other threads have ended.
        receiver.setDaemon(true);
        dispatcher.setDaemon(true);
        receiver.start();
        dispatcher.start();
    }

    private void dispatch(InSignal signal) {
        // The targets are copied under the lock and called outside it, so an observer may add
        // observers while it is being called, and a slow observer does not block
        // addSignalObserver.
        List<SignalObserver> targets = new ArrayList<SignalObserver>();
        synchronized (observers) {
            // The lookup uses the signal's exact class, so observers of a superclass are not
            // called. It does not depend on whether the signal was received or queued directly.
            List<SignalObserver> list = observers.get(signal.getClass());
            if (list != null) {
                targets.addAll(list);
            }
            list = internalObservers.get(signal.getClass());
            if (list != null) {
                for (SignalObserver observer : list) {
                    // An observer registered in both maps for this class is called once, in its
                    // place among the normal observers.
                    if (!targets.contains(observer)) {
                        targets.add(observer);
                    }
                }
            }
        }
        if (targets.isEmpty()) {
            MessageLog.trace(5, getClass(), "No observer for signal " + signal.getSigNo() + " ("
                    + signal.getClass().getName() + ")");
        }
        for (SignalObserver observer : targets) {
            try {
                observer.signalReceived(signal);
            } catch (RuntimeException e) {
                MessageLog.traceError(getClass(), "Observer failed on signal " + signal.getSigNo(), e);
            }
        }
    }
}
