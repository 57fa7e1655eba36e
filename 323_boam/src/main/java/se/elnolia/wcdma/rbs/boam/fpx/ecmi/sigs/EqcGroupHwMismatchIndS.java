/*
 * Decodes an indication carrying a client id, a group id and five hardware and software identity
 * strings from an OSE signal. initReceive reads the two ids and copies the group id into the
 * inherited froId. It then reads each string and skips the rest of that string's fixed-width
 * field. The field-valued constructor sets the same fields directly and also mirrors the group id
 * into froId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.PlugAndPlayIndImpl;

public class EqcGroupHwMismatchIndS extends PlugAndPlayIndImpl {

  public long clientId;
  public long groupFroId;
  /**
   * These string fields stay null until the full constructor or initReceive sets them.
   */
  public String hwProductNumber = null;
  public String hwProductRevision = null;
  public String hwProductName = null;
  public String preInstalledSwProdNum = null;
  public String preInstalledSwProdRev = null;

  public static final int SIG_NO = 0x10093a1;

  public EqcGroupHwMismatchIndS() {
    super(SIG_NO);
  }

  public EqcGroupHwMismatchIndS(long clientId, long groupFroId, String hwProductNumber,
                                String hwProductRevision,
                                String hwProductName, String preInstalledSwProdNum,
                                String preInstalledSwProdRev) {
    super(SIG_NO);
    this.clientId = clientId;
    this.groupFroId = groupFroId;
    super.froId = groupFroId;
    this.hwProductNumber = hwProductNumber;
    this.hwProductRevision = hwProductRevision;
    this.hwProductName = hwProductName;
    this.preInstalledSwProdNum = preInstalledSwProdNum;
    this.preInstalledSwProdRev = preInstalledSwProdRev;
  }

  public void initReceive() {
    SignalInputStream in = getSignalInputStream();
    try {
      clientId = in.readU32();
      groupFroId = in.readU32();
      // Keeps the inherited froId equal to groupFroId for a received signal, as the constructor
      // does for one built locally.
      super.froId = groupFroId;
      hwProductNumber = in.readString();
      // Skips what remains of the 25-byte field after the string and its terminating zero; a
      // 10-character number leaves 25 - 10 - 1 = 14 bytes.
      long bytesToSkip = 25 - hwProductNumber.length() - 1;
      if (in.skip(bytesToSkip) != bytesToSkip) {
        MessageLog.traceError(this.getClass(), "skip() could not skip the requested amount of bytes");
      }
      hwProductRevision = in.readString();
      bytesToSkip = 8 - hwProductRevision.length() - 1;
      if (in.skip(bytesToSkip) != bytesToSkip) {
        MessageLog.traceError(this.getClass(), "skip() could not skip the requested amount of bytes");
      }

      hwProductName = in.readString();
      bytesToSkip = 20 - hwProductName.length() - 1;
      if (in.skip(bytesToSkip) != bytesToSkip) {
        MessageLog.traceError(this.getClass(), "skip() could not skip the requested amount of bytes");
      }

      preInstalledSwProdNum = in.readString();
      bytesToSkip = 25 - preInstalledSwProdNum.length() - 1;
      if (in.skip(bytesToSkip) != bytesToSkip) {
        MessageLog.traceError(this.getClass(), "skip() could not skip the requested amount of bytes");
      }

      preInstalledSwProdRev = in.readString();
      // The software fields use widths 25 and 8; for a revision of "R1A", this last skip is 8 - 3
      // - 1 = 4 bytes.
      bytesToSkip = 8 - preInstalledSwProdRev.length() - 1;
      if (in.skip(bytesToSkip) != bytesToSkip) {
        MessageLog.traceError(this.getClass(), "skip() could not skip the requested amount of bytes");
      }

    } catch (IOException e) {
      MessageLog.traceError(this.getClass(), "initReceive failed in EqcGroupHwMismatchIndS: " + e);
    }
  }

  public void initSend() {
  }
}
