/*
 * Decodes the health-check indication signal's payload into a result code, request id and message,
 * which callers read through the getters once the signal has been received.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class OsaMeFsHealthCheckInd2 extends UnlinkedSignal {
  private long requestId = 0;
  /**
   * These defaults stay in place if decoding fails, because initReceive logs the IOException
   * rather than throwing it.
   */
  private int resultCode = -1;
  private String resultMessage = "";

  public OsaMeFsHealthCheckInd2() {
    super(ManagedElementSigNo.OSA_ME_FS_HEALTHCHECK_IND2);
  }

  public long getRequestId() {
    return requestId;
  }

  public int getResultCode() {
    return resultCode;
  }

  public String getMessage() {
    return resultMessage;
  }

  @Override
  public void initSend() {

  }

  @Override
  public void initReceive() {
    SignalInputStream sis = getSignalInputStream();
    try {
      // Reads must follow the payload order: code, id, then string. The unsigned 32-bit value is
      // narrowed to int, so values above 2147483647 come out negative.
      resultCode = (int) sis.readU32();
      requestId = sis.readU32();
      resultMessage = sis.readString();
    } catch (IOException e) {
      MessageLog.traceError(this.getClass(), "Unable to read from signal stream", e);
    } finally {
      if (sis != null) {
        try {
          sis.close();
        } catch (IOException e) {
          // ignored
        }
      }
    }
  }
}
