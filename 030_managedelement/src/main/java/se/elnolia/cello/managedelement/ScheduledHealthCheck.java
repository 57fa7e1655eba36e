/*
 * Scheduled task that starts a health check on the ManagedElementMo. Before the action it blocks
 * until "CelloConfigurationService" resolves in the CORBA root naming context, and it retries
 * every 7 seconds. The outcome is only logged, and runScheduledTask returns true in every case.
 */
package se.elnolia.cello.managedelement;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.SoftwareErrorException;
import se.elnolia.cello.support.corba.CelloOrb;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.scheduler.ScheduledTask;

public class ScheduledHealthCheck implements ScheduledTask {

    private ManagedElementMo me;

    public ScheduledHealthCheck(ManagedElementMo me) {
        this.me = me;
    }

    public boolean runScheduledTask(String param) {
        try {
        	// This can block indefinitely while the service is unavailable; its
        	// SoftwareErrorException is caught by one of the handlers below.
        	waitForConfigService();
        	
            // A null argument is passed; a result of 0 is logged as success, and any other code is
            // logged as not started.
            int result = me.actionStartHealthCheck(null);    

            if (result == 0)
                MessageLog.info(getClass(), "Scheduled health check was started successfully");
            else
                MessageLog.info(getClass(), "Scheduled health check was not started. Result code is " + result);
        } catch (MoAccessException e) {        
            MessageLog.info(getClass(), "Exception occurred trying to start scheduled health check: " + e);
        } catch (Throwable t) {
            MessageLog.traceError(getClass(), "Unexpected error trying to start scheduled health check", t);
        }
        
        // The task reports true whether the check started, failed or threw.
        return true;
    }

	protected void waitForConfigService() throws MoAccessException {
    	while (true) {
    		try {
    			NamingContext rootNc = CelloOrb.instance().getRootNamingContext();
    			
    			// A null root context counts as not ready, and so does a resolve that throws; a
    			// resolve that returns is the only way out of the loop.
    			if (rootNc != null) {
    				NameComponent configServiceNc = new NameComponent("CelloConfigurationService", "");
    				rootNc.resolve(new NameComponent[] {configServiceNc});
    				return;
    			}
    			
				MessageLog.info(getClass(), "Configuration Service not ready, trying again after 7 seconds.");
			} catch (UserException ue) {
				MessageLog.info(getClass(), "Configuration Service not ready (org.omg.CORBA.UserException caught), trying again after 7 seconds.");
			} catch (SystemException se) {
				MessageLog.info(getClass(), "Configuration Service not ready (org.omg.CORBA.SystemException caught), trying again after 7 seconds.");
			} catch (Throwable t) {
				MessageLog.traceError(getClass(), "Throwable caught when trying to look up the Configuration Service from the Corba name server.", t);
				throw new SoftwareErrorException();
			}
                
			sleep(7000);
		}
	}

	/**
	 * If the sleep is interrupted, the interruption is logged and the method returns early, so the
	 * caller's loop just retries sooner.
	 */
	protected void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (Exception e) {
			MessageLog.traceError(getClass(), "Exception caught when trying to sleep for " + millis, e);
		}
	}
}
