/*
 * Request signal that carries a client id and a cell carrier id over an OSE link. initSend and
 * initReceive share one payload layout: clientId as unsigned 32 bits, then cellCarrierFroId as
 * signed 32 bits.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class ChcHsdpaGetHspdschCodesReqS extends UnlinkedSignal{
    public static final int SIG_NO = 16791324;

    /**
     * A long is needed for the unsigned 32-bit range, since 4294967295 is beyond int's maximum.
     */
    public long clientId;
    public int cellCarrierFroId;

    public ChcHsdpaGetHspdschCodesReqS() {
        super(SIG_NO);
    }

    public ChcHsdpaGetHspdschCodesReqS(long clientId,int cellCarrierFroId) {
        super(SIG_NO);
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
    }

    /**
     * On IOException the error is only traced, so the fields not yet read keep their previous
     * values.
     */
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            this.clientId = sis.readU32();
            this.cellCarrierFroId = sis.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initReceive failed in ChcHsdpaGetHspdschCodesReqS: " + e);
        }
    }

    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(this.clientId);
            sos.writeS32(this.cellCarrierFroId);
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initSend failed in ChcHsdpaGetHspdschCodesReqS: "
                            + e);
        }
    }
}
