package se.elnolia.cello.equipment;

/**
 * The switch module MO as the equipment builds on it.
 */
public interface SwitchModuleBuildIF {
}
