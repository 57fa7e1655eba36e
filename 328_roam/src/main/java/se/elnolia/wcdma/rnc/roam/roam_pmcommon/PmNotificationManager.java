package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.elnolia.cello.moframework.csnotifications.CSNotificationSubscriberMgr;
import se.elnolia.cello.moframework.csnotifications.CSNotificationSubscriberMgrFactory;
import se.elnolia.cello.moframework.csnotifications.NameValue;
import se.elnolia.cello.moframework.csnotifications.SubscriptionFilter;
import se.elnolia.cello.moframework.csnotifications.TopologyAndAVCSubscriber;

/**
 * Implements a common variant of the CS notification manager, for PM purposes.
 * <p>
 * The notification manager constructor prepares it only for connection; application code must call
 * the <code>register()</code> method to establish a connection.
 * <p>
 * Clients provide the managed object types and attributes which they want to register for.
 * <p>
 * <b>Public static methods use the static subscription map in this class to locate and utilize an associated instance.</b>
 */
public class PmNotificationManager implements TopologyAndAVCSubscriber {

    /* A map between the PmNotificationSubscriber object and its PmNotificationManager object. */
    private static Map subscriptionMap = new HashMap();

    /* Callback/subscriber object given in constructor. */
    private PmNotificationSubscriber subscriber;

    /* Subscriber manager instance, to register and de-register subscriber. */
    private CSNotificationSubscriberMgr csNotificationSubscriberMgr;

    /* Key = Mo type as index for each attribute to extract.
     * Values are the attributes to extract, a value of 'null' implies all attributes.
     */
    private Map moAttributeMap = new HashMap();


    /**
     * Private constructor, create only through <code>register()</code> static methods.
     *
     * @param subscriber
     */
    private PmNotificationManager(final PmNotificationSubscriber subscriber) {
        this.subscriber = subscriber;
        this.csNotificationSubscriberMgr = CSNotificationSubscriberMgrFactory.createCSNotificationSubscriberMgr();
    }

    /* Add the MO filter for a subscriber, will overwrite existing filter. */
    private void addMoFilter(final String moType, final String[] attributes) {
        if (moAttributeMap.get(moType) != null) {
            PmTrace.info(getClass(), "Previous " + subscriber.getClass().getName() + " subscription for Mo type " + moType + " will be canceled.");
        }
        // A null array removes the MO type from the subscription.
        if (attributes == null) {
            moAttributeMap.remove(moType);
            return;
        }

        // A single null element stores null, which moChanged treats as "forward every attribute".
        if (attributes.length == 1 && attributes[0] == null) {
            this.moAttributeMap.put(moType, null);
        } else {
            // Capacity equal to the element count with load factor 1 avoids rehashing while
            // filling.
            final Set attributesHash = new HashSet(attributes.length, 1);
            for (int i = 0; i < attributes.length; i++) {
                attributesHash.add(attributes[i]);
            }
            /* Mo attributeMap contains Key = Mo type as index for each attribute to extract,
             * value is hashSet to compare each parameter against.
             */
            this.moAttributeMap.put(moType, attributesHash);
        }
    }

    /*
     * Deregister with subscriber.
     */
    private void internalDeregister() {
        csNotificationSubscriberMgr.deregister(this);
    }

    /*
     * Register/Connect with the MO types as subscriber.
     */
    private void internalRegister() {
        // With no MO types left nothing is registered, yet register still stores this manager in
        // the map.
        if (moAttributeMap.isEmpty()) {
            return;
        }

        final SubscriptionFilter filter = new SubscriptionFilter();
        // The filter names every MO type gathered so far, so each register call re-subscribes all
        // of them.
        filter.setMoTypes((String[]) moAttributeMap.keySet().toArray(new String[] {}));
        csNotificationSubscriberMgr.register(this, filter);
    }

    /**
     * Primary static method to register an MO type and the attributes to receive notifications for.
     *
     * @param subscriber
     *            Callback used in update method.
     * @param moType
     *            MO type.
     * @param attributes
     *            An array containing the attributes of the MO which is supposed to be registered. A value of null implies all attributes.
     */
    public static synchronized void register(final PmNotificationSubscriber subscriber, final String moType, final String[] attributes) {

        /* Check if mapping exists between notification and it´s subscriber. */
        PmNotificationManager oldManager = (PmNotificationManager) subscriptionMap.remove(subscriber);
        // Reusing the manager keeps filters from earlier calls; it is deregistered first so that a
        // new filter can be registered.
        if (oldManager == null) {
            oldManager = new PmNotificationManager(subscriber);
        } else {
            oldManager.internalDeregister();
        }

        oldManager.addMoFilter(moType, attributes);

        oldManager.internalRegister();
        subscriptionMap.put(subscriber, oldManager);
    }

    /**
     * Alternative static method to register an MO type and a single attribute to receive notifications for.
     *
     * @param subscriber
     *            Callback used in update method.
     * @param moType
     *            MO type.
     * @param attribute
     *            the attribute to extract.
     */
    public static void register(final PmNotificationSubscriber subscriber, final String moType, final String attribute) {
        // A null attribute here becomes {null}, which subscribes to all attributes, unlike a null
        // array.
        register(subscriber, moType, new String[] {
            attribute });
    }

    /**
     * Public static method to stop a subscriber from receiving notifications.
     *
     * @param subscriber
     *            Callback used in update method
     */
    public static synchronized void deregister(final PmNotificationSubscriber subscriber) {

        /* Check if mapping exists between notification and it´s subscriber. Deregister. */
        final PmNotificationManager oldManager = (PmNotificationManager) subscriptionMap.remove(subscriber);
        // Unknown subscribers are ignored, so calling this twice is harmless.
        if (oldManager != null) {
            oldManager.internalDeregister();
        }
    }

    /* Implementation of method from TopologyAndAVCSubscriber. */
    public void moCreated(final String moName) {
        /* Not used in PM. */
    }

    /* Implementation of method from TopologyAndAVCSubscriber. */
    public void moChanged(final String moName, final List nameValueList) {
        /* Need to find the actual MO, it´s type and MO-attribute name, value from params. */
        final String type = moName.substring(moName.lastIndexOf(',') + 1, moName.lastIndexOf('='));
        /* Fetch all interested parameters from map, on key as MO type. */
        final Set filter = (Set) moAttributeMap.get(type);

        for (final Iterator i = nameValueList.iterator(); i.hasNext();) {
            final NameValue nameValue = (NameValue) i.next();
            if ((filter == null) || filter.contains(nameValue.getName())) {
                this.subscriber.moAttributeChanged(moName, nameValue.getName(), nameValue.getValue());
            }
        }
    }

    /* Implementation of method from TopologyAndAVCSubscriber. */
    public void moDeleted(final String moName) {
        /* Not used in PM. */
    }

    /* Implementation of method from TopologyAndAVCSubscriber. */
    public void queueOverflow() {
        // Only traced; notifications lost in the overflow are not re-fetched.
        PmTrace.info(getClass(), "Notifications queue overflow.");
    }

}
