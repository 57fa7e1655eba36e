/*
 * Request signal that carries a client id and a cell carrier id over an OSE link. The two-argument
 * constructor sets the fields for initSend, and the empty constructor leaves them for initReceive
 * to fill.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class ChcHsdpaGetAllAttCodesReqS extends UnlinkedSignal{
    public static final int SIG_NO = 16791326;

    /**
     * A long holds the full unsigned 32-bit range, for example 4294967295, which is larger than
     * any int.
     */
    public long clientId;
    public int cellCarrierFroId;

    public ChcHsdpaGetAllAttCodesReqS() {
        super(SIG_NO);
    }

    public ChcHsdpaGetAllAttCodesReqS(long clientId,int cellCarrierFroId) {
        super(SIG_NO);
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
    }

    /**
     * Reads the fields in the order initSend writes them. An IOException is only traced, so any
     * field after the failure keeps its earlier value, which is zero on an empty instance.
     */
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            this.clientId = sis.readU32();
            this.cellCarrierFroId = sis.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initReceive failed in ChcHsdpaGetAllAttCodesReqS: " + e);
        }
    }

    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(this.clientId);
            sos.writeS32(this.cellCarrierFroId);
        } catch (IOException e) {
            MessageLog.traceError(getClass(),
                    "initSend failed in ChcHsdpaGetAllAttCodesReqS: "
                            + e);
        }
    }
}
