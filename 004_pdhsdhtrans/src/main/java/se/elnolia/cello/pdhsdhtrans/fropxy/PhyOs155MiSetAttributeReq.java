/*
 * Builds the outbound set-attribute request, signal 655562. The constructor stores the transaction
 * id, FRO id, attribute type and value. initSend then writes them as four 32-bit words in that
 * order and flushes. The proxy sends it and expects a PhyOs155MiSetAttributeRsp in reply.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyOs155MiSetAttributeReq extends UnlinkedSignal {

    private static final int SIGNO = 655562;
    private int transactionId;
    private int os155FroId;
    private int type;
    private int value;

    public int getSignalNumber() {
        return SIGNO;
    }

    public PhyOs155MiSetAttributeReq(int transactionId, int os155FroId, int type, int value) {
        super(SIGNO);

        this.transactionId = transactionId;
        this.os155FroId = os155FroId;
        this.type = type;
        this.value = value;
    }

    /**
     * There is nothing to decode, because this signal is only sent.
     */
    public void initReceive() {
    }

    public void initSend() {

        final SignalOutputStream sos = getSignalOutputStream();

        try {
            // The receiver reads fields by position, so this order matters: 4 words make 16 bytes.
            sos.writeU32(transactionId);
            sos.writeU32(os155FroId);
            sos.writeU32(type);
            sos.writeU32(value);
            sos.flush();
        } catch (final IOException ioe) {
            // A write failure is only traced, so the signal may go out incomplete.
            MessageLog.traceError(getClass(), "Not able to write signal to stream", ioe);
        }
    }
}
