/*
 * Request signal that carries a client id and a cell carrier id across an OSE link. Use the
 * field-setting constructor before initSend, or the bare constructor and then initReceive on the
 * receiving side.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class ChcHsdpaGetAllAttUsersReqS extends UnlinkedSignal{
    public static final int SIG_NO = 16791318;

    /**
     * Stored as a long because it travels as unsigned 32 bits; a value such as 3000000000 would
     * overflow an int.
     */
    public long clientId;
    public int cellCarrierFroId;

    public ChcHsdpaGetAllAttUsersReqS() {
        super(SIG_NO);
    }

    public ChcHsdpaGetAllAttUsersReqS(long clientId,int cellCarrierFroId) {
        super(SIG_NO);
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
    }

    /**
     * The read order (U32 then S32) must match initSend. A failed read is logged and not rethrown,
     * so the caller cannot tell it happened.
     */
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            this.clientId = sis.readU32();
            this.cellCarrierFroId = sis.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initReceive failed in ChcHsdpaGetAllAttUsersReqS: " + e);
        }
    }

    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(this.clientId);
            sos.writeS32(this.cellCarrierFroId);
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initSend failed in ChcHsdpaGetAllAttUsersReqS: "
                            + e);
        }
    }
}
