/*
 * Carries a response holding a client id, a result, six hardware identity strings and an error
 * code as an OSE signal. initSend writes the fields in order and pads each string with zero bytes
 * to a fixed field width. initReceive reads them back in the same order and skips the same
 * padding, so both methods and their field widths must change together. IOExceptions and short
 * skips are only traced, which leaves any fields already read in place.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class EqcGetDeviceBHwPidRspS extends UnlinkedSignal {
  public long clientId;
  public int result;
  public RbsBasicHwPidT basicHwPid;
  public int errorCode;

  public static final int SIG_NO = 0x1009323;

  /**
   * Allocates an empty basicHwPid because initReceive fills its fields rather than replacing the
   * object.
   */
  public EqcGetDeviceBHwPidRspS() {
    super(SIG_NO);
    basicHwPid = new RbsBasicHwPidT();
  }

  /**
   * Meant for sending: basicHwPid must be non-null, and each of its strings must be shorter than
   * its field width, or initSend cannot size the padding array.
   */
  public EqcGetDeviceBHwPidRspS(long clientId, int result, RbsBasicHwPidT basicHwPid,
                                int errorCode) {
    super(SIG_NO);
    this.clientId = clientId;
    this.result = result;
    this.basicHwPid = basicHwPid;
    this.errorCode = errorCode;
  }

  public void initReceive() {
    SignalInputStream sis = getSignalInputStream();
    try {
      clientId = sis.readU32();
      result = sis.readS32();
      basicHwPid.hwProductNumber = sis.readString();

      // The product number occupies a fixed 25-byte field. After readString, the rest of that
      // field is skipped, with the minus one covering the terminating zero; for "ABC" that is 25 -
      // 3 - 1 = 21 bytes, so the next read starts at the following field.
      long bytesToSkip = 25 - basicHwPid.hwProductNumber.length() - 1;
      // A short skip is only logged and reading carries on, so later fields can then be read from
      // the wrong offset.
      if (sis.skip(bytesToSkip) != bytesToSkip) {
        MessageLog.traceError(this.getClass(), "skip() could not skip the requested amount of bytes");
      }

      basicHwPid.hwProductRevision = sis.readString();

      bytesToSkip = 8 - basicHwPid.hwProductRevision.length() - 1;
      if (sis.skip(bytesToSkip) != bytesToSkip) {
        MessageLog.traceError(this.getClass(), "skip() could not skip the requested amount of bytes");
      }

      basicHwPid.hwProductName = sis.readString();

      bytesToSkip = 20 - basicHwPid.hwProductName.length() - 1;
      if (sis.skip(bytesToSkip) != bytesToSkip) {
        MessageLog.traceError(this.getClass(), "skip() could not skip the requested amount of bytes");
      }

      basicHwPid.hwProductType = sis.readString();

      bytesToSkip = 5 - basicHwPid.hwProductType.length() - 1;
      if (sis.skip(bytesToSkip) != bytesToSkip) {
        MessageLog.traceError(this.getClass(), "skip() could not skip the requested amount of bytes");
      }

      basicHwPid.hwProductionDate = sis.readString();

      bytesToSkip = 9 - basicHwPid.hwProductionDate.length() - 1;
      if (sis.skip(bytesToSkip) != bytesToSkip) {
        MessageLog.traceError(this.getClass(), "skip() could not skip the requested amount of bytes");
      }

      basicHwPid.hwSerialNumber = sis.readString();

      bytesToSkip = 14 - basicHwPid.hwSerialNumber.length() - 1;
      if (sis.skip(bytesToSkip) != bytesToSkip) {
        MessageLog.traceError(this.getClass(), "skip() could not skip the requested amount of bytes");
      }

      // Read after the last padded field, so it lands correctly only if every width above matches
      // the layout the sender used.
      errorCode = sis.readS32();
    } catch (IOException e) {
      MessageLog.traceError(this.getClass(), "initReceive failed in EqcGetDeviceBHwPidRspS: " + e);
    }
  }

  public void initSend() {
    SignalOutputStream sos = getSignalOutputStream();
    try {
      sos.writeU32(clientId);
      sos.writeS32(result);
      sos.writeString(basicHwPid.hwProductNumber);
      // Writes the zero padding that initReceive skips; the widths 25, 8, 20, 5, 9 and 14 must
      // match those used on receive.
      sos.writeU8Array(new int[25 - basicHwPid.hwProductNumber.length() - 1]); // padding, max - act - zero...

      sos.writeString(basicHwPid.hwProductRevision);
      sos.writeU8Array(new int[8 - basicHwPid.hwProductRevision.length() - 1]); // padding, max - act - zero...

      sos.writeString(basicHwPid.hwProductName);
      sos.writeU8Array(new int[20 - basicHwPid.hwProductName.length() - 1]); // padding, max - act - zero...

      sos.writeString(basicHwPid.hwProductType);
      sos.writeU8Array(new int[5 - basicHwPid.hwProductType.length() - 1]); // padding, max - act - zero...

      sos.writeString(basicHwPid.hwProductionDate);
      sos.writeU8Array(new int[9 - basicHwPid.hwProductionDate.length() - 1]); // padding, max - act - zero...

      sos.writeString(basicHwPid.hwSerialNumber);
      sos.writeU8Array(new int[14 - basicHwPid.hwSerialNumber.length() - 1]); // padding, max - act - zero...

      sos.writeS32(errorCode);
    } catch (IOException e) {
      MessageLog.traceError(this.getClass(), "initSend failed in EqcGetDeviceBHwPidRspS: " + e);
    }

  }
}
