package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Equipment MO: the parent of the node's subracks, cabinets and antennas.
 */
public interface EquipmentMo extends ManagedObject {

    /**
     * Updates lastHwPiChange, after a board's hardware product identity changed.
     */
    void actionTriggerLastHwPiChange(Coordinator coordinator) throws MoAccessException;
}
