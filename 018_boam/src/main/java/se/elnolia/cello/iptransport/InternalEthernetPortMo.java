package se.elnolia.cello.iptransport;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * An internal Ethernet port of the node's IP transport.
 */
public interface InternalEthernetPortMo extends ManagedObject {
}
