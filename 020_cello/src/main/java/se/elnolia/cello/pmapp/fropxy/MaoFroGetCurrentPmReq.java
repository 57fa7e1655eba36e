/*
 * A request signal that keeps its fields until send. initSend then writes the client id, FRO type,
 * FRO count and ids in that fixed order.
 */
package se.elnolia.cello.pmapp.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Asks a PM FRO for the present values of FROs' counters: client id, FRO type, the number of
 * FROs and their ids, all 32 bits.
 */
public class MaoFroGetCurrentPmReq extends UnlinkedSignal {

    private final int clientId;

    private final int froType;

    private final int[] froIds;

    public MaoFroGetCurrentPmReq(int clientId, int froType, int[] froIds) {
        super(PmSigNo.MAOFRO_GET_CURRENT_PM_REQ);
        this.clientId = clientId;
        this.froType = froType;
        this.froIds = froIds;
    }

    protected void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeU32(clientId);
            out.writeU32(froType);
            // The count precedes the ids so the receiver knows how many to read; an empty array
            // sends count 0 and no ids.
            out.writeU32(froIds.length);
            out.writeS32Array(froIds);
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Unable to write signal to stream", e);
        }
    }
}
