package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * The Equipment MO: the parent of the node's subracks, cabinets and antennas.
 */
public interface EquipmentMo extends ManagedObject {
}
