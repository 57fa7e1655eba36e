/*
 * Joins the ManagedObject contract with the SwitchFabric model, adding no members.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.internaltransport.mom.SwitchFabric;
import se.elnolia.cello.moframework.ManagedObject;

public interface SwitchFabricMo extends ManagedObject, SwitchFabric {

}
