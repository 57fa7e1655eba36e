/*
 * Builds an outgoing signal, number 655360, that carries twelve integer settings for one line. The
 * constructor captures each value and shifts the line number to zero based. initSend later writes
 * the values to the signal stream in a fixed order. Receiving is not supported, so initReceive
 * does nothing.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyE1MiCreateReq extends UnlinkedSignal {
  /**
   * getSignalNumber returns this value and it is also passed to the base constructor, so both
   * report the same number.
   */
  private static final int SIGNO = 655360;

  private int transactionId;
  private int eqFroId;
  private int lineNo;
  private int e1DegDegThr;
  private int e1DegDegM;
  private int aisReporting;
  private int rdiReporting;
  private int idlePattern;
  private int crc4Mode;
  private int loopBack;
  private int adState;
  private int timeout;

  public int getSignalNumber() {
    return SIGNO;
  }

  public PhyE1MiCreateReq(int transactionId, int eqFroId, int lineNumber, int e1DegDegThr,
      int e1DegDegM, int aisReporting, int rdiReporting, int idlePattern, int crc4Mode,
      int loopBack, int adState, int timeout) {

    super(SIGNO);
    this.transactionId = transactionId;
    this.eqFroId = eqFroId;
    // line numbers are sent zero based
    this.lineNo = lineNumber - 1;
    this.e1DegDegThr = e1DegDegThr;
    this.e1DegDegM = e1DegDegM;
    this.aisReporting = aisReporting;
    this.rdiReporting = rdiReporting;
    this.idlePattern = idlePattern;
    this.crc4Mode = crc4Mode;
    this.loopBack = loopBack;
    this.adState = adState;
    this.timeout = timeout;
  }

  @Override
  public void initReceive() {
    // Only for sending signal
  }

  @Override
  public void initSend() {
    SignalOutputStream signalOutputStream = getSignalOutputStream();
    try {

      signalOutputStream.writeU32(transactionId);
      signalOutputStream.writeU32(eqFroId);
      signalOutputStream.writeU32(lineNo);
      signalOutputStream.writeU32(e1DegDegThr);
      signalOutputStream.writeU32(e1DegDegM);
      signalOutputStream.writeU32(aisReporting);
      signalOutputStream.writeU32(rdiReporting);
      signalOutputStream.writeU32(idlePattern);
      signalOutputStream.writeU32(crc4Mode);
      signalOutputStream.writeU32(loopBack);
      // adState is the only field sent as 16 bits, placed between the 32-bit loopBack and timeout.
      signalOutputStream.writeU16(adState);
      signalOutputStream.writeU32(timeout);
      signalOutputStream.flush();
    } catch (IOException e) {
      // A write failure is only traced and not rethrown, so the caller gets no exception.
      MessageLog.traceError(getClass(), "Not able to write signal to stream", e);
    }
  }
}
