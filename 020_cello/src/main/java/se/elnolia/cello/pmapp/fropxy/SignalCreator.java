/*
 * Holds one subscription's parameters and builds request signals on demand, splitting the FRO ids
 * into chunks of at most MAX_FRO_IDS. Every chunk repeats the same transaction, client, FRO type,
 * report id and counter tags.
 */
package se.elnolia.cello.pmapp.fropxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the PM subscribe and unsubscribe requests of a subscription, split so that no request
 * carries more than MAX_FRO_IDS FROs.
 */
public class SignalCreator {

    /** The most FROs one request carries. */
    static final int MAX_FRO_IDS = 256;

    private final int transactionId;

    private final int clientId;

    private final int froType;

    private final int reportId;

    private final int[] froIds;

    private final long[] pmAttrs;

    public SignalCreator(int transactionId, int clientId, int froType, int reportId, int[] froIds, long[] pmAttrs) {
        this.transactionId = transactionId;
        this.clientId = clientId;
        this.froType = froType;
        this.reportId = reportId;
        this.froIds = froIds;
        this.pmAttrs = pmAttrs;
    }

    /** The subscribe requests (MaoFroSubscribePmReq), at least one. */
    public List createSubscribeSignal() {
        List requests = new ArrayList();
        // The start == 0 test forces one request even with no FROs; 600 FROs give starts 0, 256
        // and 512 with 256, 256 and 88 ids.
        for (int start = 0; start == 0 || start < froIds.length; start += MAX_FRO_IDS) {
            requests.add(new MaoFroSubscribePmReq(transactionId, clientId, froType, reportId, part(start), pmAttrs));
        }
        return requests;
    }

    /** The unsubscribe requests (MaoFroUnsubscribePmReq), at least one. */
    public List createUnsubscribeSignal() {
        List requests = new ArrayList();
        // Chunked exactly as the subscribe requests, so each unsubscribe request mirrors one
        // subscribe request.
        for (int start = 0; start == 0 || start < froIds.length; start += MAX_FRO_IDS) {
            requests.add(new MaoFroUnsubscribePmReq(transactionId, clientId, froType, reportId, part(start), pmAttrs));
        }
        return requests;
    }

    private int[] part(int start) {
        // The max with 0 gives an empty array for the forced request when froIds is empty.
        int length = Math.max(0, Math.min(MAX_FRO_IDS, froIds.length - start));
        int[] part = new int[length];
        System.arraycopy(froIds, start, part, 0, length);
        return part;
    }
}
