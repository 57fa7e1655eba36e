/*
 * Lets the carrier read whether the broadcast channel is active, switch it off and on again, and
 * delete it, each inside the transaction that the Coordinator gives.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Bch MO: the broadcast channel under a carrier's Pccpch, which the carrier turns off and
 * resumes.
 */
public interface BchMo extends ManagedObject {

    public static final String TYPE_NAME = "Bch";

    /**
     * @return 1 if the broadcast channel is active, else 0
     */
    public int getBchIsActive(Coordinator context) throws MoAccessException;

    /**
     * Counterpart of actionResumeBch; both take the Coordinator of the transaction they run in and
     * fail with MoAccessException.
     */
    public void actionTurnBchOff(Coordinator context) throws MoAccessException;

    public void actionResumeBch(Coordinator context) throws MoAccessException;

    /**
     * Deletes the Bch with its Pccpch.
     */
    public void deleteBch(Coordinator context) throws MoAccessException;
}
