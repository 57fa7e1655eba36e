/*
 * A subscribe request signal that holds FRO ids and counter tags until send, when initSend writes
 * them in wire order. The package-private constructor lets the unsubscribe request send the same
 * layout under its own signal number.
 */
package se.elnolia.cello.pmapp.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Subscribes a PM FRO's counters for FROs: transaction id, client id, FRO type, report id, the
 * number of FROs and their ids, the number of counters and their tags, all 32 bits.
 */
public class MaoFroSubscribePmReq extends UnlinkedSignal {

    private final int transactionId;

    private final int clientId;

    private final int froType;

    private final int reportId;

    private final int[] froIds;

    /**
     * The tags are written as unsigned 32-bit words, and long holds that whole range.
     */
    private final long[] pmAttrs;

    public MaoFroSubscribePmReq(int transactionId, int clientId, int froType, int reportId, int[] froIds, long[] pmAttrs) {
        this(PmSigNo.MAOFRO_SUBSCRIBE_PM_REQ, transactionId, clientId, froType, reportId, froIds, pmAttrs);
    }

    MaoFroSubscribePmReq(int signalNumber, int transactionId, int clientId, int froType, int reportId, int[] froIds,
            long[] pmAttrs) {
        super(signalNumber);
        this.transactionId = transactionId;
        this.clientId = clientId;
        this.froType = froType;
        this.reportId = reportId;
        this.froIds = froIds;
        this.pmAttrs = pmAttrs;
    }

    protected void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeU32(transactionId);
            out.writeU32(clientId);
            out.writeU32(froType);
            out.writeU32(reportId);
            // Each array is preceded by its length. Two FROs and three tags give four header
            // words, count 2, two ids, count 3 and three tags: 11 words.
            out.writeU32(froIds.length);
            out.writeS32Array(froIds);
            out.writeU32(pmAttrs.length);
            out.writeU32Array(pmAttrs);
        } catch (IOException e) {
            // Write errors are traced, not thrown.
            MessageLog.traceError(getClass(), "Unable to write signal to stream", e);
        }
    }
}
