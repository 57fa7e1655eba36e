/*
 * Drives performance-monitoring collection for a set of observed classes and object instances by
 * grouping them into one ProxyAdapter per managed-object type, each backed by a GenericPmFroProxy
 * found through the portal's proxy factory. Construction builds and validates the adapters,
 * registers this scanner as listener and subscribes the adapters when the initial state is ACTIVE
 * (value 0). Adapters that share one proxy are grouped in a ProxyAdapterConnector, and only the
 * first adapter of each connector carries this scanner as listener. Events reaching
 * actionPerformed then turn PM indications into MeasuredData pushed to the DataConsumer, forward
 * subscription updates by MO type, flip the subscribed flag or roll the adapters back. delete
 * undoes the subscription and listener registration before delegating to the base class.
 */
package se.elnolia.cello.pmapp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.pmapp.fropxy.GenericPmFroProxy;
import se.elnolia.cello.pmapp.fropxy.GenericPmFroProxyException;
import se.elnolia.cello.pmapp.fropxy.Mo2FroIdTranslator;
import se.elnolia.cello.pmapp.fropxy.PmIndicationEvent;
import se.elnolia.cello.pms.generic.BasicScanner;
import se.elnolia.cello.pms.generic.DataConsumer;
import se.elnolia.cello.pms.generic.GranularityAndAttributeActivationException;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.MeasuredData;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.OverloadException;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.thread.ActionEvent;
import se.elnolia.cello.support.thread.ActionListener;
import se.elnolia.cello.transaction.Coordinator;

public class CelloScanner extends BasicScanner implements ActionListener {

	/**
	 * Maps an MO type name to its single ProxyAdapter. It is filled by createProxyAdapters and
	 * iterated by scan, validation, rollback, subscribe and unsubscribe in HashMap order, which is
	 * unspecified.
	 */
	private Map motype2ProxyMap = new HashMap();
	private ObservationClass[] classes;
	private ObservationObject[] instances;
	/**
	 * Changed only by events 104 (true) and 106 (false) in actionPerformed, not by the subscribe
	 * calls themselves, so it reflects the last such event received.
	 */
	private boolean isSubscribed;

	private PmAppPortal myPmAppPortal;
    /**
     * When true, it is passed to each adapter's subscribe, and a null dataConsumer leads only to a
     * trace instead of a push when indications arrive.
     */
    private boolean silent=false;
    private DataConsumer dataConsumer;


	/**
	 * Each connector holds the adapters sharing one proxy instance; a connector is created only
	 * together with its first adapter, so none is ever empty.
	 */
	private List listOfProxyAdapterConnectors =	new ArrayList();	//List of ProxyAdapterConnector

	public CelloScanner(ObservationClass ocl[],	ObservationObject oob[],
						GranularityPeriod gp,
						PerformanceMonitoringState state,
						DataConsumer dp,
						String fileLogPath,
						Coordinator c,PmAppPortal pmappPortal)
					throws	OverloadException,
							GranularityAndAttributeActivationException,
							GenericPmFroProxyException
	{
		// Delegates with silent set to false.
		this(ocl,oob,gp,state,dp,fileLogPath,c,pmappPortal,false);
	}

	public CelloScanner( ObservationClass ocl[],	ObservationObject oob[],
		                   GranularityPeriod gp,
		                   PerformanceMonitoringState state,
		                   DataConsumer dp,
		                   String fileLogPath,
		                   Coordinator c, PmAppPortal pmappPortal, boolean s)
	throws	OverloadException,
			GranularityAndAttributeActivationException,
			GenericPmFroProxyException
	{
		super(gp, state, dp, fileLogPath, c);
		// The extended arrays, not the given ones, are stored and used to build the adapters, so
		// later lookups by MO type see the converted types.
		ObservationClass[] oclExtended = ExtendedMoTypeHandler.
				convertToExtendedClasses(ocl);
		ObservationObject[] oobExtended = ExtendedMoTypeHandler.
				convertToExtendedObjects(oob);


		// Must be set before createProxyAdapters, which obtains the proxy factory through the
		// portal.
		myPmAppPortal = pmappPortal;

		classes = oclExtended;
		instances = oobExtended;
        silent = s;

		MessageLog.trace(5, this.getClass(),
						 "constructor(): gp.inSeconds()="+gp.inSeconds()+
						 ", label="+fileLogPath);

		// Order matters: the adapters must exist and pass validation before listener registration
		// and subscription iterate over them. An exception at any of these steps aborts
		// construction before the factory lifecycle event below is created.
		createProxyAdapters(oclExtended, oobExtended);
		validateProxyAdapters();
		registerForPmEvents(c);
		setScannerState(state, c);

		myPmAppPortal = pmappPortal;
		dataConsumer=dp;


		// Created last, once every construction step has succeeded; the matching event with false
		// is created in delete.
		new ObjectLifeCycleEvent(myPmAppPortal.getCelloScannerFactory(), this,
						  		 true, c);
	}

	/**
	 * Runs the lifecycle event first, then unsubscribes only if the last event marked the scanner
	 * subscribed, then removes listeners (deferred through the coordinator when one is given), and
	 * finally deletes through the base class.
	 */
	public void delete(Coordinator c) {
		new ObjectLifeCycleEvent(myPmAppPortal.getCelloScannerFactory(), this,
		                      	 false, c);

        if(isSubscribed){
			sendPmUnsubscribe(c);
		}
		unregisterForPmEvents(c);

		super.delete(c);
	}

	//************ Scanner interface  **************
	public void scan(){
		// Only forwards the request to every adapter. No data is returned here; measured data
		// reaches the consumer only through handlePmIndication or handleHighCapacityPmIndication.
		MessageLog.trace(5, this.getClass(),
						 "scan(): PMS expects data soon!");

		for (Iterator it = motype2ProxyMap.entrySet().iterator();
			 it.hasNext(); ) {
			Map.Entry entry = (Map.Entry) it.next();
			ProxyAdapter proxyAdapter = (ProxyAdapter) entry.getValue();
			proxyAdapter.scan();
		}
	}

	public boolean isSubscribed(){
		return isSubscribed;

	}

	public void setScannerState(PerformanceMonitoringState state,
			Coordinator c)
	throws 	OverloadException,
			GranularityAndAttributeActivationException,
			GenericPmFroProxyException
	{
		// Subscribes only on ACTIVE (value 0) while unsubscribed, and unsubscribes only on
		// INACTIVE (value 1) while subscribed; other combinations only record the state. Because
		// isSubscribed changes only through events, a second ACTIVE call before event 104 arrives
		// sends another subscribe.
		MessageLog.trace(5, this.getClass(),
						 "setScannerState(): (state==ACTIVE)="+
						 (state.value()==0)+
						 " isSubscribed="+isSubscribed);

		new ObjectLifeCycleEvent(this, state, c);

		// state value 0 is ACTIVE, 1 is INACTIVE
		if (!isSubscribed  && state.value()==0){
			sendPmSubscribe(c);
		}else if (isSubscribed  && state.value()==1){
			sendPmUnsubscribe(c);
		}

		// Reached only after subscription succeeded, so an exception from sendPmSubscribe leaves
		// the base state unchanged.
		super.setScannerState(state, c);
	}

	public void actionPerformed(ActionEvent actionEvent) {
		try {
			// Dispatches on the event ID. The source is cast to the type each handler expects
			// (PmIndicationEvent for 100, ManagedObject for the update IDs), so a source of
			// another type ends in a ClassCastException.
			MessageLog.trace(5, this.getClass(),
							 "actionPerformed(): actionEvent.getID()=" +
							 actionEvent.getID());

			if (actionEvent.getID() == 100) {

				handlePmIndication((PmIndicationEvent)actionEvent.getSource());
			}
			else if(actionEvent.getID()==107||
				actionEvent.getID()==111||
				actionEvent.getID()==113)
				{
					// IDs 107, 111 and 113 select the MO creation, counter activation and PDF
					// activation branches of handleSubscribeUpdate.
					handleSubscribeUpdate((ManagedObject)actionEvent.getSource(),actionEvent.getID());
				}
			else if(actionEvent.getID()==112||
				actionEvent.getID()==114)
				{
					// IDs 112 and 114 select the counter activation and PDF activation branches of
					// handleUnsubscribeUpdate.
					handleUnsubscribeUpdate((ManagedObject)actionEvent.getSource(),actionEvent.getID());
				}
			else if (actionEvent.getID() == 104) {
				isSubscribed =true;
			}
			else if (actionEvent.getID() == 106) {
				isSubscribed =false;
			}
			else if (actionEvent.getID() == 101) {
				// IDs 101 and 103 complete the listener registration and removal that
				// registerForPmEvents and unregisterForPmEvents deferred when a coordinator was
				// given.
				registerForPmEventsWhenCommitted();
			}
			else if (actionEvent.getID() == 102) {
				// IDs 102 and 105 both undo every adapter's pending changes through
				// rollbackScanner.
				rollbackScanner();
			}
			else if (actionEvent.getID() == 105) {
				rollbackScanner();
			}
			else if (actionEvent.getID() == 103) {
				unregisterForPmEventsWhenCommitted();
			} else if (actionEvent.getID() == 109) {
				// Ignore
			} else if (actionEvent.getID() == 110) {
				// Ignore

			} else{
				MessageLog.traceError(this.getClass(),
						"Received unknown event: "+actionEvent.getSource());
			}
		} catch (RuntimeException ex) {
			// Runtime exceptions from any handler, including the casts above, are logged and
			// swallowed so they never reach the code delivering the event.
			MessageLog.traceError(this.getClass(),
						 "Method actionPerformed() generated a runtime exception.", ex);
		}
	}
/**
 * handleSubscribeUpdate , the method is called when subscription events
 * are received.
 *
 * @param mao
 * @param eventID
 */
	private void handleSubscribeUpdate(ManagedObject mao, int eventID){
		ProxyAdapter proxyAdapter;
		int i=-1;
		// The MO's type maps to a list of type names, and each name is checked for its own
		// adapter, so one managed object can update several adapters. Example: a type mapped to
		// [A, B] where only A has an adapter updates A alone.
		List subscribedMos = (List)ExtendedMoTypeHandler.getMoTypeMap().get(mao.getType());
		for(i=0;i<subscribedMos.size();i++) {
			proxyAdapter = (ProxyAdapter) motype2ProxyMap.get(subscribedMos.get(i));
			// Nothing happens while unsubscribed, and type names this scanner does not observe
			// have no adapter and are skipped.
			if(isSubscribed && proxyAdapter!=null)
			{
				MessageLog.trace(5, this.getClass(),
								   "handleSubscribeUpdate(): subscribedMos ="+
								   subscribedMos.get(i)+", proxyAdapter="+proxyAdapter);

				// The FRO id depends on the target type name as well as the object, so it is
				// computed per list entry.
				int froID = Mo2FroIdTranslator.
	 				  		getFroId(mao,(String)subscribedMos.get(i));

				if(eventID == 107){

					proxyAdapter.subscribeUpdateMoCreation(froID,mao);

				}else if(eventID == 111){

					proxyAdapter.subscribeUpdateCounterActivation(froID,mao);

				}else if (eventID == 113)
				{
					proxyAdapter.subscribeUpdatePdfActivation(froID,mao);

				}else
				{
					// Not reached from actionPerformed, which passes only 107, 111 or 113.
					MessageLog.traceError(this.getClass(),
					"handleSubscribeUpdate(): Wrong eventId "+eventID);
				}
			}
		}
	}


/**
 * handleUnsubscribeUpdate,  the method is called when unsubscribe updates are
 * received.
 * 
 * @param mao
 * @param eventID
 */
	private void handleUnsubscribeUpdate(ManagedObject mao, int eventID){
		ProxyAdapter proxyAdapter;
		int i=-1;
		// Same type-to-list lookup as handleSubscribeUpdate, applied to unsubscribe updates.
		List unsubscribedMos = (List)ExtendedMoTypeHandler.getMoTypeMap().get(mao.getType());

		for(i=0;i<unsubscribedMos.size();i++) {

			proxyAdapter = (ProxyAdapter) motype2ProxyMap.get(unsubscribedMos.get(i));

			if(isSubscribed && proxyAdapter!=null)
			{
				MessageLog.trace(5, this.getClass(),
								   "handleUnsubscribeUpdate(): unsubscribedMos ="+
								   unsubscribedMos.get(i)+", proxyAdapter="+proxyAdapter);

				int froID = Mo2FroIdTranslator.
						getFroId(mao,(String)unsubscribedMos.get(i));

				if(eventID == 112)
				{
					proxyAdapter.unsubscribeUpdateCounterActivation(froID,mao);

				}else if(eventID == 114)
				{
					proxyAdapter.unsubscribeUpdatePdfActivation(froID,mao);
				}else
				{
					// Not reached from actionPerformed, which passes only 112 or 114.
					MessageLog.traceError(this.getClass(),
					"handleUnsubscribeUpdate(): Wrong eventId "+eventID);
				}
			}
		}

	}

	boolean isActivated(ManagedObject mgObject){

		try{
			// The cast requires a GenPmMao. A PmAppException counts as activated, while a
			// MoAccessException is logged and counts as not activated.
			return  ((GenPmMao)mgObject).getCounterActivation(null);
		}catch(PmAppException e){
			return true;

		}catch(MoAccessException p){
			MessageLog.traceError(ProxyAdapter.class, "isActivated()", p);

		}
		return false;
	}

	public void handlePmIndication(PmIndicationEvent pmIndicationEvent) {

		// Collects data for every instance entry and then every class entry, each through the
		// adapter of its MO type, and pushes it all as one array with the base scanner's sequence
		// number.
		MessageLog.trace(5, this.getClass(),
						 "handlePmIndication(): event="+pmIndicationEvent);

		List measuredDataList = new ArrayList();
		String[] instanceList =null;
		String[] instance_attribute_list=null;
		MeasuredData[] tmpData;
		ProxyAdapter proxyAdapter;
		// All adapters grouped with the proxy that raised the indication; only the class-level
		// queries receive this list.
		List proxyAdapters = getProxyAdapters(pmIndicationEvent.getPmFroProxy());

		for (int index = 0; index < instances.length; index++) {
			instanceList = instances[index].instance_list;
			// Only the first DN decides the adapter, as in createProxyAdapters, so every
			// ObservationObject needs a non-empty instance_list and all its DNs are handled as one
			// type.
			String type_key =Mo2FroIdTranslator.extractMoTypeFromDistinguishedName(instanceList[0]);
			instance_attribute_list = instances[index].instance_attribute_list;
			proxyAdapter = (ProxyAdapter) motype2ProxyMap.get(type_key);
			// The true flag to filterAttributes and the non high-capacity getters distinguish this
			// path from handleHighCapacityPmIndication.
			tmpData =
				pmIndicationEvent.
				getMeasuredDataForMo(proxyAdapter.filterAttributes(instance_attribute_list,
				true), instanceList, proxyAdapter
				.getMiAttributeHandler());
			// A null result adds nothing.
			if (tmpData != null) {
				for (int i = 0; i < tmpData.length; i++) {
					measuredDataList.add(tmpData[i]);
				}
			}
		}

		for (int index = 0; index < classes.length; index++) {
			String type_key = classes[index].object_class_name;
			String[] class_attribute_list =	classes[index].class_attribute_list;
			proxyAdapter = (ProxyAdapter) motype2ProxyMap.get(type_key);
			tmpData =
				pmIndicationEvent.
				getMeasuredDataForMoType(proxyAdapter.filterAttributes(class_attribute_list,true), type_key,proxyAdapters, proxyAdapter.getMiAttributeHandler());
			if (tmpData != null) {
				for (int i = 0; i < tmpData.length; i++) {
					measuredDataList.add(tmpData[i]);
				}
			}

		}

		// An indication with no matching data still pushes an empty array.
		MeasuredData[] measuredData =new MeasuredData[measuredDataList.size()];
		measuredDataList.toArray(measuredData);

		MessageLog.trace(5, this.getClass(),
						 "handlePmIndication(): measuredDataList.size()=" +
						 measuredDataList.size());

		// In silent mode a missing consumer is tolerated and traced; otherwise the push is made
		// without a null check.
		if(silent)
		{
  		   if (dataConsumer != null)
  		   {
				dataConsumer.push(measuredData, super.getSeqNo());
		   }else
		   {
				MessageLog.trace(5, this.getClass(),
								  "Dataconsumer is null");
		   }
		}
		else
		{
			dataConsumer.push(measuredData, super.getSeqNo());

		}

	}

	public void handleHighCapacityPmIndication(PmIndicationEvent pmIndicationEvent) {

		// Same collection and push as handlePmIndication, but attributes are filtered with false
		// and data is read through the event's high-capacity getters.
		MessageLog.trace(5, this.getClass(),
						 "handleHighCapacityPmIndication()");

		List measuredDataList = new ArrayList();
		String[] instanceList =null;
		String[] instance_attribute_list=null;
		MeasuredData[] tmpData;
		ProxyAdapter proxyAdapter;
		List proxyAdapters = getProxyAdapters(pmIndicationEvent.getPmFroProxy());

		for (int index = 0; index < instances.length; index++) {
			instanceList = instances[index].instance_list;
			String type_key =Mo2FroIdTranslator.extractMoTypeFromDistinguishedName(instanceList[0]);
			instance_attribute_list = instances[index].instance_attribute_list;
			proxyAdapter = (ProxyAdapter) motype2ProxyMap.get(type_key);
			tmpData =
				pmIndicationEvent.getHighCapPMMeasuredDataForMo(proxyAdapter.filterAttributes(instance_attribute_list,false), instanceList,  proxyAdapter.getMiAttributeHandler());
			if (tmpData != null) {
				for (int i = 0; i < tmpData.length; i++) {
					measuredDataList.add(tmpData[i]);
				}
			}
		}

		for (int index = 0; index < classes.length; index++) {
			String type_key = classes[index].object_class_name;
			String[] class_attribute_list =	classes[index].class_attribute_list;
			proxyAdapter = (ProxyAdapter) motype2ProxyMap.get(type_key);
			tmpData =
				pmIndicationEvent.
				getHighCapPMMeasuredDataForMoType(proxyAdapter.filterAttributes(class_attribute_list,false), type_key,proxyAdapters, proxyAdapter.getMiAttributeHandler());
			if (tmpData != null) {
				for (int i = 0; i < tmpData.length; i++) {
					measuredDataList.add(tmpData[i]);
				}
			}

		}

		MeasuredData[] measuredData =new MeasuredData[measuredDataList.size()];
		measuredDataList.toArray(measuredData);

		MessageLog.trace(5, this.getClass(),
						 "handlePmIndication(): measuredDataList.size()=" +
						 measuredDataList.size());

		if(silent)
		{
  		   if (dataConsumer != null)
  		   {
				dataConsumer.push(measuredData, super.getSeqNo());
		   }else
		   {
				MessageLog.trace(5, this.getClass(),
								  "Dataconsumer is null");
		   }
		}
		else
		{
			dataConsumer.push(measuredData, super.getSeqNo());

		}

	}
/**
 *
 * @param classes
 * @param instances
 * @throws GenericPmFroProxyException
 */
	private void createProxyAdapters(ObservationClass[] classes, ObservationObject[] instances) throws GenericPmFroProxyException{
		// Class entries are processed first, so an instance whose type already has a class adapter
		// reuses it instead of looking up a proxy by DN. Example: classes [A] and instances with
		// DNs of types A and B give two adapters, A found by type and B by DN.
		MessageLog.trace(5, this.getClass(),
			     		 "createProxyAdapters(): classes.length="+classes.length+", instances.length="+instances.length);

		GenericPmFroProxy proxy = null;
		ProxyAdapter proxyAdapter = null;

		// Loop over all CLASSES
		for (int classno = 0; classno < classes.length; classno++) {
			String moType = classes[classno].object_class_name;
			String[] classAttrs = classes[classno].class_attribute_list;
			if (!motype2ProxyMap.containsKey(moType)) {
				//if the Map does not contain the requested type,
				//a proxy adapter needs to be created
				proxy =
						myPmAppPortal.getGenericPmFroProxyFactory().
						lookupByMoType(moType);
				// A missing proxy aborts the whole scanner creation with a RuntimeException.
				if (proxy == null) {

					throw new RuntimeException("PM FRO proxy could not be found for mo type="+
							    moType+". Scanner creation fails.");
				}
				// Only adapters created from class entries get setObservationClass; adapters
				// created from instances do not.
				proxyAdapter = new ProxyAdapter(this, proxy, super.granularityPeriod);
				proxyAdapter.setObservationClass(moType);
				motype2ProxyMap.put(moType, proxyAdapter);
				addProxyAdapter(proxy ,proxyAdapter);
			}
			((ProxyAdapter) motype2ProxyMap.get(moType)).addAttributes(classAttrs);
		}



		// Loop over all INSTANCES
		for (int instanceno = 0; instanceno < instances.length; instanceno++) {
			String searchDistName =instances[instanceno].instance_list[0];
			String moType =Mo2FroIdTranslator.extractMoTypeFromDistinguishedName(searchDistName);
			String[] instanceAttrs =instances[instanceno].instance_attribute_list;
			if (!motype2ProxyMap.containsKey(moType)) {
				proxy =myPmAppPortal.getGenericPmFroProxyFactory().lookupByDistinguishedName(searchDistName);
				if (proxy == null) {
					throw new RuntimeException("PM FRO proxy could not be found for dn="+
							    searchDistName+". Scanner creation fails.");
				}
				proxyAdapter = new ProxyAdapter(this, proxy, super.granularityPeriod);
				motype2ProxyMap.put(moType, proxyAdapter);
				addProxyAdapter(proxy, proxyAdapter );
			}
			// Re-read from the map because the adapter may come from an earlier class or instance
			// entry.
			proxyAdapter = (ProxyAdapter) motype2ProxyMap.get(moType);
			proxyAdapter.addAttributes(instanceAttrs);
			// Every DN of the entry is added as an observation instance, although only the first
			// chose the adapter.
			for (int n = 0; n < instances[instanceno].instance_list.length; n++) {
				proxyAdapter.addObservationInstance(instances[instanceno].instance_list[n]);
			}
		}
	}

	private void rollbackScanner() 	{
		MessageLog.trace(5, this.getClass(),
						 "rollbackScanner()");
		// Rolls back every adapter in the map, not just the listening ones.
		for (Iterator it = motype2ProxyMap.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry entry = (java.util.Map.Entry) it.next();
			ProxyAdapter proxyAdapter = (ProxyAdapter) entry.getValue();
			proxyAdapter.rollbackAdapter();
		}
	}

	private void validateProxyAdapters() throws GenericPmFroProxyException {
		MessageLog.trace(5, this.getClass(),
						 "validateProxyAdapters(): motype2ProxyMap.size()="+
						 motype2ProxyMap.size());

		// An exception from any adapter's validate propagates out of the constructor.
		for (Iterator it = motype2ProxyMap.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry entry = (java.util.Map.Entry) it.next();
			ProxyAdapter proxyAdapter = (ProxyAdapter) entry.getValue();
			proxyAdapter.validate();
		}
	}

	private void registerForPmEvents(Coordinator c) {
		MessageLog.trace(5, this.getClass(),
						 "registerForPmEvents(): c="+c);

		// With a coordinator the listener is not added now: an ObjectLifeCycleEvent is created,
		// and the registration later runs from actionPerformed on event 101. Without one it runs
		// at once.
		if (c != null) {			// On-Transaction requirement
			new ObjectLifeCycleEvent(this, this, true, c);
		} else {					// Stand-Alone requirement
			registerForPmEventsWhenCommitted();
		}
	}

	private void registerForPmEventsWhenCommitted() {
		MessageLog.trace(5, this.getClass(),
						 "registerForPmEventsWhenCommitted(): motype2ProxyMap.size()="+
						 motype2ProxyMap.size());
        ProxyAdapter proxyAdapter;
        // Only the first adapter of each connector gets this scanner as listener, so each distinct
        // proxy reports through one adapter; handlePmIndication fetches the others with
        // getProxyAdapters.
        for(Iterator it= getListOfFirstProxyAdapterForEachConnector().iterator();it.hasNext();)
        {
          proxyAdapter = (ProxyAdapter)it.next();
          proxyAdapter.addActionListener(this);

		}
	}

	private void unregisterForPmEvents(Coordinator c) {
		MessageLog.trace(5, this.getClass(),
						 "unregisterForPmEvents(): c="+c);

		// Mirrors registerForPmEvents; with a coordinator the removal runs later from
		// actionPerformed on event 103.
		if (c != null) {			// On-Transaction requirement
			new ObjectLifeCycleEvent(this, this, false, c);
		} else {					// Stand-Alone requirement
			unregisterForPmEventsWhenCommitted();
		}
	}

	private void unregisterForPmEventsWhenCommitted() {
		MessageLog.trace(5, this.getClass(),
						 "unregisterForPmEventsWhenCommitted(): motype2ProxyMap.size()="+
						 motype2ProxyMap.size());
       ProxyAdapter proxyAdapter;

        // Removes this scanner from the first adapters, then calls the argument-less
        // removeActionListener on every adapter of every connector, including those that never had
        // this scanner registered.
        for(Iterator it= getListOfFirstProxyAdapterForEachConnector().iterator();it.hasNext();)
        {
          proxyAdapter = (ProxyAdapter)it.next();
          proxyAdapter.removeActionListener(this);
		}

       ProxyAdapterConnector proxyAdapterConnector;

        for(Iterator itrr= listOfProxyAdapterConnectors.iterator();itrr.hasNext();)
        {
          proxyAdapterConnector = (ProxyAdapterConnector)itrr.next();
          List listOfProxyAdapter = proxyAdapterConnector.getListOfProxyAdapters();

          for(Iterator it = listOfProxyAdapter.iterator();it.hasNext();)
          {
            proxyAdapter = (ProxyAdapter) it.next();
            proxyAdapter.removeActionListener();
          }
		}

	}
/**
 *
 * @param c
 * @throws GranularityAndAttributeActivationException
 * @throws GenericPmFroProxyException
 */
	private void sendPmSubscribe(Coordinator c)
				     throws GranularityAndAttributeActivationException,
				            GenericPmFroProxyException
	{
		MessageLog.trace(5, this.getClass(),
						 "sendPmSubscribe(): motype2ProxyMap.size()="+
						 motype2ProxyMap.size());
		// Stops at the first failing adapter; adapters earlier in the unspecified HashMap order
		// stay subscribed.
		for (Iterator it = motype2ProxyMap.entrySet().iterator();
			 it.hasNext(); ) {
			Map.Entry entry = (Map.Entry) it.next();
			ProxyAdapter proxyAdapter = (ProxyAdapter) entry.getValue();
			try{
              proxyAdapter.subscribe(c, silent);
			}
			catch (GenericPmFroProxyException gpfpe) {
				// result code 2: granularity and attribute activation failed
				if (gpfpe.getResultCode()==2)
				{
					// The exception names only the observation classes of the adapter that failed.
					throw new GranularityAndAttributeActivationException(proxyAdapter.
																		 getObservationClasses());
				}else {
					throw gpfpe;
				}
			}
		}
	}
/**
 *
 * @param c
 * @throws GenericPmFroProxyException
 */
	private void sendPmUnsubscribe(Coordinator c) throws GenericPmFroProxyException {
		MessageLog.trace(5, this.getClass(),
						 "sendPmUnsubscribe(): motype2ProxyMap.size()="+
						 motype2ProxyMap.size());
		// An exception from any adapter's unsubscribe ends the loop early.
		for (Iterator it = motype2ProxyMap.entrySet().iterator();
			 it.hasNext(); ) {
			Map.Entry entry = (Map.Entry) it.next();
			ProxyAdapter proxyAdapter = (ProxyAdapter) entry.getValue();
			proxyAdapter.unsubscribe(c);

		}

	}

	public PerformanceMonitoringState getScannerState() {
		return super.getScannerState();
	}

	ObservationClass[] getObservationClassList(){
		// Returns the stored extended array itself, not a copy.
		return classes;
	}

	ObservationObject[] getObservationObjectList(){
		return instances;
	}
/**
 *
 * @return list holding the first proxy adapter of each connector
 */
	public List getListOfFirstProxyAdapterForEachConnector()
	{
		// Each connector contributes its first adapter in insertion order; every connector has
		// one, since addProxyAdapter creates a connector only together with an adapter.
		List list = new ArrayList();
		Iterator iter =null;
		ProxyAdapter proxyAdapter = null;
		ProxyAdapterConnector connectorLocal = null;

		for(iter= listOfProxyAdapterConnectors.iterator();iter.hasNext();)
		{
			connectorLocal = (ProxyAdapterConnector) iter.next();
			List firstProxyAdapter = connectorLocal.getListOfProxyAdapters();
			proxyAdapter = (ProxyAdapter)firstProxyAdapter.iterator().next();
            list.add(proxyAdapter);
		}
		return list;
	}
/**
 * Adds the adapter to the connector of the given proxy, creating the
 * connector if none exists yet.
 *
 * @param pmFroProxy proxy the adapter belongs to
 * @param adapter adapter to add
 */
	private void addProxyAdapter(GenericPmFroProxy pmFroProxy , ProxyAdapter adapter)
	{
        // Connectors are matched by proxy reference identity, not equals. Example: types A and B
        // resolved to the same proxy object share one connector [A, B], and A's adapter becomes
        // the listener.
        Iterator iterProxyAdapterConnector;
        ProxyAdapterConnector connector;
        boolean bValue = true;
        connector = null;

        for(iterProxyAdapterConnector= listOfProxyAdapterConnectors.iterator();iterProxyAdapterConnector .hasNext();)
        {
          connector = (ProxyAdapterConnector)iterProxyAdapterConnector .next();
          if(connector.pmFroProxy == pmFroProxy){
			  bValue = false;
			  break;
		  }
		}

        if(bValue)
        {
          connector = new ProxyAdapterConnector(pmFroProxy);
          listOfProxyAdapterConnectors.add(connector);
        }
        connector.addProxyAdapter(adapter);
	}
/**
 *
 * @param pmFroProxy
 * @return list of proxyadapter
 */
	private List getProxyAdapters(GenericPmFroProxy pmFroProxy)
	{
		// Uses the same identity match as addProxyAdapter; the returned list is the connector's
		// own list, not a copy.
		Iterator iterProxyAdapterConnector;
		ProxyAdapterConnector connector;
		connector = null;

		for(iterProxyAdapterConnector= listOfProxyAdapterConnectors.iterator();iterProxyAdapterConnector .hasNext();)
		{
		  connector = (ProxyAdapterConnector)iterProxyAdapterConnector .next();
		  if(connector.pmFroProxy == pmFroProxy)break;
		}

        return connector.getListOfProxyAdapters();

	}

	/**
	 * Groups the adapters that share one GenericPmFroProxy instance, in the order they were added;
	 * the outer class reads pmFroProxy directly.
	 */
	static class ProxyAdapterConnector
	{
		public ProxyAdapterConnector(GenericPmFroProxy pmFroProxy)
		{
           this.pmFroProxy = pmFroProxy;
		}

		public GenericPmFroProxy getPmFroProxy()
		{
           return pmFroProxy;
		}

		public void addProxyAdapter(ProxyAdapter proxyAdapter)
		{
           listOfProxyAdapter.add(proxyAdapter);
		}

		public List getListOfProxyAdapters()
		{
           return listOfProxyAdapter;
		}

		private GenericPmFroProxy pmFroProxy;
		private List listOfProxyAdapter = new ArrayList();

	}

}
