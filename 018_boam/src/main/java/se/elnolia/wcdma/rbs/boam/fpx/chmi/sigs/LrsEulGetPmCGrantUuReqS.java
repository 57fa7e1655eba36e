package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * Request for the pmTotRateGrantedEul values of one cell carrier. The body is two signed 32-bit
 * values.
 */
public class LrsEulGetPmCGrantUuReqS extends UnlinkedSignal {

    /**
     * LrsEulGetPmCGrantUuRspS uses the next number, 16790727, and begins with the same two fields.
     */
    public static final int SIG_NO = 16790726;

    public int clientId;

    public int cellCarrierFroId;

    /**
     * This constructor is used when receiving this signal.
     * 
     */
    public LrsEulGetPmCGrantUuReqS() {
        super(SIG_NO);
    }

    /**
     * This constructor is used when sending this signal.
     * 
     */
    public LrsEulGetPmCGrantUuReqS(int clientId, int cellCarrierFroId) {
        super(SIG_NO);
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
    }

    /**
     * This method implements the receiving part of the write sequence of this
     * signal. Users of this class <b>must not call</b> this method.
     * 
     */
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            // Read order must match the write order in initSend.
            this.clientId = in.readS32();
            this.cellCarrierFroId = in.readS32();
        } catch (IOException e) {
            // Failure is only logged, and fields keep their previous values.
            MessageLog.traceError(getClass(),
                    "initReceive failed in LrsEulGetPmCGrantUuReqS: " + e);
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
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initSend failed in LrsEulGetPmCGrantUuReqS: " + e);
        }
    }
}
