/*
 * Defines a three-value request signal made of transaction id, client id and cell carrier id, each
 * a signed 32-bit integer, for 12 bytes on the wire. initSend writes these values in that order
 * and initReceive reads them back in the same order. An IOException in either method is logged and
 * swallowed.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsHsdpaGetCarrierParamReqS extends UnlinkedSignal {

    /**
     * Passed to the superclass so the receiver can identify this layout. It must match the peer's
     * number.
     */
    public static final int SIG_NO = 16790574;

    public int transactionId;
    public int clientId;
    public int cellCarrierFroId;

    public LrsHsdpaGetCarrierParamReqS() {
        super(SIG_NO);
    }

    public LrsHsdpaGetCarrierParamReqS(int transactionId, int clientId, int cellCarrierFroId) {
        super(SIG_NO);
        this.transactionId = transactionId;
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
    }

    /**
     * If reading stops early, only the fields read before the failure are updated, and the error
     * is just logged.
     */
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            transactionId = in.readS32();
            clientId = in.readS32();
            cellCarrierFroId = in.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initReceive failed in LrsHsdpaGetCarrierParamReqS: " + e);
        }
    }

    /**
     * Any change to this write order needs the same change in initReceive and on the peer side.
     */
    public void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeS32(transactionId);
            out.writeS32(clientId);
            out.writeS32(cellCarrierFroId);
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initSend failed in LrsHsdpaGetCarrierParamReqS: " + e);
        }
    }
}
