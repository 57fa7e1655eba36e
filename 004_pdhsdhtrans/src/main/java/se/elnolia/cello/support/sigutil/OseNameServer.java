/*
 * Keeps a name-to-process registry for OSE services: lookup prefers a live process published by
 * addService and otherwise hunts by name, while subscribers are told when a serving process
 * appears and when it ends. All subscription work runs on one watcher process whose daemon thread
 * is made on first use; callers only post signals to it. The watcher hunts each subscribed name,
 * attaches to the process it finds, and when that process ends clears the name and hunts again.
 * Both maps are guarded by the services lock, and observers are always called outside it.
 */
package se.elnolia.cello.support.sigutil;

import enea.ose.io.SignalInputStream;
import enea.ose.system.AttachSignal;
import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.SignalRegistry;
import enea.ose.system.ThisProcess;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * The node's name server for OSE services: finds the process that serves a name, publishes the
 * signal port's process under a name, and tells subscribers when a service appears or goes away.
 * A watcher process hunts each subscribed name and attaches to the process it finds; its thread
 * makes the subscribers' calls.
 */
public final class OseNameServer {

    /** Signal numbers of the watcher's own signals. */
    private static final int SUBSCRIBE_SIG = 0x7E0001;
    private static final int FOUND_SIG = 0x7E0002;

    /** Processes published under a name with {@link #addService}. */
    private static final Map<String, OseProcess> published = new HashMap<String, OseProcess>();

    /** Subscribed names and their state. */
    private static final Map<String, Service> services = new HashMap<String, Service>();

    /**
     * Made once by watcher() and used by watch() after the thread starts.
     */
    private static OseProcess watcher;

    /** A subscribed name: the process that serves it, if any, and who to tell. */
    private static final class Service {
        /**
         * The process that serves the name now, or null while none is known.
         */
        OseProcess process;
        final List<SubscriptionObserver> observers = new ArrayList<SubscriptionObserver>();
        /**
         * The observers already told serviceAdded for the current process. It lets a late
         * subscriber be told without repeating the call to earlier ones, and it is cleared when
         * the process ends. For example, A subscribes and process P is found, so told becomes [A];
         * B subscribes and only B is told; when P ends both hear serviceRemoved and told is
         * emptied.
         */
        final List<SubscriptionObserver> told = new ArrayList<SubscriptionObserver>();
    }

    private OseNameServer() {
    }

    /** The process that serves the name: the one published under it, else the one of that name. */
    public static OseProcess lookup(String name) {
        synchronized (services) {
            OseProcess process = published.get(name);
            // A published process that has died is not returned; the name is hunted instead.
            if (process != null && process.isAlive()) {
                return process;
            }
        }
        // The hunt runs outside the lock, so the services lock is not held during the OSE call.
        return ThisProcess.hunt(name);
    }

    /** Publishes the node's signal port under the name; subscribers of it are told. */
    public static void addService(String name) {
        // The port's process is published and also reported to the watcher as found, so existing
        // subscribers are told without waiting for a hunt.
        OseProcess process = PortManager.instance().getOseProcess();
        synchronized (services) {
            published.put(name, process);
        }
        // The port process goes as the sender, which the watcher takes as the serving process when
        // it handles the found signal.
        watcher().sendWithSender(process, new NameSignal(FOUND_SIG, name));
    }

    /**
     * The observer is told serviceAdded when a process serves the name (soon, if one does now),
     * and serviceRemoved when it ends.
     */
    public static void addSubscriptionObserver(String name, SubscriptionObserver observer) {
        synchronized (services) {
            Service service = services.get(name);
            if (service == null) {
                service = new Service();
                services.put(name, service);
            }
            // An observer added twice for the same name is kept once, so it is told once for each
            // process.
            if (!service.observers.contains(observer)) {
                service.observers.add(observer);
            }
        }
        // Sent even when the name is already subscribed, so the watcher tells this observer at
        // once if a process already serves the name.
        watcher().send(new NameSignal(SUBSCRIBE_SIG, name));
    }

    /**
     * Synchronized on the class, so concurrent first callers start only one watcher process and
     * one thread.
     */
    private static synchronized OseProcess watcher() {
        if (watcher == null) {
            watcher = OseProcess.create("OSE_NAME_SERVER");
            Thread thread = new Thread("OseNameServer") {
                public void run() {
                    watch();
                }
            };
            // Made a daemon so that the endless receive loop does not keep the JVM running.
            thread.setDaemon(true);
            thread.start();
        }
        return watcher;
    }

    private static void watch() {
        // The thread acts as the watcher process, so the hunts, attaches and receives are done for
        // it.
        ThisProcess.runAs(watcher);
        SignalRegistry registry = new SignalRegistry();
        registry.add(SubscribeSignal.class);
        registry.add(FoundSignal.class);
        registry.add(AttachSignal.class);
        while (true) {
            // Receive takes only the signal classes listed in the registry.
            InSignal signal = ThisProcess.receive(registry);
            // A subscribe has three outcomes. If a process is already known, only the observers
            // not yet told are called. A live published process is taken directly. Otherwise the
            // name is hunted, and the hunt's reply comes back as a FoundSignal.
            if (signal instanceof SubscribeSignal) {
                String name = ((NameSignal) signal).name;
                OseProcess process;
                OseProcess publisher;
                synchronized (services) {
                    // The entry always exists, because addSubscriptionObserver creates it before
                    // it sends the signal.
                    process = services.get(name).process;
                    publisher = published.get(name);
                }
                if (process != null) {
                    tellAdded(name);
                } else if (publisher != null && publisher.isAlive()) {
                    found(name, publisher);
                } else {
                    ThisProcess.hunt(name, new NameSignal(FOUND_SIG, name));
                }
            } else if (signal instanceof FoundSignal) {
                // The sender is the process the hunt found, or the published port process sent by
                // addService.
                found(((NameSignal) signal).name, signal.getSender());
            } else if (signal instanceof AttachSignal) {
                // The attach signal comes back from the attached process when that process ends,
                // so its sender names the ended process.
                ended(signal.getSender());
            }
        }
    }

    private static void found(String name, OseProcess process) {
        synchronized (services) {
            Service service = services.get(name);
            // A found signal from addService can arrive for a name that nobody has subscribed to,
            // so the entry is made here.
            if (service == null) {
                service = new Service();
                services.put(name, service);
            }
            // Reporting the same process again, such as a hunt reply after addService, changes
            // nothing and attaches only once. A process that has already died is ignored.
            if (service.process == process || !process.isAlive()) {
                return;
            }
            service.process = process;
        }
        // Attaching makes the kernel return an attach signal when the process ends, and that
        // signal drives ended().
        process.attach();
        MessageLog.trace(5, OseNameServer.class, "Service " + name + " added: " + process);
        tellAdded(name);
    }

    private static void tellAdded(String name) {
        // Observers are collected under the lock and called after it is released, so a callback
        // can subscribe again without the lock being held.
        List<SubscriptionObserver> toTell = new ArrayList<SubscriptionObserver>();
        synchronized (services) {
            Service service = services.get(name);
            for (SubscriptionObserver observer : service.observers) {
                // Only observers not yet told for this process are added to told and called.
                if (!service.told.contains(observer)) {
                    service.told.add(observer);
                    toTell.add(observer);
                }
            }
        }
        for (SubscriptionObserver observer : toTell) {
            try {
                observer.serviceAdded(name);
            } catch (RuntimeException e) {
                // An observer that throws is logged and skipped, so the other observers and the
                // watcher loop go on.
                MessageLog.traceError(OseNameServer.class, "serviceAdded failed for " + name, e);
            }
        }
    }

    private static void ended(OseProcess process) {
        Map<String, List<SubscriptionObserver>> toTell = new HashMap<String, List<SubscriptionObserver>>();
        synchronized (services) {
            // Published entries for the ended process are removed, so lookup no longer returns it.
            for (Iterator<Map.Entry<String, OseProcess>> i = published.entrySet().iterator(); i.hasNext();) {
                if (i.next().getValue() == process) {
                    i.remove();
                }
            }
            for (Map.Entry<String, Service> entry : services.entrySet()) {
                Service service = entry.getValue();
                if (service.process == process) {
                    service.process = null;
                    // Only observers that were told serviceAdded are told serviceRemoved. The copy
                    // is taken before told is cleared.
                    toTell.put(entry.getKey(), new ArrayList<SubscriptionObserver>(service.told));
                    service.told.clear();
                }
            }
        }
        for (Map.Entry<String, List<SubscriptionObserver>> entry : toTell.entrySet()) {
            String name = entry.getKey();
            MessageLog.trace(5, OseNameServer.class, "Service " + name + " removed: " + process);
            for (SubscriptionObserver observer : entry.getValue()) {
                try {
                    observer.serviceRemoved(name);
                } catch (RuntimeException e) {
                    MessageLog.traceError(OseNameServer.class, "serviceRemoved failed for " + name, e);
                }
            }
            // Each affected name is hunted again, so the next process to serve it produces a
            // FoundSignal and a new serviceAdded.
            ThisProcess.hunt(name, new NameSignal(FOUND_SIG, name));
        }
    }

    /** The watcher's signals: a name, written as a zero-terminated string. */
    static class NameSignal extends UnlinkedSignal {
        /**
         * Set by the sender, or by initReceive on the receiving side. A failed read leaves it
         * unchanged and only logs the error.
         */
        String name;

        NameSignal(int sigNo, String name) {
            super(sigNo);
            this.name = name;
        }

        /**
         * Writes the name into the signal body before it is sent. A write failure is only logged.
         */
        public void initSend() {
            try {
                getSignalOutputStream().writeString(name);
            } catch (IOException e) {
                MessageLog.traceError(getClass(), "Writing name failed", e);
            }
        }

        public void initReceive() {
            SignalInputStream in = getSignalInputStream();
            try {
                name = in.readString();
            } catch (IOException e) {
                MessageLog.traceError(getClass(), "Reading name failed", e);
            }
        }
    }

    /** Asks the watcher to hunt a name. */
    static final class SubscribeSignal extends NameSignal {
        /**
         * The name stays null until initReceive reads it from the received signal's body.
         */
        SubscribeSignal() {
            super(SUBSCRIBE_SIG, null);
        }
    }

    /** A process serving the name was found; it is the signal's sender. */
    static final class FoundSignal extends NameSignal {
        /**
         * The process that was found is not stored here; the watcher reads it from the signal's
         * sender.
         */
        FoundSignal() {
            super(FOUND_SIG, null);
        }
    }
}
