/*
 * Defines a response signal whose payload is 46 signed 32-bit values, or 184 bytes: three ids, a
 * 29-element array, four scalars, a 9-element array and a trailing error code. Callers fill the
 * public fields, either directly or through the full constructor, and initSend writes them in
 * declaration order. On the receiving side, initReceive reads them back in exactly that order.
 * Neither method throws on stream errors; both only log them.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsEulGetPmWaitTimeRspS extends UnlinkedSignal {

    /**
     * Handed to the superclass so the receiver can tell this layout apart from other signals. It
     * must equal the number the peer uses for the same layout.
     */
    public static final int SIG_NO = 16790735;

    public int clientId;
    public int cellCarrierFroId;
    public int index;
    /**
     * Keep this at exactly 29 elements. initReceive always reads 29, and initSend writes whatever
     * array is here between index and result, so any other length would misalign every later
     * field.
     */
    public int[] pmWaitingTimeEul = new int[29];
    public int result;
    public int pmNoActive2msIntervalsEulTti2;
    public int pmNoActive10msIntervalsEulTti10;
    public int pmNoActive2msIntervalsEul;
    /**
     * The same rule applies with 9 elements. This array sits just before errorCode, the last value
     * on the wire.
     */
    public int[] pmGrantReductionReasonEul = new int[9];
    public int errorCode;

    public LrsEulGetPmWaitTimeRspS() {
        super(SIG_NO);
    }

    /**
     * Both arrays are stored by reference, not copied. Any changes the caller makes before
     * initSend therefore go out in the signal.
     */
    public LrsEulGetPmWaitTimeRspS(int clientId, int cellCarrierFroId, int index, int[] pmWaitingTimeEul, int result,
            int pmNoActive2msIntervalsEulTti2, int pmNoActive10msIntervalsEulTti10, int pmNoActive2msIntervalsEul,
            int[] pmGrantReductionReasonEul, int errorCode) {
        super(SIG_NO);
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
        this.index = index;
        this.pmWaitingTimeEul = pmWaitingTimeEul;
        this.result = result;
        this.pmNoActive2msIntervalsEulTti2 = pmNoActive2msIntervalsEulTti2;
        this.pmNoActive10msIntervalsEulTti10 = pmNoActive10msIntervalsEulTti10;
        this.pmNoActive2msIntervalsEul = pmNoActive2msIntervalsEul;
        this.pmGrantReductionReasonEul = pmGrantReductionReasonEul;
        this.errorCode = errorCode;
    }

    /**
     * Reads in the same order initSend writes. If the stream fails partway, the error is only
     * logged: fields read before the failure hold new values and the rest keep their previous
     * ones.
     */
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            clientId = in.readS32();
            cellCarrierFroId = in.readS32();
            index = in.readS32();
            pmWaitingTimeEul = in.readS32Array(29);
            result = in.readS32();
            pmNoActive2msIntervalsEulTti2 = in.readS32();
            pmNoActive10msIntervalsEulTti10 = in.readS32();
            pmNoActive2msIntervalsEul = in.readS32();
            pmGrantReductionReasonEul = in.readS32Array(9);
            errorCode = in.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initReceive failed in LrsEulGetPmWaitTimeRspS: " + e);
        }
    }

    /**
     * The peer decodes purely by position. Adding, removing or reordering a write here needs the
     * same change in initReceive and on the other side.
     */
    public void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeS32(clientId);
            out.writeS32(cellCarrierFroId);
            out.writeS32(index);
            out.writeS32Array(pmWaitingTimeEul);
            out.writeS32(result);
            out.writeS32(pmNoActive2msIntervalsEulTti2);
            out.writeS32(pmNoActive10msIntervalsEulTti10);
            out.writeS32(pmNoActive2msIntervalsEul);
            out.writeS32Array(pmGrantReductionReasonEul);
            out.writeS32(errorCode);
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initSend failed in LrsEulGetPmWaitTimeRspS: " + e);
        }
    }
}
