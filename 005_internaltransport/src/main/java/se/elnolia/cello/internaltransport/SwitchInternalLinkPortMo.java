/*
 * Joins the ManagedObject framework type with the SwitchInternalLinkPort model interface, adding
 * no members.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.internaltransport.mom.SwitchInternalLinkPort;
import se.elnolia.cello.moframework.ManagedObject;

public interface SwitchInternalLinkPortMo extends ManagedObject, SwitchInternalLinkPort {

}
