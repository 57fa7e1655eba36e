package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * Request naming one cell carrier for the wait-time measurement. The body is two signed 32-bit
 * values, clientId then cellCarrierFroId.
 */
public class LrsEulGetPmWaitTimeReqS extends UnlinkedSignal {

    /**
     * Signal number passed to the superclass by both constructors, so it must match the peer's
     * definition.
     */
    public static final int SIG_NO = 16790734;

    public int clientId;

    public int cellCarrierFroId;

    /**
     * This constructor is used when receiving this signal.
     * 
     */
    public LrsEulGetPmWaitTimeReqS() {
        super(SIG_NO);
    }

    /**
     * This constructor is used when sending this signal.
     * 
     */
    public LrsEulGetPmWaitTimeReqS(int clientId, int cellCarrierFroId) {
        super(SIG_NO);
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
    }

    /**
     * This method implements the receiving part of the write sequence of this
     * signal. Users of this class <b>must not call</b> this method.
     * 
     */
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            // Read order must match the write order in initSend, or the two identifiers arrive
            // swapped.
            this.clientId = in.readS32();
            this.cellCarrierFroId = in.readS32();
        } catch (IOException e) {
            // Failure is only logged, and fields keep their previous values.
            MessageLog.traceError(getClass(), "initReceive failed in LrsEulGetPmWaitTimeReqS: "
                    + e);
        }
    }

    /**
     * This method implements the sending part of the write sequence of this
     * signal. Users of this class <b>must not call</b> this method.
     * 
     */
    public void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeS32(this.clientId);
            out.writeS32(this.cellCarrierFroId);
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initSend failed in LrsEulGetPmWaitTimeReqS: " + e);
        }
    }
}
