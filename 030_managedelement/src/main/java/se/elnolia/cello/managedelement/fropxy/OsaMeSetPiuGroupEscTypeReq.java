/*
 * Builds an outgoing OSE signal carrying a transaction id and a type value. initSend writes the id
 * as an unsigned 32-bit word and the type as an unsigned 16-bit word, giving a 6-byte body. This
 * differs from OsaMeSetDiskLimitReq, whose second field is 32 bits. The no-argument constructor
 * leaves both fields at zero. An IOException during writing is logged through MessageLog and
 * swallowed.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class OsaMeSetPiuGroupEscTypeReq extends UnlinkedSignal {

    public static final int SIGNO = ManagedElementSigNo.OSA_ME_SET_PIU_GROUP_ESC_TYPE_REQ;

    @Override
    public int getSignalNumber() {
        return SIGNO;
    }

    private int transactionId;

    private int piuGroupEscType;

    public OsaMeSetPiuGroupEscTypeReq() {
        super(SIGNO);
    }

    public OsaMeSetPiuGroupEscTypeReq(final int transactionId, final int piuGroupEscType) {
        super(SIGNO);
        this.transactionId = transactionId;
        this.piuGroupEscType = piuGroupEscType;
    }

    @Override
    public void initReceive() {
    }

    @Override
    public void initSend() {
        SignalOutputStream signalOutputStream = getSignalOutputStream();
        try {
            signalOutputStream.writeU32(transactionId);
            signalOutputStream.writeU16(piuGroupEscType);
            signalOutputStream.flush();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Not able to write signal to stream", e);
        }
    }
}
