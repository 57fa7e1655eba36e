/*
 * Carries a response signal with a client id, a set of scheduling rate and timer values and a
 * sixteen-element weight array. It also holds feature and license states, plus a result and an
 * error code placed mid-payload. The constructor fills the fields, initSend serialises them to the
 * signal's output stream and initReceive parses them back. Both methods use one fixed order of
 * twenty-one signed 32-bit scalars plus the array, so any change to that order must be made in
 * both.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsEulGetRbsParamRspS extends UnlinkedSignal {
  public final static int SIG_NO = 16790711;
  /**
   * Unlike the two other responses here that use a long, the client id is a signed 32-bit int read
   * with readS32. An id with its top bit set therefore arrives negative.
   */
  public int clientId;
  public int eulMaxShoRate;
  public int  eulTargetRate;
  public int eulNoReschUsers;
  public int eulNonServHwRate;
  /**
   * Starts as a sixteen-element zeroed array, and initReceive replaces it with the sixteen values
   * it reads.
   */
  public int[] eulSchedWeight = new int[16];
  public int eulLowRate;
  public int featureStateDlPowerControlEul;
  public int licenseStateDlPowerControlEul;
  public int eulMaxAllowedSchRate;
  /**
   * result and errorCode sit in the middle of the payload after eulMaxAllowedSchRate. They cannot
   * be located without reading every field before them.
   */
  public int result;
  public int errorCode;
  public int eul2msFirstSchedStep;
  public int licenseStateCpc;
  public int eulDchMaxAllowedSchRate;
  public int eulFachInitialRate;
  public int eulFachMinAllocation;
  public int eulFachMaxDynAllocation;
  public int eulInactivityHighRateTime;
  public int eulInactivityLowRateTime;
  public int eulLowUsageTime;
  public int eulMaxTotalProtectedRate;

  public LrsEulGetRbsParamRspS() {
    super(SIG_NO);
  }

  /**
   * Takes its arguments in wire order and keeps the weight array by reference. That array should
   * hold sixteen elements to match the layout initReceive reads.
   */
  public LrsEulGetRbsParamRspS(int clientId, int eulMaxShoRate, int eulTargetRate, int eulNoReschUsers,
               int eulNonServHwRate, int[] eulSchedWeight, int eulLowRate, int featureStateDlPowerControlEul,
               int licenseStateDlPowerControlEul, int eulMaxAllowedSchRate, int result, int errorCode,
               int eul2msFirstSchedStep, int licenseStateCpc, int eulDchMaxAllowedSchRate, int eulFachInitialRate,
               int eulFachMinAllocation, int eulFachMaxDynAllocation, int eulInactivityHighRateTime,
               int eulInactivityLowRateTime, int eulLowUsageTime, int eulMaxTotalProtectedRate) {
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
    this.eul2msFirstSchedStep = eul2msFirstSchedStep;
    this.licenseStateCpc = licenseStateCpc;
    this.eulDchMaxAllowedSchRate = eulDchMaxAllowedSchRate;
    this.eulFachInitialRate = eulFachInitialRate;
    this.eulFachMinAllocation = eulFachMinAllocation;
    this.eulFachMaxDynAllocation = eulFachMaxDynAllocation;
    this.eulInactivityHighRateTime = eulInactivityHighRateTime;
    this.eulInactivityLowRateTime = eulInactivityLowRateTime;
    this.eulLowUsageTime = eulLowUsageTime;
    this.eulMaxTotalProtectedRate = eulMaxTotalProtectedRate;
  }

  /**
   * Reads every field in the same order initSend writes them. On IOException it logs and returns,
   * leaving the fields not yet reached unchanged.
   */
  public void initReceive() {
    SignalInputStream in = getSignalInputStream();
    try {
      clientId = in.readS32();
      eulMaxShoRate = in.readS32();
       eulTargetRate = in.readS32();
      eulNoReschUsers = in.readS32();
      eulNonServHwRate = in.readS32();
      // Always consumes sixteen values whatever length the current array has. The following fields
      // therefore start sixty-four bytes after the end of eulNonServHwRate.
      eulSchedWeight = in.readS32Array(16);
      eulLowRate = in.readS32();
      featureStateDlPowerControlEul = in.readS32();
      licenseStateDlPowerControlEul = in.readS32();
      eulMaxAllowedSchRate = in.readS32();
      result = in.readS32();
      errorCode = in.readS32();
      eul2msFirstSchedStep = in.readS32();
      licenseStateCpc = in.readS32();
      eulDchMaxAllowedSchRate = in.readS32();
      eulFachInitialRate = in.readS32();
      eulFachMinAllocation = in.readS32();
      eulFachMaxDynAllocation = in.readS32();
      eulInactivityHighRateTime = in.readS32();
      eulInactivityLowRateTime = in.readS32();
      eulLowUsageTime = in.readS32();
      eulMaxTotalProtectedRate = in.readS32();
    } catch (java.io.IOException e) {
      MessageLog.traceError(this.getClass(), "initReceive failed in LrsEulGetRbsParamRspS: " + e);
    }
  }

  /**
   * Writes the fields in wire order. The weight array goes out at its current length, so it must
   * hold sixteen entries for initReceive on the far side to stay aligned.
   */
  public void initSend() {
    SignalOutputStream out = getSignalOutputStream();
    try {
      out.writeS32(clientId);
      out.writeS32(eulMaxShoRate);
      out.writeS32( eulTargetRate);
      out.writeS32(eulNoReschUsers);
      out.writeS32(eulNonServHwRate);
      out.writeS32Array(eulSchedWeight);
       out.writeS32(eulLowRate);
      out.writeS32(featureStateDlPowerControlEul);
      out.writeS32(licenseStateDlPowerControlEul);
      out.writeS32(eulMaxAllowedSchRate);
      out.writeS32(result);
      out.writeS32(errorCode);
      out.writeS32(eul2msFirstSchedStep);
      out.writeS32(licenseStateCpc);
      out.writeS32(eulDchMaxAllowedSchRate);
      out.writeS32(eulFachInitialRate);
      out.writeS32(eulFachMinAllocation);
      out.writeS32(eulFachMaxDynAllocation);
      out.writeS32(eulInactivityHighRateTime);
      out.writeS32(eulInactivityLowRateTime);
      out.writeS32(eulLowUsageTime);
      out.writeS32(eulMaxTotalProtectedRate);
    } catch (java.io.IOException e) {
      MessageLog.traceError(this.getClass(), "initSend failed in LrsEulGetRbsParamRspS: " + e);
    }
  }
}
