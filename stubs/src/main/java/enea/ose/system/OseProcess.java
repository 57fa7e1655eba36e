/*
 * Stand-in for the node operating system (OSE): a process, known by its id and name, with its
 * queue of received signals. Processes live in this JVM; signals cross as bytes.
 */
package enea.ose.system;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class OseProcess {

    private static final AtomicInteger nextPid = new AtomicInteger(0x10001);

    private static final Map<Integer, OseProcess> byPid = new ConcurrentHashMap<Integer, OseProcess>();

    private final int pid = nextPid.getAndIncrement();

    private final String name;

    private final LinkedList<Message> queue = new LinkedList<Message>();

    private final List<OseProcess> attached = new ArrayList<OseProcess>();

    private volatile boolean alive = true;

    /** Hunts waiting for a process of a name that does not live yet: name to hunters' signals. */
    private static final Map<String, List<Hunt>> hunts = new HashMap<String, List<Hunt>>();

    /** A hunt that gets its signal, sent by the process, when a process of the name appears. */
    private static final class Hunt {
        final OseProcess hunter;
        final Signal signal;

        Hunt(OseProcess hunter, Signal signal) {
            this.hunter = hunter;
            this.signal = signal;
        }
    }

    /** One signal in a receiver's queue: its number, its bytes and who sent it. */
    static final class Message {
        final int sigNo;
        final byte[] data;
        final OseProcess sender;

        Message(int sigNo, byte[] data, OseProcess sender) {
            this.sigNo = sigNo;
            this.data = data;
            this.sender = sender;
        }
    }

    private OseProcess(String name) {
        this.name = name;
    }

    /** Creates a process that another process can hunt by name; waiting hunts get their signal. */
    public static OseProcess create(String name) {
        OseProcess process = new OseProcess(name);
        List<Hunt> waiting;
        synchronized (hunts) {
            byPid.put(process.pid, process);
            waiting = hunts.remove(name);
        }
        if (waiting != null) {
            for (Hunt hunt : waiting) {
                hunt.hunter.sendWithSender(process, hunt.signal);
            }
        }
        return process;
    }

    /**
     * The living process of that name, or null. The hunter gets the hunt signal, sent by that
     * process, as soon as one of the name lives (at once if one does).
     */
    static OseProcess hunt(String name, OseProcess hunter, Signal huntSignal) {
        OseProcess found;
        synchronized (hunts) {
            found = byName(name);
            if (found == null) {
                List<Hunt> waiting = hunts.get(name);
                if (waiting == null) {
                    waiting = new ArrayList<Hunt>();
                    hunts.put(name, waiting);
                }
                waiting.add(new Hunt(hunter, huntSignal));
                return null;
            }
        }
        hunter.sendWithSender(found, huntSignal);
        return found;
    }

    static OseProcess byPid(int pid) {
        return byPid.get(pid);
    }

    static OseProcess byName(String name) {
        for (OseProcess process : byPid.values()) {
            if (process.name.equals(name)) {
                return process;
            }
        }
        return null;
    }

    public int getPID() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public boolean isAlive() {
        return alive;
    }

    /** Sends the signal from the calling thread's process to this one. */
    public void send(Signal signal) {
        sendWithSender(ThisProcess.current(), signal);
    }

    /** Sends the signal to this process naming another process as its sender. */
    public void sendWithSender(OseProcess sender, Signal signal) {
        byte[] data = signal instanceof UnlinkedSignal ? ((UnlinkedSignal) signal).encode()
                : signal instanceof InSignal ? ((InSignal) signal).getSignalData() : new byte[0];
        deliver(new Message(signal.getSigNo(), data, sender));
    }

    void deliver(Message message) {
        synchronized (queue) {
            if (!alive) {
                return;
            }
            queue.addLast(message);
            queue.notifyAll();
        }
    }

    /** The calling process gets an AttachSignal from this one when it ends (at once if it has). */
    public void attach() {
        OseProcess caller = ThisProcess.current();
        synchronized (attached) {
            if (alive) {
                attached.add(caller);
                return;
            }
        }
        caller.deliver(new Message(AttachSignal.SIG_NO, new byte[0], this));
    }

    /** The calling process no longer gets an AttachSignal when this one ends. */
    public void detach() {
        OseProcess caller = ThisProcess.current();
        synchronized (attached) {
            attached.remove(caller);
        }
    }

    /** Ends the process: its queue is dropped and each process attached to it is told. */
    public void kill() {
        List<OseProcess> toTell;
        synchronized (attached) {
            alive = false;
            toTell = new ArrayList<OseProcess>(attached);
            attached.clear();
        }
        synchronized (queue) {
            queue.clear();
        }
        byPid.remove(pid);
        for (OseProcess process : toTell) {
            process.deliver(new Message(AttachSignal.SIG_NO, new byte[0], this));
        }
    }

    /**
     * Takes the first queued signal that the registry names (any, for null) from the given sender
     * (any, for null), waiting up to the timeout in milliseconds (forever, for a negative one).
     */
    Message take(SignalRegistry registry, long timeout, OseProcess from) throws InterruptedException {
        long end = System.currentTimeMillis() + timeout;
        synchronized (queue) {
            while (true) {
                for (Iterator<Message> i = queue.iterator(); i.hasNext();) {
                    Message message = i.next();
                    if ((registry == null || registry.contains(message.sigNo))
                            && (from == null || message.sender == from)) {
                        i.remove();
                        return message;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (timeout >= 0 && left <= 0) {
                    return null;
                }
                queue.wait(timeout < 0 ? 0 : left);
            }
        }
    }

    @Override
    public String toString() {
        return name + "(" + Integer.toHexString(pid) + ")";
    }
}
