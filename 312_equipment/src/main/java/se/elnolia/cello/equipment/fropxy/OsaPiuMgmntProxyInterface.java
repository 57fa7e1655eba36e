/*
 * Request side of the plug-in unit service as the MOs use it, implemented by OsaPiuMgmntProxy.
 * Each call returns the reply signal, whose result field holds one of the proxy's OSA_PIU codes,
 * and getResultMsg turns such a code into its name.
 */
package se.elnolia.cello.equipment.fropxy;

import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The requests that a plug-in unit MO sends to its FRO on the OSA plug-in unit service. Each
 * returns the service's answer, or null when the service does not answer.
 */
public interface OsaPiuMgmntProxyInterface {

    /**
     * txId is a long here, but the implementation sends only its low 32 bits; clientRef and
     * slotResourceId exist only on this request.
     */
    OsaPiuCreateCfm sendOsaPiuCreateReq(int clientRef, long txId, long slotResourceId, int admState, int role,
            String productNumber, String productRevision, String productName, String productionDate,
            String serialNumber, int piuGroupNumber, int allowedSeqRestarts) throws FroNotAccessibleException;

    OsaPiuDeleteCfm sendOsaPiuDeleteReq(long txId, int froId) throws FroNotAccessibleException;

    OsaPiu2GetAttributesRsp sendOsaPiu2GetAttributesReq(long txId, int froId) throws FroNotAccessibleException;

    OsaPiuSetAdmStateCfm sendOsaPiuSetAdmStateReq(long txId, int froId, int admState, long shutDownTimer,
            int switchPiuAtLock) throws FroNotAccessibleException;

    OsaPiuSetGroupNumberCfm sendOsaPiuSetGroupNumberReq(long txId, int froId, int piuGroupNumber)
            throws FroNotAccessibleException;

    OsaPiuSetAllowedRestartsCfm sendOsaPiuSetAllowedRestartsReq(long txId, int froId, int allowedSeqRestarts)
            throws FroNotAccessibleException;

    OsaPiuSetAttributesCfm sendOsaPiuSetAttributesReq(long txId, int froId, int admState, String productNumber,
            String productRevision, String productName, String productionDate, String serialNumber,
            int piuGroupNumber, int allowedSeqRestarts, int role) throws FroNotAccessibleException;

    OsaPiuHwTestResultRsp sendOsaPiuHwTestResultReq(long txId, int froId) throws FroNotAccessibleException;

    /**
     * Restart and both note requests take no txId and address the FRO by froId alone.
     */
    OsaPiu3RestartRsp sendOsaPiu3RestartReq(int froId, int restartRank, int restartReason, String restartInfo)
            throws FroNotAccessibleException;

    OsaPiuOperatorWriteRsp sendOsaWriteRepairDelivNoteReq(String deliveryNote, int froId)
            throws FroNotAccessibleException;

    OsaPiuOperatorReadRsp sendOsaReadRepairDelivNoteReq(int froId) throws FroNotAccessibleException;

    /** @return the name of the service's result code */
    String getResultMsg(int result);

    /**
     * OsaPiuMgmntProxy does not declare these itself, so it inherits them through FroProxy;
     * handler is an Object, yet signalReceived forwards indications only to an entry that is a
     * CoreNotifiable.
     */
    void registerForNotifications(Coordinator coordinator, Object handler, int froId);

    void deregisterForNotifications(Coordinator coordinator, int froId);
}
