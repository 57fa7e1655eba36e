/*
 * Keeps one shared subscription list and hands out two registrator views onto it. AVC entries name
 * an attribute, and topology entries leave it null. Each instance registers itself as a
 * NotificationSender listener when constructed. notify routes each notification of a matching MO
 * type to the subscribers. The list is locked only for changes and for taking a copy, so
 * subscribers are called without the lock.
 */
package se.elnolia.crbs.omf.mao.indications.avc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The registrators through which the OMF MAOs follow the MO framework's notifications: the
 * attribute value changes of an attribute of an MO class (AvcRegistrator) and the creation and
 * deletion of the MOs of a class (TopologyRegistrator). The subscribers are told when the
 * change's transaction has committed, outside it (no coordinator).
 */
public class AvcRegistratorFactory implements NotificationSender.Listener {

    /** Registers AVC subscribers. */
    public interface AvcRegistrator {
        void registerForUpdate(AvcSubscriber subscriber, String moType, String attributeName);

        void unregisterForUpdate(AvcSubscriber subscriber, String moType, String attributeName);
    }

    /** Registers topology subscribers. */
    public interface TopologyRegistrator {
        void registerForTopologyUpdate(TopologySubscriber subscriber, String moType);
    }

    /** Subscriptions: { subscriber, moType, attribute name or null }. */
    private final List subscriptions = new ArrayList();

    public AvcRegistratorFactory() {
        // Listening starts at construction. Each instance keeps its own subscription list, so
        // separate instances never see each other's subscribers.
        NotificationSender.instance().addListener(this);
    }

    public AvcRegistrator getAvcRegistrator() {
        // Each call returns a new view, but all views of one factory share the subscriptions list.
        return new AvcRegistrator() {
            public void registerForUpdate(AvcSubscriber subscriber, String moType, String attributeName) {
                add(subscriber, moType, attributeName);
            }

            public void unregisterForUpdate(AvcSubscriber subscriber, String moType, String attributeName) {
                synchronized (subscriptions) {
                    for (Iterator i = subscriptions.iterator(); i.hasNext();) {
                        Object[] s = (Object[]) i.next();
                        // Matches the subscriber by identity and the type and attribute by
                        // equality. Every matching entry is removed, so duplicate registrations go
                        // together.
                        if (s[0] == subscriber && s[1].equals(moType) && attributeName.equals(s[2])) {
                            i.remove();
                        }
                    }
                }
            }
        };
    }

    public TopologyRegistrator getTopologyRegistrator() {
        return new TopologyRegistrator() {
            public void registerForTopologyUpdate(TopologySubscriber subscriber, String moType) {
                // A null attribute is what notify takes as the mark of a topology subscription.
                add(subscriber, moType, null);
            }
        };
    }

    private void add(Object subscriber, String moType, String attributeName) {
        synchronized (subscriptions) {
            subscriptions.add(new Object[] { subscriber, moType, attributeName });
        }
    }

    public void notify(String kind, String ldn, String type, String[] names, Object[] values) {
        List matching;
        synchronized (subscriptions) {
            // Works on a copy, so a subscriber that registers or unregisters during a report
            // cannot break the iteration. Other threads are not blocked while subscribers run.
            matching = new ArrayList(subscriptions);
        }
        for (Iterator i = matching.iterator(); i.hasNext();) {
            Object[] s = (Object[]) i.next();
            // Only entries for exactly the notified MO type are considered.
            if (!s[1].equals(type)) {
                continue;
            }
            try {
                // Topology entries react only to CREATE and DELETE, and get a null coordinator.
                // Other kinds, such as AVC, are not passed to them.
                if (s[2] == null && s[0] instanceof TopologySubscriber) {
                    if (kind.equals("CREATE")) {
                        ((TopologySubscriber) s[0]).reportMoCreated(type, null);
                    } else if (kind.equals("DELETE")) {
                        ((TopologySubscriber) s[0]).reportMoDeleted(type, null);
                    }
                } else if (s[2] != null && kind.equals("AVC")) {
                    // Sends one report per matching name, pairing names[n] with values[n]. For
                    // names {a,b}, values {1,2} and a subscription to b, this gives reportAvc(ldn,
                    // "b", 2, null).
                    for (int n = 0; n < names.length; n++) {
                        if (names[n].equals(s[2])) {
                            ((AvcSubscriber) s[0]).reportAvc(ldn, names[n], values[n], null);
                        }
                    }
                }
            } catch (MoAccessException e) {
                // A subscriber's MoAccessException is logged and the loop goes on, so one failing
                // subscriber does not keep the rest from being told.
                MessageLog.traceError(getClass(), kind + " of " + ldn + " not taken by " + s[0], e);
            }
        }
    }
}
