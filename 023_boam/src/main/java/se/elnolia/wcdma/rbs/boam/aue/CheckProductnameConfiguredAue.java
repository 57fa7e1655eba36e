package se.elnolia.wcdma.rbs.boam.aue;

import java.util.List;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.aue.fpx.AueProxy;
import se.elnolia.wcdma.rbs.boam.upfwk.aue.BoamSubAueBase;
import se.elnolia.wcdma.rbs.boam.upfwk.command.CommandHandler;
import se.elnolia.wcdma.rbs.boam.upfwk.common.TransactionWrapper;

/**
 * This AUE sends Supported System Available event.
 *  
 */
public class CheckProductnameConfiguredAue extends BoamSubAueBase {

    /** Cello trace category */
    private static final Class SELF = CheckProductnameConfiguredAue.class;

    /** Design Change Identity as in CoreMP. */
    private static final String DCI_REFERENCE = "14/109 26-CRH 109 042/1-3";

    /** First Version for which this Aue shall be executed. */
    private static final int LOW_VERSION = 7000000;

    /** Last Version for which this Aue shall be executed. */
    private static final int HIGH_VERSION = 11060799;

    /**
     * Name of the root MO attribute read in doExecute.
     */
    private static String PRODUCT_NAME = "productName";
    
    /** Private constructor to prevent creation. */
    private CheckProductnameConfiguredAue() {
        super(SELF);
    }

    /**
     * Must stay below SELF. The constructor passes SELF to the base class, and a class literal
     * field is not a compile-time constant, so declaring INSTANCE first would pass null.
     */
    private static final CheckProductnameConfiguredAue INSTANCE = new CheckProductnameConfiguredAue();

    /** Access to this Singleton. */
    public static CheckProductnameConfiguredAue instance() {
        return (INSTANCE);
    }

    public int getLowVersion() {
        return LOW_VERSION;
    }

    public int getHighVersion() {
        return HIGH_VERSION;
    }

    public String getDciReference() {
        return DCI_REFERENCE;
    }

    /* Triggers the execution of the Aue. */
    protected void triggerExecute(List commands) throws Exception {
        MessageLog.traceEnter(SELF, "triggerExecute() in " + SELF.getName());

        commands.add(CommandHandler.createAueCommand(this, 1));
    }
    
    
    /**
     * Executes the Aue; an exception is traced and reported as failure.
     */
    protected boolean execute(TransactionWrapper tw) throws Exception {
        traceEnter("execute()");
    	// Any exception is traced and turned into false, so a failure here is reported rather than
    	// propagated to the caller.
    	try {
	        doExecute(tw.getCoordinator());
	    	return true;
    	}catch( Exception e) {
    		traceError("Exception caught, upgrade is not terminated immediately", e);
    		return false;
    	}
    }
        
    private static void doExecute(Coordinator context) throws Exception {      
    	MessageLog.traceEnter(SELF, "doExecute()");
    	ManagedObject rootMo = MibMgr.instance().getMib().getRootMo();
    	// A non-String attribute value throws ClassCastException, which execute reports as
    	// failure.
    	String productName =  (String)rootMo.getAttribute(PRODUCT_NAME,context);    	
    	// A null or empty productName sends no event, and this is not treated as a failure.
    	if( productName != null && productName.length() != 0 ) {
    		AueProxy.instance().TriggerProductnameConfigured();
    		MessageLog.trace(3, SELF, "Signal MpswTaAueCreateSupportSystemAvailableReqS successfully sent to TA AUE!");        	
    	}
    }

}
