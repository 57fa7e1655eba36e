/*
 * Outgoing signal that asks for a database dump of the configuration version given by name. The
 * name is held as an int array and written as unsigned bytes when the signal is sent.
 */
package se.elnolia.cello.su.froproxy.cv;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

/**
 * OSA communication: Generate DB Dump.
 */
public class OsaCvGenerateDbDumpReq extends UnlinkedSignal {

  public static final int SIGNO=0x10DDA;
  public OsaCvGenerateDbDumpReq() {
    super(SIGNO);
  }

	/**
	 * Remains null when the no-argument constructor is used.
	 */
	private int[] name = null;

  public OsaCvGenerateDbDumpReq(int[] name) {
    super(SIGNO);
    // Takes a copy so that later changes to the caller's array do not alter the signal.
    if( name!=null )
      this.name=name.clone();
  }

  @Override
  public int getSignalNumber() {
    return SIGNO;
  }

  @Override
  public void initReceive() {
  }

  @Override
  public void initSend() {
    SignalOutputStream out=getSignalOutputStream();
    try {
      out.writeU8Array(name);
    }
    catch( IOException e ) {
    }
  }
}
