/*
 * Single callback that receives the new MIB prefix value.
 */
package se.elnolia.cello.moframework.csnotifications;

/**
 * Is told when the MIB prefix (the node's place in the network) changes.
 */
public interface MibPrefixChangedSubscriber {

    void mibPrefixValueChanged(String value);
}
