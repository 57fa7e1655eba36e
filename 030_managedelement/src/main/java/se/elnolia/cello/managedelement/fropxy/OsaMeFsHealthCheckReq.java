/*
 * Outgoing file system health check request whose only payload is the request id. initSend writes
 * the id as a U32, then flushes and closes the stream, and a write failure is traced rather than
 * thrown. initReceive is empty because this signal is only sent.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class OsaMeFsHealthCheckReq extends UnlinkedSignal {

    private long requestId;

    public OsaMeFsHealthCheckReq(long requestId) {
        super(ManagedElementSigNo.OSA_ME_FS_HEALTHCHECK_REQ);
        this.requestId = requestId;
    }

    public void initReceive() {
    }

    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(requestId);
            sos.flush();
        } catch (IOException e) {
            MessageLog.traceError(this.getClass(),
                    "Unable to write to signal stream", e);
        } finally {
            if (sos != null) {
                try {
                    sos.close();
                } catch (IOException ignore) {
                }
            }
        }
    }
}
