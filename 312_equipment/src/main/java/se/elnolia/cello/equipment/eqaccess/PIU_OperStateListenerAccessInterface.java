/*
 * Single callback carrying the plug-in unit MO and the new operational state as an int.
 */
package se.elnolia.cello.equipment.eqaccess;

import se.elnolia.cello.equipment.PlugInUnitMo;

/**
 * Told when the operational state of a plug-in unit changes.
 */
public interface PIU_OperStateListenerAccessInterface {

    void operStateHasBeenSet(PlugInUnitMo plugInUnit, int operState);
}
