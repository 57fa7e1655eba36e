/*
 * Reads an IP host link's operational state and interface name, and assigns all of its addressing
 * in one action, with the three default router slots passed separately. All calls run in the
 * transaction whose coordinator is given and throw MoAccessException on failure.
 */
package se.elnolia.cello.ipoam;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * An IP host link of the node: the interface an IP host is reached on.
 */
public interface IpHostLinkMo extends ManagedObject {

    int getOperationalState(Coordinator coordinator) throws MoAccessException;

    String getInterfaceName(Coordinator coordinator) throws MoAccessException;

    /**
     * Gives the link its IP address, prefix length and default routers, and the active own
     * address.
     */
    void actionAssignIpAddress(String ipAddress, int networkPrefixLength, String defaultRouter0, String defaultRouter1,
            String defaultRouter2, String ownIpAddressActive, Coordinator coordinator) throws MoAccessException;
}
