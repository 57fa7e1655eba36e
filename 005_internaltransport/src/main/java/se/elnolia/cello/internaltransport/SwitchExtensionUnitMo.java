/*
 * Joins ManagedObject and SwitchExtensionUnit into one type and declares no members of its own.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.internaltransport.mom.SwitchExtensionUnit;
import se.elnolia.cello.moframework.ManagedObject;

public interface SwitchExtensionUnitMo extends ManagedObject, SwitchExtensionUnit {

}
