/*
 * Request signal that moves a client id and a cell carrier id over an OSE link. Construct with
 * both values before initSend, or with no arguments before initReceive populates the fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class ChcHsdpaGetCapNumCodesReqS extends UnlinkedSignal{
    public static final int SIG_NO = 16791330;

    /**
     * A long keeps unsigned 32-bit values intact; 3000000000 is valid on the wire but beyond int's
     * range.
     */
    public long clientId;
    public int cellCarrierFroId;

    public ChcHsdpaGetCapNumCodesReqS() {
        super(SIG_NO);
    }

    public ChcHsdpaGetCapNumCodesReqS(long clientId,int cellCarrierFroId) {
        super(SIG_NO);
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
    }

    /**
     * Field order mirrors initSend. On IOException the error is traced and not rethrown, so the
     * remaining fields stay as before.
     */
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            this.clientId = sis.readU32();
            this.cellCarrierFroId = sis.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initReceive failed in ChcHsdpaGetCapNumCodesReqS: " + e);
        }
    }

    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(this.clientId);
            sos.writeS32(this.cellCarrierFroId);
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initSend failed in ChcHsdpaGetCapNumCodesReqS: "
                            + e);
        }
    }
}
