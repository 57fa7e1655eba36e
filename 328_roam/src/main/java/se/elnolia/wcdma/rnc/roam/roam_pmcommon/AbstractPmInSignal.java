package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rnc.roam.fro.commonmo.Validateable;

/**
 * Base for received PM signals. Subclasses parse in initReceive(SignalInputStream), and callers
 * check isValid() before using the parsed fields.
 */
public abstract class AbstractPmInSignal extends UnlinkedSignal implements
		Validateable {

    /** Flag indicating if the message is successfully read or not. */
    private boolean messageValid = false;


    /**
     * AbstractPmInSignal constructor
     * @param sigNo Signal number of this signal.
     */
    protected AbstractPmInSignal(int sigNo) {
        super(sigNo);
    }


    /**
     * initReceive() for AbstractPmInSignal.
     * 
     * In case of exception the attribute messageValid is set to false.
     */
    public void initReceive(){
        SignalInputStream sigIn = getSignalInputStream();
        try {
            // The subclass result sets validity, so a signal that reads without error can still be
            // marked invalid by its own validation.
            messageValid = initReceive(sigIn);
        } catch (IOException e) {
            PmTrace.error(this.getClass(),
                           "Failed receiving" + " signal " +
                           this.getClass().getName(), e);
            // The IOException is logged and not rethrown; the object stays usable but isValid()
            // returns false.
            messageValid = false;
        }
    }


    /**
     * initReceive() for Pm incoming signals. <br>
     * Derived classes implementing this methods must:<br> 
     * <ul>
     * <li>Read elements from the SignalInputStream according 
     *     to protocol.<br> 
     * <li>Validate read input; <br>
     * </ul> 
     * @param signalInputStream SignalInputStream
     * @return true if the signal was read and is valid
     * @throws IOException
     */
    protected abstract boolean
    initReceive(SignalInputStream signalInputStream) throws IOException;
	
	/**
	 * initSend for AbstractPmInSignal. 
	 */
	public void initSend(){
		// Do nothing
	}


    /**   
     * Return the state of the object
     * Flag indicating if the message has been received correctly or not.
     * @return True if the object instance is correct (no exceptions
     *  occurred during reception of the message).
     */
    public boolean isValid(){
        // Starts false, so a signal whose initReceive() has not run yet reports invalid.
        return messageValid;
    }
    
    
    /**
     * <P> Returns a string representation of this object.
     * 
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("SigNo=");
        sb.append(this.sigNo);
        sb.append(" isValid=");
        sb.append(this.messageValid);
        return sb.toString();
    }
}
