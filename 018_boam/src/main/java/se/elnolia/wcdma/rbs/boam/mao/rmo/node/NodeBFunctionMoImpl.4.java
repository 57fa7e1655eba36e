package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import se.elnolia.cello.faultmanagement.AdditionalInfo;
import se.elnolia.cello.faultmanagement.Event;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcDeviceGroupProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcRnProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcRestartServiceProxy;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.FunctionNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.MeasurementPeriodOverlapException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotInitiatedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ResourceLockedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo;

public class NodeBFunctionMoImpl extends BoamManagedObjectWithAlarms implements NodeBFunctionMo {

    // Singleton lock object
    private final static Object SINGLETON_LOCK = new Object();

    /**
     * The proxies are looked up once, when the class loads, and are shared by every instance. The
     * HSDPA proxy below is fetched per instance instead.
     */
    private final static EqcRnProxy eqcRnProxy = EqcRnProxy.instance();

    private final static NcRestartServiceProxy ncRestartServiceProxy = NcRestartServiceProxy.instance();

    private final static EqcDeviceGroupProxy eqcDeviceGroupProxy = EqcDeviceGroupProxy.instance();

    private static NodeBFunctionMoImpl theOneAndOnly = null;

    private final ChcHsdpaProxy chcHsdpaProxy = ChcHsdpaProxy.instance();

    // Current value of each gpeh event attribute, indexed by gpehEvAttrName2Ind
    private final int[] gpehEvAttrValues = new int[7];

    // Access admission per gpeh event attribute: 1 admitted, -1 not admitted
    private final int[] gpehEvAttrAccessMask = new int[7];

    /**
     * The transaction is checked and write access taken before the value is range checked, so an
     * out-of-range value is rejected only after access is granted.
     */
    public void setRbsActivationClockStatus(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setRbsActivationClockStatus()");

        int activationClockStatus = 0;

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("rbsActivationClockStatus", value, 1, 3, getType());

        // Map the MO value to the restart clock status value
        if (value == 1) {
            activationClockStatus = 2;
        } else if (value == 2) {
            activationClockStatus = 1;
        } else if (value == 3) {
            activationClockStatus = 0;
        }
        ncRestartServiceProxy.setRestartClockStatus(getTxIdTransactional(c), 0, activationClockStatus);
    }

    public void setBerAllowed(final int berAllowed, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setBerAllowed()");

        ValidateAttributes.intValueRangeCheck("berAllowed", berAllowed, BER_ALLOWED_MIN_VALUES, BER_ALLOWED_MAX_VALUES,
                getType());
        setRnParam(10, berAllowed, c); // Don't alter this param number, it maps to an rn parameter
        // The AVC is sent only after setRnParam returns normally, so a failed proxy write produces
        // no notification.
        sendAVC("berAllowed", berAllowed, c);
    }

    public void setWideSearchTimer(final int wideSearchTimer, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setWideSearchTimer()");
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("wideSearchTimer", wideSearchTimer, WIDE_SEARCH_TIMER_MIN_VALUES,
                WIDE_SEARCH_TIMER_MAX_VALUES, getType());
        // This call repeats the transaction check and write access taken above, so both run before
        // the proxy is reached.
        setRnParam(11, wideSearchTimer, c); // Don't alter this param number, it maps to an rn parameter
    }

    public int getNoOfSteps1stStage(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getNoOfSteps1stStage()");

        // getAttributes returns one element per requested name, so index 0 is this attribute. The
        // cast assumes the stored value is an Integer.
        return ((Integer) this.getAttributes(new String[] { "noOfSteps1stStage" }, c)[0]).intValue();
    }

    public int getStepSize1stStage(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getStepSize1stStage()");

        return ((Integer) this.getAttributes(new String[] { "stepSize1stStage" }, c)[0]).intValue();
    }

    public int getStepDuration1stStage(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getStepDuration1stStage()");

        return ((Integer) this.getAttributes(new String[] { "stepDuration1stStage" }, c)[0]).intValue();
    }

    public int getNoOfSteps2ndStage(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getNoOfSteps2ndStage()");

        return ((Integer) this.getAttributes(new String[] { "noOfSteps2ndStage" }, c)[0]).intValue();
    }

    public int getStepSize2ndStage(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getStepSize2ndStage()");

        return ((Integer) this.getAttributes(new String[] { "stepSize2ndStage" }, c)[0]).intValue();
    }

    public int getStepDuration2ndStage(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getStepDuration2ndStage()");

        return ((Integer) this.getAttributes(new String[] { "stepDuration2ndStage" }, c)[0]).intValue();
    }

    public int getOrthLossComp(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getOrthLossComp()");

        return ((Integer) this.getAttributes(new String[] { "orthLossComp" }, c)[0]).intValue();
    }

    public void setNoOfSteps1stStage(final int noOfSteps1stStage, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setNoOfSteps1stStage()");

        ValidateAttributes.intValueRangeCheck("noOfSteps1stStage", noOfSteps1stStage, NO_OF_STEPS1ST_STAGE_MIN_VALUES,
                NO_OF_STEPS1ST_STAGE_MAX_VALUES, getType());
        setRnParam(3, noOfSteps1stStage, c); // Don't alter this param number, it maps to an rn parameter
    }

    public void setStepSize1stStage(final int stepSize1stStage, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setStepSize1stStage()");
        ValidateAttributes.intValueRangeCheck("stepSize1stStage", stepSize1stStage, STEP_SIZE1ST_STAGE_MIN_VALUES,
                STEP_SIZE1ST_STAGE_MAX_VALUES, getType());
        // Each stage setter range checks its value and then writes to a fixed rn parameter index.
        // These indexes run from 3 to 9 for the two stages and orthLossComp, alongside 10 and 11
        // used by berAllowed and wideSearchTimer.
        setRnParam(4, stepSize1stStage, c); // Don't alter this param number, it maps to an rn parameter
    }

    public void setStepDuration1stStage(final int stepDuration1stStage, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setStepDuration1stStage()");
        ValidateAttributes.intValueRangeCheck("stepDuration1stStage", stepDuration1stStage,
                STEP_DURATION1ST_STAGE_MIN_VALUES, STEP_DURATION1ST_STAGE_MAX_VALUES, getType());
        setRnParam(5, stepDuration1stStage, c); // Don't alter this param number, it maps to an rn parameter
    }

    public void setNoOfSteps2ndStage(final int noOfSteps2ndStage, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setNoOfSteps2ndStage()");
        ValidateAttributes.intValueRangeCheck("noOfSteps2ndStage", noOfSteps2ndStage, NO_OF_STEPS2ND_STAGE_MIN_VALUES,
                NO_OF_STEPS2ND_STAGE_MAX_VALUES, getType());
        setRnParam(6, noOfSteps2ndStage, c); // Don't alter this param number, it maps to an rn parameter
    }

    public void setStepSize2ndStage(final int stepSize2ndStage, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setStepSize2ndStage()");
        ValidateAttributes.intValueRangeCheck("stepSize2ndStage", stepSize2ndStage, STEP_SIZE2ND_STAGE_MIN_VALUES,
                STEP_SIZE2ND_STAGE_MAX_VALUES, getType());
        setRnParam(7, stepSize2ndStage, c); // Don't alter this param number, it maps to an rn parameter
    }

    public void setStepDuration2ndStage(final int stepDuration2ndStage, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setStepDuration2ndStage()");
        ValidateAttributes.intValueRangeCheck("stepDuration2ndStage", stepDuration2ndStage,
                STEP_DURATION2ND_STAGE_MIN_VALUES, STEP_DURATION2ND_STAGE_MAX_VALUES, getType());
        setRnParam(8, stepDuration2ndStage, c); // Don't alter this param number, it maps to an rn parameter
    }

    public void setOrthLossComp(final int orthLossComp, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setOrthLossComp()");
        ValidateAttributes.intValueRangeCheck("orthLossComp", orthLossComp, ORTH_LOSS_COMP_MIN_VALUES,
                ORTH_LOSS_COMP_MAX_VALUES, getType());
        setRnParam(9, orthLossComp, c); // Don't alter this param number, it maps to an rn parameter

    }

    /**
     * This and the other gpeh getters return the cached array value and ignore the transaction
     * context.
     */
    public long getGpehOverloadProtEv(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getGpehOverloadProtEv() ");
        return gpehEvAttrValues[6];
    }

    public void setGpehOverloadProtEv(final long pmsIdOrOff, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setGpehOverloadProtEv() ");
        // The long is narrowed to int, so values outside the int range wrap. The setter passes an
        // event id while the getter reads a slot of gpehEvAttrValues. Both are fixed per attribute
        // and must match the name mapping in gpehEvAttrName2Ind.
        privSetGpehEv(265, (int) pmsIdOrOff);
    }

    public long getGpehUlSyncReachedEv(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getGpehUlSyncReachedEv() ");
        return gpehEvAttrValues[0];
    }

    public void setGpehUlSyncReachedEv(final long pmsIdOrOff, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setGpehUlSyncReachedEv() ");
        privSetGpehEv(256, (int) pmsIdOrOff);
    }

    public long getGpehRlsSupStartedEv(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getGpehRlsSupStartedEv() ");
        return gpehEvAttrValues[1];
    }

    public void setGpehRlsSupStartedEv(final long pmsIdOrOff, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setGpehRlsSupStartedEv() ");
        privSetGpehEv(257, (int) pmsIdOrOff);
    }

    public long getGpehRlsSupSyncEv(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getGpehRlsSupSyncEv() ");
        return gpehEvAttrValues[2];
    }

    public void setGpehRlsSupSyncEv(final long pmsIdOrOff, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setGpehRlsSupSyncEv() ");
        privSetGpehEv(258, (int) pmsIdOrOff);
    }

    public long getGpehRlsSupLostSyncEv(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getGpehRlsSupLostSyncEv() ");
        return gpehEvAttrValues[3];
    }

    public void setGpehRlsSupLostSyncEv(final long pmsIdOrOff, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setGpehRlsSupLostSyncEv() ");
        privSetGpehEv(259, (int) pmsIdOrOff);
    }

    public long getGpehRlsSupFoundSyncEv(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getGpehRlsSupFoundSyncEv() ");
        return gpehEvAttrValues[4];
    }

    public void setGpehRlsSupFoundSyncEv(final long pmsIdOrOff, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setGpehRlsSupFoundSyncEv() ");
        privSetGpehEv(260, (int) pmsIdOrOff);
    }

    public long getGpehRlsSupFailSyncEv(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getGpehRlsSupFailSyncEv() ");
        return gpehEvAttrValues[5];
    }

    public void setGpehRlsSupFailSyncEv(final long pmsIdOrOff, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setGpehRlsSupFailSyncEv() ");
        privSetGpehEv(261, (int) pmsIdOrOff);
    }

    public int[] getBranchDiffMeasTime(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getBranchDiffMeasTime()");
        return NodeBFunctionMo.BRANCH_DIFF_MEAS_TIME_DEF_VALUE;
    }

    public int[] getBranchDiffAbsTime(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getBranchDiffAbsTime()");
        return NodeBFunctionMo.BRANCH_DIFF_MEAS_TIME_DEF_VALUE;
    }

    public int getNrOfSamplesThresh(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getNrOfSamplesThresh()");
        // These values are fixed. The matching setters always throw FunctionNotSupportedException,
        // so they cannot change.
        return 1000;
    }

    public void setNrOfSamplesThresh(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setNrOfSamplesThresh()");
        throw new FunctionNotSupportedException();
    }

    public int getNrOfCallsThresh(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getNrOfCallsThresh()");
        return 10;
    }

    public void setNrOfCallsThresh(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setNrOfCallsThresh()");
        throw new FunctionNotSupportedException();
    }

    public int getAnalogUlAlignIsActive(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getAnalogUlAlignIsActive()");
        // The result is always 0, which is consistent with the start and stop alignment actions
        // always throwing.
        return 0;
    }

    public void actionStartAnalogUlDelayAlign(final int[] branchDiffAbsTime, final int[] branchDiffMeasTime,
            final Coordinator c) throws MoAccessException, MeasurementPeriodOverlapException, ResourceLockedException,
            AlreadyActiveException, NotInitiatedException, FunctionNotSupportedException {
        MessageLog.traceEnter(this.getClass(), "actionStartAnalogUlDelayAlign()");
        throw new FunctionNotSupportedException();
    }

    public ManagedObject[] actionGetFaultyMO(final int area, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionGetFaultyMO()");
        myData.handleTransaction(context, MoData.READ_ACCESS);
        ValidateAttributes.intValueRangeCheck("area", area, 0, 3, "NodeBFunction");
        // The area must be 0..3. This differs from actionGetLockedMO only in the second
        // constructor argument, 1 here and 0 there.
        final NsaStatusActions nsaStActs = new NsaStatusActions(area, 1, context);
        return nsaStActs.getMos();
    }

    public ManagedObject[] actionGetLockedMO(final int area, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionGetLockedMO()");
        myData.handleTransaction(context, MoData.READ_ACCESS);
        ValidateAttributes.intValueRangeCheck("area", area, 0, 3, "NodeBFunction");
        final NsaStatusActions nsaStActs = new NsaStatusActions(area, 0, context);
        return nsaStActs.getMos();
    }

    public void actionStopAnalogUlDelayAlign(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionStopAnalogUlDelayAlign()");
        throw new FunctionNotSupportedException();
    }

    private void actionGroupEraseHwLogHidden(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionGroupEraseHwLogHidden()");
        myData.handleTransaction(c, MoData.READ_ACCESS);
        eqcDeviceGroupProxy.groupEraseHwLogHidden(0L);
    }

    public void updateBoamDataRev(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "updateBoamDataRev()");
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // The cast requires boamDataRevision to be held as an IntegerAttribute. Write access is
        // taken first so that the change belongs to the transaction.
        final IntegerAttribute boamRev = (IntegerAttribute) myData.getAttribute("boamDataRevision");
        boamRev.setValue(value);
    }

    public MoData getMyMoData() {
        MessageLog.traceEnter(this.getClass(), "getMyMoData()");
        return myData;
    }

    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(this.getClass(), "isMyMoDataPersistent()");
        // The result is always true for this MO.
        return true;
    }

    public static NodeBFunctionMoImpl getTheOneAndOnly() {
        MessageLog.traceEnter(NodeBFunctionMoImpl.class, "getTheOneAndOnly()");
        NodeBFunctionMoImpl theOneAndOnly;
        // Reading under the same lock used for writing makes a value published by another thread
        // visible here. The result is null until the instance is assigned.
        synchronized (SINGLETON_LOCK) {
            theOneAndOnly = NodeBFunctionMoImpl.theOneAndOnly;
        }
        return theOneAndOnly;
    }

    public boolean getSteeredHsAllocation(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSteeredHsAllocation()<---");
        // The stored value is expected to be a Boolean; any other type fails the cast.
        return ((Boolean) this.getAttributes(new String[] { "steeredHsAllocation" }, c)[0]).booleanValue();
    }

    public void setSteeredHsAllocation(final boolean value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSteeredHsAllocation()<---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // The boolean is sent to the proxy as 1 for true and 0 for false. The AVC goes out only
        // after the proxy call succeeds.
        chcHsdpaProxy.setAllocType(ValidateAttributes.getTxIdTransactional(c), 0, value ? 1 : 0);
        sendAVC("steeredHsAllocation", value, c);
    }

    private void setRnParam(final int validParam, final int param, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setRnParam()");
        MessageLog.trace(2, this.getClass(), "index: " + validParam + " value: " + param);

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        eqcRnProxy.setRnParameters(getTxIdTransactional(c), 0L, validParam, param);
    }

    private void sendEvent(final String objectClass, final String managedObjectInstance, final String eventType,
            final String eventTime, final String specificEvent, final String additionalText,
            final AdditionalInfo[] additionalInfoList) {
        MessageLog.traceEnter(this.getClass(), "sendEvent()");
        new Event(objectClass, managedObjectInstance, eventType, eventTime, specificEvent, additionalText,
                additionalInfoList);
    }

    public void gpehEvAttrAccessAdmitOn(final String gpehEvName) {
        MessageLog.traceEnter(this.getClass(), "gpehEvAttrAccessAdmitOn() ~ " + gpehEvName);

        final int gpehEvInd = gpehEvAttrName2Ind(gpehEvName);
        // The mask array starts at 0, which is neither admitted nor not admitted, until one of
        // these two methods sets the slot.
        gpehEvAttrAccessMask[gpehEvInd] = 1;
    }

    public void gpehEvAttrAccessAdmitOff(final String gpehEvName) {
        MessageLog.traceEnter(this.getClass(), "gpehEvAttrAccessAdmitOff() ~ " + gpehEvName);

        final int gpehEvInd = gpehEvAttrName2Ind(gpehEvName);
        gpehEvAttrAccessMask[gpehEvInd] = -1;
    }

    public void gpehEvAttrSetOff(final String gpehEvName) {
        MessageLog.traceEnter(this.getClass(), "gpehEvAttrSetOff()");

        // A value of -1 is passed as the off setting. A MoAccessException is only traced, so the
        // caller is not told that the event attribute stayed on. Other exceptions still propagate.
        try {
            privSetGpehEv(gpehEvAttrName2EvId(gpehEvName), -1);
        } catch (final MoAccessException e) {
            final String msg = "Cannot turn off event attr. " + gpehEvName;
            MessageLog.trace(2, this.getClass(), msg);
        }

    }

    /**
     * The returned index is the slot in gpehEvAttrValues and gpehEvAttrAccessMask for that name.
     * Any other name yields -1, and callers use the result directly as an array index, so only
     * these seven names may be passed. The slots must stay in step with the getters, which read
     * fixed indexes.
     */
    private int gpehEvAttrName2Ind(final String gpehEvName) {
        if (gpehEvName.equals("gpehOverloadProtEv")) {
            return 6;
        } else if (gpehEvName.equals("gpehUlSyncReachedEv")) {
            return 0;
        } else if (gpehEvName.equals("gpehRlsSupStartedEv")) {
            return 1;
        } else if (gpehEvName.equals("gpehRlsSupSyncEv")) {
            return 2;
        } else if (gpehEvName.equals("gpehRlsSupLostSyncEv")) {
            return 3;
        } else if (gpehEvName.equals("gpehRlsSupFoundSyncEv")) {
            return 4;
        } else if (gpehEvName.equals("gpehRlsSupFailSyncEv")) {
            return 5;
        } else {
            return -1;
        }
    }

}
