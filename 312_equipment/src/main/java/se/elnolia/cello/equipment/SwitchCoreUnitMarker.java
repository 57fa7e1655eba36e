package se.elnolia.cello.equipment;

/**
 * Marks the switch core unit MO of a plug-in unit.
 */
public interface SwitchCoreUnitMarker {
}
