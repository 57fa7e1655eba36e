/*
 * Carries a response signal made of a client id, a cell carrier id, a result, an index, two
 * sixteen-element integer arrays and a trailing error code. initSend writes these fields to the
 * signal's output stream, and initReceive reads them in the same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsRlsGetPmTtsRspS extends UnlinkedSignal {
  public final static int SIG_NO = 16790182;
  public int clientId;
  public int cellCarrierFroId;
  public int result;
  public int index;
  /**
   * Both arrays are read as exactly sixteen values, so errorCode follows thirty-two array entries.
   * Arrays passed to the constructor should match that size.
   */
  public int[] ttsData = new int[16];
  public int[] pmUlSynchTimeFromCEdch = new int[16];
  public int errorCode;

  public LrsRlsGetPmTtsRspS() {
    super(SIG_NO);
  }

  public LrsRlsGetPmTtsRspS(int clientId, int cellCarrierFroId, int result, int index, int[] ttsData, int[] pmUlSynchTimeFromCEdch, int errorCode) {
    super(SIG_NO);
    this.clientId = clientId;
    this.cellCarrierFroId = cellCarrierFroId;
    this.result = result;
    this.index = index;
    this.ttsData = ttsData;
    this.pmUlSynchTimeFromCEdch = pmUlSynchTimeFromCEdch;
    this.errorCode = errorCode;
  }

  /**
   * An IOException is logged, not rethrown, so the fields after the failure point keep their
   * previous values.
   */
  public void initReceive() {
    SignalInputStream in = getSignalInputStream();
    try {
      clientId = in.readS32();
      cellCarrierFroId = in.readS32();
      result = in.readS32();
      index = in.readS32();
      ttsData = in.readS32Array(16);
      pmUlSynchTimeFromCEdch = in.readS32Array(16);
      errorCode = in.readS32();
    } catch (java.io.IOException e) {
      MessageLog.traceError(this.getClass(), "initReceive failed in LrsRlsGetPmTtsRspS: " + e);
    }
  }

  public void initSend() {
    SignalOutputStream out = getSignalOutputStream();
    try {
      out.writeS32(clientId);
      out.writeS32(cellCarrierFroId);
      out.writeS32(result);
      out.writeS32(index);
      out.writeS32Array(ttsData);
      out.writeS32Array(pmUlSynchTimeFromCEdch);
      out.writeS32(errorCode);
    } catch (java.io.IOException e) {
      MessageLog.traceError(this.getClass(), "initSend failed in LrsRlsGetPmTtsRspS: " + e);
    }
  }
}
