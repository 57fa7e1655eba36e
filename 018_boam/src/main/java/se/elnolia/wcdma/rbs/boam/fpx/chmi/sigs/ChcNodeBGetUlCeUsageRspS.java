/*
 * Carries a response of client id, result, 11 usage counts, an index and an error code, decoded by
 * initReceive and encoded by initSend in that same field order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class ChcNodeBGetUlCeUsageRspS extends UnlinkedSignal {
    public ChcNodeBGetUlCeUsageRspS() {
        super(SIG_NO);
    }

    public long clientId;
    public int result;
    /**
     * initReceive reads exactly 11 entries, so an array given to the full constructor needs 11
     * too, or a receiver misreads every later field.
     */
    public int[] ceUsage = new int[11];
    public int index;
    public int errorCode;

    public static final int SIG_NO = 16791930;

    public void initReceive() {
        final SignalInputStream sis = getSignalInputStream();
        try {
            // The unsigned 32-bit id goes into a long so that its full range fits. An IOException
            // only logs a trace, and any field not yet read keeps its previous value.
            this.clientId = sis.readU32();
            this.result = sis.readS32();
            this.ceUsage = sis.readS32Array(11);
            this.index = sis.readS32();
            this.errorCode = sis.readS32();
        } catch (final IOException ex) {
            MessageLog.traceError(this.getClass(), "initReceive failed in ChcNodeBGetUlCeUsageRspS: " + ex);
        }
    }

    public void initSend() {
        final SignalOutputStream oos = getSignalOutputStream();
        try {
            oos.writeU32(this.clientId);
            oos.writeS32(this.result);
            oos.writeS32Array(this.ceUsage);
            oos.writeS32(this.index);
            oos.writeS32(this.errorCode);
        } catch (final IOException ex) {
            MessageLog.traceError(this.getClass(), "initSend failed in ChcNodeBGetUlCeUsageRspS: " + ex);
        }
    }

    public ChcNodeBGetUlCeUsageRspS(final long clientId, final int result, final int[] ceUsage, final int index, final int errorCode) {
        super(SIG_NO);
        this.clientId = clientId;
        this.result = result;
        this.ceUsage = ceUsage;
        this.index = index;
        this.errorCode = errorCode;
    }
}
