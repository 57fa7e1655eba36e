/*
 * Request signal holding a client id and a cell carrier id for transfer over an OSE link. initSend
 * writes the two fields and initReceive reads them back in the same order and widths.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class ChcHsdpaGetAllRejCodesReqS extends UnlinkedSignal{
    public static final int SIG_NO = 16791328;

    /**
     * A long is used so the unsigned 32-bit wire value fits; 4294967295 exceeds int's maximum of
     * 2147483647.
     */
    public long clientId;
    public int cellCarrierFroId;

    public ChcHsdpaGetAllRejCodesReqS() {
        super(SIG_NO);
    }

    public ChcHsdpaGetAllRejCodesReqS(long clientId,int cellCarrierFroId) {
        super(SIG_NO);
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
    }

    /**
     * Fills clientId, then cellCarrierFroId. On IOException only a trace is written, and fields
     * not yet read stay as they were.
     */
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            this.clientId = sis.readU32();
            this.cellCarrierFroId = sis.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initReceive failed in ChcHsdpaGetAllRejCodesReqS: " + e);
        }
    }

    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(this.clientId);
            sos.writeS32(this.cellCarrierFroId);
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initSend failed in ChcHsdpaGetAllRejCodesReqS: "
                            + e);
        }
    }
}
