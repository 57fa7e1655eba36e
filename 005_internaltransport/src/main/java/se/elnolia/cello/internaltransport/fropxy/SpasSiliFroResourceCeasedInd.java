/*
 * Holds an indication that SpasSiliFroProxy queues and later passes to
 * deleteSwitchInternalLinkPort. initReceive fills the two fields from the signal stream, and the
 * getters expose them.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class SpasSiliFroResourceCeasedInd extends UnlinkedSignal {
  protected int parentFroId;
  protected int portNumber;

  public SpasSiliFroResourceCeasedInd() {
      super(232204);
  }

  public void initSend() {
  }

  public void initReceive() {
    SignalInputStream sis = getSignalInputStream();
    try {
      // The read order, a 16-bit port number and then a 32-bit parent id, must follow the signal
      // layout. On IOException the fields keep their previous values, which are 0 for a new
      // object.
      portNumber = sis.readU16();
      parentFroId = (int)sis.readU32();
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "Reading SpasSiliFroResourceCeasedInd failed", e);
    }
  }
  public int getParentFroId() {
      return parentFroId;
  }

  public int getPortNumber() {
      return portNumber;
  }
}
