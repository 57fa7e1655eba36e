package se.elnolia.cello.internaltransport;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Used internal over a local interface.
 */
public interface EquipmentInternal {

    /**
     * Reads the ASCI port number in the coordinator's transaction; access failures throw
     * MoAccessException.
     */
    int getAsciPortNumber(Coordinator coordinator) throws MoAccessException;

    /**
     * @return SmNo.
     * @throws MoAccessException
     */
    int getSwitchModuleNumber(Coordinator coordinator) throws MoAccessException;

}
