/*
 * Request signal carrying a client id and a cell carrier id across an OSE link. The fields are
 * written by initSend and read by initReceive in one fixed order: an unsigned then a signed 32-bit
 * value.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class ChcHsdpaGetCapNumUsersReqS extends UnlinkedSignal{
    public static final int SIG_NO = 16791322;

    /**
     * Declared long so the unsigned 32-bit value read by readU32 fits; the largest such value,
     * 4294967295, exceeds int.
     */
    public long clientId;
    public int cellCarrierFroId;

    public ChcHsdpaGetCapNumUsersReqS() {
        super(SIG_NO);
    }

    public ChcHsdpaGetCapNumUsersReqS(long clientId,int cellCarrierFroId) {
        super(SIG_NO);
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
    }

    /**
     * An IOException here is only traced. Any field after the failed read keeps its earlier value,
     * which is zero for a freshly built instance.
     */
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            this.clientId = sis.readU32();
            this.cellCarrierFroId = sis.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initReceive failed in ChcHsdpaGetCapNumUsersReqS: " + e);
        }
    }

    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(this.clientId);
            sos.writeS32(this.cellCarrierFroId);
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initSend failed in ChcHsdpaGetCapNumUsersReqS: "
                            + e);
        }
    }
}
