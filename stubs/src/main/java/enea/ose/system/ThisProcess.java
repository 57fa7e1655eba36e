/*
 * Stand-in for the node operating system (OSE): the process that the calling thread runs as, and
 * its receive of signals.
 */
package enea.ose.system;

public final class ThisProcess {

    private static final ThreadLocal<OseProcess> current = new ThreadLocal<OseProcess>();

    private ThisProcess() {
    }

    /** The calling thread's process, made on first use and named after the thread. */
    public static OseProcess current() {
        OseProcess process = current.get();
        if (process == null) {
            process = OseProcess.create(Thread.currentThread().getName());
            current.set(process);
        }
        return process;
    }

    /** Lets the calling thread run as the given process, to receive its signals. */
    public static void runAs(OseProcess process) {
        current.set(process);
    }

    public static OseProcess getProcess(int pid) {
        return OseProcess.byPid(pid);
    }

    /** The living process of that name, or null. */
    public static OseProcess hunt(String name) {
        return OseProcess.byName(name);
    }

    /**
     * The living process of that name, or null; the calling process gets the hunt signal, sent by
     * the process of that name, when one lives (at once if one does now).
     */
    public static OseProcess hunt(String name, Signal huntSignal) {
        return OseProcess.hunt(name, current(), huntSignal);
    }

    public static InSignal receive(SignalRegistry registry) {
        return receive(registry, -1, null);
    }

    public static InSignal receive(SignalRegistry registry, long timeout) {
        return receive(registry, timeout, null);
    }

    /**
     * The first signal that the registry names from the given sender, or null when none comes
     * within the timeout in milliseconds. It is made as the registered class and its fields read.
     */
    public static InSignal receive(SignalRegistry registry, long timeout, OseProcess from) {
        OseProcess.Message message;
        try {
            message = current().take(registry, timeout, from);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        if (message == null) {
            return null;
        }
        InSignal signal = registry == null ? null : registry.newSignal(message.sigNo);
        if (signal == null) {
            signal = message.sigNo == AttachSignal.SIG_NO ? new AttachSignal() : new RawSignal(message.sigNo);
        }
        signal.setSender(message.sender);
        signal.setData(message.data);
        signal.initReceive();
        return signal;
    }

    /** A received signal that no class was registered for: its number and bytes. */
    static final class RawSignal extends InSignal {
        RawSignal(int sigNo) {
            super(sigNo);
        }
    }
}
