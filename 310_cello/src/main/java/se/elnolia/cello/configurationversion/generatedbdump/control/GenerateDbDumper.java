/*
 * Generates a database dump of one named configuration version on a worker thread and reports the
 * outcome as an action result. A caller queues the request with generateDbDumpRequest and starts a
 * worker with initiateThread. run takes one event from the shared queue and hands a request event
 * to handleGenerateDbDumpRequest. That method looks up the OSA CV management proxy through the
 * service locator, checks that it supports SU_4, sends the dump request and records either a
 * confirmed or a rejected result. Listeners get main and detailed activity events along the way,
 * and every path through the handler ends with idle events and
 * CV_Controller.genereateDbDumpResponse.
 */
package se.elnolia.cello.configurationversion.generatedbdump.control;

import java.util.Collection;
import java.util.EventObject;
import java.util.LinkedList;

import se.elnolia.cello.configurationversion.base.CV_SubFunctionController;
import se.elnolia.cello.configurationversion.control.CV_Controller;
import se.elnolia.cello.configurationversion.generatedbdump.event.DbDumpConfirmedEvent;
import se.elnolia.cello.configurationversion.generatedbdump.event.DbDumpRejectedEvent;
import se.elnolia.cello.configurationversion.generatedbdump.event.GenerateDbDumpRequestEvent;
import se.elnolia.cello.configurationversion.main.event.actionresult.ActionAdditionalResultData;
import se.elnolia.cello.configurationversion.main.event.actionresult.ActionInformationResultErrorInformation;
import se.elnolia.cello.configurationversion.main.event.actionresult.CV_GenerateDbDumpFailed;
import se.elnolia.cello.configurationversion.main.event.actionresult.InvokedActionGenerateDbDumpInformation;
import se.elnolia.cello.configurationversion.main.event.actionresult.UnspecifiedErrorInformation;
import se.elnolia.cello.configurationversion.main.event.detailedactivity.ExecutionFailedEvent;
import se.elnolia.cello.configurationversion.main.event.detailedactivity.GenerateDbDumpExecutedEvent;
import se.elnolia.cello.configurationversion.main.event.detailedactivity.GenerateDbDumpInitiatedEvent;
import se.elnolia.cello.configurationversion.main.event.detailedactivity.IdleEvent;
import se.elnolia.cello.configurationversion.main.event.mainactivity.GeneratingDbDumpTextFileEvent;
import se.elnolia.cello.configurationversion.main.event.mainactivity.MainIdleEvent;
import se.elnolia.cello.configurationversion.main.exception.CVGenerateDbDumpException;
import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.configurationversion.main.util.CV_ActionResultCreator;
import se.elnolia.cello.configurationversion.util.additionalinfo.AdditionalInformationContainer;
import se.elnolia.cello.configurationversion.util.additionalinfo.AdditionalInformationCreator;
import se.elnolia.cello.configurationversion.util.handler.SignalHandler;
import se.elnolia.cello.configurationversion.util.progresshandler.CV_ProgressInformationHandler;
import se.elnolia.cello.configurationversion.util.progresshandler.NotifyingConfigurationVersionPropertyName;
import se.elnolia.cello.managedelement.suaccess.SU_ConditionalException;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.su.froproxy.cv.interfaces.OsaCvMgmntProxyAccess;
import se.elnolia.cello.su.util.versionhandler.SU_AccessVersionHandler;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import se.elnolia.cello.support.thread.BlockingQueue;
import se.elnolia.cello.upgradepackage.trace.Trace;

/**
 * The object that queues requests is the same Runnable that runs on the worker thread. Of the
 * fields declared here, the two threads share only myQueue and the static proxy class cache.
 */
public class GenerateDbDumper extends CV_SubFunctionController implements Runnable {
	
	/**
	 * Hand-over point between the requesting thread and the worker: generateDbDumpRequest puts
	 * events in and run takes one out. Each instance has its own queue, so requests reach only the
	 * worker started on that same instance.
	 */
	private BlockingQueue myQueue = new BlockingQueue();

	
	public GenerateDbDumper () {
		//	No initialization needed
		if ( Trace.valid(this.getClass(), 20) ) {
			Trace.debug(this.getClass(), 20, "GenerateDbDumper()");
		}
	}
	
	
	
	/**
	 * Each call starts a new thread on this object. run handles a single event and then returns,
	 * so one started thread serves one queued request, and a further request needs another call
	 * here.
	 */
	public void initiateThread() {
		
		Thread ourThread = new Thread(this, "GenerateDbDumper");
		ourThread.start();
	}
	
	
	public void generateDbDumpRequest(String aCV_Name) {
		if ( Trace.valid(this.getClass(), 20) ) {
			Trace.debug(this.getClass(), 20, "generateDbDumpRequest(String aCV_Name) ", "aCV_Name: " + aCV_Name);
		}
		// The method only wraps the name in a request event and queues it. The dump itself runs
		// later on the worker thread, so this returns before any result exists.
		GenerateDbDumpRequestEvent rGenerateDbDumpRequestEvent = new GenerateDbDumpRequestEvent(this, aCV_Name);
			
		myQueue.enqueue(rGenerateDbDumpRequestEvent);
	}
	
	
	/**
	 * No loop surrounds dequeue, so the thread ends once this one event has been handled or has
	 * failed.
	 */
	public void run() {
		if ( Trace.valid(this.getClass(), 20) ) {
			Trace.debug(this.getClass(), 20, "run()");
		}
		if ( Trace.valid(this.getClass(), 22) ) {
			Trace.debug(this.getClass(), 22, "run ( )", "New thread handling generate db dump has been started.");	
		}
		
		//	Receive a request event
		
		EventObject theRequestEvent = null;
		
		try {
			// theRequestEvent is declared outside the try so the catch can see what was received.
			// If dequeue itself throws, the variable stays null, the catch takes its else branch,
			// and the text "null" is appended to the message.
			theRequestEvent = (EventObject) myQueue.dequeue();
			if ( Trace.valid(this.getClass(), 22) ) {
				Trace.debug(this.getClass(), 22, "run ()", "Received event: " + theRequestEvent.getClass().getName() + "\n\tEventData: " + theRequestEvent);
			}
			
			/**
			* Generate Db Dump request event, generates a db dump of the requested configuration version
			*/
			if (theRequestEvent instanceof GenerateDbDumpRequestEvent) {
				handleGenerateDbDumpRequest((GenerateDbDumpRequestEvent) theRequestEvent);
			}
			else {
				// Events of any other type are only traced. No action result is set, no idle
				// events fire, and genereateDbDumpResponse is not called on this path.
				Trace.warning(this.getClass(), "run ()", "Unexected event received (ignored)" + "\n\tReceived event: " + theRequestEvent.getClass().getName() + "\n\tEventData: " + theRequestEvent);
			}	
		}
		catch (Throwable e) {
			// This catch covers failures in dequeue and any Throwable that escapes
			// handleGenerateDbDumpRequest. Examples are activate or the first progress events,
			// which run outside that method's inner try.
			Trace.error(this.getClass(), "run()", "Exception caught while waiting for an event or executing an received event." + "theRequestEvent: " + theRequestEvent, e);
			
			// For a request event, only the exception text is reported. The configuration version
			// name is not read from the event here, so an empty name goes into the rejected
			// result.
			if (theRequestEvent instanceof GenerateDbDumpRequestEvent) {
				setActionRejectedResult(new UnspecifiedErrorInformation(), e.toString(), "");
			}
			else {
				// For anything else, including a null event after a failed dequeue, the received
				// event is appended to the text so the result shows what arrived.
				setActionRejectedResult(new UnspecifiedErrorInformation(), e.toString() + "\n\tReceived request event: " + theRequestEvent, "");
			}
			// Fires failed, then detailed idle, then main idle, the same sequence a failing
			// handled request produces, so listeners see the activity return to idle even after an
			// unexpected failure.
			CV_ProgressInformationHandler.instance().firePropertyChange(NotifyingConfigurationVersionPropertyName.DetailedActivity,
					new ExecutionFailedEvent(this));
			CV_ProgressInformationHandler.instance().firePropertyChange(NotifyingConfigurationVersionPropertyName.DetailedActivity,
					new IdleEvent(this));
			CV_ProgressInformationHandler.instance().firePropertyChange(NotifyingConfigurationVersionPropertyName.MainActivity, 
					new MainIdleEvent(this));
			// If the Throwable came out of handleGenerateDbDumpRequest, that method's finally
			// block has already fired the idle events and made this call once before this catch
			// runs.
			CV_Controller.instance().genereateDbDumpResponse();
		}
	}
	
	
	
	/**
	* Generates a db dump of the requested configuration version. The request is sent
	* through the OSA CV management proxy and the outcome is set as the action result.
	*
	*
	* @param restoreRequestEvent the generate db dump request event
	*
	*/
	private void handleGenerateDbDumpRequest(GenerateDbDumpRequestEvent restoreRequestEvent) throws ConfigurationVersionException  {
		if ( Trace.valid(this.getClass(), 20) ) {
			Trace.debug(this.getClass(), 20, "handleGenerateDbDumpRequest(GenerateDbDumpRequestEvent aGenerateDbDumpRequestEvent)",
					"aGenerateDbDumpRequestEvent: " + restoreRequestEvent);
		}
		
		// The creator is built before the outer try so the finally block can deactivate it on
		// every path. Its container is what setActionConfirmedResult later receives.
		AdditionalInformationCreator additionalInformationCreator = new AdditionalInformationCreator();
		
		try {
			
			additionalInformationCreator.activate();
			// Both activities are announced before the proxy lookup, so a lookup failure still
			// appears to listeners as a started run that then fails.
			CV_ProgressInformationHandler.instance().firePropertyChange(NotifyingConfigurationVersionPropertyName.MainActivity,
					new GeneratingDbDumpTextFileEvent(this));
			CV_ProgressInformationHandler.instance().firePropertyChange(NotifyingConfigurationVersionPropertyName.DetailedActivity,
					new GenerateDbDumpInitiatedEvent(this));
			
			
			try {
				// The Class object is resolved once with classForName and cached in the static
				// field, and later requests reuse it. A ClassNotFoundException surfaces as
				// NoClassDefFoundError, which the Throwable catch below turns into a rejected
				// result.
				OsaCvMgmntProxyAccess osaCvMgmtProxy = (OsaCvMgmntProxyAccess) 
					ServiceLocatorFacade.getRepository().getService( 
						(osaCvMgmntProxyAccessClass == null) ? 
						(osaCvMgmntProxyAccessClass = classForName("se.elnolia.cello.su.froproxy.cv.interfaces.OsaCvMgmntProxyAccess")) : 
						osaCvMgmntProxyAccessClass);
				
				/*Check that the proxy supports SU_4*/
				boolean verifyCV =  SU_AccessVersionHandler.getInstance().isCurrentlySupported("SU_4", osaCvMgmtProxy);
				
	        	// Without SU_4 support the request is never sent. The exception thrown here goes
	        	// straight to the SU_ConditionalException catch below, which records a rejected
	        	// result.
	        	if(!verifyCV) {
					Trace.log1(this.getClass(), "handleGenerateDbDumpRequest()", "Failed to look up the version of Osa CV Mgmnt function (aborting) : " + osaCvMgmtProxy);					
					throw new SU_ConditionalException("Failed to look up the version of Osa CV Mgmnt function (aborting) ");
				}
				else {
					//	Execute action - sending request to OSA Cv Management through proxy
					int generateDbDumpResult = osaCvMgmtProxy.sendOsaCvGenerateDbDumpReq(restoreRequestEvent.cvName);
	            	// checkResult inspects the int returned by the proxy. Any exception it throws
	            	// skips the executed event and the confirmed result and lands in one of the
	            	// catches below.
	            	SignalHandler signalHandler = new SignalHandler(); 
					signalHandler.checkResult(generateDbDumpResult);

					CV_ProgressInformationHandler.instance().firePropertyChange(NotifyingConfigurationVersionPropertyName.DetailedActivity,
							new GenerateDbDumpExecutedEvent(this));
					// Deactivated before its container is read for the confirmed result. finally
					// calls deactivate again, and on the failure paths that is the only
					// deactivation.
					additionalInformationCreator.deactivate();
					// The confirmed event carries trace infos and warnings plus the name, but no
					// trace errors and no result collection, unlike the rejected event.
					setActionConfirmedResult(additionalInformationCreator.getAdditionalInformations(), restoreRequestEvent.cvName);
					
				}
			}

			catch (SU_ConditionalException e){
				// All five catches record the same rejected result (CV_GenerateDbDumpFailed, the
				// exception text and the name) and fire ExecutionFailedEvent; they differ only in
				// tracing. The three-argument overload supplies a fresh empty container, so
				// information gathered by additionalInformationCreator never reaches a rejected
				// result.
				Trace.error(this.getClass(), "handleGenerateDbDumpRequest(GenerateDbDumpRequestEvent aGenerateDbDumpRequestEvent)",
						"SU_ConditionalException caught when trying to get protocol version returned by cv fro at pv negotiation.");
				setActionRejectedResult(new CV_GenerateDbDumpFailed(), e.toString(), restoreRequestEvent.cvName);
				CV_ProgressInformationHandler.instance().firePropertyChange(NotifyingConfigurationVersionPropertyName.DetailedActivity,
						new ExecutionFailedEvent(this));
			}	
			catch (FroNotAccessibleException e) {
				if ( Trace.valid(this.getClass(), 22) ) {
					Trace.debug(this.getClass(), 22, "handleGenerateDbDumpRequest(GenerateDbDumpRequestEvent aGenerateDbDumpRequestEvent)", 
							"FroNotAccessibleException caught." + "\n\tThrowable data: " + e.toString() );
				}
				setActionRejectedResult(new CV_GenerateDbDumpFailed(), e.toString(), restoreRequestEvent.cvName);
				CV_ProgressInformationHandler.instance().firePropertyChange(NotifyingConfigurationVersionPropertyName.DetailedActivity,
						new ExecutionFailedEvent(this));
			}
			catch (CVGenerateDbDumpException e) {
				if ( Trace.valid(this.getClass(), 22) ) {
					Trace.debug(this.getClass(), 22, "handleGenerateDbDumpRequest(GenerateDbDumpRequestEvent aGenerateDbDumpRequestEvent)", 
							"CVGenerateDbDumpException caught." + "\n\tThrowable data: " + e.toString() );
				}
				setActionRejectedResult(new CV_GenerateDbDumpFailed(), e.toString(), restoreRequestEvent.cvName);
				CV_ProgressInformationHandler.instance().firePropertyChange(NotifyingConfigurationVersionPropertyName.DetailedActivity,
						new ExecutionFailedEvent(this));
			}
			catch (ConfigurationVersionException e) {
				if ( Trace.valid(this.getClass(), 22) ) {
					Trace.debug(this.getClass(), 22, "handleGenerateDbDumpRequest(GenerateDbDumpRequestEvent aGenerateDbDumpRequestEvent)", 
							"ConfigurationVersionException caught." + "\n\tThrowable data: " + e.toString() );
				}
				setActionRejectedResult(new CV_GenerateDbDumpFailed(), e.toString(), restoreRequestEvent.cvName);
				CV_ProgressInformationHandler.instance().firePropertyChange(NotifyingConfigurationVersionPropertyName.DetailedActivity,
						new ExecutionFailedEvent(this));
			}
			catch (Throwable e) {
				// Catching Throwable keeps any remaining exception or error, such as
				// NoClassDefFoundError from classForName, from leaving the method before a
				// rejected result is recorded.
				if ( Trace.valid(this.getClass(), 22) ) {
					Trace.debug(this.getClass(), 22, "handleGenerateDbDumpRequest(GenerateDbDumpRequestEvent aGenerateDbDumpRequestEvent)", 
							"Throwable caught." + "\n\tThrowable data: " + e.toString() );
				}
				setActionRejectedResult(new CV_GenerateDbDumpFailed(), e.toString(), restoreRequestEvent.cvName);
				CV_ProgressInformationHandler.instance().firePropertyChange(NotifyingConfigurationVersionPropertyName.DetailedActivity,
						new ExecutionFailedEvent(this));
			}
			
		}
		finally {
			// The finally block runs after success or any caught failure. It returns both
			// activities to idle and calls genereateDbDumpResponse, so the controller is notified
			// whatever the outcome.
			additionalInformationCreator.deactivate();
			CV_ProgressInformationHandler.instance().firePropertyChange(NotifyingConfigurationVersionPropertyName.DetailedActivity,
					new IdleEvent(this));
			CV_ProgressInformationHandler.instance().firePropertyChange(NotifyingConfigurationVersionPropertyName.MainActivity, 
					new MainIdleEvent(this));
			CV_Controller.instance().genereateDbDumpResponse();
		}
	}
	
	/**
	* Sets the action result of the called {@link InvokedActionGenerateDbDumpInformation action}
	* to {@link DbDumpRejectedEvent rejected event}. <BR><BR>
	*
	*
	* @param anActionResultErrorInformation {@link ActionInformationResultErrorInformation Error information} to
	* 			be written into the result of the called action.
	* @param anAdditionalInformationToActionInformation Additional (more detailed) information
	* 			to be written into the result of the called action.
	* @param aCV_Name Name of the configuration version.
	*
	*/
	private void setActionRejectedResult(ActionInformationResultErrorInformation anActionResultErrorInformation, String anAdditionalInformationToActionInformation, String aCV_Name) {
		if ( Trace.valid(this.getClass(), 20) ) {
			Trace.debug(this.getClass(), 20, "setActionRejectedResult(ActionInformationResultErrorInformation anActionResultErrorInformation, String anAdditionalInformationToActionInformation, String aCV_Name)",
					"anActionResultErrorInformation: " + anActionResultErrorInformation + "\n\tanAdditionalInformationToActionInformation: " + anAdditionalInformationToActionInformation + "\n\taCV_Name: " + aCV_Name);
		}
		// Fills the longer overload with a new empty LinkedList, a new empty container and an
		// empty HTML path. Example: from run with name "", the result holds one
		// ActionAdditionalResultData made of UnspecifiedErrorInformation and e.toString(), and no
		// trace entries.
		setActionRejectedResult(new LinkedList(), new AdditionalInformationContainer(), anActionResultErrorInformation, anAdditionalInformationToActionInformation, aCV_Name, "");
	}
	
	/**
	* Adds the error information to the collection and sets the action result of the called
	* {@link InvokedActionGenerateDbDumpInformation action} to
	* {@link DbDumpRejectedEvent rejected event}. <BR><BR>
	*
	*
	* @param aCollectedVerificationResultInformation Collection of result data.
	* @param anAdditionalInformationContainer Collected trace information.
	* @param anActionResultErrorInformation {@link ActionInformationResultErrorInformation Error information} to
	* 			be written into the result of the called action.
	* @param anAdditionalInformationToActionInformation Additional (more detailed) information
	* 			to be written into the result of the called action.
	* @param aCV_Name Name of the configuration version.
	* @param aHTML_FilePathAndName Path and name of the HTML file.
	*
	*/
	private void setActionRejectedResult(Collection aCollectedVerificationResultInformation, AdditionalInformationContainer anAdditionalInformationContainer,
	ActionInformationResultErrorInformation anActionResultErrorInformation, String anAdditionalInformationToActionInformation, String aCV_Name, String aHTML_FilePathAndName) {
		if ( Trace.valid(this.getClass(), 20) ) {
			Trace.debug(this.getClass(), 20, "setActionRejectedResult(Collection aCollectedVerificationResultInformation, AdditionalInformationContainer anAdditionalInformationContainer, ActionInformationResultErrorInformation anActionResultErrorInformation, String anAdditionalInformationToActionInformation, String aCV_Name, String aHTML_FilePathAndName)",
					"aCollectedVerificationResultInformation: " + aCollectedVerificationResultInformation + "\n\tanAdditionalInformationContainer: " + anAdditionalInformationContainer+
					"\n\tanActionResultErrorInformation: " + anActionResultErrorInformation + "\n\tanAdditionalInformationToActionInformation: " + anAdditionalInformationToActionInformation + "\n\taCV_Name: " + aCV_Name + "\n\taHTML_FilePathAndName: " + aHTML_FilePathAndName);
		}
		try {
			// The error entry is added before any rejected event is built, so both events created
			// below carry it. The collection must accept add, which the LinkedList from the
			// three-argument overload does.
			aCollectedVerificationResultInformation.add(new ActionAdditionalResultData(anActionResultErrorInformation, anAdditionalInformationToActionInformation));
			// Delegates to the four-argument overload, which submits a DbDumpRejectedEvent. The
			// line after builds and submits another one from the same collection, container, name
			// and path.
			setActionRejectedResult(aCollectedVerificationResultInformation, anAdditionalInformationContainer, aCV_Name, aHTML_FilePathAndName);
			new CV_ActionResultCreator().createActionResult(new DbDumpRejectedEvent(this, anAdditionalInformationContainer.getTraceInfos(), anAdditionalInformationContainer.getTraceWarnings(), anAdditionalInformationContainer.getTraceErrors(), aCollectedVerificationResultInformation, aCV_Name, aHTML_FilePathAndName), new InvokedActionGenerateDbDumpInformation());
		}
		catch (Throwable e) {
			// A failure to record the result is only traced and swallowed. Callers in catch blocks
			// therefore still go on to fire their events and reach their finally block.
			Trace.error(this.getClass(), "setActionRejectedResult(Collection aCollectedVerificationResultInformation, AdditionalInformationContainer anAdditionalInformationContainer, ActionInformationResultErrorInformation anActionResultErrorInformation, String anAdditionalInformationToActionInformation, String aCV_Name, String aHTML_FilePathAndName)",
					"Throwable caugth when attempting to set the attribute actionResult (ignored)" + "\n\taCollectedVerificationResultInformation: " + aCollectedVerificationResultInformation+
					"\n\tanAdditionalInformationContainer: " + anAdditionalInformationContainer
					+ "\n\tanActionResultErrorInformation: " + anActionResultErrorInformation + "\n\tanAdditionalInformationToActionInformation: " + anAdditionalInformationToActionInformation + "\n\taCV_Name: " + aCV_Name + "\n\taHTML_FilePathAndName: " + aHTML_FilePathAndName, e);
		}
	}
	
	/**
	* Sets the action result of the called {@link InvokedActionGenerateDbDumpInformation action}
	* to {@link DbDumpRejectedEvent rejected event}. <BR><BR>
	*
	*
	* @param aCollectedVerificationResultInformation Collection of result data.
	* @param anAdditionalInformationContainer Collected trace information.
	*
	*/
	private void setActionRejectedResult(Collection aCollectedVerificationResultInformation, AdditionalInformationContainer anAdditionalInformationContainer, String aCV_Name, String aHTML_FilePathAndName) {
		if ( Trace.valid(this.getClass(), 20) ) {
			Trace.debug(this.getClass(), 20, "setActionRejectedResult(Collection aCollectedVerificationResultInformation, AdditionalInformationContainer anAdditionalInformationContainer, String aCV_Name, String aHTML_FilePathAndName)",
					"aCollectedVerificationResultInformation: " + aCollectedVerificationResultInformation + "\n\tanAdditionalInformationContainer: " + anAdditionalInformationContainer + "\n\taCV_Name: " + aCV_Name + "\n\taHTML_FilePathAndName: " + aHTML_FilePathAndName);
		}
		try {
			CV_ActionResultCreator rActionResultCreator = new CV_ActionResultCreator();
			
			// The rejected event bundles the container's infos, warnings and errors with the
			// result collection, name and HTML path. InvokedActionGenerateDbDumpInformation names
			// the action the result belongs to.
			rActionResultCreator.createActionResult(new DbDumpRejectedEvent(this, anAdditionalInformationContainer.getTraceInfos(), anAdditionalInformationContainer.getTraceWarnings(), anAdditionalInformationContainer.getTraceErrors(), aCollectedVerificationResultInformation, aCV_Name, aHTML_FilePathAndName), new InvokedActionGenerateDbDumpInformation());
			
		}
		catch (Throwable e) {
			// Swallowed for the same reason as in the six-argument overload: recording must never
			// interrupt the caller's cleanup sequence.
			Trace.error(this.getClass(), "setActionRejectedResult(Collection aCollectedVerificationResultInformation, AdditionalInformationContainer anAdditionalInformationContainer, String aCV_Name, String aHTML_FilePathAndName)",
					"Throwable caugth when attempting to set the attribute actionResult (ignored)" + "\n\taCollectedVerificationResultInformation: " + aCollectedVerificationResultInformation + "\n\tanAdditionalInformationContainer: " + anAdditionalInformationContainer +
					"\n\taCV_Name: " + aCV_Name + "\n\taHTML_FilePathAndName: " + aHTML_FilePathAndName, e);
		}
	}
	
	
	/**
	* Sets the action result of the called {@link InvokedActionGenerateDbDumpInformation action}
	* to {@link DbDumpConfirmedEvent confirmed event}. <BR><BR>
	*
	*
	* @param anAdditionalInformationContainer Collected trace information.
	*
	*/
	private void setActionConfirmedResult(AdditionalInformationContainer anAdditionalInformationContainer, String aCV_Name) {
		if ( Trace.valid(this.getClass(), 20) ) {
			Trace.debug(this.getClass(), 20, "setActionResult(AdditionalInformationContainer anAdditionalInformationContainer, String aCV_BackupName, String aCV_Name)",
					"anAdditionalInformationContainer: " + anAdditionalInformationContainer + "\n\taCV_Name: " + aCV_Name);
		}
		try {
			CV_ActionResultCreator rActionResultCreator = new CV_ActionResultCreator();
			
			// Built from infos and warnings only, matching what a successful run reports.
			rActionResultCreator.createActionResult(new DbDumpConfirmedEvent(this, anAdditionalInformationContainer.getTraceInfos(), anAdditionalInformationContainer.getTraceWarnings(), aCV_Name), new InvokedActionGenerateDbDumpInformation());
		}
		catch (Throwable e) {
			// Swallowing here matters because this runs inside the handler's inner try. If the
			// exception propagated, the Throwable catch would record a rejection after the dump
			// request had already succeeded.
			Trace.error(this.getClass(), "setActionResult(AdditionalInformationCreator anAdditionalInformationCreator)",
					"Throwable caugth when attempting to set the attribute actionResult (ignored)" + "\n\tanAdditionalInformationContainer: " + anAdditionalInformationContainer + "\n\taCV_Name: " + aCV_Name, e);
		}
	}
	
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
	 * the original as its cause. This lets the lookup sit inside an expression without a throws
	 * clause or local try block.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	
	/**
	 * Static, so it is shared by all instances and threads. It stays null until the first
	 * handleGenerateDbDumpRequest assigns the resolved class.
	 */
	static Class osaCvMgmntProxyAccessClass;
	
}
