/*
 * Receives the FRO's answer to FroActionReq under the signal number one above the request's,
 * reading a 32-bit transaction id and then a 32-bit result.
 */
package se.elnolia.crbs.omf.mao.genericmo;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

/**
 * The FRO's confirm of an OMF MO's action (FroActionReq): the transaction id and the result (0
 * when the action was carried out, else the FRO's error code), each 32 bits.
 */
public class FroActionCfm extends UnlinkedSignal {

    public static final int SIGNO = FroActionReq.SIGNO + 1;

    private int txId;

    /**
     * Stays -1 until a confirm body has been read, so an unread confirm counts as a failure for
     * GenericMao.
     */
    private int result = -1;

    public FroActionCfm() {
        super(SIGNO);
    }

    public int getTxId() {
        return txId;
    }

    public int getResult() {
        return result;
    }

    protected void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            txId = (int) in.readU32();
            result = (int) in.readU32();
        } catch (IOException e) {
            // A failed read sets result back to -1, so a partly read confirm is never taken as
            // success.
            result = -1;
        }
    }

    protected void initSend() {
    }
}
