package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.support.thread.Alarm;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcEulProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcIubdsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcNodeBFunctionProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EcNodeBFunctionProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcDeviceSetProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcControlLinkProxy;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotEnoughDiskSpaceException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo;

/**
 * Managed object for NodeBFunction. Most getters read one attribute through getAttributes and cast
 * element 0, so each cast must match the stored type or a ClassCastException follows. Setters
 * check the transaction and range first, then write through a proxy, then send an AVC.
 */
public class NodeBFunctionMoImpl extends BoamManagedObjectWithAlarms implements NodeBFunctionMo {

    /** Proxy */
    private static final EqcDeviceSetProxy eqcDeviceSetProxy = EqcDeviceSetProxy.instance();

    /**
     * Proxies are fetched once per class and shared by every NodeBFunction instance.
     */
    private static final ChcEulProxy chcEulProxy = ChcEulProxy.instance();
    private static final ChcNodeBFunctionProxy chcNodeBProxy = ChcNodeBFunctionProxy.instance();
    private static final EcNodeBFunctionProxy ecNodeBProxy = EcNodeBFunctionProxy.instance();
    private static final NcControlLinkProxy ncControlLinkProxy = NcControlLinkProxy.instance();
    private static final ChcIubdsProxy lsrIubdsProxy = ChcIubdsProxy.instance();

    // Attribute value used to report progress of performing collect trace.
    private final CollectTraceStatus collectTraceStatus = new CollectTraceStatus();
    private boolean collectTrace_Timeout_Expired = false;
    /**
     * 20 * 60 * 1000 = 1,200,000, the delay handed to the collect-trace Alarm.
     * _setCollectTraceTimeOut_ForTestOnly overwrites it.
     */
    private int traceCollectTimeout = 20 * 60 * 1000;
    /**
     * At most one alarm is held here. It is null whenever no collection is being timed.
     */
    private Alarm collectTraceTimer = null;

    public int getEulMaxShoRate(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getEulMaxShoRate()");
        return (Integer) getAttributes(new String[] { "eulMaxShoRate" }, c)[0];
    }

    public void setEulMaxShoRate(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setEulMaxShoRate()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // The value is checked against a resolution of 32 as well as the min/max bounds. It is
        // checked before the proxy call, so a rejected value never reaches the proxy.
        ValidateAttributes.intValueRangeWithResolutionCheck("eulMaxShoRate", value,
                                                            EUL_MAX_SHO_RATE_MIN_VALUES,
                                                            EUL_MAX_SHO_RATE_MAX_VALUES, 32,
                                                            "NodeBFunction");
        // eulSetRbsParams takes both a scalar and a 16-element array. For scalar attributes the
        // array is a zero-filled placeholder.
        int[] dummyValues = new int[16];
        chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c), 0, value, dummyValues);
        // The AVC is sent only after the proxy call returns, so a failed write produces no change
        // notification.
        sendAVC("eulMaxShoRate", value, c);
    }

    public void actionEraseHwLog(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionEraseHwLog()");
        actionGroupEraseHwLogHidden(c);
    }

    public String getSharedEquipmentController(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSharedEquipmentController()");
        return bcmGetStringAttribute("sharedEquipmentController", c);
    }

    public void setSharedEquipmentController(String value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSharedEquipmentController()");
        ValidateAttributes.checkTransaction(c);
        bcmSetStringAttribute("sharedEquipmentController", value, 0,
                              128, "NodeBFunction", c);
        sendAVC("sharedEquipmentController", value, c);
    }

    /**
     * Fixed value: no attribute lookup and no transaction handling, so c is ignored.
     */
    public int getFroId(Coordinator c) {
        MessageLog.traceEnter(this.getClass(), "getFroId()<--");
        return -7;
    }

    public String getBackplanePid(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getBackplanePid()<---");
        // Read access is registered before the proxy call. The value comes from the proxy, not
        // from stored attributes.
        myData.handleTransaction(c, MoData.READ_ACCESS);
        String res = ecNodeBProxy.getBackplanePid(0, ValidateAttributes.getTxIdNonTransactional(c));
        return res;
    }

    /**
     * Strings longer than 32 are rejected before the proxy is called.
     */
    public void setBackplanePid(String value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setBackplanePid()<---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.stringValueRangeCheck("backplanePid", value, 32, "NodeBFunction");
        ecNodeBProxy.setBackplanePid(0, ValidateAttributes.getTxIdTransactional(c), value);
    }

    public int getUlGraceTimeLeft(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getUlGraceTimeLeft() ");
        return (Integer) getAttributes(new String[] { "ulGraceTimeLeft" }, c)[0];
    }

    public boolean getUlLimitedByLicenseLevel(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getUlLimitedByLicenseLevel() <---");
        return (Boolean) getAttributes(new String[] { "ulLimitedByLicenseLevel" }, c)[0];
    }

    public boolean getDlLimitedByLicenseLevel(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDlLimitedByLicenseLevel() <---");
        return (Boolean) getAttributes(new String[] { "dlLimitedByLicenseLevel" }, c)[0];
    }

    public int getDlGraceTimeLeft(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDlGraceTimeLeft() ");
        return (Integer) getAttributes(new String[] { "dlGraceTimeLeft" }, c)[0];
    }

    public int getDlLicFractBbPool2(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDlLicFractBbPool2() ");
        return (Integer) getAttributes(new String[] { "dlLicFractBbPool2" }, c)[0];
    }

    public void setDlLicFractBbPool2(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setDlLicFractBbPool2()<---");
        ValidateAttributes.checkTransaction(c);
        ValidateAttributes.intValueRangeCheck("dlLicFractBbPool2", value,
                                              DL_LIC_FRACT_BB_POOL2_MIN_VALUES,
                                              DL_LIC_FRACT_BB_POOL2_MAX_VALUES, "NodeBFunction");
        chcNodeBProxy.setDlLicFractBbPool2(0, ValidateAttributes.getTxIdTransactional(c), value);
        sendAVC("dlLicFractBbPool2", value, c);
    }

    public int getUlLicFractBbPool2(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getUlLicFractBbPool2() ");
        return (Integer) getAttributes(new String[] { "ulLicFractBbPool2" }, c)[0];
    }

    public void setUlLicFractBbPool2(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setUlLicFractBbPool2()<---");
        ValidateAttributes.checkTransaction(c);
        ValidateAttributes.intValueRangeCheck("ulLicFractBbPool2", value,
                                              UL_LIC_FRACT_BB_POOL2_MIN_VALUES,
                                              UL_LIC_FRACT_BB_POOL2_MAX_VALUES, "NodeBFunction");
        chcNodeBProxy.setUlLicFractBbPool2(0, ValidateAttributes.getTxIdTransactional(c), value);
        sendAVC("ulLicFractBbPool2", value, c);
    }

    public int getNbapDscp(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getNbapDscp()");
        return (Integer) getAttributes(new String[] { "nbapDscp" }, c)[0];
    }

    public void setNbapDscp(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setNbapDscp()");
        ValidateAttributes.checkTransaction(c);
        ValidateAttributes.intValueRangeCheck("nbapDscp", value, NBAP_DSCP_MIN_VALUES,
                                              NBAP_DSCP_MAX_VALUES, "NodeBFunction");
        // This proxy takes the transaction id first and the 0 second, the reverse of the other
        // proxies here.
        ncControlLinkProxy.setNbapDscp(ValidateAttributes.getTxIdTransactional(c), 0, value);
        sendAVC("nbapDscp", value, c);
    }

    public int getEulNonServHwRate(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getEulNonServHwRate()");
        return (Integer) getAttributes(new String[] { "eulNonServHwRate" }, c)[0];
    }

    public void setEulNonServHwRate(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setEulNonServHwRate()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeWithResolutionCheck("eulNonServHwRate", value,
                                                            EUL_NON_SERV_HW_RATE_MIN_VALUES,
                                                            EUL_NON_SERV_HW_RATE_MAX_VALUES, 32,
                                                            "NodeBFunction");
        int[] dummyValues = new int[16];
        // Same call as eulMaxShoRate; only the third argument (3 here) tells the two attributes
        // apart.
        chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c), 3, value, dummyValues);
        sendAVC("eulNonServHwRate", value, c);
    }

    public int[] getEulSchedulingWeight(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getEulSchedulingWeight()");
        return (int[]) getAttributes(new String[] { "eulSchedulingWeight" }, c)[0];
    }

    public void setEulSchedulingWeight(int[] value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setEulSchedulingWeight() <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        // Both a null array and one not exactly 16 long are rejected with
        // WrongAttributeTypeException.
        if (value != null) {
            if (value.length != 16) {
                MessageLog.trace(2, this.getClass(),
                                 "eulSchedulingWeight must have 16 elements");
                throw new WrongAttributeTypeException("eulSchedulingWeight", "NodeBFunction");
            } else {
                // Every element is range-checked before anything is sent. One bad element rejects
                // the whole array, and the proxy sees nothing.
                for (int i = 0; i < value.length; i++) {
                    ValidateAttributes.intValueRangeCheck("eulSchedulingWeight", value[i],
                                                          EUL_SCHEDULING_WEIGHT_MIN_VALUES,
                                                          EUL_SCHEDULING_WEIGHT_MAX_VALUES,
                                                          "NodeBFunction");
                }
                // The array case mirrors the scalar setters: here the scalar is the unused
                // placeholder and the array carries the data.
                int dummyValue = 0;
                chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c), 21, dummyValue, value);
                sendAVC("eulSchedulingWeight", value, c);
            }
        } else {
            MessageLog.trace(2, this.getClass(), "eulSchedulingWeight is null!");
            throw new WrongAttributeTypeException("eulSchedulingWeight", "NodeBFunction");
        }
    }

    /**
     * Replaces any running alarm, so only one timeout is ever pending. The expiry flag is cleared
     * for the new run.
     */
    private void startTimer() {
        MessageLog.traceEnter(this.getClass(), " startTimer() ");

        if (this.collectTraceTimer != null) {
            stopTimer();
        }

        collectTrace_Timeout_Expired = false;

        // The delay is read from traceCollectTimeout at this moment, so changing that field
        // affects only alarms started later.
        this.collectTraceTimer = new Alarm(traceCollectTimeout, Alarm.ONE_SHOT);
        this.collectTraceTimer.addActionListener(this.collectTraceStatus);
        this.collectTraceTimer.start();
    }

    /**
     * Can be called any number of times; it does nothing once the alarm is null.
     */
    private void stopTimer() {
        MessageLog.traceEnter(this.getClass(), " stopTimer() ");

        if (this.collectTraceTimer != null) {
            // The listener is detached before stopping, so this alarm no longer notifies
            // collectTraceStatus.
            this.collectTraceTimer.removeActionListener(this.collectTraceStatus);
            this.collectTraceTimer.stop();
            // Cleared so the next startTimer does not stop it again.
            this.collectTraceTimer = null;
        }
    }

    /**
     * Starts trace collection unless one is already in status 1. A repeated call while collecting
     * only logs and returns.
     */
    public void actionCollectTraces(Coordinator c) throws MoAccessException,
            NotEnoughDiskSpaceException {
        MessageLog.traceEnter(this.getClass(), "actionCollectTraces()");

        // 1 = collecting, 3 = failed
        if (collectTraceStatus.getCollectTraceStatus() != 1) {

            try {
                // The request is sent first. Status 1 and the alarm are set only if it succeeds.
                eqcDeviceSetProxy.actionCollectTraces(0);
                collectTraceStatus.setCollectTraceStatus(1);
                startTimer();
            } catch (FroRequestFailedException e) {
                // Any earlier alarm is cancelled, so none can notify collectTraceStatus after it
                // is marked failed (3).
                stopTimer();
                collectTraceStatus.setCollectTraceStatus(3);
                // Lack of disk space is reported with its own BOAM exception.
                if (e.getErrorCode().equals("RBS_ERR_NOT_ENOUGH_DISK_SPACE")) {
                    throw new NotEnoughDiskSpaceException();
                } else {
                    // Every other failure is rethrown unchanged after status has been set to 3.
                    throw e;
                }
            }

        } else {
            MessageLog.traceEnter(this.getClass(),
                                  "actionCollectTraces() already in state COLLECTING");
        }
    }

    public int getCollectTraceStatus(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getCollectTraceStatus()");
        return (Integer) getAttributes(new String[] { "collectTraceStatus" }, c)[0];
    }

    public int getEulLowRate(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getEulLowRate()");
        return (Integer) getAttributes(new String[] { "eulLowRate" }, c)[0];
    }

    public int getFeatureStateStandardizedRet(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateStandardizedRet()");
        return (Integer) getAttributes(new String[] { "featureStateStandardizedRet" }, c)[0];
    }

    public int getFeatureStateStandardizedTma(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateStandardizedTma()");
        return (Integer) getAttributes(new String[] { "featureStateStandardizedTma" }, c)[0];
    }

    public int getLicenseStateStandardizedRet(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateStandardizedRet()");
        return (Integer) getAttributes(new String[] { "licenseStateStandardizedRet" }, c)[0];
    }

    public int getLicenseStateStandardizedTma(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateStandardizedTma()");
        return (Integer) getAttributes(new String[] { "licenseStateStandardizedTma" }, c)[0];
    }

    public void setEulLowRate(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setEulLowRate()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeWithResolutionCheck("eulLowRate", value,
                                                            EUL_LOW_RATE_MIN_VALUES,
                                                            EUL_LOW_RATE_MAX_VALUES, 32,
                                                            "NodeBFunction");
        int[] dummyValues = new int[16];
        // Same call as eulMaxShoRate, told apart only by the third argument (20 here).
        chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c), 20, value, dummyValues);
        sendAVC("eulLowRate", value, c);
    }

    public void setFeatureStateStandardizedRet(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateStandardizedRet(()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Only 0 and 1 are accepted.
        ValidateAttributes.intValueRangeCheck("featureStateStandardizedRet", value, 0, 1,
                                              "NodeBFunction");
        // Ret and Tma share setAntennaFeatureState and differ only in its third argument (1 here,
        // 0 for Tma). Swapping them writes the other feature.
        ecNodeBProxy.setAntennaFeatureState(0, getTxIdTransactional(c), 1, value);
        sendAVC("featureStateStandardizedRet", value, c);
    }

    public void setFeatureStateStandardizedTma(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateStandardizedTma()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateStandardizedTma", value, 0, 1,
                                              "NodeBFunction");
        ecNodeBProxy.setAntennaFeatureState(0, getTxIdTransactional(c), 0, value);
        sendAVC("featureStateStandardizedTma", value, c);
    }

    /**
     * Affects only alarms started after this call. A running alarm keeps its delay.
     */
    public void _setCollectTraceTimeOut_ForTestOnly(int timeout) {
        this.traceCollectTimeout = timeout;
    }

    public int getFeatureStateDualStackIub(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateDualStackIub()");
        return (Integer) getAttributes(new String[] { "featureStateDualStackIub" }, c)[0];
    }

    public int getFeatureStateEul2msTti(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateEul2msTti()");
        return (Integer) getAttributes(new String[] { "featureStateEul2msTti" }, c)[0];
    }

    public int getLicenseStateDualStackIub(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateDualStackIub()");
        return (Integer) getAttributes(new String[] { "licenseStateDualStackIub" }, c)[0];
    }

    public int getLicenseStateEul2msTti(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateEul2msTti()");
        return (Integer) getAttributes(new String[] { "licenseStateEul2msTti" }, c)[0];
    }

    public int getLicenseStateSpecialHwSupport(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateSpecialHwSupport()");
        return (Integer) getAttributes(new String[] { "licenseStateSpecialHwSupport" }, c)[0];
    }

    public void setFeatureStateDualStackIub(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateDualStackIub()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Only 0 and 1 are accepted. Unlike the other setters, this writes through the Iubds
        // proxy.
        ValidateAttributes.intValueRangeCheck("featureStateDualStackIub", value, 0, 1,
                                              "NodeBFunction");
        lsrIubdsProxy.setFeatureStateForDualStackIub(0, getTxIdTransactional(c), value);
        sendAVC("featureStateDualStackIub", value, c);
    }

    public void setFeatureStateEul2msTti(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateEul2msTti()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateEul2msTti", value, 0, 1, "NodeBFunction");
        chcNodeBProxy.setFeatureStateEul2msTTI(0, getTxIdTransactional(c), value);
        sendAVC("featureStateEul2msTti", value, c);
    }

    public int getLicenseStateEnhancedLayer2(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateEnhancedLayer2()");
        return (Integer) getAttributes(new String[] { "licenseStateEnhancedLayer2" }, c)[0];
    }

    public int[] getPmCapacityNodeBDlCe(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmCapacityNodeBDlCe()");
        return (int[]) getAttributes(new String[] { "pmCapacityNodeBDlCe" }, c)[0];
    }

    public int[] getPmCapacityNodeBUlCe(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmCapacityNodeBUlCe()");
        return (int[]) getAttributes(new String[] { "pmCapacityNodeBUlCe" }, c)[0];
    }

    public int getFeatureStateGrake(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateGrake()");
        return (Integer) getAttributes(new String[] { "featureStateGrake" }, c)[0];
    }

    public int getLicenseCapacityNumEulUsers(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseCapacityNumEulUsers()");
        return (Integer) getAttributes(new String[] { "licenseCapacityNumEulUsers" }, c)[0];
    }

    public int getLicenseCapacityNumHsPdschCodes(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseCapacityNumHsPdschCodes()");
        return (Integer) getAttributes(new String[] { "licenseCapacityNumHsPdschCodes" }, c)[0];
    }

    public int getLicenseCapacityNumHsdpaUsers(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseCapacityNumHsdpaUsers()");
        return (Integer) getAttributes(new String[] { "licenseCapacityNumHsdpaUsers" }, c)[0];
    }

    public int getLicenseStateGrake(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateGrake()");
        return (Integer) getAttributes(new String[] { "licenseStateGrake" }, c)[0];
    }
}
