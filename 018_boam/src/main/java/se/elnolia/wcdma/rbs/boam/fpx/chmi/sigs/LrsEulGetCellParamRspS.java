/*
 * Carries a response signal of twenty-five signed 32-bit integers, running from a client id and
 * cell carrier id through a set of parameter values to a result and an error code. A sender fills
 * the fields through the full constructor, and initSend serializes them. A receiver builds the
 * signal with the no-argument constructor, and initReceive reads the same values back. The wire
 * layout comes only from the order of the writeS32 and readS32 calls, so that order must stay
 * identical in both methods.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Extends UnlinkedSignal, whose getSignalInputStream and getSignalOutputStream supply the streams
 * that initReceive and initSend use.
 */
public class LrsEulGetCellParamRspS extends UnlinkedSignal {

    /**
     * Signal number handed to the superclass by both constructors; it tags the signal type, so it
     * must match what the peer expects for this layout.
     */
    public static final int SIG_NO = 16790707;

    /**
     * First value in the layout; every field below follows in declaration order, each as one
     * signed 32-bit value.
     */
    public int clientId;

    public int cellCarrierFroId;

    public int eulMaxRotCoverage;

    public int eulMinMarginCoverage;

    public int eulMaxOwnUuLoad;

    public int eulMaxNoSchEDch;

    public int maxEAgchPowerDl;

    public int maxUserEHichERgchPowerDl;

    public int eulNoERgchGroups;

    public int eulSlidingWindowTime;

    public int eulNoiseFloorLock;

    public int eulOptimalNoiseFloorEstimate;

    public int eulThermalLevelPrior;

    public int eulLockOptimalNoiseFloor;

    public int maxUserEHichPowerDlTti2;

    public int maxEAgchPowerDlTti2;

    public int eHichMinCodePower;

    public int qualityCheckPowerEHich;

    public int eulMaxTdUsers;

    public int eulTdSchedulingFactor;

    public int eulDynRotMin;

    public int eulDynRotMax;

    public int featureStateCpc;

    /**
     * Result and errorCode are the last two values on the wire; they are plain ints here, and the
     * class gives them no meaning.
     */
    public int result;

    public int errorCode;

    /**
     * This constructor is used when receiving this signal.
     * 
     */
    public LrsEulGetCellParamRspS() {
        // Leaves every payload field at zero; the values arrive only when initReceive runs.
        super(SIG_NO);
    }

    /**
     * This constructor is used when sending this signal.
     * 
     */
    public LrsEulGetCellParamRspS(int clientId, int cellCarrierFroId, int eulMaxRotCoverage, int eulMinMarginCoverage,
            int eulMaxOwnUuLoad, int eulMaxNoSchEDch, int maxEAgchPowerDl, int maxUserEHichERgchPowerDl,
            int eulNoERgchGroups, int eulSlidingWindowTime, int eulNoiseFloorLock, int eulOptimalNoiseFloorEstimate,
            int eulThermalLevelPrior, int eulLockOptimalNoiseFloor, int maxUserEHichPowerDlTti2,
            int maxEAgchPowerDlTti2, int eHichMinCodePower, int qualityCheckPowerEHich, int eulMaxTdUsers,
            int eulTdSchedulingFactor, int eulDynRotMin, int eulDynRotMax, int featureStateCpc, int result,
            int errorCode) {
        // Stores the arguments as given, with no range checks; nothing is serialized until
        // initSend runs.
        super(SIG_NO);
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
        this.eulMaxRotCoverage = eulMaxRotCoverage;
        this.eulMinMarginCoverage = eulMinMarginCoverage;
        this.eulMaxOwnUuLoad = eulMaxOwnUuLoad;
        this.eulMaxNoSchEDch = eulMaxNoSchEDch;
        this.maxEAgchPowerDl = maxEAgchPowerDl;
        this.maxUserEHichERgchPowerDl = maxUserEHichERgchPowerDl;
        this.eulNoERgchGroups = eulNoERgchGroups;
        this.eulSlidingWindowTime = eulSlidingWindowTime;
        this.eulNoiseFloorLock = eulNoiseFloorLock;
        this.eulOptimalNoiseFloorEstimate = eulOptimalNoiseFloorEstimate;
        this.eulThermalLevelPrior = eulThermalLevelPrior;
        this.eulLockOptimalNoiseFloor = eulLockOptimalNoiseFloor;
        this.maxUserEHichPowerDlTti2 = maxUserEHichPowerDlTti2;
        this.maxEAgchPowerDlTti2 = maxEAgchPowerDlTti2;
        this.eHichMinCodePower = eHichMinCodePower;
        this.qualityCheckPowerEHich = qualityCheckPowerEHich;
        this.eulMaxTdUsers = eulMaxTdUsers;
        this.eulTdSchedulingFactor = eulTdSchedulingFactor;
        this.eulDynRotMin = eulDynRotMin;
        this.eulDynRotMax = eulDynRotMax;
        this.featureStateCpc = featureStateCpc;
        this.result = result;
        this.errorCode = errorCode;
    }

    /**
     * This method implements the receiving part of the write sequence of this
     * signal. Users of this class <b>must not call</b> this method.
     * 
     */
    public void initReceive() {
        // Reads the payload in exactly the order initSend writes it; adding, removing or
        // reordering a field here without the same change in initSend and on the peer side shifts
        // every later value.
        SignalInputStream in = getSignalInputStream();
        try {
            this.clientId = in.readS32();
            this.cellCarrierFroId = in.readS32();
            this.eulMaxRotCoverage = in.readS32();
            this.eulMinMarginCoverage = in.readS32();
            this.eulMaxOwnUuLoad = in.readS32();
            this.eulMaxNoSchEDch = in.readS32();
            this.maxEAgchPowerDl = in.readS32();
            this.maxUserEHichERgchPowerDl = in.readS32();
            this.eulNoERgchGroups = in.readS32();
            this.eulSlidingWindowTime = in.readS32();
            this.eulNoiseFloorLock = in.readS32();
            this.eulOptimalNoiseFloorEstimate = in.readS32();
            this.eulThermalLevelPrior = in.readS32();
            this.eulLockOptimalNoiseFloor = in.readS32();
            this.maxUserEHichPowerDlTti2 = in.readS32();
            this.maxEAgchPowerDlTti2 = in.readS32();
            this.eHichMinCodePower = in.readS32();
            this.qualityCheckPowerEHich = in.readS32();
            this.eulMaxTdUsers = in.readS32();
            this.eulTdSchedulingFactor = in.readS32();
            this.eulDynRotMin = in.readS32();
            this.eulDynRotMax = in.readS32();
            this.featureStateCpc = in.readS32();
            this.result = in.readS32();
            this.errorCode = in.readS32();
        } catch (IOException e) {
            // An IOException stops reading part way through. Fields already read hold new values,
            // the rest keep what they had (zero for a freshly received signal), and the failure is
            // only logged, not rethrown.
            MessageLog
                    .traceError(getClass(), "initReceive failed in LrsEulGetCellParamRspS: " + e);
        }
    }

    /**
     * This method implements the sending part of the write sequence of this
     * signal. Users of this class <b>must not call</b> this method.
     * 
     */
    public void initSend() {
        // Writes all twenty-five fields as signed 32-bit values in declaration order, mirroring
        // initReceive.
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeS32(this.clientId);
            out.writeS32(this.cellCarrierFroId);
            out.writeS32(this.eulMaxRotCoverage);
            out.writeS32(this.eulMinMarginCoverage);
            out.writeS32(this.eulMaxOwnUuLoad);
            out.writeS32(this.eulMaxNoSchEDch);
            out.writeS32(this.maxEAgchPowerDl);
            out.writeS32(this.maxUserEHichERgchPowerDl);
            out.writeS32(this.eulNoERgchGroups);
            out.writeS32(this.eulSlidingWindowTime);
            out.writeS32(this.eulNoiseFloorLock);
            out.writeS32(this.eulOptimalNoiseFloorEstimate);
            out.writeS32(this.eulThermalLevelPrior);
            out.writeS32(this.eulLockOptimalNoiseFloor);
            out.writeS32(this.maxUserEHichPowerDlTti2);
            out.writeS32(this.maxEAgchPowerDlTti2);
            out.writeS32(this.eHichMinCodePower);
            out.writeS32(this.qualityCheckPowerEHich);
            out.writeS32(this.eulMaxTdUsers);
            out.writeS32(this.eulTdSchedulingFactor);
            out.writeS32(this.eulDynRotMin);
            out.writeS32(this.eulDynRotMax);
            out.writeS32(this.featureStateCpc);
            out.writeS32(this.result);
            out.writeS32(this.errorCode);
        } catch (IOException e) {
            // A write failure is logged and swallowed, so the caller gets no exception and the
            // stream may hold only part of the payload.
            MessageLog.traceError(getClass(), "initSend failed in LrsEulGetCellParamRspS: " + e);
        }
    }
}
