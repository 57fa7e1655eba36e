/*
 * Reads an Ethernet link's label, IP address and subnet mask, and sets the address, mask and
 * broadcast address together in one action. Each call runs under the given coordinator and reports
 * failure as MoAccessException.
 */
package se.elnolia.cello.ipoam;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * An Ethernet link of the node's IP host.
 */
public interface EthernetLinkMo extends ManagedObject {

    String getUserLabel(Coordinator coordinator) throws MoAccessException;

    String getIpAddress(Coordinator coordinator) throws MoAccessException;

    String getSubnetMask(Coordinator coordinator) throws MoAccessException;

    void actionAssignAllIpAddresses(String ipAddress, String subnetMask, String broadcastAddress, Coordinator coordinator)
            throws MoAccessException;
}
