/*
 * Single callback, given the plug-in unit MO whose board now has its administrative state.
 */
package se.elnolia.cello.equipment.eqaccess;

import se.elnolia.cello.equipment.PlugInUnitMo;

/**
 * Told when the administrative state of a plug-in unit has been set on its board.
 */
public interface PIU_AdmStateListenerAcessInterface {

    void admStateHasBeenSet(PlugInUnitMo plugInUnit);
}
