/*
 * Callbacks through which the subscriber manager delivers MO notifications, each naming the MO by
 * its LDN; moChanged also receives every kind other than CREATE and DELETE.
 */
package se.elnolia.cello.moframework.csnotifications;

import java.util.List;

/**
 * Receives the MO creations, deletions and attribute value changes (configuration service
 * notifications).
 */
public interface TopologyAndAVCSubscriber {

    void moCreated(String moName);

    /**
     * @param nameValues the changed attributes, NameValue elements
     */
    void moChanged(String moName, List nameValues);

    void moDeleted(String moName);

    /**
     * Notifications were lost because the subscriber did not keep up.
     */
    void queueOverflow();
}
