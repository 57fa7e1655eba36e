/*
 * Single lookup from a plug-in unit MO to the ProgramHandlerAccess for its programs.
 */
package se.elnolia.cello.equipment.eqaccess;

import se.elnolia.cello.equipment.PlugInUnitMo;

/**
 * Gives the program handler of a plug-in unit (a service of the MAO context).
 */
public interface ProgramHandlerFactoryAccess {

    ProgramHandlerAccess getProgramHandlerAccess(PlugInUnitMo plugInUnit);
}
