/*
 * Incoming indication that carries only an FRO id: initReceive reads it and getFroId exposes it,
 * and nothing is written on send.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyOs155MiDisabledByLicenseInd extends UnlinkedSignal {

    private int froId;
    private static int SIGNO = 655575;

    /**
     * Constructor
     * 
     */
    public PhyOs155MiDisabledByLicenseInd() {
        super(SIGNO);
    }

    public int getSignalNumber() {
        return SIGNO;
    }

    public int getFroId() {
        return froId;
    }

    /**
     * see {@link Signal}
     */
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            // If the read fails, the error is logged and froId keeps its previous value, which is
            // 0 for a freshly constructed signal.
            froId = (int) in.readU32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initReceive() failed for PhyOs155MiEventInd", e);
        }
    }

    /**
     * see {@link Signal}
     */
    public void initSend() {
        // Empty so far
    }
}
