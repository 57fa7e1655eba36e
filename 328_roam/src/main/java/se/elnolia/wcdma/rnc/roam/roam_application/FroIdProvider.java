package se.elnolia.wcdma.rnc.roam.roam_application;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * An MO that has a FRO id: the index under which the RNC's traffic side knows the object, and
 * under which its counters are reported.
 */
public interface FroIdProvider {

    /**
     * @param coordinator transaction, or null
     * @return the FRO id of the MO
     * @throws MoAccessException if the MO cannot be read
     */
    int getFroId(Coordinator coordinator) throws MoAccessException;
}
