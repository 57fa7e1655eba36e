/*
 * Joins the ManagedObject contract with the SwitchCoreUnit model and names the "reservedBy"
 * attribute key.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.internaltransport.mom.SwitchCoreUnit;
import se.elnolia.cello.moframework.ManagedObject;

public interface SwitchCoreUnitMo extends ManagedObject, SwitchCoreUnit {

    String RESERVED_BY = "reservedBy";
}
