/*
 * Restarts the node through the MIB root managed element when a recovered object is null, logging
 * the commit ID first.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.support.debug.MessageLog;

/**
* <p>Class used to restart node. </p>
*/
public class RestartNode{   

	public static final String RUNTIME_ERROR = "RuntimeError";

	public static void restartIfNull(Object object,String commitId){
		// Any Exception or Error raised while restarting is only logged, not rethrown, so the
		// caller carries on.
		try {
			if(null == object){
				
				MessageLog.info(RestartNode.class, commitId );
				MessageLog.info(RestartNode.class, "Node restart, CMA Recovery failure. Loading previous CV " );
				ManagedElementMo obj = (ManagedElementMo)MibMgr.instance().getMib().getRootMo( ) ;
				obj.systemInitiatedRestart(0, 21,commitId,null);
				
			}
		}
		catch (Exception e){
			MessageLog.traceError(RestartNode.class, "Not possible to do a rollback. Exception: " + e.toString());			
		} catch (Error e) {
			MessageLog.traceError( RestartNode.class, RUNTIME_ERROR + ": " + e.toString());
		}
	}
	
}
