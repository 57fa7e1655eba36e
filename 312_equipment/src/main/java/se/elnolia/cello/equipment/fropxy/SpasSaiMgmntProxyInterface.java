/*
 * Lists what a plug-in unit MO needs from its SAI FRO: create, delete and administrative state
 * requests, a result name for traces, and registration for the FRO's indications. The create
 * answer's froId is the key for the other requests and for registration, so create comes first.
 */
package se.elnolia.cello.equipment.fropxy;

import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The requests that a plug-in unit MO sends to its switch access interface (SAI) FRO on the
 * SPAS (SRI_SERVICE). Each returns the service's answer, or null when it does not answer.
 */
public interface SpasSaiMgmntProxyInterface {

    /**
     * The switch module number and ASCI port pick the SAI, and admState is its starting
     * administrative state.
     */
    SpasSaiFroCreateRsp sendSpasSaiFroCreateReq(long txId, int switchModuleNumber, int asciPortNumber, int admState)
            throws FroNotAccessibleException;

    SpasSaiFroDeleteRsp sendSpasSaiFroDeleteReq(long txId, int froId) throws FroNotAccessibleException;

    SpasSaiFroSetAdmStateRsp sendSpasSaiFroSetAdmStateReq(long txId, long froId, int admState)
            throws FroNotAccessibleException;

    /** @return the name of the SPAS result code */
    String getResultMsg(int result);

    /**
     * The handler is registered against froId under the caller's coordinator. It is removed with
     * deregisterForNotifications using the same coordinator and froId.
     */
    void registerForNotifications(Coordinator coordinator, Object handler, int froId);

    void deregisterForNotifications(Coordinator coordinator, int froId);
}
