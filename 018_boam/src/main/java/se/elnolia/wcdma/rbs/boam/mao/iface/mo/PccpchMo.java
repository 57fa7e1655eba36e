/*
 * Combines the ManagedObject, event and FRO contracts for the P-CCPCH, adding state reads, its
 * device set reference, NBAP data reading, PN test control and the swap of its DBCH device set,
 * all under a transaction Coordinator.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.MoEventable;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;

/**
 * The P-CCPCH of a carrier: its states, its DBCH device set, its NBAP data and its PN test.
 */
public interface PccpchMo extends ManagedObject, MoEventable, MaoHasFro {

    public static final String TYPE_NAME = "Pccpch";

    public int getOperationalState(Coordinator context) throws MoAccessException;

    public int getAvailabilityStatus(Coordinator context) throws MoAccessException;

    /**
     * Reads whether the PN test is running; actionStartPn and actionStopPn switch it.
     */
    public int getPnIsActive(Coordinator context) throws MoAccessException;

    /**
     * Returns the referenced device set MO as a plain ManagedObject.
     */
    public ManagedObject getDbchDeviceSetRef(Coordinator context) throws MoAccessException;

    /**
     * Returns the NBAP data as a generic Struct whose fields are read by name.
     */
    public Struct actionReadNbapData(Coordinator context) throws MoAccessException;

    public void actionStartPn(Coordinator context) throws MoAccessException;

    public void actionStopPn(Coordinator context) throws MoAccessException;

    /**
     * Takes the FRO id of the new device set; the release of the old one and the allocation of the
     * new one run in the same transaction.
     */
    public void releaseOldAndAllocatedNewDbchDevice(int newDbchDevSetFroId, Coordinator context)
            throws MoAccessException;
}
