/*
 * Hooks for a PlugInUnitMoImpl that keep its subordinate MOs in line with its PiuType: making and
 * deleting them with the unit, redoing them when the type changes, checking that existing
 * subordinates fit the type, and removing a replaced Program. Each takes the caller's coordinator,
 * so the changes join that transaction; PiuMoExtendImpl implements them.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.equipment.intma.PiuTypeAccess;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The subordinate MOs of a plug-in unit that the node configures by itself from the unit's type
 * (a service of the MAO context): a main processor board (type role 1) has a
 * GeneralProcessorUnit.
 */
public interface PiuMoExtend {

    void createSubordinates(Coordinator coordinator, PlugInUnitMoImpl plugInUnit, PlugNPlayListener listener)
            throws MoAccessException;

    void deleteSubordinates(Coordinator coordinator, PlugInUnitMoImpl plugInUnit) throws MoAccessException;

    void updatePiuType(Coordinator coordinator, ManagedObject newType, ManagedObject oldType,
            PlugInUnitMoImpl plugInUnit) throws MoAccessException;

    void updateMoConfiguration(Coordinator coordinator, PiuTypeAccess piuType, PlugInUnitMoImpl plugInUnit)
            throws MoAccessException;

    void checkPiuTypeCompliance(Coordinator coordinator, PlugInUnitMoImpl plugInUnit) throws MoAccessException;

    void deleteOldProgram(Coordinator coordinator, ManagedObject program, PlugInUnitMoImpl plugInUnit)
            throws MoAccessException;
}
