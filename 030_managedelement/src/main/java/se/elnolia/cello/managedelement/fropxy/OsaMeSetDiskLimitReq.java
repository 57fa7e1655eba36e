/*
 * Builds an outgoing OSE signal carrying a transaction id and a free-space value. The constructor
 * with arguments fills both fields, and the no-argument constructor leaves both at zero. initSend
 * serializes them into the signal body as two unsigned 32-bit words, id first, giving an 8-byte
 * body. A write failure is logged through MessageLog and not rethrown, so the caller of initSend
 * never sees it.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class OsaMeSetDiskLimitReq extends UnlinkedSignal {

    public static final int SIGNO = ManagedElementSigNo.OSA_ME_SET_DISK_LIMIT_REQ;

    @Override
    public int getSignalNumber() {
        return SIGNO;
    }

    private int transactionId;

    private int cVolFreeSpace;

    public OsaMeSetDiskLimitReq() {
        super(SIGNO);
    }

    public OsaMeSetDiskLimitReq(final int transactionId, final int cVolFreeSpace) {
        super(SIGNO);
        this.transactionId = transactionId;
        this.cVolFreeSpace = cVolFreeSpace;
    }

    @Override
    public void initReceive() {
    }

    @Override
    public void initSend() {
        SignalOutputStream signalOutputStream = getSignalOutputStream();
        try {
            signalOutputStream.writeU32(transactionId);
            signalOutputStream.writeU32(cVolFreeSpace);
            signalOutputStream.flush();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Not able to write signal to stream", e);
        }
    }
}
