/*
 * Contract by which the Slot MO factory reports the upgrade-access versions it supports.
 */
package se.elnolia.cello.equipment.suaccess;

/**
 * How the software upgrade reaches the Slot MO factory: the versions of the upgrade access
 * that it supports.
 */
public interface SlotMoFactorySU_Access {

    String[] getSupportedVersions();
}
