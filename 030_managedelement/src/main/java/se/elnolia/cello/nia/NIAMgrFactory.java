/*
 * Hands out one shared NIAMgr, built when the class loads. The manager keeps a list of
 * address-change listeners and forwards each new address array to them. Registration and the copy
 * made for notification both lock the manager.
 */
package se.elnolia.cello.nia;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Gives the node's NIA (node IP address) manager, which keeps the subscribers to the changes of
 * the node's IP addresses and tells them of each change.
 */
public final class NIAMgrFactory {

    private static final NIAMgr MGR = new NIAMgr();

    private NIAMgrFactory() {
    }

    public static NIAMgr createNIAMgr() {
        return MGR;
    }

    /**
     * The NIA manager.
     */
    public static final class NIAMgr {

        private final List subscribers = new ArrayList();

        private NIAMgr() {
        }

        public synchronized void registerSubscriber(NIAListener listener) {
            // An equal listener is added only once, so registering it again does not make it get
            // each change twice.
            if (!subscribers.contains(listener)) {
                subscribers.add(listener);
            }
        }

        /**
         * Tells every subscriber of the node's new addresses.
         */
        public void ipAddressesChanged(NIAAddressInfo[] newAddresses) {
            List copy;
            synchronized (this) {
                // Listeners are called on a copy, outside the lock, so one may register another
                // during notification; the newcomer is first told of the next change.
                copy = new ArrayList(subscribers);
            }
            for (Iterator i = copy.iterator(); i.hasNext();) {
                ((NIAListener) i.next()).notifyIpAddressChanged(newAddresses);
            }
        }
    }
}
