/*
 * Combines the framework's ManagedObject contract with the SwitchInternalLink model interface.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.internaltransport.mom.SwitchInternalLink;
import se.elnolia.cello.moframework.ManagedObject;

public interface SwitchInternalLinkMo 
    extends ManagedObject, SwitchInternalLink {
}
