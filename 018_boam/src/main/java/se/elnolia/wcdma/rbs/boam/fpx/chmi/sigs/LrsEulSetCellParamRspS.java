/*
 * Defines a four-value response signal made of client id, cell carrier id, result and error code,
 * each a signed 32-bit integer, for 16 bytes on the wire. initSend writes the fields in that order
 * and initReceive reads them back in that order. A stream failure in either method is logged and
 * not rethrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsEulSetCellParamRspS extends UnlinkedSignal {

    /**
     * Passed to the superclass to identify this layout, so it must agree with the peer's number
     * for this signal.
     */
    public static final int SIG_NO = 16790705;

    public int clientId;
    public int cellCarrierFroId;
    public int result;
    public int errorCode;

    public LrsEulSetCellParamRspS() {
        super(SIG_NO);
    }

    public LrsEulSetCellParamRspS(int clientId, int cellCarrierFroId, int result, int errorCode) {
        super(SIG_NO);
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
        this.result = result;
        this.errorCode = errorCode;
    }

    /**
     * On an IOException, the fields read before the failure keep their new values and the others
     * stay as they were. The caller is not told.
     */
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            clientId = in.readS32();
            cellCarrierFroId = in.readS32();
            result = in.readS32();
            errorCode = in.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initReceive failed in LrsEulSetCellParamRspS: " + e);
        }
    }

    public void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeS32(clientId);
            out.writeS32(cellCarrierFroId);
            out.writeS32(result);
            out.writeS32(errorCode);
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initSend failed in LrsEulSetCellParamRspS: " + e);
        }
    }
}
