/*
 * Request signal carrying a client id and a cell carrier id over an OSE link. initSend and
 * initReceive use the same field order, U32 then S32, so both sides agree on the payload layout.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class ChcHsdpaGetAllRejUsersReqS extends UnlinkedSignal{
    public static final int SIG_NO = 16791320;

    /**
     * The long type covers the whole unsigned 32-bit range, for example 4294967295, which
     * overflows int.
     */
    public long clientId;
    public int cellCarrierFroId;

    public ChcHsdpaGetAllRejUsersReqS() {
        super(SIG_NO);
    }

    public ChcHsdpaGetAllRejUsersReqS(long clientId,int cellCarrierFroId) {
        super(SIG_NO);
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
    }

    /**
     * Reads clientId before cellCarrierFroId. A failed read only produces a trace, so later fields
     * keep their prior values.
     */
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            this.clientId = sis.readU32();
            this.cellCarrierFroId = sis.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initReceive failed in ChcHsdpaGetAllRejUsersReqS: " + e);
        }
    }

    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(this.clientId);
            sos.writeS32(this.cellCarrierFroId);
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initSend failed in ChcHsdpaGetAllRejUsersReqS: "
                            + e);
        }
    }
}
