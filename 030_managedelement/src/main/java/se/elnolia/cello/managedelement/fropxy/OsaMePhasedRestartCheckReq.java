/*
 * Request signal 69065 whose payload is one request id, written as an unsigned 32-bit value when
 * the signal is sent.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal 69065. OsaMeMgmntProxy waits for OsaMePhasedRestartCheckRsp.
 */
public class OsaMePhasedRestartCheckReq extends UnlinkedSignal {

    private int requestId;

    public OsaMePhasedRestartCheckReq() {
        super(69065);
    }

    /**
     * A failed write is only traced, so sending goes on. The finally block closes the stream
     * whether or not the write succeeded, and any error from closing is ignored.
     */
    protected void initSend() {
        SignalOutputStream signalStream = this.getSignalOutputStream();
        try {
            try {
                signalStream.writeU32(requestId);
                signalStream.flush();
            } catch (IOException ex) {
                MessageLog.traceError(getClass(), "Unable to write to signal stream", ex);
            }
        } finally {
            if (null != signalStream) {
                try {
                    signalStream.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    protected void initReceive() {
    }

}
