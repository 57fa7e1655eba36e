/*
 * Base class of services that receive OSE signals on two daemon threads, both running as the one
 * OSE process that startService makes. The receiver polls for signals of the registered classes
 * and offers them to a bounded queue; it traces and drops any that do not fit. The handler takes
 * the queued signals in arrival order and passes each one to the subclass's inputSignalReceived.
 * The volatile process field is the shared run flag: each thread loops only while the field still
 * holds the process it was started with, so stopService, which clears the field, ends both loops.
 */
package se.elnolia.crbs.omf.common.proxy;

import java.util.concurrent.LinkedBlockingQueue;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.SignalRegistry;
import enea.ose.system.ThisProcess;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * A service of the node that other processes signal: while it runs, it is an OSE process of the
 * service name; the input signals that reach it are queued (up to a maximum, later ones are
 * dropped) and handed one at a time, in order, to inputSignalReceived.
 */
public abstract class AbstractSignalConverter {

    private static final AbstractLogger logger = LoggingService.getLogger(AbstractSignalConverter.class.getName());

    /** Milliseconds the receiver waits for a signal before it looks whether it is stopped. */
    private static final long POLL = 200;

    private final String serviceName;
    private final SignalRegistry registry = new SignalRegistry();
    private final LinkedBlockingQueue queue;

    /**
     * Set by startService and cleared by stopService; it is volatile because both threads read it
     * without a lock.
     */
    private volatile OseProcess process = null;
    private Thread receiver = null;
    private Thread handler = null;

    /**
     * @param serviceName the name other processes hunt the service by
     * @param inputSignals the signal classes the service takes
     * @param maxQueuedSignals how many received signals may wait to be handled
     */
    protected AbstractSignalConverter(String serviceName, Class[] inputSignals, int maxQueuedSignals) {
        this.serviceName = serviceName;
        for (int i = 0; i < inputSignals.length; i++) {
            registry.add(inputSignals[i]);
        }
        // This is the queue capacity; a value below one makes the LinkedBlockingQueue constructor
        // throw IllegalArgumentException.
        this.queue = new LinkedBlockingQueue(maxQueuedSignals);
    }

    /**
     * Handles one received signal.
     *
     * @throws IllegalSignalException when the signal cannot be handled
     */
    public abstract void inputSignalReceived(InSignal inSignal) throws IllegalSignalException;

    /**
     * Publishes the service process and starts receiving and handling its signals.
     */
    public synchronized void startService() {
        // A start while the service runs is ignored.
        if (process != null) {
            return;
        }
        // Kept in a final local so each thread compares the field with its own process; after a
        // stop and a new start, the old threads see a different process and end.
        final OseProcess p = OseProcess.create(serviceName);
        process = p;
        receiver = new Thread(serviceName + "-receiver") {
            public void run() {
                ThisProcess.runAs(p);
                while (process == p) {
                    // Waits at most POLL ms, so the loop notices a stop within about one poll even
                    // when no signals arrive.
                    InSignal s = ThisProcess.receive(registry, POLL);
                    // offer never blocks. For example, with maxQueuedSignals 10 and ten signals
                    // waiting, the eleventh is traced by its signal number and lost.
                    if (s != null && !queue.offer(s)) {
                        logger.traceError(AbstractSignalConverter.class, serviceName + ": queue full, signal "
                                + s.getSigNo() + " dropped");
                    }
                }
            }
        };
        handler = new Thread(new Runnable() {
            public void run() {
                ThisProcess.runAs(p);
                AbstractSignalConverter.this.run();
            }
        }, serviceName + "-handler");
        receiver.setDaemon(true);
        handler.setDaemon(true);
        receiver.start();
        handler.start();
        logger.traceGeneral(AbstractSignalConverter.class, serviceName + " started");
    }

    /**
     * Hands the queued signals one at a time to inputSignalReceived while the service runs.
     */
    public void run() {
        OseProcess p = process;
        // The field is checked only between signals; while take blocks, only the interrupt from
        // stopService wakes the handler.
        while (p != null && process == p) {
            InSignal s;
            try {
                s = (InSignal) queue.take();
            } catch (InterruptedException e) {
                return;
            }
            try {
                inputSignalReceived(s);
            } catch (IllegalSignalException e) {
                logger.traceError(AbstractSignalConverter.class, serviceName + ": " + e.getMessage());
            } catch (RuntimeException e) {
                logger.traceError(AbstractSignalConverter.class, serviceName + ": " + e);
            }
        }
    }

    /**
     * Ends the service process; signals still queued are dropped.
     */
    public synchronized void stopService() {
        OseProcess p = process;
        if (p == null) {
            return;
        }
        // Cleared first so that both loops see the stop at their next check.
        process = null;
        handler.interrupt();
        // The receiver is not interrupted; it ends after its current poll.
        p.kill();
        queue.clear();
        logger.traceGeneral(AbstractSignalConverter.class, serviceName + " stopped");
    }

    public boolean isServiceRunning() {
        return process != null;
    }

    /**
     * @return the next queued signal, still left in the queue, or null when none waits
     */
    protected InSignal peekSignalQueue() {
        return (InSignal) queue.peek();
    }

    /**
     * @return the process that sent the signal
     */
    protected OseProcess getSender(InSignal inSignal) {
        return inSignal.getSender();
    }
}
