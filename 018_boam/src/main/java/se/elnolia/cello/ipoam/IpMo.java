/*
 * Reads the node's IPv4 and IPv6 addresses and sets its integer working mode and node interface
 * name. Every call runs under the caller's transaction coordinator and may throw
 * MoAccessException.
 */
package se.elnolia.cello.ipoam;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The node's Ip MO: its IPv4 and IPv6 addresses, working mode and node interface.
 */
public interface IpMo extends ManagedObject {

    String getNodeIpAddress(Coordinator coordinator) throws MoAccessException;

    String getNodeIpv6Address(Coordinator coordinator) throws MoAccessException;

    void setWorkingMode(int workingMode, Coordinator coordinator) throws MoAccessException;

    void setNodeInterfaceName(String nodeInterfaceName, Coordinator coordinator) throws MoAccessException;
}
