/*
 * Read-only view of an IP interface: whether it uses a VLAN and its VLAN id, its MTU and subnet,
 * two default routers and the active own address. Each getter runs under the caller's transaction
 * coordinator and may throw MoAccessException.
 */
package se.elnolia.cello.iptransport;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * An IP interface of the node's IP transport.
 */
public interface IpInterfaceMo extends ManagedObject {

    boolean getVLan(Coordinator coordinator) throws MoAccessException;

    int getVid(Coordinator coordinator) throws MoAccessException;

    int getMtu(Coordinator coordinator) throws MoAccessException;

    String getSubnet(Coordinator coordinator) throws MoAccessException;

    String getDefaultRouter1(Coordinator coordinator) throws MoAccessException;

    String getDefaultRouter2(Coordinator coordinator) throws MoAccessException;

    String getOwnIpAddressActive(Coordinator coordinator) throws MoAccessException;
}
