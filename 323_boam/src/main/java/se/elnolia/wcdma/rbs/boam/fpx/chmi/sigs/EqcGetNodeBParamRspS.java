/*
 * Carries a response signal that starts with a client id, a result and an error code. Matching
 * downlink and uplink groups follow, each with a grace time, a license-level limit, a four-element
 * unsigned array and a trailing integer. Channel-element capacity and license values close the
 * payload. initSend and initReceive walk the fields in one fixed order against the signal's
 * streams. Adding, removing or reordering a field means changing both methods and the constructor
 * alike, or every later field is read from the wrong position.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class EqcGetNodeBParamRspS extends UnlinkedSignal {
  public final static int SIG_NO = 16791909;
  /**
   * Held in a long because it is carried as an unsigned 32-bit value, which can exceed
   * Integer.MAX_VALUE.
   */
  public long clientId;
  public int result;
  public int errorCode;
  public int dlGraceTimeLeft;
  public int dlLimitedByLicenseLevel;
  /**
   * Each element is an unsigned 32-bit value held in a long. initReceive always reads exactly
   * four, so an array sent by initSend should also hold four.
   */
  public long[] dlLicFractBBpool = new long[4];
  public int dlLicFractBBpool2;
  public int ulGraceTimeLeft;
  public int ulLimitedByLicenseLevel;
  public long[] ulLicFractBBpool = new long[4];
  public int ulLicFractBBpool2;
  public int availableRbsChannelElementsDL;
  public int availableRbsChannelElementsUL;
  public int licenseCapacityRbsChannelElementsDL;
  public int licenseCapacityRbsChannelElementsUL;
  public int licenseStateRbsChannelElementsDL;
  public int licenseStateRbsChannelElementsUL;
  public int licenseCapacityChannelElementDLHwac;
  public int licenseCapacityChannelElementULHwac;
  public int licenseStateChannelElementDLHwac;
  public int licenseStateChannelElementULHwac;
  public int gracePeriodLength;
  public int hsdpaMcInterDuSchedCapability;

  /**
   * Fields stay zero, with four-element zeroed arrays, until they are set directly or filled by
   * initReceive.
   */
  public EqcGetNodeBParamRspS() {
    super(SIG_NO);
  }

  /**
   * Assigns every field from its argument. The arrays are kept by reference, not copied, so later
   * changes by the caller show up in what initSend writes.
   */
  public EqcGetNodeBParamRspS(long clientId, int result, int errorCode, int dlGraceTimeLeft,
      int dlLimitedByLicenseLevel, long[] dlLicFractBBpool, int dlLicFractBBpool2, int ulGraceTimeLeft,
      int ulLimitedByLicenseLevel, long[] ulLicFractBBpool, int ulLicFractBBpool2,
      int availableRbsChannelElementsDL, int availableRbsChannelElementsUL,
      int licenseCapacityRbsChannelElementsDL, int licenseCapacityRbsChannelElementsUL,
      int licenseStateRbsChannelElementsDL, int licenseStateRbsChannelElementsUL,
      int licenseCapacityChannelElementDLHwac, int licenseCapacityChannelElementULHwac,
      int licenseStateChannelElementDLHwac, int licenseStateChannelElementULHwac, int gracePeriodLength,
      int hsdpaMcInterDuSchedCapability) {
    super(SIG_NO);
    this.clientId = clientId;
    this.result = result;
    this.errorCode = errorCode;
    this.dlGraceTimeLeft = dlGraceTimeLeft;
    this.dlLimitedByLicenseLevel = dlLimitedByLicenseLevel;
    this.dlLicFractBBpool = dlLicFractBBpool;
    this.dlLicFractBBpool2 = dlLicFractBBpool2;
    this.ulGraceTimeLeft = ulGraceTimeLeft;
    this.ulLimitedByLicenseLevel = ulLimitedByLicenseLevel;
    this.ulLicFractBBpool = ulLicFractBBpool;
    this.ulLicFractBBpool2 = ulLicFractBBpool2;
    this.availableRbsChannelElementsDL = availableRbsChannelElementsDL;
    this.availableRbsChannelElementsUL = availableRbsChannelElementsUL;
    this.licenseCapacityRbsChannelElementsDL = licenseCapacityRbsChannelElementsDL;
    this.licenseCapacityRbsChannelElementsUL = licenseCapacityRbsChannelElementsUL;
    this.licenseStateRbsChannelElementsDL = licenseStateRbsChannelElementsDL;
    this.licenseStateRbsChannelElementsUL = licenseStateRbsChannelElementsUL;
    this.licenseCapacityChannelElementDLHwac = licenseCapacityChannelElementDLHwac;
    this.licenseCapacityChannelElementULHwac = licenseCapacityChannelElementULHwac;
    this.licenseStateChannelElementDLHwac = licenseStateChannelElementDLHwac;
    this.licenseStateChannelElementULHwac = licenseStateChannelElementULHwac;
    this.gracePeriodLength = gracePeriodLength;
    this.hsdpaMcInterDuSchedCapability = hsdpaMcInterDuSchedCapability;
  }

  /**
   * Reads the payload field by field in the order initSend writes it. If the stream throws
   * IOException, the error is logged and the method returns normally. The fields read so far are
   * updated and the rest keep their earlier values, so a caller cannot tell a short read from a
   * full one.
   */
  public void initReceive() {
    SignalInputStream in = getSignalInputStream();
    try {
      clientId = in.readU32();
      result = in.readS32();
      errorCode = in.readS32();
      dlGraceTimeLeft = in.readS32();
      dlLimitedByLicenseLevel = in.readS32();
      // Replaces the preallocated array with the four unsigned 32-bit values returned by the
      // stream.
      dlLicFractBBpool = in.readU32Array(4);
      dlLicFractBBpool2 = in.readS32();
      ulGraceTimeLeft = in.readS32();
      ulLimitedByLicenseLevel = in.readS32();
      ulLicFractBBpool = in.readU32Array(4);
      ulLicFractBBpool2 = in.readS32();
      availableRbsChannelElementsDL = in.readS32();
      availableRbsChannelElementsUL = in.readS32();
      licenseCapacityRbsChannelElementsDL = in.readS32();
      licenseCapacityRbsChannelElementsUL = in.readS32();
      licenseStateRbsChannelElementsDL = in.readS32();
      licenseStateRbsChannelElementsUL = in.readS32();
      licenseCapacityChannelElementDLHwac = in.readS32();
      licenseCapacityChannelElementULHwac = in.readS32();
      licenseStateChannelElementDLHwac = in.readS32();
      licenseStateChannelElementULHwac = in.readS32();
      gracePeriodLength = in.readS32();
      hsdpaMcInterDuSchedCapability = in.readS32();
    } catch (IOException e) {
      MessageLog.traceError(this.getClass(), "initReceive failed in EqcGetNodeBParamRspS: " + e);
    }
  }

  /**
   * Writes every field in the order initReceive expects. The arrays are written at whatever length
   * they hold, so only four-element arrays keep the later fields where initReceive looks for them.
   */
  public void initSend() {
    SignalOutputStream out = getSignalOutputStream();
    try {
      out.writeU32(clientId);
      out.writeS32(result);
      out.writeS32(errorCode);
      out.writeS32(dlGraceTimeLeft);
      out.writeS32(dlLimitedByLicenseLevel);
      out.writeU32Array(dlLicFractBBpool);
      out.writeS32(dlLicFractBBpool2);
      out.writeS32(ulGraceTimeLeft);
      out.writeS32(ulLimitedByLicenseLevel);
      out.writeU32Array(ulLicFractBBpool);
      out.writeS32(ulLicFractBBpool2);
      out.writeS32(availableRbsChannelElementsDL);
      out.writeS32(availableRbsChannelElementsUL);
      out.writeS32(licenseCapacityRbsChannelElementsDL);
      out.writeS32(licenseCapacityRbsChannelElementsUL);
      out.writeS32(licenseStateRbsChannelElementsDL);
      out.writeS32(licenseStateRbsChannelElementsUL);
      out.writeS32(licenseCapacityChannelElementDLHwac);
      out.writeS32(licenseCapacityChannelElementULHwac);
      out.writeS32(licenseStateChannelElementDLHwac);
      out.writeS32(licenseStateChannelElementULHwac);
      out.writeS32(gracePeriodLength);
      out.writeS32(hsdpaMcInterDuSchedCapability);
    } catch (IOException e) {
      MessageLog.traceError(this.getClass(), "initSend failed in EqcGetNodeBParamRspS: " + e);
    }
  }
}
