/*
 * Runs one PMCCI session between the proxy and a counter server process, identified by a pid, as a
 * state machine built on PmBaseStateMachine. The session connects, takes counter definitions in
 * one or more chunks, sends an empty active-counter set, and then enters the running states.
 * Callers drive the outbound requests: activate or deactivate counters, freeze, fetch frozen data
 * and fetch instant data. The proxy delivers each confirm, reject and data chunk to the matching
 * method here. Every handler first checks the current state, then moves the state and sends the
 * next signal through m_proxy. Results go back through the session-handler callback. The class and
 * instance registries and the in-flight fetch buffers are shared by all these methods.
 */
package se.elnolia.crbs.cat.pmproxy;

import se.elnolia.crbs.cat.pmapplication.PmThreadSwitcherI;
import se.elnolia.crbs.cat.pmcommon.PmBaseState;
import se.elnolia.crbs.cat.pmcommon.PmBaseStateMachine;
import se.elnolia.crbs.cat.pmcommon.PmClassCounter;
import se.elnolia.crbs.cat.pmcommon.PmClassCounterDefinition;
import se.elnolia.crbs.cat.pmcommon.PmClassCounterDefinitions;
import se.elnolia.crbs.cat.pmcommon.PmClassGroup;
import se.elnolia.crbs.cat.pmcommon.PmClassGroups;
import se.elnolia.crbs.cat.pmcommon.PmClassInstance;
import se.elnolia.crbs.cat.pmcommon.PmClassInstances;
import se.elnolia.crbs.cat.pmcommon.PmCounterDefinition;
import se.elnolia.crbs.cat.pmcommon.PmInstance;
import se.elnolia.crbs.cat.pmcommon.PmInstanceGroup;
import se.elnolia.crbs.cat.pmcommon.PmLists;
import se.elnolia.crbs.cat.pmpms.PmMeasuredDataI;
import se.elnolia.crbs.cat.pmpms.PmMeasuredInstantData;
import se.elnolia.crbs.cat.pmproxy.signals.PmSignals;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;

/**
 * Keeps the registered counter definitions and measurement objects for one server. It also holds
 * at most one in-flight fetch buffer, for frozen or instant data, whose presence onValidateState
 * ties to the current state.
 */
public class PmPmcciSession 
	extends PmBaseStateMachine
{
    /**
     * The constructor only stores its collaborators and logs. No signal is sent until start() is
     * called. Setup_Initial is handed to the base class because start() requires the session to be
     * in that state.
     */
    public PmPmcciSession(PmProxyI proxy,
    		int pid,
    		PmSessionHandler.Callback callback,
    		PmThreadSwitcherI threadSwitcher,
    		String serverInstanceName)
    {
        super(PmPmcciSession.State.Setup_Initial, PmPmcciSession.State.Terminated_Fault);
        enter("PmPmcciSession");

        m_proxy = proxy;
        m_pid = pid;
        m_callback = callback;
        m_threadSwitcher = threadSwitcher;
        m_serverInstanceName = serverInstanceName;

        general(
        		new StringBuffer().
        		append("PmcciSession created for Pid: ").
        		append(m_pid).
        		append(" with Service name: ").
        		append(m_serverInstanceName).
        		toString());
    }

    /**
     * Holds the buffer invariant. The instant buffer must exist in the two instant-fetch states,
     * and the frozen buffer must exist in the two frozen-fetch states. In every other state both
     * buffers must be null. Any new state that carries a buffer must be added here, or it will
     * fail validation.
     */
    public boolean onValidateState(PmBaseState currentState)
	{
		boolean result = true;
		if (PmPmcciSession.State.Running_SendingFetchInstantRequest == currentState) {
			result = m_fetchInstantCountersState != null;
		} else if (PmPmcciSession.State.Running_AwaitingInstantCounterData == currentState) {
			result = m_fetchInstantCountersState != null;
		} else if (PmPmcciSession.State.Running_SendingFetchFrozenRequest == currentState) {
			result = m_fetchFrozenCountersRDataValues != null;
		} else if (PmPmcciSession.State.Running_AwaitingFrozenCounterData == currentState) {
			result = m_fetchFrozenCountersRDataValues != null;
		} else {
			// This branch covers every remaining state, including Setup_Initial and
			// Running_Awaiting, so both buffers must have been cleared before the session returns
			// to them.
			result = m_fetchFrozenCountersRDataValues == null && m_fetchInstantCountersState == null;
		}
		return result;
	}
    /**
     * Returns true only while a set-active-counters request sent in the running phase awaits its
     * answer. The setup-phase equivalent, Setup_SendingActiveCounters, is not counted.
     */
    public boolean isUpdatingActive()
    {
    	enter("isUpdatingActive");

    	return isAtState(PmPmcciSession.State.Running_SendingActiveCounters);
    }

    public boolean isFreezingCounters()
    {
    	enter("isFreezingCounters");

    	return isAtState(PmPmcciSession.State.Running_SendingFreezeRequest);
    }

    /**
     * Covers the whole frozen fetch, from sending the fetch request until the last data chunk has
     * moved the session back to Running_Awaiting.
     */
    public boolean isReportingCounters()
    {
    	enter("isReportingCounters");

    	return 
    			isAtState(PmPmcciSession.State.Running_SendingFetchFrozenRequest) ||
    			isAtState(PmPmcciSession.State.Running_AwaitingFrozenCounterData);
    }

    /**
     * The instant-fetch counterpart of isReportingCounters, spanning the request and the data
     * phases.
     */
    public boolean isReportingInstantCounters()
    {
    	enter("isReportingInstantCounters");

    	return 
    			isAtState(PmPmcciSession.State.Running_SendingFetchInstantRequest) ||
    			isAtState(PmPmcciSession.State.Running_AwaitingInstantCounterData);
    }

    /**
     * Running_Awaiting has the same code as Running_Begin, 0x500200, so this range starts at the
     * first running state.
     */
    public boolean isRunning()
    {
    	enter("isRunning");
    	return isBetweenStates(PmPmcciSession.State.Running_Awaiting,
    			PmPmcciSession.State.Running_End);
    }

    /**
     * Ends the session only if it is in one of the six states that wait on the server. An idle
     * session in Running_Awaiting or Running_Frozen, or a session still in setup, is left alone.
     * The method returns true in every case.
     */
    public boolean terminateNonResponding()
    {
    	enter("terminateNonResponding");
    	
    	boolean toBeTerminated = 
    			isAtState(PmPmcciSession.State.Running_SendingActiveCounters) ||
    			isAtState(PmPmcciSession.State.Running_SendingFreezeRequest) ||
    			isAtState(PmPmcciSession.State.Running_SendingFetchFrozenRequest) ||
    			isAtState(PmPmcciSession.State.Running_AwaitingFrozenCounterData) ||
    			isAtState(PmPmcciSession.State.Running_SendingFetchInstantRequest) ||
    			isAtState(PmPmcciSession.State.Running_AwaitingInstantCounterData);
    	if (toBeTerminated) {
    		error(
    				new StringBuffer().
    				append("Terminating session with: Pid: ").
    				append(m_pid).
    				append(" Service Name: ").
    				append(m_serverInstanceName).
    				append(" serverConnectionRef: ").
    				append(m_serverConnectionRef).
    				append(" clientConnectionRef: ").
    				append(m_clientConnectionRef).
    				toString());
    		// The log line above records both connection references so the terminated session can
    		// be matched with the server side.
    		terminate();
    	}
    	return true;
    }
    
    /**
     * Answers whether this session owns a class and LDN pair. It returns false when the class name
     * is unknown. It returns true when the class is known but has no instance registry, logging
     * that case as an error. When the LDN is unknown, it returns false only for the EnergyMeter
     * class and true for every other class.
     */
    public boolean hasRegisteredMoLdn(String moClassName,
    		String moLDN)
    {
    	enter("hasRegisteredMoLdn");
    	PmClassCounterDefinition classCounterDef =
    	m_classCounterDefs.findClassCounterDefinitionByName(moClassName);

		if(classCounterDef == null)
    	{
    		general(
    				new StringBuffer().
    				append("This session does not handle MoClassName: ").
    				append(moClassName).
    				toString());
    		
    		return false;
    	}
		general(
				new StringBuffer().
				append("This session handles MoClassName: ").
				append(moClassName).
				append(" check LDN: ").
				append(moLDN).
				toString());

    	PmClassInstance classInstance = 
    		m_classInstances.findClassInstanceById(classCounterDef.moClassId);
    	if(classInstance == null)
    	{
    		error(
    				new StringBuffer().
    				append("Received unexpected call for MoClassName: ").
    				append(moClassName).append(" with LDN: ").
    				append(moLDN).
    				toString());
    		
    		return true;
    	}
    	PmInstance instance = classInstance.findInstanceByName(moLDN);
    	if(instance == null)
    	{
    		info(
    				new StringBuffer().
    				append("No registered measurement object with LDN: ").
    				append(moLDN).
    				append(" found for MoClassName: ").
    				append(moClassName).
    				toString());
    				
    		// This exact, case-sensitive name comparison is the only path that reports an unknown
    		// LDN as not handled.
    		if(moClassName.equals("EnergyMeter"))
    		{
    			general("EnergyMeter -> don't set ResourceUnavailableException");
    			return false;
    		}
    	}
    	
    	return true;
    }
    
    /**
     * Opens the connection. Only the first call from Setup_Initial has an effect, and the state is
     * moved before the request is sent.
     */
    public void start(long clientConnectionRef)
    {
        enter("start");

        if(!validateState(PmPmcciSession.State.Setup_Initial))
        	return;

        if(!updateState(PmPmcciSession.State.Setup_Initial,
                        PmPmcciSession.State.Setup_ConnToServerRequest))
        	return;
                
        // Stored before sending because the request echoes this reference in both of its reference
        // fields.
        m_clientConnectionRef = clientConnectionRef;

        PmSignals.Send.PmcciConnToServerReq pmcciConnToServerReq =
                new PmSignals.Send.PmcciConnToServerReq();

        pmcciConnToServerReq.procedureRef = m_clientConnectionRef;
        pmcciConnToServerReq.connectionRef = m_clientConnectionRef;
        // The request offers a single protocol revision, 3. The revision the server chooses
        // arrives in connToServerCfm.
        pmcciConnToServerReq.supportedProtocolRevisionsList =
                new long[] { 3L };

        m_proxy.sendSignal(pmcciConnToServerReq, m_pid);
    }

    /**
     * Completes the connection handshake. The server's connection reference is stored here, and
     * every later outgoing signal uses it as its connectionRef.
     */
    public void connToServerCfm(long procedureRef,
                                long serverConnectionRef,
                                long protocolRevision)
    {
        enter("connToServerCfm");

        if(!validateState(PmPmcciSession.State.Setup_ConnToServerRequest))
        	return;

        m_serverConnectionRef = serverConnectionRef;
        m_protocolRevision = protocolRevision;
        debug(
        		new StringBuffer().
        		append("Used protocol revision: ").
        		append(m_protocolRevision).
        		toString());

        // After this step the session waits in Setup_AwaitingCounters for registerCounters.
        // Nothing is sent from here.
        if(!updateState(PmPmcciSession.State.Setup_ConnToServerRequest,
                        PmPmcciSession.State.Setup_AwaitingCounters))
        	return;
    }

    /**
     * A rejected connection terminates the session directly. The error code is only logged.
     */
    public void connToServerRej(long procedureRef,
                                long serverConnectionRef,
                                long errorCode)
    {
        enter("connToServerRej");
        
        if(!validateState(PmPmcciSession.State.Setup_ConnToServerRequest))
        	return;

        error(
        		new StringBuffer().
        		append("Received connToServerRej with error code: ").
        		append(errorCode).
        		toString());

        terminate();
    }
    
    /**
     * Handles one chunk of counter registration. Each chunk is validated on its own, added to
     * m_classCounterDefs and confirmed. The session stays in Setup_AwaitingCounters while
     * moreDataExists is true, so several chunks can arrive. When the last chunk arrives, the
     * initial, empty active-counter request is sent.
     */
    public void registerCounters(long procedureRef, boolean moreDataExists, PmSignals.PmcciMoClassItem[] moClassDefinitions)
    {
        enter("registerCounters");

        if(!validateState(PmPmcciSession.State.Setup_AwaitingCounters))
        {
        	String errorMessage = "Signal received in wrong state!";
        	sendPmcciRegisterCountersRrej(procedureRef,
        			errorMessage);
        	return;
        }

        // Validation runs before anything is stored, so a rejected chunk leaves the definitions
        // from earlier chunks unchanged.
        if(!validateCounterDefinitions(moClassDefinitions))
        {
        	String errorMessage = "Rejected due to invalid or inconsistent indata!";
        	sendPmcciRegisterCountersRrej(procedureRef,
        			errorMessage);
        	return;
        }

        // The session handler decides whether registration may go ahead. When it returns false,
        // the else branch sends a rejection and moves the session to Terminated_Fault.
        if(m_callback.sessionHandler_registerCounters())
        {
        	for(int moClassIdx = 0; moClassIdx < moClassDefinitions.length; moClassIdx++)
        	{
        		PmSignals.PmcciMoClassItem moClassDef = moClassDefinitions[moClassIdx];
        		
        		// Each class item goes through getClassCounterDefinition with its id, instance
        		// limit and name, and the returned definition receives the counters. Duplicates
        		// across chunks are not caught by validateCounterDefinitions, which only compares
        		// items within one chunk.
        		PmClassCounterDefinition ccdef =
        			m_classCounterDefs.getClassCounterDefinition(moClassDef.moClassId,
        					moClassDef.maxNumberOfMoInstances,
        					moClassDef.moClassName);
        		
        		PmSignals.PmcciCounterRegistrationItem[] counterDefs = moClassDef.counterRegistrationItems;
        		for(int counterIdx = 0; counterIdx < counterDefs.length; counterIdx++)
        		{
        			PmSignals.PmcciCounterRegistrationItem counterDef = counterDefs[counterIdx];
        			PmCounterDefinition cdef =
        				new PmCounterDefinition(counterDef.counterId,
        						counterDef.counterName,
        						counterDef.multiplicity);

        			// A failed add, for example a counter already known from an earlier chunk, is
        			// only logged. The chunk is still confirmed.
        			if(!ccdef.addCounterDefinition(cdef))
        			{
        				error(
        						new StringBuffer().
        						append("Failed to add counter def, CounterId: ").
        						append(cdef.counterId).
        						append(" CounterName: ").
        						append(cdef.counterName).
        						append(" for session: ").
        						append(m_serverInstanceName).
        						toString());
        			}
        		}
        	}

        	PmSignals.Send.PmcciRegisterCountersRcfm pmcciRegisterCountersRcfm =
        		new PmSignals.Send.PmcciRegisterCountersRcfm();

        	pmcciRegisterCountersRcfm.procedureRef = procedureRef;
        	// The confirm echoes the server's procedureRef, while the connection reference is the
        	// one stored by connToServerCfm.
        	pmcciRegisterCountersRcfm.connectionRef = m_serverConnectionRef;

        	m_proxy.sendSignal(pmcciRegisterCountersRcfm, m_pid);
        	
        	// On the final chunk the empty item array moves the session to
        	// Setup_SendingActiveCounters. setActiveCountersCfm or setActiveCountersRej then
        	// finishes setup in Running_Awaiting.
        	if(!moreDataExists)
        	{
        		setActiveCounters(PmPmcciSession.State.Setup_AwaitingCounters,
        				PmPmcciSession.State.Setup_SendingActiveCounters,
        				new PmSignals.PmcciActivateCounterItem[0] );
        	}
        }
        
        else   // case :: callback.sessionHandler_registerCounters returned false !!!
    	{
    		String errorMessage = "Internal error, failed to register counters!";
        	
        	sendPmcciRegisterCountersRrej(procedureRef,
        			errorMessage );
        	
        	// Reached after the rejection has already been sent. A failed transition here is only
        	// logged, and the session stays where it was.
        	if(!updateState(PmPmcciSession.State.Setup_AwaitingCounters,
        			PmPmcciSession.State.Terminated_Fault))
        	{
        		error(
        				new StringBuffer().
        				append("Failed to update state to Terminated_Fault for session: ").
        				append(m_serverInstanceName).
        				toString());
            }
    	}
    }

    /**
     * Registers measurement objects during any running state. The whole batch is checked first by
     * validateMeasurementObjects, and any problem rejects all of it. After that every object is
     * added to its class registry and confirmed with a mapping item per object.
     */
    public void registerMeasurementObjects(long procedureRef,
                                           boolean usePmFwkMoInstanceIdService,
                                           PmSignals.PmcciMeasobjItem[] measurementObjects)
    {
        enter("registerMeasurementObjects");

        if(!validateStateRange(PmPmcciSession.State.Running_Begin,
                               PmPmcciSession.State.Running_End))
        	return;
        
        String errorMessage = null;
        // A true flag is the only input rejected before validation. An empty batch is only logged,
        // and it goes on to be confirmed with an empty mapping list.
        if(usePmFwkMoInstanceIdService)
        	errorMessage = "usePmFwkMoInstanceIdService must be false";
        else if(measurementObjects.length <= 0)
        	general("Trying to register 0 measurement objects");

        if(errorMessage != null)
        {
        	sendPmcciRegisterMeasobjRrej(procedureRef, errorMessage);
        	return;
        }

        // Validation returns the text of the first problem found, or null when every object
        // passes.
        errorMessage = validateMeasurementObjects(measurementObjects);
        
        if(errorMessage != null)
        {
        	sendPmcciRegisterMeasobjRrej(procedureRef, errorMessage);
        	return;
        }

        general(
        		new StringBuffer().
        		append("About to register # measurement objects: ").
        		append(measurementObjects.length).
        		toString());
        
       for(int iter = 0; iter < measurementObjects.length; iter++)
       {
           PmSignals.PmcciMeasobjItem measurementObject = measurementObjects[iter];
           
           // getClassInstance is called for each object's class id, and the object is added to the
           // registry it returns. Objects whose classes were never registered are already rejected
           // by validation.
           PmClassInstance classInstance = 
        	m_classInstances.getClassInstance(measurementObject.moClassId);
           
           general(
        		   new StringBuffer().
        		   append("Registering measurement object, MoClassId: ").
        		   append(measurementObject.moClassId).
        		   append(" MoInstanceId: ").
        		   append(measurementObject.moInstanceId).
        		   append(" Ldn: ").
        		   append(measurementObject.measObjLdn).
        		   toString());
           
           // The instance keeps both the numeric id and the LDN. Deregistration and instant
           // fetches later look it up by either one.
           if(!classInstance.addInstance(new PmInstance(measurementObject.moInstanceId,
        		   					   measurementObject.measObjLdn)))
           {
        	   error(
        			   new StringBuffer().
        			   append("Unable to add instance for MoClassId: ").
        			   append(measurementObject.moClassId).
        			   append(" MoInstanceId: ").
        			   append(measurementObject.moInstanceId).
        			   append(" Ldn: ").
        			   append(measurementObject.measObjLdn).
        			   toString());
           }
       }

       PmSignals.Send.PmcciRegisterMeasobjRcfm pmcciRegisterMeasobjRcfm =
               new PmSignals.Send.PmcciRegisterMeasobjRcfm();

       pmcciRegisterMeasobjRcfm.procedureRef = procedureRef;
       pmcciRegisterMeasobjRcfm.connectionRef = m_serverConnectionRef;
       // The mapping array has one entry per input object, in the same order. Its unique id is set
       // to the id the server supplied, because the framework id service is refused above.
       PmSignals.PmcciMeasobjMappingItem[] measobjMappingItems =
    	   new PmSignals.PmcciMeasobjMappingItem[measurementObjects.length];
       
       for (int iter = 0; iter < measurementObjects.length; iter++)
       {
          PmSignals.PmcciMeasobjItem measurementObject = measurementObjects[iter];
          PmSignals.PmcciMeasobjMappingItem measobjMappingItem = new PmSignals.PmcciMeasobjMappingItem();
          measobjMappingItem.moClassId = measurementObject.moClassId;
          measobjMappingItem.uniqueMoInstanceId = measurementObject.moInstanceId;
          measobjMappingItem.moInstanceId = measurementObject.moInstanceId;
          measobjMappingItems[iter] = measobjMappingItem;
       }

       pmcciRegisterMeasobjRcfm.measobjItems = measobjMappingItems;

       m_proxy.sendSignal(pmcciRegisterMeasobjRcfm, m_pid);
    }

    /**
     * Removes measurement objects item by item. Each unknown class, out-of-range id or
     * unregistered id is logged and skipped rather than rejected. A confirm is always sent at the
     * end, even if nothing was removed.
     */
    public void deregisterMeasurementObjects(long procedureRef,
            PmSignals.PmcciMeasobjItem[] measurementObjects)
    {
    	enter("deregisterMeasurementObjects");

    	if(!validateStateRange(PmPmcciSession.State.Running_Begin,
                      PmPmcciSession.State.Running_End))
    		return;
    	
    	general(
    			new StringBuffer().
    			append("About to deregister # measurement objects: ").
    			append(measurementObjects.length).
    			toString());

    	for(int iter = 0; iter < measurementObjects.length; iter++)
    	{
    		PmSignals.PmcciMeasobjItem measurementObject = measurementObjects[iter];
           
    		PmClassCounterDefinition classCounterDef = 
    			m_classCounterDefs.findClassCounterDefinitionById(measurementObject.moClassId);

    		if (classCounterDef == null)
    		{
    			error(
    					new StringBuffer().
    					append("Non-registered MoClassId ").
    					append(measurementObject.moClassId).
    					append(" MoInstanceId: ").
    					append(measurementObject.moInstanceId).
    					append(" MoLdn: ").
    					append(measurementObject.measObjLdn).
    					toString());
    		}
    		else
    		{
    			// The same bound as registration: an id equal to maxNumberOfMoInstances is
    			// allowed, and only larger ids are refused.
    			if(measurementObject.moInstanceId > classCounterDef.maxNumberOfMoInstances)
    			{
    				error(
    						new StringBuffer().
    						append("Too large moInstanceId: ").
    						append(measurementObject.moInstanceId).
    						append(" MoClassId: ").
    						append(measurementObject.moClassId).
    						append(" MoLdn: ").
    						append(measurementObject.measObjLdn).
    						toString());
    			}
    			else
    			{
    				PmClassInstance classInstance = 
    					m_classInstances.getClassInstance(measurementObject.moClassId);

    				// Existence is checked by instance id, but removal below goes by LDN. The two
    				// must refer to the same registered object for the removal to succeed.
    				if(classInstance.findInstanceById(measurementObject.moInstanceId) == null)
    				{
    					general(
    							new StringBuffer().
    							append("Non-registered MoInstanceId: ").
    							append(measurementObject.moInstanceId).
    							append(" MoClassId: ").
    							append(measurementObject.moClassId).
    							append(" MoLdn: ").
    							append(measurementObject.measObjLdn).
    							toString());
    				}
    				else
    				{
    					general(
    							new StringBuffer().
    							append("Deregistering measurement object, MoClassId: ").
    							append(measurementObject.moClassId).
    							append(" MoInstanceId: ").
    							append(measurementObject.moInstanceId).
    							append(" Ldn: ").
    							append(measurementObject.measObjLdn).
    							toString());
    					
    					if(!classInstance.removeInstanceByName(measurementObject.measObjLdn))
    					{
    						error(
    								new StringBuffer().
    								append("Unable to remove instance, for MoClassId: ").
    								append(measurementObject.moClassId).
    								append(" MoInstanceId: ").
    								append(measurementObject.moInstanceId).
    								append(" Ldn: ").
    								append(measurementObject.measObjLdn).
    								toString());
    					}
    				}
    			}
    		}
    	}
    	
    	sendPmcciDeregisterMeasobjRcfm(procedureRef);
    }
    
    /**
     * Adds references to the named counters and sends the server the complete set of counters that
     * are active afterwards. The request is not a delta. The method returns false only when the
     * session is not in Running_Awaiting.
     */
    public boolean activateCounters(PmClassCounter[] activatedClassCounters)
    {
    	enter(
    			new StringBuffer().
    			append("activateCounters, for session: ").
    			append(m_serverInstanceName).
    			toString());
    	
    	if(!checkState(PmPmcciSession.State.Running_Awaiting))
    		return false;

    	// ActivateCounters runs activateCounter on each matching definition before the full active
    	// list is collected, so the list already includes the new counters.
    	BaseActivateCounters activateCounters = new ActivateCounters();
    	PmSignals.PmcciActivateCounterItem[] activeCounterItems = 
    		activateCounters.getActiveCounterItems(activatedClassCounters);
    	setActiveCounters(PmPmcciSession.State.Running_Awaiting,
                PmPmcciSession.State.Running_SendingActiveCounters,
                activeCounterItems);
    	
    	return true;
    }

    /**
     * The mirror of activateCounters. It drops one reference per named counter, then sends the
     * full remaining active set. A counter still referenced elsewhere stays in that set.
     */
    public boolean deactivateCounters(PmClassCounter[] deactivatedClassCounters)
    {
    	enter(
    			new StringBuffer().
    			append("deactivateCounters, for session: ").
    			append(m_serverInstanceName).
    			toString());
    	
    	if(!checkState(PmPmcciSession.State.Running_Awaiting))
    		return false;

    	BaseActivateCounters deactivateCounters = new DeactivateCounters();
    	PmSignals.PmcciActivateCounterItem[] activeCounterItems =
    		deactivateCounters.getActiveCounterItems(deactivatedClassCounters);

    	setActiveCounters(PmPmcciSession.State.Running_Awaiting,
                PmPmcciSession.State.Running_SendingActiveCounters,
                activeCounterItems);

    	return true;
    }
    
    /**
     * Moves from one state to another and sends a set-active-counters request carrying the given
     * items. If the transition fails, nothing is sent and the method returns silently, so
     * activateCounters still reports true in that case.
     */
    private void setActiveCounters(PmPmcciSession.State from,
            PmPmcciSession.State to,
            PmSignals.PmcciActivateCounterItem[] activateCounterItems)
    {
    	enter(
    			new StringBuffer().
    			append("setActiveCounters, for session: ").
    			append(m_serverInstanceName).
    			toString());

    	general(
    			new StringBuffer().
    			append("About to set # of counters as active: ").
    			append(activateCounterItems.length).
    			toString());

    	if(!updateState(from, to))
    		return;
    	
       PmSignals.Send.PmcciSetActiveCountersReq pmcciSetActiveCountersReq = new PmSignals.Send.PmcciSetActiveCountersReq();
       // m_procedureRef starts at 0 and is incremented before use, so the first request of this
       // session carries 1. The same counter numbers freeze and fetch requests.
       pmcciSetActiveCountersReq.procedureRef = ++m_procedureRef;
       pmcciSetActiveCountersReq.connectionRef = m_serverConnectionRef;
       pmcciSetActiveCountersReq.counterItems = activateCounterItems;

       m_proxy.sendSignal(pmcciSetActiveCountersReq, m_pid);
    }

    /**
     * Finishes a set-active-counters exchange from either the setup or the running phase,
     * returning the session to Running_Awaiting. The result is true only for the running phase.
     * Completing setup, or arriving in any other state, yields false.
     */
    public boolean setActiveCountersCfm(long procedureRef)
	{
		enter(
				new StringBuffer().
				append("setActiveCountersCfm, for session: ").
				append(m_serverInstanceName).
				toString());

		if(!validateStates(new PmPmcciSession.State[] 
			{
				PmPmcciSession.State.Setup_SendingActiveCounters,
				PmPmcciSession.State.Running_SendingActiveCounters
			}))
		{
			return false;
		}

		if(getCurrentState() == PmPmcciSession.State.Setup_SendingActiveCounters)
		{
			if(!updateState(PmPmcciSession.State.Setup_SendingActiveCounters,
				PmPmcciSession.State.Running_Awaiting))
			{
				return false;
			}

			// False here marks the end of setup rather than a failure. The session is now in
			// Running_Awaiting.
			return false;	// Setup phase is now complete !
		}

		// Once the state check above has passed, the only remaining state is
		// Running_SendingActiveCounters. The method returns true whether or not this update
		// succeeds.
		if(!updateState(PmPmcciSession.State.Running_SendingActiveCounters, PmPmcciSession.State.Running_Awaiting))
			return true;

		return true;	// Setting active counters is allowed !
	}

    /**
     * A rejection is logged as unexpected, then handled exactly like a confirm. The session
     * returns to Running_Awaiting and the return values follow the same rule as
     * setActiveCountersCfm.
     */
    public boolean setActiveCountersRej(long procedureRef, String errorMessage)
	{
    	
		enter(
				new StringBuffer().
				append("setActiveCountersRej, for session: ").
				append(m_serverInstanceName).
				toString());
		

		if(!validateStates(new PmPmcciSession.State[] 
			{
				PmPmcciSession.State.Setup_SendingActiveCounters,
				PmPmcciSession.State.Running_SendingActiveCounters
			}))
    	{
			return false;
    	}
		
		
		error(
				new StringBuffer().
				append("Not expected: ").
				append(errorMessage).
				toString());

		if(getCurrentState() == PmPmcciSession.State.Setup_SendingActiveCounters)
		{
			if(!updateState(PmPmcciSession.State.Setup_SendingActiveCounters,
				PmPmcciSession.State.Running_Awaiting))
			{
				return false;
			}

			return false;	// Setup phase is now complete !
		}

		if(!updateState(PmPmcciSession.State.Running_SendingActiveCounters,
					PmPmcciSession.State.Running_Awaiting))
			return true;

		return true;	// Setting active counters is allowed !
	}

    /**
     * Marks the named counter definitions as enabled for reporting. createMeasuredData later
     * reports only enabled counters. The call checks no state and sends no signal, and unknown
     * class or counter names are logged at debug level and skipped.
     */
    public void enableCountersForReporting(PmClassCounter[] enabledClassCounters)
	{
		enter(
				new StringBuffer().
				append("enableCountersForReporting, for session: ").
				append(m_serverInstanceName).
				toString());

		for(int outer = 0; outer < enabledClassCounters.length; outer++)
    	{
    		PmClassCounter classCounter = enabledClassCounters[outer];
    		PmClassCounterDefinition classCounterDef =
    			m_classCounterDefs.findClassCounterDefinitionByName(classCounter.moClassName);
    		
    		if(classCounterDef == null)
    		{
    			debug(
    					new StringBuffer().
    					append("Unrecognized counter in activation req, MoClassName: ").
    					append(classCounter.moClassName).
    					toString());
    		}
    		else
    		{
    			PmClassCounter.PmCounter[] counters = classCounter.counters;
    			for(int inner = 0; inner < counters.length; inner++)
    			{
    				PmClassCounter.PmCounter counter = counters[inner];
    				PmCounterDefinition counterDef =
    					classCounterDef.findCounterDefinitionByName(counter.counterName);

    				if(counterDef == null)
    				{
    					debug(
    							new StringBuffer().
    							append("Unrecognized counter in activation req, MoClassName: ").
    							append(classCounter.moClassName).
    							append(" CounterName: ").
    							append(counter.counterName).
    							toString());
    				}
    				else
    				{
    					counterDef.enableForReporting();
    				}
    			}
    		}
    	}
	}

    /**
     * Asks the server to freeze counter values, allowed only from Running_Awaiting. The state
     * moves to Running_SendingFreezeRequest before the request is sent. freezeCountersCfm then
     * moves it to Running_Frozen, which reportCounters requires.
     */
    public boolean freezeCounters()
    {
    	enter(
    			new StringBuffer().
    			append("freezeCounters, for session: ").
    			append(m_serverInstanceName).
    			toString());

    	if(!checkState(PmPmcciSession.State.Running_Awaiting))
    		return false;
		
		if(!updateState(PmPmcciSession.State.Running_Awaiting,
				PmPmcciSession.State.Running_SendingFreezeRequest))
			return false;
    	
       PmSignals.Send.PmcciFreezeCountersReq pmcciFreezeCountersReq = new PmSignals.Send.PmcciFreezeCountersReq();
       pmcciFreezeCountersReq.procedureRef = ++m_procedureRef;
       pmcciFreezeCountersReq.connectionRef = m_serverConnectionRef;

       m_proxy.sendSignal(pmcciFreezeCountersReq, m_pid);
       
       return true;	// freezing counter is allowed !
    }
    
    /**
     * The procedureRef argument is not compared with the one sent. Only the current state decides
     * whether the confirm is accepted.
     */
    public void freezeCountersCfm(long procedureRef)
	{
		enter(
				new StringBuffer().
				append("freezeCountersCfm, for session: ").
				append(m_serverInstanceName).
				toString());

		if(!validateState(PmPmcciSession.State.Running_SendingFreezeRequest))
			return;
		
		if(!updateState(PmPmcciSession.State.Running_SendingFreezeRequest,
				PmPmcciSession.State.Running_Frozen))
			return;
	}
    
    /**
     * Starts a frozen-data fetch, allowed only from Running_Frozen. The state is moved first and
     * the empty collection buffer is created next. Data chunks from fetchFrozenCountersRdata
     * append to it until the last chunk is reported.
     */
    public boolean reportCounters()
    {
    	enter(
    			new StringBuffer().
    			append("reportCounters, for session: ").
    			append(m_serverInstanceName).
    			toString());

    	if(!checkState(PmPmcciSession.State.Running_Frozen))
    		return false;
		
		if(!updateState(PmPmcciSession.State.Running_Frozen,
				PmPmcciSession.State.Running_SendingFetchFrozenRequest))
			return false;
    	
		m_fetchFrozenCountersRDataValues = new FrozenRDataStateValues();
       PmSignals.Send.PmcciFetchFrozenCountersReq pmcciFetchFrozenCountersReq = new PmSignals.Send.PmcciFetchFrozenCountersReq();
       pmcciFetchFrozenCountersReq.procedureRef = ++m_procedureRef;
       pmcciFetchFrozenCountersReq.connectionRef = m_serverConnectionRef;

       m_proxy.sendSignal(pmcciFetchFrozenCountersReq, m_pid);
       
       return true;
    }

    /**
     * Requests current values of the named counters for one LDN, allowed only from
     * Running_Awaiting. The method resolves the class id, instance id and counter ids. If
     * resolution fails, it reports a ResourceUnavailableException through the main thread and
     * returns true with the state unchanged. Otherwise it sends the fetch request.
     */
    public boolean reportInstantCounters(String moLDN, String[] counterNames)
    {
    	enter(
    			new StringBuffer().
    			append("reportInstantCounters, for session: ").
    			append(m_serverInstanceName).
    			toString());

    	if(!checkState(PmPmcciSession.State.Running_Awaiting))
    		return false;
    	
    	// Locate all signal parameters
		m_fetchInstantCountersState = new InstantCounterStateValues(counterNames.length);
		
		boolean success = false;
		
		PmClassCounterDefinition[] classCounterDefinitions = m_classCounterDefs.getClassCounterDefs();
		
		// Class definitions are searched in array order. The first class whose registry holds the
		// LDN is used, and the loop breaks after it even if some counter names fail to resolve.
		for(int i = 0; i < classCounterDefinitions.length; i++)
		{
			PmClassCounterDefinition classCounterDefinition = classCounterDefinitions[i];
    		PmClassInstance classInstance = 
    				m_classInstances.findClassInstanceById(classCounterDefinition.moClassId);
    		
    		if(classInstance != null) // session handles the MO class id
    		{
    			PmInstance instance = classInstance.findInstanceByName(moLDN);
    			
    			if(instance != null)
    			{
    				m_fetchInstantCountersState.m_moClassId = classCounterDefinition.moClassId;
    				m_fetchInstantCountersState.m_moInstanceId = instance.moInstanceId;
    				success = true;
    				
    				// m_counterIds is filled in the same order as counterNames. For example, names
    				// {"a","b"} with ids 10 and 20 give {10,20}, and fetched data must later match
    				// this order. An unresolved name leaves its slot at 0 and makes the whole call
    				// fail.
    				for(int j = 0; j < counterNames.length; j++)
    				{
    					PmCounterDefinition counterDef =
    							classCounterDefinition.findCounterDefinitionByName(counterNames[j]);
    					if(counterDef == null)
    					{
    						error(
    								new StringBuffer().
    								append("Failed to find counter id for counter ").
    								append(counterNames[j]).
    								append(" MO LDN: ").
    								append(moLDN).
    								append(" MO class id: ").
    								append(m_fetchInstantCountersState.m_moClassId).
    								append(" MO instance id: ").
    								append(m_fetchInstantCountersState.m_moInstanceId).
    								toString());
    						
    						success = false;
    					}
    					else
    					{
    						m_fetchInstantCountersState.m_counterIds[j] = counterDef.counterId;
    					}
    				}
    				
    				break;
    			}
    		}
		}
		
		if(!success)
		{
    		error(
    				new StringBuffer().
    				append("Failed to locate signal parameters for MO LDN: ").
    				append(moLDN).
    				append(" MO class id: ").
    				append(m_fetchInstantCountersState.m_moClassId).
    				append(" MO instance id: ").
    				append(m_fetchInstantCountersState.m_moInstanceId).
    				toString());
			
        	// onFailure writes the session's definitions and instances to the log before the
        	// buffer is dropped. The log lines above still show the -1 class and instance ids when
        	// no LDN matched.
        	onFailure();
  	
    		// Cleared so that the session, still in Running_Awaiting, satisfies onValidateState.
    		// The failure is reported later through the thread switcher.
    		m_fetchInstantCountersState = null;
    		
    		// report the failure later from the main thread
    		m_threadSwitcher.executeInMainThread(new Runnable()
			{
				  public void run() 
				  {
					  m_callback.sessionHandler_reportInstantCounterValues(
							  new PmMeasuredInstantData(
							  (long[][])null,
				    		  new ResourceUnavailableException("PmPmcciSession", "Unknown MO LDN: " + moLDN)));
				    
				  }
			}); 
    		  			
		    return true;
		}

		// Reached only after every counter name has resolved. The resolved ids go into the
		// request, and the buffer stays set until the data or a rejection arrives.
		if(!updateState(PmPmcciSession.State.Running_Awaiting,
				PmPmcciSession.State.Running_SendingFetchInstantRequest))
			return false;
    	
       PmSignals.Send.PmcciFetchInstantCountersReq pmcciFetchInstantCountersReq = new PmSignals.Send.PmcciFetchInstantCountersReq();
       pmcciFetchInstantCountersReq.procedureRef = ++m_procedureRef;
       pmcciFetchInstantCountersReq.connectionRef = m_serverConnectionRef;
       pmcciFetchInstantCountersReq.moClassId = m_fetchInstantCountersState.m_moClassId;
       pmcciFetchInstantCountersReq.moInstanceId = m_fetchInstantCountersState.m_moInstanceId;
       pmcciFetchInstantCountersReq.counterId = m_fetchInstantCountersState.m_counterIds;

       m_proxy.sendSignal(pmcciFetchInstantCountersReq, m_pid);
       
       return true;
    }

    /**
     * Accepts the frozen-fetch confirm and moves the session to wait for data chunks. As with the
     * freeze confirm, the procedureRef is not compared.
     */
    public void fetchFrozenCountersCfm(long procedureRef)
	{
		enter(
				new StringBuffer().
				append("fetchFrozenCountersCfm, for session: ").
				append(m_serverInstanceName).
				toString());

		if(!validateState(PmPmcciSession.State.Running_SendingFetchFrozenRequest))
			return;
		
		if(!updateState(PmPmcciSession.State.Running_SendingFetchFrozenRequest,
				PmPmcciSession.State.Running_AwaitingFrozenCounterData))
			return;
	}

	/**
	 * Checks that the server echoes the class and instance ids that were requested. A mismatch
	 * reports an error to the handler right away, clears the buffer and returns the session to
	 * Running_Awaiting. A match moves the session to wait for data.
	 */
	public void fetchInstantCountersCfm(long procedureRef,
			int moClassId,
			long moInstanceId)
	{
		enter(
				new StringBuffer().
				append("fetchInstantCountersCfm, for session: ").
				append(m_serverInstanceName).
				toString());

		if(!validateState(PmPmcciSession.State.Running_SendingFetchInstantRequest))
			return;
		
		if(m_fetchInstantCountersState.m_moClassId != moClassId ||
				m_fetchInstantCountersState.m_moInstanceId != moInstanceId)
		{
			// Unlike the lookup failure in reportInstantCounters, this error is passed to the
			// callback directly on the calling thread.
			m_callback.sessionHandler_reportInstantCounterValues(
					  new PmMeasuredInstantData(
					  (long[][])null,
		    		  new ResourceUnavailableException("PmPmcciSession", 
		    				  "Corrupt parameters in cfm. MO class id: " +
		    		  moClassId + " , expected: " +
		    				  m_fetchInstantCountersState.m_moClassId + " , MO Instance id: " +
		    		  moInstanceId + " , expected: " +
		    				  m_fetchInstantCountersState.m_moInstanceId)));
		  	
    		m_fetchInstantCountersState = null;
			updateState(PmPmcciSession.State.Running_SendingFetchInstantRequest,
					PmPmcciSession.State.Running_Awaiting);
			
			return;
		}
		
		if(!updateState(PmPmcciSession.State.Running_SendingFetchInstantRequest,
				PmPmcciSession.State.Running_AwaitingInstantCounterData))
			return;
	}
    
    /**
     * Drops the collection buffer and returns the session to Running_Awaiting. Nothing is sent to
     * the session handler, and the caller only sees that reporting is no longer active.
     */
    public void fetchFrozenCountersRej(long procedureRef, String errorMessage)
	{
		enter(
				new StringBuffer().
				append("fetchFrozenCountersRej, for session: ").
				append(m_serverInstanceName).
				toString());

		if(!validateState(PmPmcciSession.State.Running_SendingFetchFrozenRequest))
			return;
		
		error(
				new StringBuffer().
				append("Not expected: ").
				append(errorMessage).
				toString());
		
		m_fetchFrozenCountersRDataValues = null;

		if(!updateState(PmPmcciSession.State.Running_SendingFetchFrozenRequest,
				PmPmcciSession.State.Running_Awaiting))
			return;
	}
    
	/**
	 * Logs the rejection before checking state, so even a late rejection is recorded. In the
	 * fetch-request state it returns the session to Running_Awaiting, clears the buffer and
	 * reports a ResourceUnavailableException to the handler.
	 */
	public void fetchInstantCountersRej(long procedureRef,
			int moClassId,
			long moInstanceId,
			String errorMessage)
	{
		enter(
				new StringBuffer().
				append("fetchInstantCountersRej, for session: ").
				append(m_serverInstanceName).
				toString());

		error(
				new StringBuffer().
				append("Not expected: ").
				append(errorMessage).
				append(" MO class id: ").
				append(moClassId).
				append(" MO instance id: ").
				append(moInstanceId).
				toString());

		if(!validateState(PmPmcciSession.State.Running_SendingFetchInstantRequest))
			return;
		
		if(!updateState(PmPmcciSession.State.Running_SendingFetchInstantRequest,
				PmPmcciSession.State.Running_Awaiting))
			return;

		m_fetchInstantCountersState = null;

		m_callback.sessionHandler_reportInstantCounterValues(
				  new PmMeasuredInstantData(
				  (long[][])null,
	    		  new ResourceUnavailableException("PmPmcciSession", "Instant counter request rejected by PmCounterAggregator")));
	}
	
    /**
     * Collects one chunk of frozen counter data. When no fetch is expected, the chunk is
     * acknowledged with endTransfer set to 1 and dropped. Otherwise it is appended, and on the
     * last chunk the state moves back, measurements are built, the buffer is cleared and the
     * handler is called. Each accepted chunk is acknowledged with endTransfer set to 0.
     */
    public void fetchFrozenCountersRdata(long procedureRef,
                                         boolean moreDataExists,
                                         PmSignals.PmcciCounterCollectItem[] counterCollectItems)
	{
		enter(
				new StringBuffer().
				append("fetchFrozenCountersRdata, for session: ").
				append(m_serverInstanceName).
				toString());

		if(!isAtState(PmPmcciSession.State.Running_AwaitingFrozenCounterData))
		{
	       PmSignals.Send.PmcciFetchFrozenCountersRack pmcciFetchFrozenCountersRack =
	               new PmSignals.Send.PmcciFetchFrozenCountersRack();

	       pmcciFetchFrozenCountersRack.procedureRef = procedureRef;
	       pmcciFetchFrozenCountersRack.connectionRef = m_serverConnectionRef;
	       pmcciFetchFrozenCountersRack.endTransfer = 1;
	       
           m_proxy.sendSignal(pmcciFetchFrozenCountersRack, m_pid);
           
           return;
		}
           
        for(int i = 0; i < counterCollectItems.length; i++)
           m_fetchFrozenCountersRDataValues.m_frozenRDataValues.add(counterCollectItems[i]);
        
        if(!moreDataExists)	// no more counter values to collect
        {
        	// The state is moved before the callback, so the handler already sees
        	// Running_Awaiting. If the move fails, the method returns without building data or
        	// acknowledging the chunk.
        	if(!updateState(PmPmcciSession.State.Running_AwaitingFrozenCounterData,
    				PmPmcciSession.State.Running_Awaiting))
    			return;
        	
           // createMeasuredData returns null when no registered class has any counter enabled for
           // reporting. The else branch then sends an empty array with the flag false.
           PmMeasuredDataI[] measurements = createMeasuredData(m_fetchFrozenCountersRDataValues.m_frozenRDataValues.toArray());
           m_fetchFrozenCountersRDataValues = null;

           if(measurements != null)	// data to report
        	   m_callback.sessionHandler_reportCounterValues(measurements, true);
           else
        	   m_callback.sessionHandler_reportCounterValues(new PmMeasuredDataI[0], false);
        }

        PmSignals.Send.PmcciFetchFrozenCountersRack pmcciFetchFrozenCountersRack =
                new PmSignals.Send.PmcciFetchFrozenCountersRack();

        pmcciFetchFrozenCountersRack.procedureRef = procedureRef;
        pmcciFetchFrozenCountersRack.connectionRef = m_serverConnectionRef;
        pmcciFetchFrozenCountersRack.endTransfer = 0;
        	
        m_proxy.sendSignal(pmcciFetchFrozenCountersRack, m_pid);
    }
	
	/**
	 * Collects chunks of instant counter data in the same way as the frozen fetch.
	 * Acknowledgements carry the class and instance ids, and the final chunk is checked against
	 * the request before values are reported. Every outcome on the last chunk clears the buffer
	 * and makes exactly one callback.
	 */
	public void fetchInstantCountersRdata(long procedureRef,
			boolean moreDataExists,
			int moClassId,
			long moInstanceId,
			PmSignals.PmcciInstantCounterCollectItem[] instantCounterCollectItems)
	{
		enter(
				new StringBuffer().
				append("fetchInstantCountersRdata, for session: ").
				append(m_serverInstanceName).
				toString());

		if(!isAtState(PmPmcciSession.State.Running_AwaitingInstantCounterData))
		{
			PmSignals.Send.PmcciFetchInstantCountersRack pmcciFetchInstantCountersRack =
                new PmSignals.Send.PmcciFetchInstantCountersRack();

			pmcciFetchInstantCountersRack.procedureRef = procedureRef;
			pmcciFetchInstantCountersRack.connectionRef = m_serverConnectionRef;
			pmcciFetchInstantCountersRack.moClassId = moClassId;
			pmcciFetchInstantCountersRack.moInstanceId = moInstanceId;
           
			m_proxy.sendSignal(pmcciFetchInstantCountersRack, m_pid);
           
			return;
		}

		for(int i = 0; i < instantCounterCollectItems.length; i++)
			m_fetchInstantCountersState.m_instantRDataValues.add(
					instantCounterCollectItems[i]);

		if(!moreDataExists)	// no more counter values to collect
		{
			// The array is taken from the buffer before the buffer is cleared below, because
			// validateInstantCounterItems reads m_counterIds and m_moClassId from that same
			// buffer.
			PmSignals.PmcciInstantCounterCollectItem[] completeInstantCounterCollectItems = 
				m_fetchInstantCountersState.m_instantRDataValues.toArray();
			
			if(!updateState(PmPmcciSession.State.Running_AwaitingInstantCounterData,
					PmPmcciSession.State.Running_Awaiting)) 
				return;
			
			// The final chunk's ids must match the request, and the items must line up with the
			// requested counters and their multiplicities. Otherwise the handler gets a
			// ResourceUnavailableException instead of values.
			if( moClassId != m_fetchInstantCountersState.m_moClassId ||
					moInstanceId != m_fetchInstantCountersState.m_moInstanceId ||
					!validateInstantCounterItems(completeInstantCounterCollectItems))
			{
				m_fetchInstantCountersState = null;
				m_callback.sessionHandler_reportInstantCounterValues(
						  new PmMeasuredInstantData(
						  (long[][])null,
			    		  new ResourceUnavailableException("PmPmcciSession", "Unexpected instant counter data received, check logs")));  
				return;
			}
			else
			{
			
				// A null result here means an empty item list or an unknown class id. The else
				// branch below turns that into an error report.
				long[][] measurements = createMeasuredInstantData(moClassId, completeInstantCounterCollectItems);
	
				if(measurements != null)	// data to report
				{
					m_fetchInstantCountersState = null;
					m_callback.sessionHandler_reportInstantCounterValues(
								new PmMeasuredInstantData(measurements, null));
				}
				else 
				{
					error(
							new StringBuffer().
							append("Failed to report instant counter values, for session: ").
							append(m_serverInstanceName).
							toString());
					m_fetchInstantCountersState = null;
					m_callback.sessionHandler_reportInstantCounterValues(
							  new PmMeasuredInstantData(
							  (long[][])null,
				    		  new ResourceUnavailableException("PmPmcciSession", "Received instant counter data is not consistent with known counter definitions, check logs")));  
				}
			}
		}

		PmSignals.Send.PmcciFetchInstantCountersRack pmcciFetchInstantCountersRack =
                new PmSignals.Send.PmcciFetchInstantCountersRack();

		pmcciFetchInstantCountersRack.procedureRef = procedureRef;
		pmcciFetchInstantCountersRack.connectionRef = m_serverConnectionRef;
		pmcciFetchInstantCountersRack.moClassId = moClassId;
		pmcciFetchInstantCountersRack.moInstanceId = moInstanceId;
           
		m_proxy.sendSignal(pmcciFetchInstantCountersRack, m_pid);
	}
    
	/**
	 * Turns a flat item list into one row per counter, each row holding that counter's
	 * multiplicity of values. For example, counters A with multiplicity 1, B with 3 and C with 1
	 * arrive as 5 items. The result is 3 rows: [a], [b0,b1,b2], [c]. The method returns null for
	 * an empty list or an unknown class.
	 */
	public long[][] createMeasuredInstantData(int moClassId,
			PmSignals.PmcciInstantCounterCollectItem[] instantCounterCollectItems)
	{
	    enter(new StringBuffer().append("createMeasuredInstantData, for session: ").append(m_serverInstanceName).toString());
		
		if(instantCounterCollectItems.length == 0)
	    {
			error(
					new StringBuffer().
					append("instantCounterCollectItems was empty, for session: ").
					append(m_serverInstanceName).
					toString());
			
			return (long[][])null;
		}
		
		PmClassCounterDefinition classCounterDef = m_classCounterDefs.findClassCounterDefinitionById(moClassId);
        if (classCounterDef == null)
        {
           error(
        		   new StringBuffer().
        		   append("Could not find the class counter definition using MO class id: ").
        		   append(moClassId).
        		   append(" for session: ").
        		   append(m_serverInstanceName).
        		   toString());
           
           return (long[][])null;
        }
		
		// The first pass only counts rows. Each counter with multiplicity m takes m consecutive
		// items but one row, so m-1 is subtracted: 5 items with m values 1, 3 and 1 give 5-2 = 3
		// rows.
		int outerLength = instantCounterCollectItems.length;
		
		for (int i = 0; i < instantCounterCollectItems.length; i++)
	       {
	    	  PmSignals.PmcciInstantCounterCollectItem
	    	  instantCounterCollectItem = instantCounterCollectItems[i];
	          PmSignals.PmcciInstantCounterValueItem
	          instantCounterValueItem = instantCounterCollectItem.valueItem;
	          PmCounterDefinition counterDef = classCounterDef.findCounterDefinitionById(instantCounterValueItem.counterId);
	          if (counterDef == null)
	          {
	             error(
	                   new StringBuffer().append("counterDef not found, counterId: ")
	                   .append(instantCounterValueItem.counterId).append(" for session: ").append(m_serverInstanceName).toString());
	          }
	          else
	          {
	             int counterMultiplicity = counterDef.multiplicity;
	             if (counterMultiplicity > 1)
	             {
	                outerLength -= (counterMultiplicity - 1);
	                // Jumps past the remaining items of this counter. The for-loop's own increment
	                // then lands on the next counter's first item.
	                i += counterMultiplicity - 1;
	             }
	          }
	       }
		
		long[][] measurements = new long[outerLength][];
		
		int collectItemIdx = 0;
		
		// The second pass walks rows with i and items with collectItemIdx, which advances by each
		// counter's multiplicity. When a counter id is unknown, its row stays null and
		// collectItemIdx does not move.
		for(int i = 0; i < outerLength; i++)
		{
			PmSignals.PmcciInstantCounterCollectItem 
					instantCounterCollectItem = instantCounterCollectItems[collectItemIdx];

			PmSignals.PmcciInstantCounterValueItem
					instantCounterValueItem = instantCounterCollectItem.valueItem;
			
			PmCounterDefinition counterDef = classCounterDef.findCounterDefinitionById(instantCounterValueItem.counterId);
			
			if(counterDef == null) // enabledClassCounter was not found
			{
				error(
						new StringBuffer().
	    		   		append("counterDef not found, counterId: ").
	    		   		append(instantCounterValueItem.counterId).
	    		   		append(" for session: ").
	    		   		append(m_serverInstanceName).
	    		   		toString());
			}
		    else
		    {
		    	int counterMultiplicity = counterDef.multiplicity;
		        String counterName = counterDef.counterName;

		        if(counterMultiplicity < 1)	// multiplicity must be of minimum size one !
		        {
		        	error(
		        			new StringBuffer().
		        			append("Wrong multiplicity for CounterName: ").
		        			append(counterName).
		        			append(" multiplicity: ").
		        			append(counterMultiplicity).
		        			append(" for session: ").
		        			append(m_serverInstanceName).
		        			toString());
		        }
		        else
		        {
		        	measurements[i] = new long[counterMultiplicity];
		        	
		        	for(int j = 0; j < counterMultiplicity; j++)
		        	{
		        	   int counterIdx = collectItemIdx + j;
		        	   
		        	   instantCounterCollectItem = instantCounterCollectItems[counterIdx];
		        	   instantCounterValueItem = instantCounterCollectItem.valueItem;
		        	   
			           long msValue = instantCounterValueItem.msValue;
			           long lsValue = instantCounterValueItem.lsValue;
			           
			           // The two halves are joined as high and low 32 bits. For example, ms 1 and
			           // ls 5 give 4294967296 + 5 = 4294967301.
			           long counterValue = (msValue << 32) + lsValue;
			           
			           measurements[i][j] = counterValue;
		        	}
		        	
		        	collectItemIdx += counterMultiplicity;
		        }
		    }	
		}
		
		return measurements;
	}
	
    /**
     * Builds one measured-data container per MO class from the frozen items, after grouping them
     * by class and instance. Only counters enabled for reporting are included. Scalar counters
     * (multiplicity 1) and PDF counters (multiplicity above 1) are kept in separate arrays. The
     * method returns null only when no registered class has any enabled counter.
     */
    public PmMeasuredDataI[] createMeasuredData(PmSignals.PmcciCounterCollectItem[] counterCollectItems)
    {
        enter(new StringBuffer().append("createMeasuredData, for session: ").append(m_serverInstanceName).toString());

       int errorsDetected = 0;
       boolean dataToReport = false;
       PmClassGroup[] classGroups = groupCounterCollectItems(counterCollectItems);
       PmLists.MeasuredDataList measurements = new PmLists.MeasuredDataList();

       for(int classGroupIdx = 0; classGroupIdx < classGroups.length; classGroupIdx++)
       {
          // Remembers the error count before this class is processed, so a class with a bad
          // enabled definition can be skipped without affecting the other classes.
          int previousErrorDetected = errorsDetected;	// store errors for one MO class
          PmClassGroup classGroup = classGroups[classGroupIdx];
          
          PmClassCounterDefinition classCounterDef =
        	  m_classCounterDefs.findClassCounterDefinitionById(classGroup.moClassId);
          
          if (classCounterDef == null)
          {
             errorsDetected++;
             error(
            		 new StringBuffer().
            		 append("ClassCounterDef not found, MoClassId: ").
            		 append(classGroup.moClassId).
            		 append(" for session: ").
            		 append(m_serverInstanceName).
               		 toString());
             
          }
          else
          {
        	 PmClassInstance classInstance = 
        		 m_classInstances.findClassInstanceById(classGroup.moClassId);
        	 
        	 if (classInstance == null)
             {
                errorsDetected++;
                error(
                		new StringBuffer().
                		append("ClassInstance not found, MoClassId: ").
                		append(classGroup.moClassId).
                		append(" for session: ").
                		append(m_serverInstanceName).
                   		toString());
             }
             else
             {
                PmLists.StringList scalarCounterNamesList = new PmLists.StringList();
                PmLists.StringList pdfCounterNamesList = new PmLists.StringList();
                PmCounterDefinition[] counterDefs = classCounterDef.getCounterDefs();

                boolean isEnabledForReporting = false;        // check if we currently have any counters to report
                
                for (int counterIdx = 0; counterIdx < counterDefs.length; counterIdx++)
                {
                   PmCounterDefinition counterDef = counterDefs[counterIdx];
                   if(counterDef.isEnabledForReporting())
                   {
                	   // dataToReport is set as soon as any class has an enabled counter, even if
                	   // that class is later skipped. In that case an empty array is returned
                	   // rather than null.
                	   dataToReport = true;
                	   isEnabledForReporting = true;
                	   
                	   // Multiplicity decides the kind of counter: 1 is a scalar, above 1 is a
                	   // PDF. Values below 1 count as errors and make the whole class skip
                	   // reporting.
                	   if(counterDef.multiplicity == 1)	// store scalar type data
                		   scalarCounterNamesList.add(counterDef.counterName);
                	   
                	   else if(counterDef.multiplicity > 1)
                		   pdfCounterNamesList.add(counterDef.counterName);    
                	   
                	   else
                	   {
                		   errorsDetected++;
                		   error(
                				   new StringBuffer().
                				   append("Wrong multiplicity for CounterName: ").
                				   append(counterDef.counterName).
                				   append(" multiplicity: ").
                				   append(counterDef.multiplicity).
                				   append(" for session: ").
                				   append(m_serverInstanceName).
                				   toString());
                	   }
                   } 
                }
                
                if (errorsDetected > previousErrorDetected)
                {
                	error(
                			new StringBuffer().
                			append("Skipping due to errors, MoClassId : ").
                			append(classGroup.moClassId).toString());
                }
                else if(!isEnabledForReporting)
                {
                	general(
                			new StringBuffer().
                			append("MO-class has no counters to report, MoClassId: ").
                			append(classGroup.moClassId).
                			toString());
                }
                else
                {
                	String[] scalarCounterNames = scalarCounterNamesList.toArray();
                	String[] pdfCounterNames = pdfCounterNamesList.toArray();
                    // The container comes from the session handler and is built from the two name
                    // arrays. Values added for each instance below must follow the same order.
                    PmMeasuredDataI measurement = 
                    	m_callback.sessionHandler_createMeasuredDataContainer(
                    			scalarCounterNames, pdfCounterNames);
                    
                    PmInstanceGroup[] instanceGroups = classGroup.getInstanceGroups();
                    for(int instanceGroupIdx = 0; instanceGroupIdx < instanceGroups.length; 
                    instanceGroupIdx++)
                    {
                       PmInstanceGroup instanceGroup = instanceGroups[instanceGroupIdx];
                       PmInstance instance = 
                    	  classInstance.findInstanceById(instanceGroup.moInstanceId);
                       if(instance == null)
                       {
                          errorsDetected++;
                          error(
                        		  new StringBuffer().
                        		  append("Instance not found for MoClassId: ").
                        		  append(classGroup.moClassId).
                        		  append(" MoInstanceId: ").
                        		  append(instanceGroup.moInstanceId).
                        		  append(" for session: ").
                        		  append(m_serverInstanceName).
                                  toString());
                       }
                       else
                       {
                          long[] scalarCounterValues = new long[scalarCounterNames.length];
                          Object[] pdfCounterValues = new Object[pdfCounterNames.length];
                          
                          int idx = -1;
                          int idy = -1;

                          // An instance is treated as suspect unless at least one enabled
                          // counter's first id has a value of 0 or more in its group. A suspect
                          // instance gets -1 for every value.
                          boolean isSuspect = true;	// Assume -> no valid counter found (all counters suspect marked)
                          
                          for(int counterIndex = 0; counterIndex < counterDefs.length; counterIndex++)	// check if any counter can be reported -> avoid suspect marking
                          {
                        	  PmCounterDefinition counterDef = counterDefs[counterIndex];
                        	  if(!counterDef.isEnabledForReporting())
                        		  continue;
                        	  
                        	  long counterValue = instanceGroup.getCounterValue(counterDef.counterId);
                        	  
                        	  if(counterValue >= 0)
                        	  {
                        		  debug(
                        				  new StringBuffer().
                        				  append("Valid counter found, CounterId: ").
                        				  append(counterDef.counterId).
                        				  toString());
                        		  
                        		  isSuspect = false;
                        		  break;
                        	  }
                          }
                          
                          if(isSuspect)
                          {
                        	  general(
                        			  new StringBuffer().
                        			  append("Instance is suspect marked, MoClassId: ").
                        			  append(classGroup.moClassId).
                        			  append(" MoInstanceId: ").
                        			  append(instanceGroup.moInstanceId).
                        			  toString());
                          }

                          // This loop walks counterDefs in the same order and with the same
                          // enabled check as the loop that built the name arrays. Therefore idx
                          // and idy, which start at -1 and are incremented before use, line up
                          // with scalarCounterNames and pdfCounterNames.
                          for(int counterIdx = 0; counterIdx < counterDefs.length; counterIdx++)
                          {
                        	 long counterValue;

                             PmCounterDefinition counterDef = counterDefs[counterIdx];
                             if(!counterDef.isEnabledForReporting())
                             	continue;
                             
                             if(counterDef.multiplicity == 1)
                             {
                            	 idx++;
		                       if(isSuspect)
		                    	   scalarCounterValues[idx] = -1L;
		                       else
		                       {
		                    	   counterValue = instanceGroup.getCounterValue(counterDef.counterId);
		                    	   // A value of -3 from the instance group is written out as -2.
		                    	   // Any other value, negative or not, is written as it stands.
		                    	   if(-3L == counterValue)
		                    	   {
		                    		   debug(
		                    				   new StringBuffer().
		                    				   append("Counter has unassigned value and is thus suspect marked, MoClassId: ").
		                    				   append(classGroup.moClassId).
		                    				   append(" MoInstanceId: ").
		                    				   append(instanceGroup.moInstanceId).
		                    				   append(" Counter: ").
		                    				   append(counterDef.counterName).
		                    				   toString());
		                    		   scalarCounterValues[idx] = -2L;
		                    	   }
		                    	   else
		                    		   scalarCounterValues[idx] = counterValue;
		                       }
                             }
                           
                             else if(counterDef.multiplicity > 1)	// handle fixed size PDF here
                           	{
                           		idy++;
                           		long[] pdfValues = new long[counterDef.multiplicity];
                           		
                           		for(int counterIdy = 0; counterIdy < counterDef.multiplicity; counterIdy++)
                           		{
                           			if(isSuspect)
                           				pdfValues[counterIdy] = -1L;
                           			else
                           			{
                           				// A PDF's values are read from consecutive counter ids:
                           				// slot k uses counterId + k. So a PDF with multiplicity 3
                           				// and id 40 reads ids 40, 41 and 42.
                           				counterValue = instanceGroup.getCounterValue(counterDef.counterId + counterIdy);
                           				if(-3L == counterValue)
                           				{
                          		    		   debug(
                          		    				   new StringBuffer().
                          		    				   append("Counter has unassigned value and is thus suspect marked, MoClassId: ").
                          		    				   append(classGroup.moClassId).
                          		    				   append(" MoInstanceId: ").
                          		    				   append(instanceGroup.moInstanceId).
                          		    				   append(" Counter: ").
                          		    				   append(counterDef.counterName).
                          		    				   toString());
                           					pdfValues[counterIdy] = -2L;
                           				}
                           				else
                           					pdfValues[counterIdy] = counterValue;
                          		   }
                           		}
                           		
                           		pdfCounterValues[idy] = pdfValues;
                           	}
                          }
                          
                          // The text built here is only for the debug log. It lists each counter
                          // name with its value, and each PDF with its values separated by commas.
                          StringBuffer buffer = new StringBuffer();
                          buffer.append("Reporting values for, Ldn: ");
                          buffer.append(instance.moInstanceName);
                          
                          if(scalarCounterNames.length != 0)
                          {
	                          buffer.append("\n");
	                          buffer.append("Reporting scalar counters:");
	                          for (int iter = 0; iter < scalarCounterValues.length; iter++)
	                          {
	                             buffer.append("\n");
	                             buffer.append(scalarCounterNames[iter]);
	                             buffer.append(" (");
	                             buffer.append(scalarCounterValues[iter]);
	                             buffer.append(")");
	                          }
                          }
                          
                         if(pdfCounterNames.length != 0)
                         {
	                          buffer.append("\n");
	                          buffer.append("Reporting PDF counters:");
	                         
	                          for (int iter = 0; iter < pdfCounterNames.length; iter++)
	                          {
	                             buffer.append("\n");
	                             buffer.append(pdfCounterNames[iter]);
	                             buffer.append(" (");
	                         
	                             long[] pdfValues = (long[]) pdfCounterValues[iter];
	                             
	                             for(int ix = 0; ix < pdfValues.length; ix++)
	                             {
	                                buffer.append(pdfValues[ix]);
	                                
	                                if(ix + 1 != pdfValues.length)
	                              	   buffer.append(",");
	                                
	                                else
	                                   buffer.append(")");
	                             }
	                          }
                         }
                         
                          debug(buffer.toString());
                          
                         // A rejected instance only raises the error count. The container is still
                         // added below with whatever other instances it accepted.
                         try
                         {
                            measurement.addMeasuredValues(
                                  instance.moInstanceName,
                                  scalarCounterValues, pdfCounterValues, isSuspect);
                         }
                         catch (IllegalArgumentException e)
                         {
                        	errorsDetected++;
                       	    error(
                       	    		new StringBuffer().
                       	    		append("Caught IllegalArgumentException: ").
                       	    		append(e.getMessage()).
                       	    		append(" for session: ").
                       	    		append(m_serverInstanceName).
                       	    		toString());
                         }
                       }
                   }
                   // Added once per class after all its instance groups, including when some
                   // instances were not found or were rejected.
                   measurements.add(measurement);
                }
             }
          }
       }
       
       if(errorsDetected > 0)
    	 error(
    			 new StringBuffer().
    			 append("Detected # errors during data collection: ").
    			 append(errorsDetected).
    			 append(" for session: ").
    			 append(m_serverInstanceName).
       			 toString());

       // The result holds one container for each class that reached the reporting branch. An empty
       // array is possible when every class with enabled counters was skipped because of errors.
       if (dataToReport) return measurements.toArray();

       return null;
    }

    /**
     * Sorts flat frozen items into instance groups by class id and instance id, converting each
     * value with convertCounterValue. An item the instance group refuses is logged and left out.
     */
    public PmClassGroup[] groupCounterCollectItems(
    		PmSignals.PmcciCounterCollectItem[] counterCollectItems)
	{
		enter(
				new StringBuffer().
				append("groupCounterCollectItems, for session: ").
				append(m_serverInstanceName).
				toString());

		PmClassGroups classGroups = new PmClassGroups();

		for (int iter = 0; iter < counterCollectItems.length; iter++)
		{
			PmSignals.PmcciCounterCollectItem counterCollectItem = counterCollectItems[iter];
			PmClassGroup classGroup = classGroups.getClassGroup(counterCollectItem.moClassId);
			PmInstanceGroup instanceGroup = classGroup.getInstanceGroup(counterCollectItem.moInstanceId);
			long counterValue = convertCounterValue(counterCollectItem.valueItem);

			if(!instanceGroup.addCounterValue(counterCollectItem.counterId, counterValue))
			{
				error(
						new StringBuffer().
						append("Couldn't add counterValue, MoClassId: ").
						append(counterCollectItem.moClassId).
						append(" MoInstanceId: ").
						append(counterCollectItem.moInstanceId).
						append(" CounterId: ").
						append(counterCollectItem.counterId).
						append(" for session: ").
						append(m_serverInstanceName).
						toString());
			}
		}

		return classGroups.getClassGroups();
	}
  
    /**
     * Checks one registration chunk against fixed limits. Most failures clear the flag and carry
     * on, so every problem gets logged. A class count outside 1 to 32, or a counter count outside
     * 1 to 1024, returns false at once.
     */
    public boolean validateCounterDefinitions(PmSignals.PmcciMoClassItem[] moClassDefinitions)
    {
    	enter("validateCounterDefinitions");
    	
    	boolean dataIsValid = true;
    	
    	if(moClassDefinitions.length > 32 ||
    		moClassDefinitions.length == 0 )
    	{
			error(
					new StringBuffer().
					append("Couldn't register counters, due to invalid number of MO class elements: ").
					append(moClassDefinitions.length).
					append(" for session: ").
					append(m_serverInstanceName).
					toString());
			
    		return false;
    	}
    	
    	// check MO definitions
    	for(int moClassIdx = 0; moClassIdx < moClassDefinitions.length; moClassIdx++)
    	{
    		PmSignals.PmcciMoClassItem moClassDef = moClassDefinitions[moClassIdx];

    		// A class with an empty or null name is skipped entirely, so its counters and other
    		// fields are not checked.
    		if(moClassDef.moClassName == null || moClassDef.moClassName.length() == 0 )
    		{
    			error(
    					new StringBuffer().
    					append("Invalid MoClassName, for session: ").
    					append(m_serverInstanceName).
    					toString());
    			
    			dataIsValid = false;
    			continue;
    		}
    		
			// Each class is compared only with those after it, so each duplicate pair is reported
			// once, for a matching id or a matching name.
			for(int moClassIdy = moClassIdx+1; moClassIdy < moClassDefinitions.length; moClassIdy++)
			{
	    		PmSignals.PmcciMoClassItem moClassDef2 = moClassDefinitions[moClassIdy];

	    		if(moClassDef.moClassId == moClassDef2.moClassId)
	    		{
	    			error(
	    					new StringBuffer().
	    					append("Data inconsistency, muliple instances with identical MoClassId: ").
	    					append(moClassDef.moClassId).
	    					append(" for session: ").
	    					append(m_serverInstanceName).
	    					toString());
	    			
	    			dataIsValid = false;
	    		}

	    		if(moClassDef.moClassName.equals(moClassDef2.moClassName))
				{
				   error(new StringBuffer().append("Data inconsistency, muliple instances with identical MoClassName: ").append(moClassDef.moClassName).append(" for session: ").append(m_serverInstanceName).toString());
				   dataIsValid = false;
				}
    		}
			
			// The per-class instance limit must be from 1 to 8192. Registration and deregistration
			// later compare instance ids against this value.
			if(moClassDef.maxNumberOfMoInstances > 8192L ||
					moClassDef.maxNumberOfMoInstances == 0)
			{
  				error(
  						new StringBuffer().
  						append("Couldn't register counters, for MoClassName: ").
  						append(moClassDef.moClassName).
  						append(" due to invalid max number of MO instances: ").
  						append(moClassDef.maxNumberOfMoInstances).
  						toString());
  				
				dataIsValid = false;
			}
			
			// Class ids from 32 upward are refused, so the highest accepted id is 31.
			if(moClassDef.moClassId >= 32)
			{
  				error(
  						new StringBuffer().
  						append("Couldn't register counters, for MoClassName: ").
  						append(moClassDef.moClassName).
  						append(" due to invalid MO class id: ").
  						append(moClassDef.moClassId).
  						append(", maximum id: ").
  						append(32).
  						toString());
  				
				dataIsValid = false;
			}
			
    		PmSignals.PmcciCounterRegistrationItem[] counterDefs = moClassDef.counterRegistrationItems;
    		// An empty or oversized counter list ends validation for the whole chunk right away,
    		// unlike the other per-class checks.
    		if(counterDefs.length > 1024 ||
    				counterDefs.length == 0)
    		{
    			error(
    					new StringBuffer().
    					append("Couldn't register counters, for MoClassName: ").
    					append(moClassDef.moClassName).
    					append(" due to invalid max number of counters: ").
    					append(counterDefs.length).
    					toString());
    			
    			return false;
    		}
    		
    		for(int counterIdx = 0; counterIdx < counterDefs.length; counterIdx++)
    		{
    			PmSignals.PmcciCounterRegistrationItem counterDef = counterDefs[counterIdx];
    			if(counterDef.counterName == null || counterDef.counterName.length() == 0)
    			{
        			error(new StringBuffer().append("Invalid CounterName, for MoClassName: ").append(moClassDef.moClassName).toString());
        			dataIsValid = false;
        			continue;
    			}
    			
    			for(int counterIdy = counterIdx+1; counterIdy < counterDefs.length; counterIdy++)
    			{
    	    		PmSignals.PmcciCounterRegistrationItem counterDef2 = counterDefs[counterIdy];

    	    		if(counterDef.counterId == counterDef2.counterId)
    	    		{
    	    			error(
    	    					new StringBuffer().
    	    					append("Data inconsistency, muliple instances with identical CounterId: ").
    	    					append(counterDef.counterId).
    	    					append(" for MoClassName: ").
    	    					append(moClassDef.moClassName).
    	    					toString());
    	    			
    	    			dataIsValid = false;
    	    		}

    	    		if(counterDef.counterName.equals(counterDef2.counterName))
    				{
    				   error(
    						   new StringBuffer().
    						   append("Data inconsistency, muliple instances with identical CounterName: ").
    						   append(counterDef.counterName).
    						   append(" for MoClassName: ").
    						   append(moClassDef.moClassName).
    						   toString());
    					
    				   dataIsValid = false;
    				}
    			}
    			
    			// Each counter must have a multiplicity from 1 to 256, a size from 1 to 8, a
    			// collection method of 1 or 2, and an aggregation type from 1 to 5. Zero is
    			// refused explicitly in each case.
    			if(counterDef.multiplicity > 256 ||
    					counterDef.multiplicity == 0)
    			{
    	  				error(
    	  						new StringBuffer().
    	  						append("Couldn't register counters, for MoClassName: ").
    	  						append(moClassDef.moClassName).
    	  						append(" CounterName: ").
    	  						append(counterDef.counterName).
    	  						append(" due to invalid multiplicity: ").
    	  						append(counterDef.multiplicity).
    	  						toString());
    	  				
    					dataIsValid = false;
    			}
    			
    			if(counterDef.size > 8 ||
    					counterDef.size == 0)
    			{
	  				error(
	  						new StringBuffer().
	  						append("Couldn't register counters, for MoClassName: ").
	  						append(moClassDef.moClassName).
	  						append(" CounterName: ").
	  						append(counterDef.counterName).
	  						append(" due to invalid size: ").
	  						append(counterDef.size).
	  						toString());
	  				
					dataIsValid = false;
    			}
    			
    			if(counterDef.collectionMethod > 2 ||
    					counterDef.collectionMethod == 0)
    			{
	  				error(
	  						new StringBuffer().
	  						append("Couldn't register counters, for MoClassName: ").
	  						append(moClassDef.moClassName).
	  						append(" CounterName: ").
	  						append(counterDef.counterName).
	  						append(" due to invalid collectionMethod: ").
	  						append(counterDef.collectionMethod).
	  						toString());

	  				dataIsValid = false;
    			}
    			
    			if(counterDef.aggregationType > 5  ||
    					counterDef.aggregationType == 0)
    			{
	  				error(
	  						new StringBuffer().
	  						append("Couldn't register counters, for MoClassName: ").
	  						append(moClassDef.moClassName).
	  						append(" CounterName: ").
	  						append(counterDef.counterName).
	  						append(" due to invalid aggregationType: ").
	  						append(counterDef.aggregationType).
	  						toString());
	  				
  					dataIsValid = false;
    			}
    		}
    	}
    	
		return dataIsValid;
    }
    
    /**
     * Checks the instant data against the counter ids of the pending request. Items must appear in
     * request order, each counter followed by its multiplicity of entries, and the total item
     * count must match. For example, ids {10,20} where 20 has multiplicity 3 require exactly 4
     * items.
     */
    public boolean validateInstantCounterItems(PmSignals.PmcciInstantCounterCollectItem[] instantCounterCollectItems)
    {
    	boolean dataIsValid = true;
		int noOfCounterValues = 0;
		
		PmClassCounterDefinition classCounterDef = 
	    	m_classCounterDefs.findClassCounterDefinitionById(m_fetchInstantCountersState.m_moClassId);
		
		int counterIdx = 0;
        for (int i = 0; i < instantCounterCollectItems.length; i++) // going through data and skipping multiplies
        {
     	    PmSignals.PmcciInstantCounterCollectItem 
     	    	instantCounterCollectItem = instantCounterCollectItems[i];
     	    PmSignals.PmcciInstantCounterValueItem
     	    	instantCounterValueItem = instantCounterCollectItem.valueItem;
     	    
     	    // More counters in the data than were requested makes the data invalid right away.
     	    if(counterIdx >= m_fetchInstantCountersState.m_counterIds.length)
     	    {
     	    	dataIsValid = false;
     	    	break;
     	    }
     	    if(m_fetchInstantCountersState.m_counterIds[counterIdx] !=
     	    		instantCounterValueItem.counterId)
     	    {
     	    	error(
     	    			new StringBuffer().
     	    			append("Nonmatching counter id: ").
     	    			append(instantCounterValueItem.counterId).
     	    			append(", expected: ").
     	    			append(m_fetchInstantCountersState.m_counterIds[counterIdx]).
     	    			append(", MO class id: ").
     	    			append(m_fetchInstantCountersState.m_moClassId).
     	    			append(" for session: ").
     	    			append(m_serverInstanceName).
     	    			toString());
     	    	
     	    	dataIsValid = false;
     	    	// On a mismatch neither the request position nor the item skip advances, so the
     	    	// next item is compared with the same expected id.
     	    	continue;
     	    }

     	    PmCounterDefinition counterDef = 
    	    	classCounterDef.findCounterDefinitionById(instantCounterValueItem.counterId);
     	    
     	    noOfCounterValues += counterDef.multiplicity;
        	// Skips the extra entries of a multi-value counter. The loop's own increment moves to
        	// the next counter's first item.
        	i += counterDef.multiplicity - 1;
    		counterIdx++;
        }

        // The sum of the multiplicities of the matched counters must equal the number of items
        // received. Surplus or missing entries fail here.
        if(noOfCounterValues != instantCounterCollectItems.length)
        {
 	    	error(
 	    			new StringBuffer().
 	    			append("Wrong number of counter values: ").
 	    			append(instantCounterCollectItems.length).
 	    			append(", expected: ").
 	    			append(noOfCounterValues).
 	    			append(", MO class id: ").
 	    			append(m_fetchInstantCountersState.m_moClassId).
 	    			append(" for session: ").
 	    			append(m_serverInstanceName).
 	    			toString());
        	
        	dataIsValid = false;
        }
        
        return dataIsValid;
    }
    
    /**
     * Checks a registration batch and returns the first problem as text, or null if all objects
     * pass. It works on the copy returned by typeSafeClone and adds each accepted object to it. So
     * an id or LDN repeated later in the same batch is reported as already registered.
     */
    public String validateMeasurementObjects(PmSignals.PmcciMeasobjItem[] measurementObjects)
    {
    	enter(
    			new StringBuffer().
    			append("validateMeasurementObjects, for session: ").
    			append(m_serverInstanceName).
    			toString());
    	
    	String errorMessage = null;
    	PmClassInstances copyClassInstances = m_classInstances.typeSafeClone();

    	for(int i = 0; i < measurementObjects.length; i++)
        {
           PmSignals.PmcciMeasobjItem measurementObject = measurementObjects[i];
           PmClassCounterDefinition classCounterDef = 
        	m_classCounterDefs.findClassCounterDefinitionById(measurementObject.moClassId);

           if (classCounterDef == null)
           {
        	   errorMessage =
        		   new StringBuffer().
        		   append("Non-registered moClassId: ").
        		   append(measurementObject.moClassId).
        		   append(" MoInstanceId: ").
        		   append(measurementObject.moInstanceId).
        		   append(" MoLdn: ").
        		   append(measurementObject.measObjLdn).
        		   toString();
        	   
        	   break;
           }
           
           // An id equal to maxNumberOfMoInstances passes, and only larger ids fail.
           if(measurementObject.moInstanceId > classCounterDef.maxNumberOfMoInstances)
           {
        	   errorMessage =
            		new StringBuffer().
            		append("Too large MoInstanceId: ").
            		append(measurementObject.moInstanceId).
            		append(" MoClassId: ").
            		append(measurementObject.moClassId).
            		append(" MoLdn: ").
            		append(measurementObject.measObjLdn).
            		toString();
            	   
        	   break;
           }
           
           if(measurementObject.measObjLdn == null ||
        		   measurementObject.measObjLdn.length() == 0)
           {
        	   errorMessage =
        		   new StringBuffer().
        		   append("Null or empty MoLdn: ").
        		   append(measurementObject.measObjLdn).
        		   append(" MoClassId: ").
        		   append(measurementObject.moClassId).
        		   append(" MoInstanceId: ").
        		   append(measurementObject.moInstanceId).
        		   toString();
        	   
        	   break;
           }
           
           PmClassInstance classInstance = copyClassInstances.getClassInstance(measurementObject.moClassId);
           
       	   // Instance ids and LDNs must each be unique within a class. Either one matching an
       	   // existing entry rejects the batch.
       	   if(classInstance.findInstanceById(measurementObject.moInstanceId) != null)
       	   {
       		    errorMessage =
    				new StringBuffer().
    				append("Already registered MoInstanceId: ").
    				append(measurementObject.moInstanceId).
    				append(" MoClassId: ").
    				append(measurementObject.moClassId).
    				append(" MoLdn: ").
    				append(measurementObject.measObjLdn).
    				toString();
       		    
    			break;
       	   }
        
       	   if(classInstance.findInstanceByName(measurementObject.measObjLdn) != null)
       	   {
       		    errorMessage =
    				new StringBuffer().
    				append("Already registered MoLdn: ").
    				append(measurementObject.measObjLdn).
    				append(" MoClassId: ").
    				append(measurementObject.moClassId).
    				append(" MoInstanceId: ").
    				append(measurementObject.moInstanceId).
    				toString();
       		    
    			break;
       	   }
       	   classInstance.addInstance(new PmInstance(
						           			      measurementObject.moInstanceId,
						           			      measurementObject.measObjLdn));
        }
    	
    	return errorMessage;
    }
    
    /**
     * Confirms a deregistration by echoing the server's procedureRef with the stored server
     * connection reference.
     */
    public void sendPmcciDeregisterMeasobjRcfm(long procedureRef)
    {
       PmSignals.Send.PmcciDeregisterMeasobjRcfm pmcciDeregisterMeasobjRcfm = new PmSignals.Send.PmcciDeregisterMeasobjRcfm();
       pmcciDeregisterMeasobjRcfm.procedureRef = procedureRef;
       pmcciDeregisterMeasobjRcfm.connectionRef = m_serverConnectionRef;
       
       m_proxy.sendSignal(pmcciDeregisterMeasobjRcfm, m_pid);
    }

    /**
     * Logs the rejection text, then sends it to the server inside an error item together with the
     * echoed procedureRef.
     */
    public void sendPmcciRegisterMeasobjRrej(long procedureRef,
    		String errorMessage)
    {
    	error(
    			new StringBuffer().
    			append("Sent RBS_IW_PMCCI_REGISTER_MEASOBJ_RREJ with error info: ").
    			append(errorMessage).
    			append(" to pid: ").
    			append(m_pid).
    			append(" for session: ").
    			append(m_serverInstanceName).
    			toString());

        PmSignals.PmErrorInfo pmErrorInfo = new PmSignals.PmErrorInfo();
        pmErrorInfo.errorMessage = errorMessage;
 
        PmSignals.Send.PmcciRegisterMeasobjRrej pmcciRegisterMeasobjRrej = new PmSignals.Send.PmcciRegisterMeasobjRrej();
        pmcciRegisterMeasobjRrej.procedureRef = procedureRef;
        pmcciRegisterMeasobjRrej.connectionRef = m_serverConnectionRef;
        pmcciRegisterMeasobjRrej.errorItem = pmErrorInfo;

        m_proxy.sendSignal(pmcciRegisterMeasobjRrej, m_pid);
    }
    
    /**
     * Same pattern as the measurement-object rejection, used for every failed counter registration
     * chunk.
     */
    public void sendPmcciRegisterCountersRrej(long procedureRef,
    		String errorMessage)
    {
    	error(new StringBuffer().append("Sent RBS_IW_PMCCI_REGISTER_COUNTERS_RREJ with error info: ").
    			append(errorMessage).
    			append(" to pid: ").
    			append(m_pid).
    			append(" for session: ").
    			append(m_serverInstanceName).
    			toString());

        PmSignals.PmErrorInfo errorInfo = new PmSignals.PmErrorInfo();
        errorInfo.errorMessage = errorMessage;
 
        PmSignals.Send.PmcciRegisterCountersRrej pmcciRegisterCountersRrej = new PmSignals.Send.PmcciRegisterCountersRrej();
        pmcciRegisterCountersRrej.procedureRef = procedureRef;
        pmcciRegisterCountersRrej.connectionRef = m_serverConnectionRef;
        pmcciRegisterCountersRrej.errorItem = errorInfo;

        m_proxy.sendSignal(pmcciRegisterCountersRrej, m_pid);
    }
    
    public State getState()
    {
        return (State)getCurrentState();
    }
    
    public PmClassCounterDefinitions getClassCounterDefinitions()
    {
       return m_classCounterDefs;
    }
    
    public String getServerInstanceName()
	{
		return m_serverInstanceName;
	}

    /**
     * Joins the high and low halves into one long, as in createMeasuredInstantData. For example,
     * ms 0 and ls 7 give 7.
     */
    public long convertCounterValue(PmSignals.PmcciCounterValueItem counterValueItem)
    {
       long msValue = counterValueItem.msValue;
       long lsValue = counterValueItem.lsValue;
       long result = (msValue << 32) + lsValue;
       
       return result;
    }

    /**
     * State codes for this session. Setup states use 0x5001xx and running states use 0x5002xx.
     * Running_Begin and Running_Awaiting share 0x500200, and Running_End is 0x500800.
     */
    public static class State extends PmBaseState
    {
       public State(int state)
       {
          super(state);
       }

       public static final PmPmcciSession.State Setup_Initial 
       								= new PmPmcciSession.State(0x500100);

       public static final PmPmcciSession.State Setup_ConnToServerRequest  
       								= new PmPmcciSession.State(0x500110);

       public static final PmPmcciSession.State Setup_AwaitingCounters    
       								= new PmPmcciSession.State(0x500120);

       public static final PmPmcciSession.State Setup_SendingActiveCounters   
       								= new PmPmcciSession.State(0x500130);

       /**
        * Has the same code as Running_Awaiting, so the range checks in registerMeasurementObjects
        * and deregisterMeasurementObjects include the idle running state.
        */
       public static final PmPmcciSession.State Running_Begin        
       								= new PmPmcciSession.State(0x500200);
       
       public static final PmPmcciSession.State Running_Awaiting       
       								= new PmPmcciSession.State(0x500200);
       
       public static final PmPmcciSession.State Running_SendingActiveCounters  
       								= new PmPmcciSession.State(0x500210);

       public static final PmPmcciSession.State Running_SendingFreezeRequest  
       								= new PmPmcciSession.State(0x500220);

       public static final PmPmcciSession.State Running_Frozen        
       								= new PmPmcciSession.State(0x500230);

       public static final PmPmcciSession.State Running_SendingFetchFrozenRequest   
							   		= new PmPmcciSession.State(0x500240);

       public static final PmPmcciSession.State Running_AwaitingFrozenCounterData  
                                    = new PmPmcciSession.State(0x500250);

       public static final PmPmcciSession.State Running_SendingFetchInstantRequest   
	   									= new PmPmcciSession.State(0x500260);

       public static final PmPmcciSession.State Running_AwaitingInstantCounterData  
							            = new PmPmcciSession.State(0x500270);

       /**
        * Above every running state's code. It serves only as the upper bound of the running range.
        */
       public static final PmPmcciSession.State Running_End          
       										= new PmPmcciSession.State(0x500800);

       public static final PmPmcciSession.State Terminated_Fault 
       										= new PmPmcciSession.State(0x50FFFF);
   }
   
   /**
    * Drops one reference per named counter. A returned count below 0 is logged as a fault, 0 means
    * the counter is no longer active, and above 0 means other references keep it active.
    */
   public class DeactivateCounters extends PmPmcciSession.BaseActivateCounters
   {
      public DeactivateCounters()
      {
         super();
      }


      protected void action(PmCounterDefinition counterDef)
      {
      	int numberOfReferences = counterDef.deactivateCounter();
      	if(0 > numberOfReferences)
      	{
      		error(new StringBuffer().append("Deactivation fault, for counter: ").append(counterDef.counterName).toString());
      	}
      	else if(0 == numberOfReferences)
         {
            debug(new StringBuffer().append("Deactivated counter: ").append(counterDef.counterName).toString());
         }
      	else
      	{
      		debug(new StringBuffer().append("Counter ").append(counterDef.counterName).append(" is not deactivated, still referenced # times: ").append(numberOfReferences).toString());
      	}
      }
   }

   /**
    * Adds one reference per named counter. Only the first reference, a returned count of 1, is
    * logged as a new activation.
    */
   public class ActivateCounters extends PmPmcciSession.BaseActivateCounters
   {
      public ActivateCounters()
      {
         super();
      }

      protected void action(PmCounterDefinition counterDef)
      {
      	int numberOfReferences = counterDef.activateCounter();
      	if(1 == numberOfReferences)
         {
            debug(new StringBuffer().append("Activated counter: ").append(counterDef.counterName).toString());
         }
      }
   }
   
   /**
    * Shared steps for activation and deactivation. The subclass's action changes each named
    * counter's reference state, then the list of all currently activated counters across every
    * class is built for the request.
    */
   public abstract class BaseActivateCounters
   {
      protected abstract void action(PmCounterDefinition counterDef);

      public PmSignals.PmcciActivateCounterItem[] getActiveCounterItems(PmClassCounter[] classCounters)
      {
         enter("getActiveCounterItems");
            
         // Unknown class or counter names are logged at debug level and skipped, so a request with
         // only unknown names still sends the unchanged active set.
         for(int outer = 0; outer < classCounters.length; outer++)
         {
        	 PmClassCounter classCounter = classCounters[outer];
        	 PmClassCounterDefinition classCounterDef =
        		 m_classCounterDefs.findClassCounterDefinitionByName(classCounter.moClassName);
        	 
        	 if(classCounterDef == null)
        	 {
        		 debug(
        				 new StringBuffer().
        				 append("Unrecognized counter in activation req, MoClassName: ").
        				 append(classCounter.moClassName).
        				 toString());
        	 }
        	 else
        	 {
        		 PmClassCounter.PmCounter[] counters = classCounter.counters;
        		 for(int inner = 0; inner < counters.length; inner++)
        		 {
        			 PmClassCounter.PmCounter counter = counters[inner];
        			 PmCounterDefinition counterDef =
        				 classCounterDef.findCounterDefinitionByName(counter.counterName);
        			 
        			 if(counterDef == null)
        			 {
        				 debug(
        						 new StringBuffer().
        						 append("Unrecognized counter in activation req, MoClassName: ").
        						 append(classCounter.moClassName).
        						 append(" CounterName: ").
        						 append(counter.counterName).
        						 toString());
        			 }
        			 else
        			 {
        				 action(counterDef);
        			 }
        		 }
        	 }
         }

         PmLists.ActivateCountersList activeCounterItemList = new PmLists.ActivateCountersList();
         PmClassCounterDefinition[] classCounterDefs = m_classCounterDefs.getClassCounterDefs();

         // Rebuilt from every definition on each call, so the request sent by setActiveCounters
         // always describes the full active set.
         for(int outer = 0; outer < classCounterDefs.length; outer++)
         {
            PmClassCounterDefinition classCounterDef = classCounterDefs[outer];
            PmCounterDefinition[] counterDefs = classCounterDef.getCounterDefs();
            for(int inner = 0; inner < counterDefs.length; inner++)
            {
               PmCounterDefinition counterDef = counterDefs[inner];
               if(counterDef.isCounterActivated())
               {
                  PmSignals.PmcciActivateCounterItem activeCounterItem = new PmSignals.PmcciActivateCounterItem();
                  activeCounterItem.moClassId = classCounterDef.moClassId;
                  activeCounterItem.counterId = counterDef.counterId;
                  activeCounterItemList.add(activeCounterItem);
               }
            }
         }

         PmSignals.PmcciActivateCounterItem[] activeCounterItems = activeCounterItemList.toArray();
         return activeCounterItems;
      }
   }
   
   /**
    * Writes every class definition, its counters and the instances registered under its class id
    * to the info log. It changes no state and is called when an instant fetch cannot be resolved.
    */
   private void onFailure()
   {
   	enter("onFailure");

   	info("BEGIN - tracing session state: ");
   	
   	PmClassCounterDefinition[] classCounterDefinitions = m_classCounterDefs.getClassCounterDefs();
   	
   	for(int i = 0; i < classCounterDefinitions.length; i++)
   	{
   		PmClassCounterDefinition classCounterDefinition = classCounterDefinitions[i];
   		if(classCounterDefinition != null)
   		{
   			PmCounterDefinition[] counterDefinitions = classCounterDefinition.getCounterDefs();
   			
   			info(
   					new StringBuffer().
   					append("MO class name: ").
   					append(classCounterDefinition.moClassName).
   					toString());
   			
   			info(
   					new StringBuffer().
   					append("MO class id:   ").
   					append(classCounterDefinition.moClassId).
   					toString());
   			
   			info("BEGIN - tracing counter definitions:");
   			
   			for(int j = 0; j < counterDefinitions.length; j++)
   			{
   				PmCounterDefinition counterDef = counterDefinitions[j];
   				if(counterDef != null)
   				{
   					info(
   							new StringBuffer().
   							append("Counter id:           ").
   							append(counterDef.counterId).
   							toString());
   					
   					info(
   							new StringBuffer().
   							append("Counter name:         ").
   							append(counterDef.counterName).
   							toString());

   					info(
   							new StringBuffer().
   							append("Counter multiplicity: ").
   							append(counterDef.multiplicity).
   							toString());
   				}
   			}
   			
   			info("END - tracing counter definitions");
   		}
   		
   		info("BEGIN - tracing MO instances:");
   		
		// For each class definition, all class registries are scanned, and only the one whose
		// class id matches has its instances logged.
		PmClassInstance[] classInstances = m_classInstances.getClassInstances();
		
		for(int j = 0; j < classInstances.length; j++)
		{
			PmClassInstance classInstance = classInstances[j];
			if(classInstance != null)
			{
				if(classCounterDefinition.moClassId == classInstance.moClassId)
				{
					PmInstance[] instances = classInstance.getInstances();
					
					for(int k = 0; k < instances.length; k++)
					{
						PmInstance instance = instances[k];
						if(instance != null)
						{
				   			info(
				   					new StringBuffer().
				   					append("MO instance id: ").
				   					append(instance.moInstanceId).
				   					append(" MO LDN: ").
				   					append(instance.moInstanceName).
				   					toString());
						}
					}
				}
			}
		}
		
   		info("END - tracing MO instances");
   	}
   	info("END - tracing session state");
   }


	/**
	 * Holds one pending instant fetch. The class and instance ids start at -1 until
	 * reportInstantCounters finds a matching LDN. Counter ids are stored in request order, and
	 * data chunks are collected until the last one arrives.
	 */
	private class InstantCounterStateValues
	{
		public int m_moClassId;
		public long m_moInstanceId;
		public int[] m_counterIds;
		public PmLists.InstantCounterCollectList m_instantRDataValues;
		
		public InstantCounterStateValues(int length)
		{
			m_moClassId = -1;
			m_moInstanceId = -1;
			// Sized to the number of requested counter names. validateInstantCounterItems uses
			// this length as the number of counters expected in the data.
			m_counterIds = new int[length];
			m_instantRDataValues = new PmLists.InstantCounterCollectList();
		}
	}
	
	/**
	 * Holds the frozen-data chunks of one fetch. It is created by reportCounters and cleared when
	 * the last chunk is reported or the fetch is rejected.
	 */
	private class FrozenRDataStateValues
	{
		public PmLists.CounterCollectList m_frozenRDataValues;
		
		public FrozenRDataStateValues()
		{
			m_frozenRDataValues = new PmLists.CounterCollectList();
		}
	}

	private final PmProxyI m_proxy;
	private final int m_pid;
	private final PmSessionHandler.Callback m_callback; 
	private final PmThreadSwitcherI m_threadSwitcher;
	private final String m_serverInstanceName;
	/**
	 * Class and counter definitions built up by registerCounters, and consulted by every later
	 * lookup by class id or class name.
	 */
	private final PmClassCounterDefinitions m_classCounterDefs = new PmClassCounterDefinitions();
	/**
	 * Registries of measurement objects by class id, filled by registerMeasurementObjects and
	 * emptied by deregisterMeasurementObjects.
	 */
	private final PmClassInstances m_classInstances = new PmClassInstances();

	private long m_clientConnectionRef;
	/**
	 * Set by connToServerCfm and used as the connectionRef of every signal sent afterwards.
	 */
	private long m_serverConnectionRef;
	private long m_protocolRevision;
	/**
	 * Starts at 0 and is pre-incremented for each request this session starts, so the numbers sent
	 * are 1, 2, 3 and so on. Replies to server-initiated procedures echo the server's procedureRef
	 * instead.
	 */
	private long m_procedureRef;
	/**
	 * Non-null only during an instant fetch, as onValidateState requires.
	 */
	private PmPmcciSession.InstantCounterStateValues m_fetchInstantCountersState;
	/**
	 * Non-null only during a frozen fetch, as onValidateState requires.
	 */
	private PmPmcciSession.FrozenRDataStateValues m_fetchFrozenCountersRDataValues; 

}
