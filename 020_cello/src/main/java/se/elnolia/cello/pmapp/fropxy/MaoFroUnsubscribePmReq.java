/*
 * An unsubscribe request with the same fields and wire layout as the subscribe request; only the
 * signal number handed to the shared constructor differs.
 */
package se.elnolia.cello.pmapp.fropxy;

/**
 * Ends the subscription of a PM FRO's counters for FROs; laid out as the subscribe request.
 */
public class MaoFroUnsubscribePmReq extends MaoFroSubscribePmReq {

    public MaoFroUnsubscribePmReq(int transactionId, int clientId, int froType, int reportId, int[] froIds,
            long[] pmAttrs) {
        super(PmSigNo.MAOFRO_UNSUBSCRIBE_PM_REQ, transactionId, clientId, froType, reportId, froIds, pmAttrs);
    }
}
