/*
 * Contract for one combined read of a PlugInUnit MO, returned as a PiuMoAttributesInformation
 * within the caller's coordinator.
 */
package se.elnolia.cello.equipment.suaccess;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * What the software upgrade reads of a PlugInUnit MO.
 */
public interface PlugInUnitMoSU_Access {

    PiuMoAttributesInformation getPiuAttributesInformation(Coordinator coordinator) throws MoAccessException;
}
