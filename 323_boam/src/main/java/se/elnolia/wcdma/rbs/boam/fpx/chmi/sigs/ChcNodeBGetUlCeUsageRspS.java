/*
 * Carries a response signal of a client id, a result, two integer usage arrays of eleven and ten
 * entries, an index and an error code. initSend writes these fields to the signal stream, and
 * initReceive reads them back in that same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class ChcNodeBGetUlCeUsageRspS extends UnlinkedSignal {
  public final static int SIG_NO = 16791930;
  /**
   * Held in a long because it travels as an unsigned 32-bit value, which can exceed
   * Integer.MAX_VALUE, for example 4294967295.
   */
  public long clientId;
  public int result;
  public int[] ceUsage = new int[11];
  public int[] ceExtUsage = new int[10];
  public int index;
  public int errorCode;

  public ChcNodeBGetUlCeUsageRspS() {
    super(SIG_NO);
  }

  public ChcNodeBGetUlCeUsageRspS(long clientId, int result, int[] ceUsage, int[] ceExtUsage, int index, int errorCode) {
    super(SIG_NO);
    this.clientId = clientId;
    this.result = result;
    // The arrays are kept by reference, not copied. They should hold eleven and ten entries to
    // match the counts that initReceive reads.
    this.ceUsage = ceUsage;
    this.ceExtUsage = ceExtUsage;
    this.index = index;
    this.errorCode = errorCode;
  }

  public void initReceive() {
    SignalInputStream in = getSignalInputStream();
    try {
      clientId = in.readU32();
      result = in.readS32();
      ceUsage = in.readS32Array(11);
      ceExtUsage = in.readS32Array(10);
      index = in.readS32();
      errorCode = in.readS32();
    } catch (IOException e) {
      MessageLog.traceError(this.getClass(), "initReceive failed in ChcNodeBGetUlCeUsageRspS: " + e);
    }
  }

  public void initSend() {
    SignalOutputStream out = getSignalOutputStream();
    try {
      out.writeU32(clientId);
      out.writeS32(result);
      out.writeS32Array(ceUsage);
      out.writeS32Array(ceExtUsage);
      out.writeS32(index);
      out.writeS32(errorCode);
    } catch (IOException e) {
      MessageLog.traceError(this.getClass(), "initSend failed in ChcNodeBGetUlCeUsageRspS: " + e);
    }
  }
}
