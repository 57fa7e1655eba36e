/*
 * Request signal with a client id and a cell carrier id, exchanged over an OSE link. The
 * two-argument constructor prepares a send, and the no-argument one prepares an instance for
 * initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class ChcHsdpaGetAllRejHwReqS extends UnlinkedSignal{
    public static final int SIG_NO = 16791332;

    /**
     * Held in a long because it is read and written as unsigned 32 bits, whose top values do not
     * fit an int.
     */
    public long clientId;
    public int cellCarrierFroId;

    public ChcHsdpaGetAllRejHwReqS() {
        super(SIG_NO);
    }

    public ChcHsdpaGetAllRejHwReqS(long clientId,int cellCarrierFroId) {
        super(SIG_NO);
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
    }

    /**
     * Must read in the order initSend writes. An IOException is traced and swallowed, leaving
     * unread fields unchanged.
     */
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            this.clientId = sis.readU32();
            this.cellCarrierFroId = sis.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initReceive failed in ChcHsdpaGetAllRejHwReqS: " + e);
        }
    }

    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(this.clientId);
            sos.writeS32(this.cellCarrierFroId);
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initSend failed in ChcHsdpaGetAllRejHwReqS: "
                            + e);
        }
    }
}
