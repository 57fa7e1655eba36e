/*
 * Defines how listeners sign up for topology, attribute change and MIB prefix notifications;
 * deregister covers only the topology subscriber kind.
 */
package se.elnolia.cello.moframework.csnotifications;

/**
 * Subscribes to the configuration service notifications.
 */
public interface CSNotificationSubscriberMgr {

    /**
     * Registers the subscriber for the notifications of the MO classes that the filter names;
     * a second registration replaces the filter.
     */
    void register(TopologyAndAVCSubscriber subscriber, SubscriptionFilter filter);

    void register(MibPrefixChangedSubscriber subscriber);

    void deregister(TopologyAndAVCSubscriber subscriber);
}
