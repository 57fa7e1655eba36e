/*
 * Builds managers that bridge NotificationSender to subscribers. Each manager adds itself as a
 * NotificationSender listener when it is made and keeps the topology subscribers with their
 * filters. On every notification it forwards the event to each subscriber whose filter accepts the
 * MO type. MIB prefix subscribers are handed straight to MosiNotificationSender.
 */
package se.elnolia.cello.moframework.csnotifications;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.moframework.MosiNotificationSender;
import se.elnolia.cello.moframework.NotificationSender;

/**
 * Makes the managers through which subscribers receive the notifications that the MOs send with
 * NotificationSender.
 */
public final class CSNotificationSubscriberMgrFactory {

    private CSNotificationSubscriberMgrFactory() {
    }

    public static CSNotificationSubscriberMgr createCSNotificationSubscriberMgr() {
        return new Mgr();
    }

    private static final class Mgr implements CSNotificationSubscriberMgr, NotificationSender.Listener {

        /**
         * Insertion order is kept, so subscribers are called in the order they first registered;
         * registering again replaces only the filter and keeps the position.
         */
        private final Map<TopologyAndAVCSubscriber, SubscriptionFilter> subscribers =
                new LinkedHashMap<TopologyAndAVCSubscriber, SubscriptionFilter>();

        Mgr() {
            // Each call of createCSNotificationSubscriberMgr therefore adds one more listener to
            // the sender.
            NotificationSender.instance().addListener(this);
        }

        public synchronized void register(TopologyAndAVCSubscriber subscriber, SubscriptionFilter filter) {
            subscribers.put(subscriber, filter);
        }

        public synchronized void deregister(TopologyAndAVCSubscriber subscriber) {
            subscribers.remove(subscriber);
        }

        public void register(MibPrefixChangedSubscriber subscriber) {
            MosiNotificationSender.addMibPrefixListener(subscriber);
        }

        public void notify(String kind, String ldn, String type, String[] names, Object[] values) {
            // Recipients are picked under the lock and called outside it. A subscriber can then
            // register or deregister from its callback, and a slow subscriber does not hold up
            // registration. A null filter accepts every type.
            List<TopologyAndAVCSubscriber> to = new ArrayList<TopologyAndAVCSubscriber>();
            synchronized (this) {
                for (Map.Entry<TopologyAndAVCSubscriber, SubscriptionFilter> e : subscribers.entrySet()) {
                    if (e.getValue() == null || e.getValue().accepts(type)) {
                        to.add(e.getKey());
                    }
                }
            }
            for (TopologyAndAVCSubscriber s : to) {
                if ("CREATE".equals(kind)) {
                    s.moCreated(ldn);
                } else if ("DELETE".equals(kind)) {
                    s.moDeleted(ldn);
                } else {
                    List<NameValue> nv = new ArrayList<NameValue>();
                    for (int i = 0; i < names.length; i++) {
                        nv.add(new NameValue(names[i], values[i]));
                    }
                    s.moChanged(ldn, nv);
                }
            }
        }
    }
}
