package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response carrying 56 pmNoiseFloor values for one cell carrier, framed by index, result and
 * errorCode. That makes 61 signed 32-bit values in all.
 */
public class LrsEulGetPmNoiseFloorRspS extends UnlinkedSignal {

    public static final int SIG_NO = 16790743;

    public int clientId;

    public int cellCarrierFroId;

    public int index;

    /**
     * Sized to the 56 entries initReceive reads.
     */
    public int[] pmNoiseFloor = new int[56];

    public int result;

    public int errorCode;

    /**
     * This constructor is used when receiving this signal.
     * 
     */
    public LrsEulGetPmNoiseFloorRspS() {
        super(SIG_NO);
    }

    /**
     * This constructor is used when sending this signal.
     * 
     */
    public LrsEulGetPmNoiseFloorRspS(int clientId, int cellCarrierFroId, int index,
            int[] pmNoiseFloor, int result, int errorCode) {
        super(SIG_NO);
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
        this.index = index;
        // Stored by reference, not copied. It must hold exactly 56 entries, because the receiver
        // always reads 56, and any other length shifts result and errorCode.
        this.pmNoiseFloor = pmNoiseFloor;
        this.result = result;
        this.errorCode = errorCode;
    }

    /**
     * This method implements the receiving part of the write sequence of this
     * signal. Users of this class <b>must not call</b> this method.
     * 
     */
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            this.clientId = in.readS32();
            this.cellCarrierFroId = in.readS32();
            this.index = in.readS32();
            // The fixed count of 56 must match the array length written by initSend.
            this.pmNoiseFloor = in.readS32Array(56);
            this.result = in.readS32();
            this.errorCode = in.readS32();
        } catch (IOException e) {
            // Logged and swallowed. Fields after the failing read keep their previous values.
            MessageLog.traceError(getClass(), "initReceive failed in LrsEulGetPmNoiseFloorRspS: "
                    + e);
        }
    }

    /**
     * This method implements the sending part of the write sequence of this
     * signal. Users of this class <b>must not call</b> this method.
     * 
     */
    public void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeS32(this.clientId);
            out.writeS32(this.cellCarrierFroId);
            out.writeS32(this.index);
            out.writeS32Array(this.pmNoiseFloor);
            out.writeS32(this.result);
            out.writeS32(this.errorCode);
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initSend failed in LrsEulGetPmNoiseFloorRspS: " + e);
        }
    }
}
