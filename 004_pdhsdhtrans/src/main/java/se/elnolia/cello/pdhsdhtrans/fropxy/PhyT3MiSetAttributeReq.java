/*
 * Outgoing set-attribute request: initSend writes transaction id and t3FroId as 32-bit words, then
 * type as 16 bits and value as 32 bits.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyT3MiSetAttributeReq extends UnlinkedSignal {

    private static final int SIGNO = 656454;
    private int transactionId;
    private int t3FroId;
    private int type;
    private int value;

    public int getSignalNumber() {
        return SIGNO;
    }

    public PhyT3MiSetAttributeReq(int transActionId, int t3Id, int type, int value) {
        super(SIGNO);
        this.transactionId = transActionId;
        this.t3FroId = t3Id;
        this.type = type;
        this.value = value;
    }

    /**
     * Send-only; nothing is decoded.
     */
    public void initReceive() {
    }

    public void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeU32(transactionId);
            out.writeU32(t3FroId);
            out.writeU16(type);
            out.writeU32(value);
            out.flush();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Not able to write signal to stream", e);
        }
    }
}
