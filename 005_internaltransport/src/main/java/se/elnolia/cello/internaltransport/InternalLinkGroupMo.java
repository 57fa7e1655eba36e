package se.elnolia.cello.internaltransport;

import se.elnolia.cello.internaltransport.mom.InternalLinkGroup;
import se.elnolia.cello.moframework.ManagedObject;

/**
 * Defines the internal link group managed object.
 */
public interface InternalLinkGroupMo extends ManagedObject, InternalLinkGroup  {
}
