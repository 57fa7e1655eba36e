package se.elnolia.cello.equipment.eqaccess;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The programs of one plug-in unit.
 */
public interface ProgramHandlerAccess {

    /**
     * Loads the unit's programs again as its Program MOs give them.
     */
    void reconfigurePrograms(Coordinator coordinator) throws MoAccessException;

    /**
     * Removes the unit's programs that are disabled.
     */
    void removeDisabledPrograms(Coordinator coordinator) throws MoAccessException;
}
