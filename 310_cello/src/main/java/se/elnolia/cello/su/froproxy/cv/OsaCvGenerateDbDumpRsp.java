/*
 * Incoming reply to the database dump request. It reads a single unsigned 32-bit result and
 * reports it shifted into the 200 band used by CVMgmntProxyResponseHelper.
 */
package se.elnolia.cello.su.froproxy.cv;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

public class OsaCvGenerateDbDumpRsp extends UnlinkedSignal {

  public static final int SIGNO=0x10DDB;
  public OsaCvGenerateDbDumpRsp() {
    super(SIGNO);
  }

  @Override
  public int getSignalNumber() {
    return SIGNO;
  }

	private static final int CELLO_CV_MAX_TEXT_LENGTH = 41;
  /**
   * Sized for 41 values. initReceive does not fill it, so it keeps its initial zeros.
   */
  private int[] name = new int[CELLO_CV_MAX_TEXT_LENGTH];
  public int[] getName() {
    return name;
  }

  private int result;

  /**
   * Returns the shifted code, so a raw result of 0 is reported as 200.
   */
  public long getResult() {
    return getUniqueResult();
  }

  // DB dump result codes are offset by 200 to keep them apart from other CV codes.
  private int getUniqueResult() {
	return 200 + result;
  }

  @Override
  public void initReceive() {
    SignalInputStream in=getSignalInputStream();
    try {
      // The unsigned value is read as a long and then cast down to an int.
      result = (int)in.readU32();
    }
    catch( IOException e ) {
    }
  }

  @Override
  public void initSend() {
  }

}
