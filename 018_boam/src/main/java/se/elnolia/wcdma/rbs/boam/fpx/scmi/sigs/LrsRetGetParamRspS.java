/*
 * Carries a response that pairs two top-level tilt limits with a block of device data held in an
 * SccRetDeviceDataS. initSend serialises the fields in a fixed order with mixed widths.
 * initReceive reads them back in the same order into the existing deviceData object. Text fields
 * travel as fixed-length signed byte arrays converted by the Strings helper, and an IOException is
 * logged, not rethrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsRetGetParamRspS extends UnlinkedSignal {

  public static final int SIG_NO = 16802046;

  public int clientId;
  public int minTilt;
  public int maxTilt;

  /**
   * Created up front so that initReceive, which assigns into it, works on an instance built with
   * the empty constructor. The data constructor replaces it, and a null there would make initSend
   * throw NullPointerException outside the IOException handler.
   */
  public SccRetDeviceDataS deviceData = new SccRetDeviceDataS();

  public int result;
  public int errorCode;

  /** Create a new signal instance without data. */
  public LrsRetGetParamRspS() {
    super(SIG_NO);
  }

  /** Create a new signal instance with data. */
  public LrsRetGetParamRspS( int clientId,
            int minTilt,
            int maxTilt,
            SccRetDeviceDataS deviceData,
            int result,
            int errorCode)
  {
    super(SIG_NO);
    this.clientId = clientId;
    this.minTilt = minTilt;
    this.maxTilt = maxTilt;
    this.deviceData = deviceData;
    this.result = result;
    this.errorCode = errorCode;
  }


  /** Reads the signal data from the signal input stream. */
  public void initReceive() {
    SignalInputStream in = getSignalInputStream();

    try {
      clientId  = in.readS32();
      // The top-level tilt limits are 32-bit and come minTilt first; the device copies below are
      // 16-bit and come maxTilt first, so the two pairs are not interchangeable in the layout.
      minTilt = in.readS32();
      maxTilt = in.readS32();

      // Each byte count passed to readS8Array here must equal the width passed to Strings.getBytes
      // for the same field in initSend: 16, 18, 7, 6, 33 and 33.
      deviceData.antennaModelNumber = se.elnolia.wcdma.rbs.boam.common.Strings.toString(in.readS8Array(16));
      deviceData.antennaSerialNumber = se.elnolia.wcdma.rbs.boam.common.Strings.toString(in.readS8Array(18));
      deviceData.antennaOperatingBand = in.readU16();
      // Four 16-bit beamwidth values are followed by four 8-bit gain values; initSend writes
      // whatever arrays deviceData holds, so those should keep four entries each.
      deviceData.beamwidth = in.readU16Array(4);
      deviceData.gain = in.readU8Array(4);
      deviceData.maxTilt = in.readS16();
      deviceData.minTilt = in.readS16();
      deviceData.installationDate = se.elnolia.wcdma.rbs.boam.common.Strings.toString(in.readS8Array(7));
      deviceData.installerID = se.elnolia.wcdma.rbs.boam.common.Strings.toString(in.readS8Array(6));
      deviceData.baseStationID = se.elnolia.wcdma.rbs.boam.common.Strings.toString(in.readS8Array(33));
      deviceData.sectorID = se.elnolia.wcdma.rbs.boam.common.Strings.toString(in.readS8Array(33));
      deviceData.antennaBearing = in.readU16();
      deviceData.installedMechanicalTilt = in.readS16();

      result = in.readS32();
      errorCode = in.readS32();

    }
    catch(IOException e) {
      MessageLog.traceError(this.getClass(), "initReceive failed in LrsRetGetParamRspS: "+e);
    }
  }


  /** Writes the signal data to the signal output stream. */
  public void initSend() {
    SignalOutputStream out = getSignalOutputStream();

    try {
      out.writeS32(clientId);
      out.writeS32(minTilt);
      out.writeS32(maxTilt);

      out.writeS8Array(se.elnolia.wcdma.rbs.boam.common.Strings.getBytes(deviceData.antennaModelNumber, 16));
      out.writeS8Array(se.elnolia.wcdma.rbs.boam.common.Strings.getBytes(deviceData.antennaSerialNumber, 18));
      out.writeU16(deviceData.antennaOperatingBand);
      out.writeU16Array(deviceData.beamwidth);
      out.writeU8Array(deviceData.gain);
      out.writeS16(deviceData.maxTilt);
      out.writeS16(deviceData.minTilt);
      out.writeS8Array(se.elnolia.wcdma.rbs.boam.common.Strings.getBytes(deviceData.installationDate, 7));
      out.writeS8Array(se.elnolia.wcdma.rbs.boam.common.Strings.getBytes(deviceData.installerID, 6));
      out.writeS8Array(se.elnolia.wcdma.rbs.boam.common.Strings.getBytes(deviceData.baseStationID,33));
      out.writeS8Array(se.elnolia.wcdma.rbs.boam.common.Strings.getBytes(deviceData.sectorID, 33));
      out.writeU16(deviceData.antennaBearing);
      out.writeS16(deviceData.installedMechanicalTilt);

      out.writeS32(result);
      out.writeS32(errorCode);

    }
    catch(IOException e) {
      MessageLog.traceError(this.getClass(), "initSend failed in LrsRetGetParamRspS: "+e);
    }
  }
}
