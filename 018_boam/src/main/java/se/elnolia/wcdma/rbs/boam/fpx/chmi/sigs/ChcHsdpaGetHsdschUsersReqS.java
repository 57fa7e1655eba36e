/*
 * Request signal holding a client id and a cell carrier id, sent and received over an OSE link.
 * The argument constructor prepares a send, and the empty constructor prepares a receive through
 * initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class ChcHsdpaGetHsdschUsersReqS extends UnlinkedSignal{
    public static final int SIG_NO = 16791316;

    /**
     * Uses a long because the value is unsigned 32-bit, and numbers above 2147483647 cannot be
     * held in an int.
     */
    public long clientId;
    public int cellCarrierFroId;

    public ChcHsdpaGetHsdschUsersReqS() {
        super(SIG_NO);
    }

    public ChcHsdpaGetHsdschUsersReqS(long clientId,int cellCarrierFroId) {
        super(SIG_NO);
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
    }

    /**
     * Reads in the same order initSend writes. A read failure is traced and swallowed, leaving
     * later fields untouched.
     */
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            this.clientId = sis.readU32();
            this.cellCarrierFroId = sis.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initReceive failed in ChcHsdpaGetHsdschUsersReqS: " + e);
        }
    }

    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(this.clientId);
            sos.writeS32(this.cellCarrierFroId);
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initSend failed in ChcHsdpaGetHsdschUsersReqS: "
                            + e);
        }
    }
}
