package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

/**
 * Base for sent PM signals; subclasses only write their payload in initSend(SignalOutputStream).
 */
public abstract class AbstractPmOutSignal extends UnlinkedSignal {

    /**
     * AbstractPmOutSignal constructor
     * @param sigNo Signal number of this signal.
     */
    protected AbstractPmOutSignal(int sigNo) {
        super(sigNo);
    }
	
	/**
	 * initReceive() for AbstractPmOutSignal.
	 * 
	 */
	public void initReceive(){
		// Do nothing
	}
	
    /**
     * <P> initSend() for Pm outgoing signals. <br>
     * 
     * Derived classes implementing this methods must:<br> 
     * <ul>
     * <li>Write data to the SignalOutputStream. <br>
     * <li>Perform other actions related to the sending of outgoing signals <br> 
     * </ul> 
     * @param so SignalOutputStream
     */
    public abstract void initSend(SignalOutputStream so) throws IOException;

    
    /**
     * <P> initSend() for AbstractPmOutSignal. <br>
     * <P> The signal's SignalOutputStream is passed to initSend(SignalOutputStream)
     * and flushed afterwards.
     */
    public void initSend(){
        SignalOutputStream out = getSignalOutputStream();
        try {
            initSend(out);
            // Flushes only after the whole payload is written; if writing throws, the flush is
            // skipped.
            out.flush();
        }
        catch (IOException e) {
            // The error is only logged; the caller of initSend() gets no exception.
            PmTrace.error(this.getClass(),
                          "Exception in initSend(): " + e.getMessage());
        }
    }
}
