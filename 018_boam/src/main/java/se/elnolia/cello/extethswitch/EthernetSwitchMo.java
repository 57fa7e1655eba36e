/*
 * Reads an external switch's label and VLAN flag, and reads or replaces its VLAN membership list.
 * Every call runs under the given transaction coordinator and reports failure as
 * MoAccessException.
 */
package se.elnolia.cello.extethswitch;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

/**
 * An external Ethernet switch of the node.
 */
public interface EthernetSwitchMo extends ManagedObject {

    String getUserLabel(Coordinator coordinator) throws MoAccessException;

    boolean getEnableVlan(Coordinator coordinator) throws MoAccessException;

    Struct[] getVlanMembership(Coordinator coordinator) throws MoAccessException;

    void setVlanMembership(Struct[] vlanMembership, Coordinator coordinator) throws MoAccessException;
}
