/*
 * Builds an outgoing request carrying a transaction id, a switch module number and three
 * administrative states, and serializes them when the signal is sent. The constructor is the only
 * place these values are set, and initSend writes them to the signal output stream. The receive
 * hook does nothing.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * A switch module FRO create request signal. For more information, see FRO
 * signals.
 */
public class SpasSwitchModuleFroCreateFroReq extends UnlinkedSignal {

    private int transactionId;
    private int smn;
    private int admStateSwitchModule;
    private int admStateSwitchPlaneA;
    private int admStateSwitchPlaneB;
    private static final int SIGNO = 230912;

    @Override
    public int getSignalNumber() {
        return SIGNO;
    }

    public SpasSwitchModuleFroCreateFroReq(int transactionId, int smn,
                    int admStateSwitchModule, int admStateSwitchPlaneA,
                    int admStateSwitchPlaneB) {
        super(SIGNO);
        this.transactionId = transactionId;
        this.smn = smn;

        this.admStateSwitchModule = admStateSwitchModule;
        this.admStateSwitchPlaneA = admStateSwitchPlaneA;
        this.admStateSwitchPlaneB = admStateSwitchPlaneB;
    }

    /**
     * Left empty because this class is only built and sent, never decoded from an incoming signal.
     */
    @Override
    public void initReceive() {

    }

    @Override
    public void initSend() {
        // Writes the transaction id with writeU32 and the other four values with writeU16, in this
        // order, so the receiver must decode the same layout. flush pushes the written values into
        // the signal.
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(transactionId);
            sos.writeU16(smn);
            sos.writeU16(admStateSwitchModule);
            sos.writeU16(admStateSwitchPlaneA);
            sos.writeU16(admStateSwitchPlaneB);
            sos.flush();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Not able to write signal to stream", e);
        }
    }

}
