package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * The GeneralProcessorUnit MO: the general processor of a plug-in unit.
 */
public interface GeneralProcessorUnitMo extends ManagedObject {
}
