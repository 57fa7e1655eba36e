/*
 * Create request for an OS155 instance that is only sent, never decoded: the constructor stores
 * fourteen parameters and initSend writes them in a fixed order. The line number is stored one
 * lower than the value the caller passes, so the wire carries a different value.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.support.debug.MessageLog;

public class PhyOs155MiCreateReq extends UnlinkedSignal {

    private int transactionId;
    private int lineNo;
    private int eqmtFroId;
    private int standardMode;
    private int muxMode;
    private int msDegThreshold;
    private int msDegM;
    private int msRdiReporting;
    private int msAisReporting;
    private int loopback;
    private int administrativeState;
    private int shutDowntimer;
    private int supervisionMode;
    private int poissonDegThreshold;
    
    private static final int SIGNO=655552;
    
    /**
     * 
     * @return the signal number 
     */
    public int getSignalNumber() {
        return SIGNO;
    }
    
    /**
     * Constructor
     * @param transactionId
     * @param lineNumber
     * @param eqmtFroId
     * @param standardMode
     * @param muxMode
     * @param msDegThreshold
     * @param msDegM
     * @param msAisReporting
     * @param msRdiReporting
     * @param loopback
     * @param administrativeState
     * @param shutDowntimer
     * @param supervisionMode
     * @param poissonDegThreshold
     * @throws MoAccessException
     */
    public PhyOs155MiCreateReq (final int transactionId,
                           final int lineNumber,
                           final int eqmtFroId,
                           final int standardMode,
                           final int muxMode,
                           final int msDegThreshold,
                           final int msDegM,
                           final int msAisReporting,
                           final int msRdiReporting,
                           final int loopback,
                           final int administrativeState,
                           final int shutDowntimer,
                           final int supervisionMode,
                           final int poissonDegThreshold)
    throws MoAccessException {
        super(SIGNO);
        this.transactionId = transactionId;
        this.lineNo = lineNumber - 1;
        this.eqmtFroId = eqmtFroId;
        this.standardMode = standardMode;
        this.muxMode = muxMode;
        this.msDegThreshold = msDegThreshold;
        this.msDegM = msDegM;
        this.msRdiReporting = msRdiReporting;
        this.msAisReporting = msAisReporting;
        this.loopback = loopback;
        this.administrativeState = administrativeState;
        this.shutDowntimer = shutDowntimer;
        this.supervisionMode = supervisionMode;
        this.poissonDegThreshold = poissonDegThreshold;
    }

    /**
     * see {@link Signal}
     */
    public void initReceive() {
        // Empty 
    }
    
    /**
     * see {@link Signal}
     * 
     */
    public void initSend() {
        // Fields are written in constructor parameter order, so msAisReporting goes before
        // msRdiReporting even though the fields are declared the other way round. Reordering these
        // writes changes what the receiver reads, and no error is raised.
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeU32(transactionId);
            out.writeU32(lineNo);
            out.writeU32(eqmtFroId);
            out.writeU32(standardMode);
            out.writeU32(muxMode);
            out.writeU32(msDegThreshold);
            out.writeU32(msDegM);
            out.writeU32(msAisReporting);
            out.writeU32(msRdiReporting);
            out.writeU32(loopback);
            // administrativeState is the only field written as 16 bits, so every later field sits
            // two bytes earlier than in an all-32-bit layout. Changing its width moves the rest of
            // the signal.
            out.writeU16(administrativeState);
            out.writeU32(shutDowntimer);
            out.writeU32(supervisionMode);
            out.writeU32(poissonDegThreshold);            
            out.flush();
        } catch (IOException e) {
            // A write failure is only logged and nothing is thrown to the sender.
            MessageLog.traceError(getClass(), "Not able to write signal to stream", e);
        }
    }
}
