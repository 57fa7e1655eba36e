/*
 * Request signal that sets one feature's state on a cell carrier, identified by transaction,
 * client and carrier ids. initSend writes the five fields and initReceive reads them back in the
 * same order, so the two methods must change together.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class ChcSetCellFeatureStateReqS extends UnlinkedSignal {
    public ChcSetCellFeatureStateReqS() {
        super(SIG_NO);
    }

    /**
     * The three ids are unsigned 32-bit on the wire and are held in long, so values from 0 to
     * 4294967295 fit without turning negative.
     */
    public long transactionId;
    public long clientId;
    public long cellCarrierFroId;
    public int featureId;
    public int featureState;

    /**
     * Passed to the superclass by both constructors, so each instance carries this signal number.
     */
    public static final int SIG_NO = 16791730;

    public void initReceive() {
        final SignalInputStream sis = getSignalInputStream();
        try {
            this.transactionId = sis.readU32();
            this.clientId = sis.readU32();
            this.cellCarrierFroId = sis.readU32();
            this.featureId = sis.readS32();
            this.featureState = sis.readS32();
        } catch (final IOException ex) {
            MessageLog.traceError(this.getClass(), "initReceive failed in ChcSetCellFeatureStateReqS: " + ex);
        }
    }

    public void initSend() {
        final SignalOutputStream oos = getSignalOutputStream();
        try {
            oos.writeU32(this.transactionId);
            oos.writeU32(this.clientId);
            oos.writeU32(this.cellCarrierFroId);
            oos.writeS32(this.featureId);
            oos.writeS32(this.featureState);
        } catch (final IOException ex) {
            MessageLog.traceError(this.getClass(), "initSend failed in ChcSetCellFeatureStateReqS: " + ex);
        }
    }

    public ChcSetCellFeatureStateReqS(final long transactionId, final long clientId, final long cellCarrierFroId, final int featureId, final int featureState) {
        super(SIG_NO);
        this.transactionId = transactionId;
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
        this.featureId = featureId;
        this.featureState = featureState;
    }
}
