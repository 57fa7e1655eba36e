/*
 * Carries a response of five signed 32-bit values under SIG_NO: clientId, rfAccessPointFroId,
 * band, result and errorCode. initSend writes them and initReceive reads them back in that same
 * order, so the two lists must change together. An IOException is logged through MessageLog and
 * not rethrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsInitSectorGetParamRspS extends UnlinkedSignal {

  public static final int SIG_NO = 16802040;

  public int clientId;
  public int rfAccessPointFroId;
  public int band;

  public int result;
  public int errorCode;

  /** Create a new signal instance without data. */
  public LrsInitSectorGetParamRspS() {
    super(SIG_NO);
  }

  /** Create a new signal instance with data. */
  public LrsInitSectorGetParamRspS( int clientId,
            int rfAccessPointFroId,
            int band,
            int result,
            int errorCode)
  {
    super(SIG_NO);
    this.clientId = clientId;
    this.rfAccessPointFroId = rfAccessPointFroId;
    this.band = band;
    this.result = result;
    this.errorCode = errorCode;
  }


  /** Reads the signal data from the signal input stream. */
  public void initReceive() {
    SignalInputStream in = getSignalInputStream();

    try {
      clientId = in.readS32();
      rfAccessPointFroId = in.readS32();
      band = in.readS32();
      result = in.readS32();
      // If a read fails, values read before it are kept, later fields retain their earlier
      // contents, and only a log entry records it.
      errorCode = in.readS32();

    }
    catch(IOException e) {
      MessageLog.traceError(this.getClass(), "initReceive failed in LrsInitSectorGetParamRspS: "+e);
    }
  }


  /** Writes the signal data to the signal output stream. */
  public void initSend() {
    SignalOutputStream out = getSignalOutputStream();

    try {
      out.writeS32(clientId);
      out.writeS32(rfAccessPointFroId);
      out.writeS32(band);
      out.writeS32(result);
      // Same order as initReceive; a failure here is logged and the caller is not told.
      out.writeS32(errorCode);

    }
    catch(IOException e) {
      MessageLog.traceError(this.getClass(), "initSend failed in LrsInitSectorGetParamRspS: "+e);
    }
  }
}
