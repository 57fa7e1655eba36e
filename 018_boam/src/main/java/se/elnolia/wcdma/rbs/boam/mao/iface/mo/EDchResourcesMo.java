/*
 * Gives the system delete path, scanner removal and two PM counter reads for a carrier's E-DCH
 * resources, all inside a transaction Coordinator.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The EDchResources MO: the E-DCH resources of a carrier, made and deleted by the system (its
 * factory) with the carrier's enhanced uplink, with their PM counters.
 */
public interface EDchResourcesMo extends ManagedObject {

    public static final String TYPE_NAME = "EDchResources";

    /**
     * Removes only the MO's scanner, apart from sysDelete.
     */
    void deleteMoScanner(Coordinator context) throws MoAccessException;

    /**
     * Deletes the MO as the system does, releasing its device sets.
     */
    void sysDelete(Coordinator c) throws MoAccessException;

    /**
     * Both PM reads return an int array per counter rather than one value.
     */
    int[] getPmTotalRotCoverage(Coordinator c) throws MoAccessException;

    int[] getPmDynRotCoverage(Coordinator c) throws MoAccessException;
}
