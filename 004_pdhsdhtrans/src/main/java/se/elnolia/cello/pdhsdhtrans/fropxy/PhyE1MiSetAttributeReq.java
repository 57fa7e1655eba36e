/*
 * Builds an outgoing signal, number 655366, that carries a transaction id, a target id, an
 * attribute type and its value. The constructor stores these values, and initSend writes them in
 * that order. Receiving does nothing.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyE1MiSetAttributeReq extends UnlinkedSignal {
  private static final int SIGNO = 655366;
  private int transactionId;
  private int e1FroId;
  private int type;
  private int value;

  @Override
  public int getSignalNumber() {
    return SIGNO;
  }

  public PhyE1MiSetAttributeReq(int transactionId, int e1FroId, int type, int value) {
    super(SIGNO);
    this.transactionId = transactionId;
    this.e1FroId = e1FroId;
    this.type = type;
    this.value = value;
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
      signalOutputStream.writeU32(e1FroId);
      // type is written as 16 bits between 32-bit fields, giving a layout of 4, 4, 2 and 4 bytes
      // that the receiver relies on.
      signalOutputStream.writeU16(type);
      signalOutputStream.writeU32(value);

      signalOutputStream.flush();
    } catch (IOException e) {
      // The failure is only traced and not rethrown.
      MessageLog.traceError(getClass(), "Not able to write signal to stream", e);
    }
  }
}
