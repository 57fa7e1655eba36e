/*
 * Per-port view of an external switch: its port number, whether it is a system port, its untagged
 * ingress VID and its VLAN membership. The membership is the only value that can be written. All
 * calls take the coordinator of the transaction they run in.
 */
package se.elnolia.cello.extethswitch;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A port of an external Ethernet switch.
 */
public interface EthernetSwitchPortMo extends ManagedObject {

    int getPortNo(Coordinator coordinator) throws MoAccessException;

    boolean getSystemPort(Coordinator coordinator) throws MoAccessException;

    int getUntaggedIngressVid(Coordinator coordinator) throws MoAccessException;

    Struct[] getVlanMembership(Coordinator coordinator) throws MoAccessException;

    void setVlanMembership(Struct[] vlanMembership, Coordinator coordinator) throws MoAccessException;
}
