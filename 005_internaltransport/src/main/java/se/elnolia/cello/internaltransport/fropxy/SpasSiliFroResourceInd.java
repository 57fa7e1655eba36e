/*
 * Holds an indication that SpasSiliFroProxy queues and later passes to
 * createSwitchInternalLinkPort, which matches smn and apn against switch units. initReceive reads
 * three 16-bit values from the stream into the fields.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class SpasSiliFroResourceInd extends UnlinkedSignal {
  protected int smn;
  protected int apn;
  protected int portNumber;

  public SpasSiliFroResourceInd() {
      super(232203);
  }

  public void initSend() {
  }

  public void initReceive() {
    SignalInputStream sis = getSignalInputStream();
    try {
      // smn, apn and portNumber are read in this fixed order. If an IOException occurs, it is
      // logged, and any field not yet read stays 0 on a new object.
      smn = sis.readU16();
      apn = sis.readU16();
      portNumber = sis.readU16();
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "Reading SpasSiliFroResourceInd failed", e);
    }
  }

  public int getSmn() {
      return smn;
  }
  public int getApn() {
      return apn;
  }
  public int getPortNumber() {
      return portNumber;
  }
}
