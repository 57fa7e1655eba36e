/*
 * Request signal that sets one feature state for a cell carrier, with transaction, client and
 * carrier ids. initSend writes the four fields and initReceive reads them in the same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class ChcSetFDpchSrbOnHsReqS extends UnlinkedSignal {
    public ChcSetFDpchSrbOnHsReqS() {
        super(SIG_NO);
    }

    /**
     * Unlike the other request signals here, the ids are read and written as signed 32-bit ints.
     * Sender and receiver must both use S32 for them to keep the layout matching.
     */
    public int transactionId;
    public int clientId;
    public int cellCarrierFroId;
    public int featureStateFDpchSrbOnHsdpa;

    /**
     * Given to the superclass by both constructors, so every instance carries this signal number.
     */
    public static final int SIG_NO = 16790616;

    public void initReceive() {
        final SignalInputStream sis = getSignalInputStream();
        try {
            this.transactionId = sis.readS32();
            this.clientId = sis.readS32();
            this.cellCarrierFroId = sis.readS32();
            this.featureStateFDpchSrbOnHsdpa = sis.readS32();
        } catch (final IOException ex) {
            MessageLog.traceError(this.getClass(), "initReceive failed in ChcSetFDpchSrbOnHsReqS: " + ex);
        }
    }

    public void initSend() {
        final SignalOutputStream oos = getSignalOutputStream();
        try {
            oos.writeS32(this.transactionId);
            oos.writeS32(this.clientId);
            oos.writeS32(this.cellCarrierFroId);
            oos.writeS32(this.featureStateFDpchSrbOnHsdpa);
        } catch (final IOException ex) {
            MessageLog.traceError(this.getClass(), "initSend failed in ChcSetFDpchSrbOnHsReqS: " + ex);
        }
    }

    public ChcSetFDpchSrbOnHsReqS(final int transactionId, final int clientId, final int cellCarrierFroId, final int featureStateFDpchSrbOnHsdpa) {
        super(SIG_NO);
        this.transactionId = transactionId;
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
        this.featureStateFDpchSrbOnHsdpa = featureStateFDpchSrbOnHsdpa;
    }
}
