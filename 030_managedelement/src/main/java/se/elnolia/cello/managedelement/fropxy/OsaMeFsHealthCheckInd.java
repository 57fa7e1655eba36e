/*
 * Health check indication carrying a U32 result code followed by a U32 request id. Its getters
 * return a long id, an int result and a String, the same types that
 * FroHealthCheckResultObserver.froHealthCheckResultUpdated takes. getMessage always returns an
 * empty string.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class OsaMeFsHealthCheckInd extends UnlinkedSignal {

    /**
     * These defaults, 0 and -1, stay in place when reading fails; the failure is only traced.
     */
    private long requestId = 0;
    private int resultCode = -1;

    public OsaMeFsHealthCheckInd() {
        super(ManagedElementSigNo.OSA_ME_FS_HEALTHCHECK_IND);
    }

    public long getRequestId() {
        return requestId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return "";
    }

    public void initSend() {
    }

    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            // The result code comes first in the signal, before the request id; swapping these two
            // reads would mix up the values.
            resultCode = (int) sis.readU32();
            requestId = sis.readU32();
        } catch (IOException e) {
            MessageLog.traceError(this.getClass(), "Unable to read from signal stream", e);
        } finally {
            if (sis != null) {
                try {
                    sis.close();
                } catch (IOException ignore) {
                }
            }
        }
    }
}
