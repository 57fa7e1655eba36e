/*
 * Defines a response signal carrying 32 signed 32-bit values, or 128 bytes: 16 scalars plus one
 * 16-element array placed after the fifth scalar. The public fields are set directly or through
 * the 17-argument constructor. initSend writes them in declaration order, and initReceive reads
 * them back in that same order. result and errorCode fall in the middle of the layout rather than
 * at the end. Any IOException is logged inside each method and never reaches the caller.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsEulGetRbsParamRspS extends UnlinkedSignal {

    /**
     * Identifies this layout to the receiving side through the superclass. It must match the
     * peer's definition of the same signal.
     */
    public static final int SIG_NO = 16790711;

    public int clientId;
    public int eulMaxShoRate;
    public int eulTargetRate;
    public int eulNoReschUsers;
    public int eulNonServHwRate;
    /**
     * Must hold exactly 16 elements, because initReceive reads 16 values at this position. A
     * different length would shift every field from eulLowRate onward.
     */
    public int[] eulSchedWeight = new int[16];
    public int eulLowRate;
    public int featureStateDlPowerControlEul;
    public int licenseStateDlPowerControlEul;
    public int eulMaxAllowedSchRate;
    /**
     * result and errorCode are followed by five more values on the wire. Code that parses this
     * signal by position must not treat them as the final fields.
     */
    public int result;
    public int errorCode;
    public int featureStatePerHarqProcessGrant;
    public int licenseStatePerHarqProcessGrant;
    public int eul2msFirstSchedStep;
    public int licenseStateCpc;
    public int eulDchMaxAllowedSchRate;

    public LrsEulGetRbsParamRspS() {
        super(SIG_NO);
    }

    /**
     * eulSchedWeight is kept by reference, so the caller's array is the one initSend later writes.
     */
    public LrsEulGetRbsParamRspS(int clientId, int eulMaxShoRate, int eulTargetRate, int eulNoReschUsers,
            int eulNonServHwRate, int[] eulSchedWeight, int eulLowRate, int featureStateDlPowerControlEul,
            int licenseStateDlPowerControlEul, int eulMaxAllowedSchRate, int result, int errorCode,
            int featureStatePerHarqProcessGrant, int licenseStatePerHarqProcessGrant, int eul2msFirstSchedStep,
            int licenseStateCpc, int eulDchMaxAllowedSchRate) {
        super(SIG_NO);
        this.clientId = clientId;
        this.eulMaxShoRate = eulMaxShoRate;
        this.eulTargetRate = eulTargetRate;
        this.eulNoReschUsers = eulNoReschUsers;
        this.eulNonServHwRate = eulNonServHwRate;
        this.eulSchedWeight = eulSchedWeight;
        this.eulLowRate = eulLowRate;
        this.featureStateDlPowerControlEul = featureStateDlPowerControlEul;
        this.licenseStateDlPowerControlEul = licenseStateDlPowerControlEul;
        this.eulMaxAllowedSchRate = eulMaxAllowedSchRate;
        this.result = result;
        this.errorCode = errorCode;
        this.featureStatePerHarqProcessGrant = featureStatePerHarqProcessGrant;
        this.licenseStatePerHarqProcessGrant = licenseStatePerHarqProcessGrant;
        this.eul2msFirstSchedStep = eul2msFirstSchedStep;
        this.licenseStateCpc = licenseStateCpc;
        this.eulDchMaxAllowedSchRate = eulDchMaxAllowedSchRate;
    }

    /**
     * Reads values in exactly the order initSend writes them. After an IOException, fields already
     * read keep their new values, the remaining ones keep their old values, and the error is only
     * logged.
     */
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            clientId = in.readS32();
            eulMaxShoRate = in.readS32();
            eulTargetRate = in.readS32();
            eulNoReschUsers = in.readS32();
            eulNonServHwRate = in.readS32();
            // The fixed count of 16 here is what keeps the scalar fields after the array aligned
            // with the sender.
            eulSchedWeight = in.readS32Array(16);
            eulLowRate = in.readS32();
            featureStateDlPowerControlEul = in.readS32();
            licenseStateDlPowerControlEul = in.readS32();
            eulMaxAllowedSchRate = in.readS32();
            result = in.readS32();
            errorCode = in.readS32();
            featureStatePerHarqProcessGrant = in.readS32();
            licenseStatePerHarqProcessGrant = in.readS32();
            eul2msFirstSchedStep = in.readS32();
            licenseStateCpc = in.readS32();
            eulDchMaxAllowedSchRate = in.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initReceive failed in LrsEulGetRbsParamRspS: " + e);
        }
    }

    /**
     * Writes all 32 values in declaration order. Any change to this sequence must be mirrored in
     * initReceive and in the peer's layout.
     */
    public void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeS32(clientId);
            out.writeS32(eulMaxShoRate);
            out.writeS32(eulTargetRate);
            out.writeS32(eulNoReschUsers);
            out.writeS32(eulNonServHwRate);
            out.writeS32Array(eulSchedWeight);
            out.writeS32(eulLowRate);
            out.writeS32(featureStateDlPowerControlEul);
            out.writeS32(licenseStateDlPowerControlEul);
            out.writeS32(eulMaxAllowedSchRate);
            out.writeS32(result);
            out.writeS32(errorCode);
            out.writeS32(featureStatePerHarqProcessGrant);
            out.writeS32(licenseStatePerHarqProcessGrant);
            out.writeS32(eul2msFirstSchedStep);
            out.writeS32(licenseStateCpc);
            out.writeS32(eulDchMaxAllowedSchRate);
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initSend failed in LrsEulGetRbsParamRspS: " + e);
        }
    }
}
