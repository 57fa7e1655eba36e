/*
 * Decodes an incoming signal, number 655369, into two counters and a result code, which
 * initReceive reads in that order. setPmCountersUnavailable lets a caller overwrite both counters
 * with -1 instead.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyE1MiGetPmCountersRsp extends UnlinkedSignal {
  private static final int SIGNO = 655369;

  private int e1ES; // U32
  /**
   * Unlike e1ES, this counter is read as a signed 32-bit value, so it needs no cast.
   */
  private int e1SES; // S32
  private int result;

  public PhyE1MiGetPmCountersRsp() {
    super(SIGNO);
  }

  @Override
  public int getSignalNumber() {
    return SIGNO;
  }

  public int getE1ES() {
    return e1ES;
  }

  public int getE1SES() {
    return e1SES;
  }

  public int getResult() {
    return result;
  }

  @Override
  public void initReceive() {
    SignalInputStream is = getSignalInputStream();
    try {
      e1ES = (int) is.readU32();
      e1SES = is.readS32();
      result = is.readU16();
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "Not able to read signal from stream", e);
    }
  }

  @Override
  public void initSend() {
    // Only for receiving signal
  }

  /**
   * Sets both counters to -1 and leaves result unchanged, which also replaces any counters already
   * decoded.
   */
  public void setPmCountersUnavailable() {
    e1ES = -1;
    e1SES = -1;
  }
}
