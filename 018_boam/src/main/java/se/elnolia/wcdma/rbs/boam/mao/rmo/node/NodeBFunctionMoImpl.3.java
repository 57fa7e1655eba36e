package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import enea.ose.system.InSignal;

import se.elnolia.cello.equipment.EquipmentMo;
import se.elnolia.cello.faultmanagement.AdditionalInfo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoHasChildrenException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.wcdma.rbs.boam.common.TransactionWrapper;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcEulProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcNodeBFunctionProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcRlsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcSccpchProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcLicenseCapacityInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcLicenseFeatureInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcGetNodeBParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcNodeBEventIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsDchEventIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetRbsParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsFachEventIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetToaeCchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetToaeDchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetRbsParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPchEventIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EcNodeBFunctionProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcRnProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcCollectTraceIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetRbsFeatLicStateRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcHwPidChangedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcLicenseFeatureInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcNodeBLicFeatureInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetRnParametersRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcReadAntennaLicenseDataRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcControlLinkProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcOverloadProtProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcRestartServiceProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGetRestartClockStatusRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcOpGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcRestartEventIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.NcGetCpParamRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScanner;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;

/**
 * NodeBFunction managed object. Most attributes are read through getAttributes, and writes go to
 * the owning proxy inside the caller's transaction. Incoming signals are turned into events, and
 * the object itself cannot be deleted.
 */
public class NodeBFunctionMoImpl extends BoamManagedObjectWithAlarms implements NodeBFunctionMo {

    /**
     * Proxy used for getting and setting toaeDch.
     */
    private static final ChcRlsProxy chcRlsProxy = ChcRlsProxy.instance();

    /**
     * Proxy used for getting and setting toaeCch.
     */
    private static final ChcSccpchProxy chcSccpchProxy = ChcSccpchProxy.instance();

    /**
     * boolean to check if the timer for CollectTrace expired.
     */
    private boolean collectTrace_Timeout_Expired = false;

    /**
     * Proxy used for getting RN parameters.
     */
    private static final EqcRnProxy eqcRnProxy = EqcRnProxy.instance();

    /**
     * Proxy used for getting the restart clock status.
     */
    private static final NcRestartServiceProxy ncRestartServiceProxy = NcRestartServiceProxy.instance();

    /**
     * Proxy used for the MP overload protection parameters.
     */
    private static final NcOverloadProtProxy bcOpProxy = NcOverloadProtProxy.instance();

    /**
     * Proxy used for getting EUL RBS parameters.
     */
    private static final ChcEulProxy chcEulProxy = ChcEulProxy.instance();

    /**
     * Proxy used for NodeB function parameters and license info.
     */
    private static final ChcNodeBFunctionProxy chcNodeBProxy = ChcNodeBFunctionProxy.instance();

    /**
     * Proxy used for the feature license state and the antenna license data.
     */
    private static final EcNodeBFunctionProxy ecNodeBProxy = EcNodeBFunctionProxy.instance();

    /**
     * Proxy used for NC messages.
     */
    private static final NcControlLinkProxy ncControlLinkProxy = NcControlLinkProxy.instance();

    /**
     * Proxy used for getting rbsParams.
     */
    private final ChcHsdpaProxy chcHsdpaProxy = ChcHsdpaProxy.instance();

    /**
     * Used to set and get collectTraceStatus Values.
     */
    private final CollectTraceStatus collectTraceStatus = new CollectTraceStatus();

    /**
     * Used for access to scanner MO.
     */
    private final MoScanner myScanner;

    /**
     * Return the scanner value for given scanner attribute.
     * 
     * @param attrName
     *            the name/enum name for the scanner attribute.
     * @return int[] array of scanner values.
     * @throws MoAccessException
     *             if value not available.
     */
    private int[] getScannerValue(final String attrName) throws MoAccessException {
        // A scanner absence gives a PmsException with a message instead of a NullPointerException
        // on myScanner.
        if (myScanner == null) {
            throw new PmsException("MoScanner not available");
        }
        return myScanner.getValue(attrName);
    }

    /**
     * Gets ChcLicenseFeatureInfoT struct.
     * 
     * @param c
     *            - Transaction Coordinator
     * @return ChcLicenseFeatureInfoT
     * @throws MoAccessException
     *             - MoAccessException
     */
    private ChcLicenseFeatureInfoT getFeatureAndLicenseState(final Coordinator c) throws MoAccessException {
        // Reads use the non-transactional id. The setters use getTxIdTransactional instead.
        return chcNodeBProxy.getFeatureAndLicenseState(0, ValidateAttributes.getTxIdNonTransactional(c));
    }

    /**
     * Gets EcNodeBLicFeatureInfoT struct.
     * 
     * @param c
     *            - Transaction Coordinator
     * @return EcNodeBLicFeatureInfoT
     * @throws MoAccessException
     *             - MoAccessException
     */
    private EcNodeBLicFeatureInfoT getEcNodeBLicFeatureInfoT(final Coordinator c) throws MoAccessException {
        EcGetRbsFeatLicStateRspS rspSig = ecNodeBProxy.getRbsFeatLicState(0, ValidateAttributes
                .getTxIdNonTransactional(c));
        return rspSig.licenseFeatureInfo;
    }


    /**
     * Gets EcLicenseFeatureInfoT struct.
     * 
     * @param c
     *            - Transaction Coordinator
     * @return EcLicenseFeatureInfoT
     * @throws MoAccessException
     *             - MoAccessException
     */
    private EcLicenseFeatureInfoT getEcLicenseFeatureInfoT(final Coordinator c) throws MoAccessException {
        EqcReadAntennaLicenseDataRspS rspSig = ecNodeBProxy.getAntennaLicenseData(0,
                                                                                  ValidateAttributes
                                                                                          .getTxIdNonTransactional(c));
        return rspSig.licenseFeatureInfo;
    }
    /**
     * Gets LrsEulGetRbsParamRspS struct.
     * 
     * @param c
     *            - Transaction Coordinator
     * @return LrsEulGetRbsParamRspS
     * @throws MoAccessException
     *             - MoAccessException
     */
    private LrsEulGetRbsParamRspS getLrsEulGetRbsParamRspS(final Coordinator c) throws MoAccessException {
        return chcEulProxy.eulgetRbsParams(0, ValidateAttributes.getTxIdNonTransactional(c));
    }

    /**
     * Gets EqcGetNodeBParamRspS struct.
     * 
     * @param c
     *            - Transaction Coordinator.
     * @return EqcGetNodeBParamRspS.
     * @throws MoAccessException
     *             if signal proxy fails.
     */
    private EqcGetNodeBParamRspS getEqcGetNodeBParamRspS(final Coordinator c) throws MoAccessException {
        // This proxy takes the transaction id first and 0 second. That is the reverse of the
        // chcNodeBProxy license getters and the other proxies above, which pass 0 first. Keep each
        // call's argument order as it stands.
        return chcNodeBProxy.getNodeBFunctionParam(getTxIdNonTransactional(c), 0);
    }

    /**
     * Gets NcGetCpParamRspS struct.
     * 
     * @param c
     *            - Transaction Coordinator.
     * @return NcGetCpParamRspS.
     * @throws MoAccessException
     *             if signal proxy fails.
     */
    private NcGetCpParamRspS getNcGetCpParamRspS(final Coordinator c) throws MoAccessException {
        return ncControlLinkProxy.getNcGetCpParam(0, getTxIdNonTransactional(c));
    }

    /**
     * 
     * Gets ChcLicenseCapacityInfoT struct.
     * 
     * @param c
     *            - Transaction Coordinator
     * @return ChcLicenseCapacityInfoT.
     * @throws MoAccessException
     *             - MoAccessException
     */
    private ChcLicenseCapacityInfoT getLicenseCapacityInfo(final Coordinator c) throws MoAccessException {
        return chcNodeBProxy.getLicenseCapacityInfo(0, ValidateAttributes.getTxIdNonTransactional(c));
    }

    /**
     * Gets LrsHsdpaGetRbsParamRspS struct.
     * 
     * @param c
     *            - TransactionCoordinator
     * @return LrsHsdpaGetRbsParamRspS
     * @throws MoAccessException
     *             - MoAccessException
     */
    private LrsHsdpaGetRbsParamRspS getLrsHsdpaGetRbsParamRspS(final Coordinator c) throws MoAccessException {
        return chcHsdpaProxy.getRbsParam(getTxIdNonTransactional(c), 0);
    }

    /**
     * Gets BcGetRestartClockStatusRspS struct.
     * 
     * @param c
     *            - TransactionCoordinator.
     * @return BcGetRestartClockStatusRspS.
     * @throws MoAccessException
     *             if signal proxy fails.
     */
    private BcGetRestartClockStatusRspS getBcGetRestartClockStatusRspS(final Coordinator c) throws MoAccessException {
        return ncRestartServiceProxy.getRestartClockStatus(getTxIdNonTransactional(c), 0);
    }

    /**
     * Gets BcOpGetParamRspS struct.
     * 
     * @param c
     *            - TransactionCoordinator.
     * @param paramId
     *            - int.
     * @return BcOpGetParamRspS.
     * @throws MoAccessException
     *             if signal proxy fails.
     */
    private BcOpGetParamRspS getBcOpGetParamRspS(final Coordinator c, final int paramId) throws MoAccessException {
        // paramId uses the same ids as setParam: 0 is the active flag, 1 is sup time and 2 is sup
        // interval.
        return bcOpProxy.getParam(getTxIdNonTransactional(c), 0, paramId);
    }

    /**
     * Gets LrsGetToaeDchRspS struct.
     * 
     * @param c
     *            - Transaction Coordinator.
     * @return LrsGetToaeDchRspS.
     * @throws MoAccessException
     *             if signal proxy fails.
     */
    private LrsGetToaeDchRspS getLrsGetToaeDchRspS(final Coordinator c) throws MoAccessException {
        return chcRlsProxy.getToAeDch(getTxIdNonTransactional(c), 0);
    }

    /**
     * Gets LrsGetToaeCchRspS struct.
     * 
     * @param c
     *            - Transaction Coordinator.
     * @return LrsGetToaeCchRspS.
     * @throws MoAccessException
     *             if signal proxy fails.
     */
    private LrsGetToaeCchRspS getLrsGetToaeCchRspS(final Coordinator c) throws MoAccessException {

        return chcSccpchProxy.getToAeCch(getTxIdNonTransactional(c), 0);
    }

    /**
     * Gets EqcGetRnParametersRspS struct.
     * 
     * @param c
     *            - Transaction Coordinator.
     * @return EqcGetRnParametersRspS.
     * @throws MoAccessException
     *             if signal proxy fails.
     */
    private EqcGetRnParametersRspS getEqcGetRnParametersRspS(final Coordinator c) throws MoAccessException {
        // The second argument is passed as a long 0L, unlike the int 0 used by the other proxies.
        return eqcRnProxy.getRnParameters(getTxIdNonTransactional(c), 0L);
    }

    @Override
    public void delete(final Coordinator c) throws MoHasChildrenException, MoAccessException {
        MessageLog.traceEnter(getClass(), "delete()");
        // This MO can never be deleted. The call always throws after the entry trace.
        throw new UndeletableMoException(this);

    }

    @Override
    public String getType() {
        return "NodeBFunction";
    }

    @Override
    public void setUserLabel(final String value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setUserLabel()");
        // The label is stored with the bounds 0 and 128. If storing throws, the AVC below is not
        // sent.
        bcmSetStringAttribute("userLabel", value, 0, 128, "NodeBFunction", c);
        sendAVC("userLabel", value, c);
    }

    @Override
    public String getUserLabel(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getUserLabel()");
        return bcmGetStringAttribute("userLabel", c);

    }

    @Override
    public int getPredefinedScannerState(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getPredefinedScannerState()");
        return bcmGetIntAttribute("predefinedScannerState", c);
    }

    @Override
    public void setPredefinedScannerState(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setPredefinedScannerState()");
        bcmSetIntAttribute("predefinedScannerState", value, 0, value, "NodeBFunction", c);
    }

    @Override
    public boolean getMpOverloadProtectionIsActive(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMpOverloadProtectionIsActive()");
        // getAttributes returns one element per requested name, so index 0 is the requested value.
        // Unboxing it throws NullPointerException if that element is null. The same holds for
        // every getter of this form below.
        return (Boolean) this.getAttributes(new String[] { "mpOverloadProtectionIsActive" }, c)[0];
    }

    @Override
    public void setMpOverloadProtectionIsActive(final boolean value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setMpOverloadProtectionIsActive()");
        // Order matters. The transaction is checked and write access registered on myData before
        // the proxy call, so the change is sent under getTxIdTransactional(c).
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Overload protection parameters are addressed by id: 0 is the active flag (sent as 1 or
        // 0), 1 is mpOverloadProtSupTime and 2 is mpOverloadProtSupInterval. getBcOpGetParamRspS
        // takes the same id as paramId. Unlike the toae setters, no AVC is sent here.
        bcOpProxy.setParam(getTxIdTransactional(c), 0, 0, (value ? 1 : 0));
    }

    @Override
    public int getMpOverloadProtSupInterval(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMpOverloadProtSupInterval()");
        return (Integer) this.getAttributes(new String[] { "mpOverloadProtSupInterval" }, c)[0];
    }

    @Override
    public void setMpOverloadProtSupInterval(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setMpOverloadProtSupInterval()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // The value is range-checked before it is sent as parameter 2. A rejected value therefore
        // never reaches the proxy.
        ValidateAttributes.intValueRangeCheck("mpOverloadProtSupInterval", value, MP_OVERLOAD_PROT_SUP_INTERVAL_MIN_VALUES,
                MP_OVERLOAD_PROT_SUP_INTERVAL_MAX_VALUES, "NodeBFunction");

        bcOpProxy.setParam(getTxIdTransactional(c), 0, 2, value);
    }

    @Override
    public int getMpOverloadProtSupTime(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMpOverloadProtSupTime()");
        return (Integer) this.getAttributes(new String[] { "mpOverloadProtSupTime" }, c)[0];

    }

    @Override
    public void setMpOverloadProtSupTime(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setMpOverloadProtSupTime()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // The value is range-checked before it is sent as parameter 1.
        ValidateAttributes.intValueRangeCheck("mpOverloadProtSupTime", value, MP_OVERLOAD_PROT_SUP_TIME_MIN_VALUES,
                MP_OVERLOAD_PROT_SUP_TIME_MAX_VALUES, "NodeBFunction");

        bcOpProxy.setParam(getTxIdTransactional(c), 0, 1, value);
    }

    /**
     * Handles the signals received for this MO and sends the matching events.
     */
    @Override
    public void eventRaised(final InSignal receiveSig) {
        MessageLog.traceEnter(getClass(), "eventRaised()");

        // Defaults shared by every event branch: event type "0", an empty event time, the ME user
        // label as additional text, and no additional info unless a branch sets one.
        String objectClass = getType();
        String managedObjectInstance = getFullDistinguishedName();
        String eventType = Integer.toString(0);
        String eventTime = "";
        String specificEvent = null;
        String additionalText = bcmGetMEUserLabel();
        AdditionalInfo[] additionalInfoList = null;

        if (receiveSig instanceof LrsPchEventIndS) {
            MessageLog.trace(2, getClass(), "LrsPchEventIndS received");
            LrsPchEventIndS recSig = (LrsPchEventIndS) receiveSig;

            // specificEvent starts empty, so a PCH event type other than the three handled codes
            // is still sent, with an empty specific event.
            specificEvent = "";
            int event = recSig.pchEventType;
            // The same three codes map to the same three outcomes for PCH, FACH and DCH: 24576 is
            // ToaweOutOfRange, 24578 is ToaweMismatch and 24577 is ToawsMismatch. For example,
            // with getType() returning "NodeBFunction", 24576 here yields
            // "NodeBFunction_ToawePchOutOfRange".
            if (event == 24576) {
                specificEvent = new StringBuffer().append(getType()).append("_ToawePchOutOfRange").toString();
            } else if (event == 24578) {
                specificEvent = new StringBuffer().append(getType()).append("_ToawePchMismatch").toString();
            } else if (event == 24577) {
                specificEvent = new StringBuffer().append(getType()).append("_ToawsPchMismatch").toString();
            }
            // PCH and FACH events carry the cell id as their single additional info entry.
            additionalInfoList = new AdditionalInfo[] { new AdditionalInfo("cell_Id", Integer.toString(recSig.cId)) };

            sendEvent(objectClass, managedObjectInstance, eventType, eventTime, specificEvent, additionalText,
                    additionalInfoList);
        } else if (receiveSig instanceof LrsFachEventIndS) {
            MessageLog.trace(2, getClass(), "LrsFachEventIndS received");
            LrsFachEventIndS recSig = (LrsFachEventIndS) receiveSig;
            // specificEvent starts empty, so a FACH event type other than the three handled codes
            // is still sent, with an empty specific event.
            specificEvent = "";

            int event = recSig.fachEventType;
            if (event == 24576) {
                specificEvent = new StringBuffer().append(getType()).append("_ToaweFachOutOfRange").toString();
            } else if (event == 24578) {
                specificEvent = new StringBuffer().append(getType()).append("_ToaweFachMismatch").toString();
            } else if (event == 24577) {
                specificEvent = new StringBuffer().append(getType()).append("_ToawsFachMismatch").toString();
            }
            additionalInfoList = new AdditionalInfo[] { new AdditionalInfo("cell_Id", Integer.toString(recSig.cId)) };

            sendEvent(objectClass, managedObjectInstance, eventType, eventTime, specificEvent, additionalText,
                    additionalInfoList);
        } else if (receiveSig instanceof LrsDchEventIndS) {
            MessageLog.trace(2, getClass(), "LrsDchEventIndS received");
            LrsDchEventIndS recSig = (LrsDchEventIndS) receiveSig;
            // specificEvent starts empty, so a DCH event type other than the three handled codes
            // is still sent, with an empty specific event.
            specificEvent = "";

            int event = recSig.eventType;
            if (event == 24576) {
                specificEvent = new StringBuffer().append(getType()).append("_ToaweDchOutOfRange").toString();
            } else if (event == 24578) {
                specificEvent = new StringBuffer().append(getType()).append("_ToaweDchMismatch").toString();
            } else if (event == 24577) {
                specificEvent = new StringBuffer().append(getType()).append("_ToawsDchMismatch").toString();
            }
            // DCH events carry the number of rejections instead of a cell id, under the key string
            // exactly as written here.
            additionalInfoList = new AdditionalInfo[] { new AdditionalInfo("numberOfRejections, ",
                    Integer.toString(recSig.numberOfRejections)) };

            sendEvent(objectClass, managedObjectInstance, eventType, eventTime, specificEvent, additionalText,
                    additionalInfoList);
        } else if (receiveSig instanceof BcRestartEventIndS) {
            MessageLog.trace(2, getClass(), "BcRestartEventIndS received");
            try {
                // A MoAccessException from restart handling is swallowed, so eventRaised never
                // throws for this signal and nothing else is sent.
                handleRestartEvInd((BcRestartEventIndS) receiveSig);
            } catch (MoAccessException e) {
                // failure is ignored
            }
        } else if (receiveSig instanceof EqcNodeBEventIndS) {
            MessageLog.trace(2, getClass(), "EqcNodeBEventIndS received");
            EqcNodeBEventIndS recSig = (EqcNodeBEventIndS) receiveSig;
            specificEvent = "";
            // These are two separate checks, not an else-if chain. Only 25977 and 25978 set a
            // specific event. Any other event type is still sent, with an empty specific event and
            // a null additional info list.
            if (recSig.eventType == 25977) {
                specificEvent = new StringBuffer().append(getType()).append("_DlHwUsageLimitedToLicensedLevel").toString();
            }
            if (recSig.eventType == 25978) {
                specificEvent = new StringBuffer().append(getType()).append("_UlHwUsageLimitedToLicensedLevel").toString();
            }
            sendEvent(objectClass, managedObjectInstance, eventType, eventTime, specificEvent, additionalText, additionalInfoList);

        } else if (receiveSig instanceof EcCollectTraceIndS) {
            MessageLog.trace(2, getClass(), "EcCollectTraceIndS received");
            // A result is stored only while the flag is unset. Once it is set, later
            // EcCollectTraceIndS results are dropped and only logged.
            if (!collectTrace_Timeout_Expired) {
                EcCollectTraceIndS recSig = (EcCollectTraceIndS) receiveSig;
                // Sets the collectTraceStatus every time when it receives the value
                collectTraceStatus.setCollectTraceStatus(recSig.collectTraceResult);
                // The timer is stopped only after the result has been stored, and never for a
                // result that arrives late.
                stopTimer(); // stop the timer when it receives the values.
            } else {
                MessageLog.trace(2, getClass(),
                        "EcCollectTraceIndS arrived after Timout value had expired, hence collectTraceResult was not updated");
            }

        } else if (receiveSig instanceof EcHwPidChangedIndS) {
            MessageLog.trace(2, getClass(), "EcHwPidChangedIndS received");
            handleEcHwPidChangedIndS();
        } else {
            // Unknown signals are only traced. No event is sent for them.
            MessageLog.trace(2, getClass(), new StringBuffer().append("Unexpected signal is received and ignored.")
                    .append(" SigNo:").append(receiveSig.toString()).toString());
        }
    }

    /**
     * Invokes, in a separate transaction, the action on the Equipment MO that triggers the update of
     * lastHwPiChange.
     */
    private void handleEcHwPidChangedIndS() {
        // Runs the Equipment action in its own transaction, not the caller's. The transaction is
        // committed on success. Any exception, including one from commit, leads to a rollback
        // followed by a log entry. A failed rollback or a failed transaction creation is only
        // logged, so nothing propagates to eventRaised.
        EquipmentMo mo = (EquipmentMo) BoamHelper.getFirstMatchingMo("Equipment");
        // If no Equipment MO exists, nothing is invoked and only an error is logged.
        if (mo != null) {
            final TransactionWrapper txWrapper;
            try {
                txWrapper = new TransactionWrapper();
                try {
                    mo.actionTriggerLastHwPiChange(txWrapper.getCoordinator());
                    txWrapper.commit();
                } catch (final Exception e) {
                    try {
                        txWrapper.rollback();
                        MessageLog.traceError(getClass(), new StringBuffer()
                                .append("Error while executing action triggerLastHwPiChange on the Equipment MO, the transaction is rolled back ")
                                .append(txWrapper.getID()).toString(), e);
                    } catch (InactiveTransactionException e1) {
                        MessageLog.traceError(getClass(), new StringBuffer().append("Failed to rollback transaction ").append(txWrapper.getID())
                                .toString(), e1);
                    }
                }
            } catch (TransactionRolledBackException e1) {
                MessageLog.traceError(getClass(), "Error while creating transaction", e1);
            }
        } else {
            MessageLog.traceError(getClass(),
                    "MO with type name Equipment could not be found, update of lastHwPiChange cannot be performed!");
        }
    }

    @Override
    public void setToaeDch(final int toAEDch, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setToaeDch()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // The range is checked before the proxy is called, so an out-of-range value never reaches
        // the proxy. The AVC below is sent only after the proxy call returns without throwing.
        ValidateAttributes.intValueRangeCheck("toaeDch", toAEDch, TOAE_DCH_MIN_VALUES, TOAE_DCH_MAX_VALUES, getType());
        chcRlsProxy.setToAeDch(getTxIdTransactional(c), 0, toAEDch);
        sendAVC("toaeDch", toAEDch, c);
    }

    @Override
    public int getToaeDch(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getToaeDch()");

        return (Integer) this.getAttributes(new String[] { "toaeDch" }, c)[0];

    }

    @Override
    public void setToaeCch(final int toaeCch, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setToaeCch()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // The range is checked before the proxy is called, and the AVC is sent only after the
        // proxy call returns without throwing.
        ValidateAttributes.intValueRangeCheck("toaeCch", toaeCch, TOAE_CCH_MIN_VALUES, TOAE_CCH_MAX_VALUES, getType());
        chcSccpchProxy.setToAeCch(getTxIdTransactional(c), 0, toaeCch);
        sendAVC("toaeCch", toaeCch, c);
    }

    @Override
    public int getToaeCch(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getToaeCch()");
        return (Integer) this.getAttributes(new String[] { "toaeCch" }, c)[0];
    }

    @Override
    public int getBerAllowed(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getBerAllowed()");
        return (Integer) this.getAttributes(new String[] { "berAllowed" }, c)[0];
    }

    @Override
    public int getWideSearchTimer(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getWideSearchTimer()");
        return (Integer) this.getAttributes(new String[] { "wideSearchTimer" }, c)[0];
    }


    @Override
    public int getRbsActivationClockStatus(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getRbsActivationClockStatus()");
        return (Integer) this.getAttributes(new String[] { "rbsActivationClockStatus" }, c)[0];
    }
}
