/*
 * Outgoing create request for a T3 line. The constructor stores the settings, and initSend writes
 * them in a fixed order. Transaction id, equipment id, line number, AIS and RDI reporting and
 * loopback go out as 32-bit words, then adState as 16 bits and timeout as 32 bits.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyT3MiCreateReq extends UnlinkedSignal {

    private static final int SIGNO = 656448;
    private int transactionId;
    private int eqFroId;
    private int lineNo;

    private int aisReporting;
    private int rdiReporting;
    private int loopBack;

    private int adState;
    private int timeout;

    public int getSignalNumber() {
        return SIGNO;
    }

    public PhyT3MiCreateReq(int transActionId, int equipmentId, int lineNo,
            int aisReporting, int rdiReporting, int loopBack, int adState, int timeout) {
        super(SIGNO);
        this.transactionId = transActionId;
        this.eqFroId = equipmentId;
        this.lineNo = lineNo;
        this.aisReporting = aisReporting;
        this.rdiReporting = rdiReporting;
        this.loopBack = loopBack;
        this.adState = adState;
        this.timeout = timeout;
    }

    /**
     * Nothing is read; this signal is only sent.
     */
    public void initReceive() {
    }

    public void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeU32(transactionId);
            out.writeU32(eqFroId);
            out.writeU32(lineNo);
            out.writeU32(aisReporting);
            out.writeU32(rdiReporting);
            out.writeU32(loopBack);
            out.writeU16(adState);
            out.writeU32(timeout);
            out.flush();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Not able to write signal to stream", e);
        }
    }
}
