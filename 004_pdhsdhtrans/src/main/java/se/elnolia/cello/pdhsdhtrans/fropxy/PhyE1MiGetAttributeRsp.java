/*
 * Decodes an incoming signal, number 655365, into a value and a result code. The getters return
 * these once initReceive has run. Sending is not supported.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyE1MiGetAttributeRsp extends UnlinkedSignal {
  private static final int SIGNO = 655365;

  private int value; // U32
  private int result;

  public PhyE1MiGetAttributeRsp() {
    super(SIGNO);
  }

  @Override
  public int getSignalNumber() {
    return SIGNO;
  }

  public int getValue() {
    return value;
  }

  public int getResult() {
    return result;
  }

  @Override
  public void initReceive() {
    SignalInputStream is = getSignalInputStream();
    try {
      // leading field is skipped
      is.readU32();
      // The field is read as unsigned 32 bits and cast to int, so a value above Integer.MAX_VALUE
      // comes out negative.
      value = (int) is.readU32();
      result = is.readU16();
    } catch (IOException e) {
      // On a read failure the error is only traced, and any field not yet read keeps its default
      // of 0.
      MessageLog.traceError(getClass(), "Not able to read signal from stream", e);
    }
  }

  @Override
  public void initSend() {
    // Only for receiving signal
  }
}
