package se.elnolia.cello.ipoam;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The node's DHCP client MO.
 */
public interface DhcpMaoi extends ManagedObject {

    /**
     * Asks the DHCP server for the options given for the node (its logical name) on the interface.
     *
     * @return the answer: yourIpAddress, and dhcpOptions (the options' bytes, RFC 2132)
     */
    Struct actionGetDhcpData(int nrOfDhcpOptions, int[] dhcpOptions, String rbsLogicalName, String interfaceName,
            Coordinator coordinator) throws MoAccessException;
}
