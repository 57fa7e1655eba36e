/*
 * Outgoing request that sets the administrative states of a switch module and of its two switch
 * planes. It has signal number 230916, and the constructor captures its five values, which
 * initSend serializes.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class SpasSwitchModuleFroSetAdmStateReq extends UnlinkedSignal {

    private int transactionId;
    private int switchModuleFroId;
    private int admStateSwitchModule;
    private int admStateSwitchPlaneA;
    private int admStateSwitchPlaneB;
    
    private static final int SIGNO = 230916;
    
    /**
     * Returns the same SIGNO that the constructor passes to super.
     */
    public int getSignalNumber() {       
        return SIGNO;
    }
    
    public SpasSwitchModuleFroSetAdmStateReq(int transactionId,int switchModuleFroId,
            int admStateSwitchModule, int admStateSwitchPlaneA, int admStateSwitchPlaneB){
        super(SIGNO);
        this.transactionId = transactionId;
        this.switchModuleFroId = switchModuleFroId;
        this.admStateSwitchModule = admStateSwitchModule;  
        this.admStateSwitchPlaneA = admStateSwitchPlaneA;
        this.admStateSwitchPlaneB = admStateSwitchPlaneB;
    }       

    /**
     * Left empty because this signal is only built and sent, never read back.
     */
    public void initReceive() {
    }

    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try
        {
            // The field order and widths (two U32 values, then three U16 values) make up the wire
            // layout, so the receiver must decode them in the same order.
            sos.writeU32(this.transactionId);
            sos.writeU32(this.switchModuleFroId);
            sos.writeU16(this.admStateSwitchModule);
            sos.writeU16(this.admStateSwitchPlaneA);
            sos.writeU16(this.admStateSwitchPlaneB);
            
            sos.flush();
        } catch (IOException x)
        {
            // The IOException is logged and not rethrown.
            MessageLog.traceError(this.getClass(), "Not able to write signal to stream", x);
        }
    }
}
