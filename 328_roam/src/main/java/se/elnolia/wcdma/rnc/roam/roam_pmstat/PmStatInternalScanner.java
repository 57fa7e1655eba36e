package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.pmreporter.PmReporter;
import se.elnolia.cello.pms.generic.BasicScanner;
import se.elnolia.cello.pms.generic.DataConsumer;
import se.elnolia.cello.pms.generic.GranularityAndAttributeActivationException;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.MeasuredData;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.OverloadException;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;
import se.elnolia.wcdma.rnc.roam.mao.commonmo.exception.ProcessingFailureException;
import se.elnolia.wcdma.rnc.roam.mao.commonmo.mo.GenericManagedObject;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterNameNotFoundException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.MoAccessHelper;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmLog;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmPushPmCounterInd;

/**
 * Internal statistics scanner. It keeps the per-ROP push state, registers its observations and
 * MOs, and pushes collected counters towards PMSI.
 */
public class PmStatInternalScanner extends BasicScanner implements ScannerTimeoutHandler {

	/** the scannerId of this scanner */
	private int scannerId = PmStatScannerFactory.instance().getInvalidScannerId();

	/* Partially redundant state managing to allow combinations
	 * in the Scanner State Machine
	 */
	private boolean scannerSuspended=true; // is the scanner active or suspended.
	/**
	 * Set once the push towards PMSI is done or rejected for this ROP. Cleared by scan() and
	 * resetScanPeriod.
	 */
	private boolean scannerFinishedForROP=false; // meaning whether the push control interaction has been
	// performed for this ROP. If so, it should not be performed again, until next scan signal even though
	// the atEndOfData-flag has not been received, probably due to an erroneous pmController signal.
	private boolean pushSignalEndFlagReceived = false; // signifies whether the PmController has pushed a
	// Pm Counter Ind with the atEndOfData-flag set.
	private boolean isScanPeriod = false; //A flag to keep track of whether or not scan signal from PmStatScanHandler has come for a ROP





	/** the number of scans since last scan resulting in push operation */
	private int ropCount = 0;

	/** A list of all observations (OC and OO) observed by this scanner */
	private List observations = new ArrayList(200);

	/** Observation classes */
	private ObservationClass[] observationClasses = null;

	/** Observation objects */
	private ObservationObject[] observationObjects = null;

	/** RES specifics, used for starting res enabled scanner */
	private ResMeasControl resMeasControl = null;

	/**
	 * false if regular scanner
	 * true if RES scanner
	 */
	private boolean isRes = false;

	private final ScannerType scannerType;
	private Profile profile = new Profile();

	/** The counter repository including both counter values and counter matching */
	private ICounterRepository cr;
	/**
	 * Data timer in milliseconds, default 180000 (3 minutes). It can be overridden by a system
	 * property.
	 */
	private final static int DATA_TIMER_VALUE = PmUtil.getIntProperty("ROAM_PM_STAT_DATA_TIMER_VALUE", 180000); // DEFAULT - 3 minutes
	/**
	 * Sleep in milliseconds used by yieldMe; default 50.
	 */
	private final static int PROC_OVERLOAD_DELAY_MILLISEC = PmUtil.getIntProperty("RNC_PUSH_PROCESSING_OVERLOAD_DELAY", 50); // 50 by default
	public final static long MAX_NUMBER_OF_PROCESSED_MOS = PmUtil.getIntProperty("RNC_MAX_NUMBER_OF_PROCESSED_MOS", 100);
	PmStatWatchdog.Task task;
	private long creationTime = -1; // Permits to trace creation time of scanner
	private long observationAnalysisTime = -1; // permits to trace observation analysis time

	/** cache the used gpMask, so it is only necessary to calculate once */
	private int gpMaskForScanner = 0;

      private static final PmStatScanHandler scanHandler = PmStatScanHandler.getInstance();
     private static final PmReporter pmReporter = PmReporter.getInstance();
     private boolean isRegistered = false;
     
    
	/**
	 * a factory method.
	 *
	 *
	 * @param observationsFromMsNbi A list with current observations (OC and OO) observed by this scanner
	 * @param prd
	 * @param scannerState
	 * @param dataReceiver
	 * @param name_mainId
	 * @param coordinator
	 *
	 */
	static PmStatInternalScanner create(List observationsFromMsNbi,
                                        GranularityPeriod prd,
	                                    PerformanceMonitoringState scannerState,
	                                    DataConsumer dataReceiver,
	                                    String name_mainId,
                                        Coordinator coordinator,
                                        int idFromMsNbi,
                                        boolean resEnabledScanner,
                                        ScannerType scannerType,
                                        ObservationClass[] oc_array,
	                                    ObservationObject[] oo_array)
    throws GranularityAndAttributeActivationException, OverloadException {
		
		PmStatInternalScanner scanner = new PmStatInternalScanner(
		        prd,
		        PerformanceMonitoringState.SUSPENDED,
		        dataReceiver,
		        name_mainId,
                        coordinator,
                        idFromMsNbi,
                        resEnabledScanner,
                        scannerType,
                        oc_array,
		        oo_array,
                        observationsFromMsNbi);
		scanner.setScannerState(scannerState, coordinator);

		return scanner;
	}


    /**
     * Constructor to create an instance of a scanner.
     *
     * @param period the period
     * @param scannerState the state to be set
     * @param destination the destination
     * @param name
     * @param coordinator
     * @param scannerId
     * @param scannerType
     * @param oc Observation classes
     * @param oo Observation objects
     */
	protected PmStatInternalScanner(GranularityPeriod period,
	                                PerformanceMonitoringState scannerState,
	                                DataConsumer destination,
                                    String name,
                                    Coordinator coordinator,
                                    int scannerId,
                                    boolean isRes,
                                    ScannerType scannerType,
                                    ObservationClass[] oc,
                                    ObservationObject[] oo,
                                    List observations) {
        super(period, scannerState, destination, name, coordinator);
        this.scannerId = scannerId;
        this.isRes = isRes;
        this.scannerType = scannerType;
        this.observationClasses = oc;
        this.observationObjects = oo;
        this.gpMaskForScanner = PmStatScanHandler.getGpMaskForScanner(period.inSeconds());
        this.observations = observations;
	}

	/* Registers the LDNs of the observed MOs with PmReporter.
	 * The registration map is cleared first when measNameFound is set. */
	public void performRegistration(boolean measNameFound){

		// When measNameFound is set, the existing registrations are dropped before the new set is
		// added.
		if(measNameFound){
		  cr.getRegistrationMap().clear();
		}

		if(isInstanceScanner()){

			registerInstanceScanner();
		} 
		else{
		    registerClassScanner();
		}
		
		isRegistered = true;
	}

	


	/**
	 * Perform preparations for PmController and register the scanner and its LDNs.
	 *
	 */
	private void registerInstanceScanner() {
		PmTrace.general(PmStatInternalScanner.class, "registerInstanceScanner() invoked for scannerId: " + scannerId);

		
		for (int oo_list_index = 0; oo_list_index < observationObjects.length; oo_list_index++) {
			int instance_list_size = observationObjects[oo_list_index].instance_list.length;

			String[] ldns = new String[instance_list_size];
			int[] froIds = new int[instance_list_size];

			int instanceTotalCount = 0;
                        String moType = null;

			for (int instance_list_index = 0; instance_list_index < instance_list_size; instance_list_index++) {
				String ldn = observationObjects[oo_list_index].instance_list[instance_list_index];
                GenericManagedObject mo = (GenericManagedObject) MoRepository.instance().lookup(ldn);

                if (mo == null) {
                	PmTrace.general(PmStatInternalScanner.class, "Skipping registration: " + observationObjects[oo_list_index].instance_list[instance_list_index] + " - MO not found.");
                } else {
                    try {
                	// The MO type is taken from the first MO found in each observation object and
                	// is assumed for all of its instances.
                	if (moType == null) {
                	    moType = mo.getType();
                	}
                	
                    // For UtranRelation, an INTER scanner keeps only frequencyRelationType 1 and a
                    // SOFT_SOFTER scanner keeps only 0. Other scanner types keep all relations.
                    if (moType.equals("UtranRelation")) {
                    	int skipCounter = 0; 
						int frequencyRelationType = ((Integer) mo.getAttribute("frequencyRelationType", null)).intValue();
						if (scannerType.equals(ScannerType.INTER) && frequencyRelationType != 1) {
							skipCounter++;
							continue;
						} else if (scannerType.equals(ScannerType.SOFT_SOFTER) && frequencyRelationType != 0) {
							skipCounter++;
							continue;
						} else {
							if (skipCounter > 0) {
								PmTrace.general(PmStatInternalScanner.class, "Skipped registration of " + skipCounter + " UtranRelations due to wrong scanner type.");
							}
						}
                    }
                    /* Store the froId and Ldn for the given MO in local variable */
                    froIds[instanceTotalCount] = mo.getFroId(null);

                    ldns[instanceTotalCount] = mo.getLocalDistinguishedName();
                    ++instanceTotalCount;
                    } catch (MoAccessException e) {
                        traceError("Could not retrieve information for MO: " + mo.getLocalDistinguishedName(), e);
                    }
                }
			}


			int moTypeIndex = CounterHelper.getMoTypeIndex(moType);
			int froType = CounterHelper.getFroType(moTypeIndex);

			if (instanceTotalCount > 0) {
                            // Drop the unused tail when some MOs were skipped
                            if(instance_list_size > instanceTotalCount){
                                froIds = truncateIntArray(froIds,instanceTotalCount);
                                ldns = truncateStringArray(ldns,instanceTotalCount);
                            }
                            
				//Register groups of MOs as froType
                pmReporter.registerLdns(this.granularityPeriod.inSeconds(), froType, froIds, ldns);                  	
				// The registration map holds moTypeIndex mapped to (froId mapped to LDN).
				// Deregistration reads it back from there.
				cr.updateRegistrationMap(true,moTypeIndex,froIds,ldns);
			        //Trace the registration
			        PmTrace.general(PmStatInternalScanner.class, "Registered " + instanceTotalCount + " LDNs of moType: " + moTypeIndex + " [" + moType + "]" 
			        		+ " with granularity period " + this.granularityPeriod.inSeconds() + " secs.");
			} else {
				//Trace when no MOs where registered
				PmTrace.general(PmStatInternalScanner.class, "No LDNs to register: " + moType);
			}
		}
	}
        /**
         * Register all MOs of the observed classes and their LDNs.
         */
    private void registerClassScanner() {
		PmTrace.general(PmStatInternalScanner.class, "registerClassScanner() invoked for scannerId: " + scannerId);


		
		for (int oc_list_index = 0; oc_list_index < observationClasses.length; oc_list_index++) {
			final String moType = observationClasses[oc_list_index].object_class_name;
			MoIterator mo_list = MoRepository.instance().lookupType(moType);
			int moTypeIndex = CounterHelper.getMoTypeIndex(moType);
			int instanceTotalCount = 0;
			// If the type has no instances, nothing is registered for it.
			if (mo_list != null) {
				int[] froIds = new int[mo_list.size()];

			  String[] ldns = new String[mo_list.size()];
			  
			//Iteration through the retrieved MO's iterator to store its information	
				while (mo_list.hasMoreElements() ) {
					GenericManagedObject mo = (GenericManagedObject) mo_list.nextMo();
					try {
						if (moType.equals("UtranRelation")) {
							int skipCounter = 0; 
							int frequencyRelationType = ((Integer) mo.getAttribute("frequencyRelationType", null)).intValue();
							if (scannerType.equals(ScannerType.INTER) && frequencyRelationType != 1) {
								skipCounter++;
								continue;
							} else if (scannerType.equals(ScannerType.SOFT_SOFTER) && frequencyRelationType != 0) {
								skipCounter++;
								continue;
							} else {
								if (skipCounter > 0) {
									PmTrace.general(PmStatInternalScanner.class, "Skipped registration of " + skipCounter + " UtranRelations due to wrong scanner type.");
								}
							}
						}
						froIds[instanceTotalCount] = mo.getFroId(null);
						ldns[instanceTotalCount] = mo.getLocalDistinguishedName();
						++instanceTotalCount;
					} catch (MoAccessException e) {
						traceError("Could not retrieve information for MO: " + mo.getLocalDistinguishedName(), e);
					}
				}

				//If there were new MOs added to registration list then conduct registration through PMReporter
				if (instanceTotalCount > 0) {
					int froType = CounterHelper.getFroType(moTypeIndex);
					
					// Drop the unused tail when some MOs were skipped
					if(mo_list.size() > instanceTotalCount){
						froIds = truncateIntArray(froIds,instanceTotalCount);
						ldns = truncateStringArray(ldns,instanceTotalCount);
						
						
					}
							
				
					//Register groups of MOs as froType for particular granularity period
					pmReporter.registerLdns(this.granularityPeriod.inSeconds(),froType,froIds,ldns);
					//Trace the registration
					PmTrace.general(PmStatInternalScanner.class, "Registered " + instanceTotalCount + " LDNs of moType: " + moTypeIndex + " [" + moType + "]" 
							+ " with granularity period " + this.granularityPeriod.inSeconds() + " secs.");
					cr.updateRegistrationMap(true, moTypeIndex, froIds, ldns);
				} else {
					//Trace when no MOs were registered
					PmTrace.general(PmStatInternalScanner.class, "No LDNs to register: " + moType);
				}
			} else {
				//Trace when no instances were found
				PmTrace.general(PmStatInternalScanner.class, "Found no instances of " + moType + " to register.");
			}
		}
	}

	/**
	 * Perform de-registration with PmReporter of all LDNs in the registration map.
	 */
	private void performDeregistration() {
		PmTrace.general(PmStatInternalScanner.class, "performDeregistration() invoked for scannerId: " + scannerId);

		// The map entries are not removed here; only isRegistered is cleared.
		Map mD_map = cr.getRegistrationMap();
		Iterator iterator = mD_map.entrySet().iterator();

		Map.Entry entry;

		while(iterator.hasNext()) {
			entry = (Map.Entry) iterator.next();

			int moTypeIndex = ((Integer) entry.getKey()).intValue();
			String moType = CounterHelper.getMoType(moTypeIndex);

			Map ldnMap = (Map) entry.getValue();
			int ldnCount = ldnMap.size();

			if (ldnCount > 0) {
				int[] froIds = new int[ldnCount];
				String[] ldns = new String[ldnCount];

				int idx = 0;
				Iterator iterator2 = ldnMap.entrySet().iterator();
				while(iterator2.hasNext()) {
					//Retrieving both FroId and LDN reference for an MO from the existing MAP
					Map.Entry entry2 = (Map.Entry) iterator2.next();
					froIds[idx] = ((Integer) entry2.getKey()).intValue();
					ldns[idx] = (String) entry2.getValue();
					++idx;
				}
				
				int froType = CounterHelper.getFroType(moTypeIndex);
				pmReporter.deregisterLdns(this.granularityPeriod.inSeconds(), froType, froIds, ldns);

				//Trace the deregistration
				PmTrace.general(PmStatInternalScanner.class, "Deregistered " + idx + " LDNs of moType: " + moTypeIndex + " [" + moType + "]" 
						+ " with granularity period " + this.granularityPeriod.inSeconds() + " secs.");
			} else {
				//Trace when there were no MOs to deregister
				PmTrace.general(PmStatInternalScanner.class, "No LDNs to deregister: " + moType);
			}
		}

		isRegistered = false;
	}


	/**
	 * Returns a copy of the first 'length' elements of the array.
	 * @param inputArray
	 * @param length
	 * @return integer array
	 */
	private int[] truncateIntArray(int[] inputArray, int length){

		int[] outputArray = new int[length]; 
		
		// length must not exceed the input length, or arraycopy throws IndexOutOfBoundsException.
		System.arraycopy(inputArray, 0, outputArray, 0, length);

                
		return outputArray;
	}


	/**
	 * Returns a copy of the first 'length' elements of the array.
	 * @param inputArray
	 * @param length
	 * @return String array
	 */
	private String[] truncateStringArray(String[] inputArray, int length){

		String[] outputArray = new String[length]; 
		
		// length must not exceed the input length, or arraycopy throws IndexOutOfBoundsException.
		System.arraycopy(inputArray, 0, outputArray, 0, length);

		
		return outputArray;
	}

    /*
     * Send the RoamIfPmRegisterMeasuredDataInd signals (for High Capacity)
     */
	private void sendRegistrationSignals() {
		Map.Entry entry;
		Iterator iterator = cr.getRegistrationMap().entrySet().iterator();

		while(iterator.hasNext()) {
			entry = (Map.Entry) iterator.next();

			int moTypeIndex = ((Integer) entry.getKey()).intValue();
			
			Set idSet = ((Map) entry.getValue()).keySet();
			int size = idSet.size();
			String moType = CounterHelper.getMoType(moTypeIndex);

			PmTrace.debug(getClass(), "Obtained moType=" + moTypeIndex + " [" + moType + "] from scanner " + this.scannerId + " with "
			        + size + " instance(s)");
			
			StringBuffer regErrorMessage = new StringBuffer(100);
			regErrorMessage.append(" scannerId=").append(this.scannerId);
			regErrorMessage.append(" moType=").append(moTypeIndex);
			regErrorMessage.append(" [").append(moType).append(']');
			regErrorMessage.append(" noOfInstances=").append(size);
			try {
			/** Max id instances per signal */
			  int maxInstancesBatch = 15000;
				int setSize = 0;
			  
				/* Sort the ids and convert them to an array */
				TreeSet filledTreeSet = new TreeSet(idSet);

				setSize = filledTreeSet.size();
				Integer[] idList = (Integer[]) filledTreeSet.toArray(new Integer[0]);

				// Send signals to PM Controller in chunks
				int maxIterations = (int) Math.ceil((double) setSize / maxInstancesBatch);
				int iteratedFroIds = 0;

				for(int x = 0; x < maxIterations; x++) {
					TreeSet sentTreeSet = new TreeSet();				
					int maxInteratedItem = iteratedFroIds + maxInstancesBatch;

					while((iteratedFroIds < maxInteratedItem) && (iteratedFroIds < setSize)) {
						sentTreeSet.add(idList[iteratedFroIds]);
						iteratedFroIds++;
					}

					PmAgentProxy.instance().sendRegisterMeasuredDataInd(this.scannerId, moTypeIndex, sentTreeSet);
					PmTrace.debug(getClass(), "Sent RoamIfPmRegisterMeasuredDataInd (" + (x+1) + "/" + maxIterations + ") to PmController:" + 
							regErrorMessage.toString());
				}
			} catch (ProcessingFailureException e) {
				traceInfo("Failed to send RoamIfPmRegisterMeasuredDataInd to CenOm PmController: " + regErrorMessage.toString() + 
							". Reason: [" + e.getMessage() + "]");
			}
		}
	}

	/**
	 * Creates counters repository.
	 * The activation will not fail if there are no selected measurements.
	 *
	 * @param pmStatMoRepositoryCache the cache reference passed to the CR
	 */
	private void createCountersRepository(PmStatMoRepositoryCache pmStatMoRepositoryCache) {

		// An existing repository is kept. Class observations take priority over object
		// observations.
		if (cr != null ) {
			return;
		}

        long startTime = System.currentTimeMillis();

		try {
			if (observationClasses != null && observationClasses.length > 0) {
				// Create CounterRepository with observation classes
				if (isRes) {
					cr = CounterRepositoryBase.create(pmStatMoRepositoryCache,
					        this.granularityPeriod.inSeconds(), scannerType, observationClasses,
					        resMeasControl);
				} else {
					cr = CounterRepositoryBase.create(pmStatMoRepositoryCache,
					        this.granularityPeriod.inSeconds(), scannerType, observationClasses);
				}
			} else if (observationObjects != null && observationObjects.length > 0) {
				// Create CounterRepository with observation objects
				if (isRes) {
					cr = CounterRepositoryBase.create(this.granularityPeriod.inSeconds(),
					        scannerType, observationObjects, resMeasControl);
				} else {
					cr = CounterRepositoryBase.create(this.granularityPeriod.inSeconds(),
					        scannerType, observationObjects);
				}
			} else {
				traceError("Cannot activate scanner. No observations selected. Throws OverloadException.");
			}
		} catch (CounterNameNotFoundException e) {
			traceError("Failed to activate scanner. Invalid counter name.", e);

		} catch (CRException e) {
			traceError("Failed to activate scanner.", e);

		}
		
		
		long diffTime = System.currentTimeMillis() - startTime;
		traceGeneral("Created counters repository in " + diffTime + " msec.");
	}

	/**
	 * Performs reset of all gauge type of counters for this scanner
	 */
	void resetGaugeCounters() {
		if (cr == null) {
			traceError("Failed to reset gauge storage because counter repository does not exist.");
		} else {
			traceGeneral("Performs reset of gauge counter value storage.");
			cr.resetGaugeValues();
		}
	}

	/**
	 * Performs reset of all values
	 * Resets the CR internal storage
	 *
	 */
	void resetValues() {
		if (cr == null) {
			traceError("Failed to reset storage because counter repository does not exist.");
		} else {
			traceGeneral("Performs reset of counter value storage.");
			cr.resetCR();
		}
	}


	/** Reinitiate the counterRepository with new RES related configuration.
	 * Recovered MOs during the process of refreshing Cr is logged in PmLog,
	 * with maximum of 100 such statements and further entries are discarded.
	 *
	 */
	void refreshCR(PmStatMoRepositoryCache pmStatMoRepositoryCache){
   		  ArrayList recoveredMos = null;
		  try {
			  traceGeneral("Performs refresh of counter value storage.");

			  if (cr == null) {
				  traceError("Failed to refresh storage because counter repository does not exist.");
		      } else {
                recoveredMos = cr.refreshCR(pmStatMoRepositoryCache);
		      }
		 } catch (CRException e) {
			    traceError("Failed to refresh storage.", e);
		 }
		 // Logging of recovered MOs.
		 if(recoveredMos != null && !recoveredMos.isEmpty()){
			 processRecoveredList(recoveredMos);
		 }
	}
	
	// Logging of recovered MOs.
	private void processRecoveredList(List recoveredMos) {
		int count = 0;
		Iterator it = null;

		StringBuffer noOfRecoveredMos = new StringBuffer();
		noOfRecoveredMos.append(getTracePrefix());
		noOfRecoveredMos.append("Following Mos were recovered: \n");

		it = recoveredMos.iterator();
		// Dumps the MOs into the log and stops after 100 MOs or when the list is exhausted.
		while (it.hasNext() && count < 100) {
			MoInfo mo = (MoInfo) it.next();
			noOfRecoveredMos.append(mo.ldn).append(" froId ").append(mo.froId).
			   append(" freqRelType ").append(mo.frequencyRelationType).append("\n");
			
			count++;
		} // end while
		PmLog.getInstance().addEvent(noOfRecoveredMos.toString());
	}

        
	public boolean isActive() {
		return !scannerSuspended;
	}

	public boolean isSuspended() {
		return scannerSuspended;
	}

	/**
	 * @return the scanner type
	 */
	ScannerType getScannerType() {
		return this.scannerType;
	}



	/**
	 * Activates scanner
	 * @param pmStatMoRepositoryCache the cache reference
	 */
	void activateMe(PmStatMoRepositoryCache pmStatMoRepositoryCache) {
	
		PmTrace.debug(getClass(), "activateMe() invoked: scannerId=" + scannerId + " GP=" +
		        granularityPeriod.inSeconds());

		// When the agent does not allow scanners to start, the scanner is only marked active. No
		// repository is created and nothing is sent, so pushes are ignored until a later
		// activation.
		if(!(PmStatAgent.instance().isScannerAllowedToStart())) {
			// ropCount is reset only on a transition from suspended. Activating an active scanner
			// keeps its count.
			if (scannerSuspended) // PMSI compliant.
				ropCount = 0;    // If the scanner is already active, we should not reset

			scannerSuspended = false;
			return;
		}

		try {	int resSpecificInformation[] = null;

    			if(isRes) {
                        resSpecificInformation = resMeasControl.getResConfigurationForStartScannerInd();
    			}
    
			// Does nothing if a repository already exists, so a second activation reuses it.
			createCountersRepository(pmStatMoRepositoryCache);
			
			if (cr == null) {
				scannerSuspended = false;
				return;
			}
			cr.setScannerRef(this.scannerId);
			
			/** Max id instances per signal */
			int maxInstancesBatch = 15000;
			int setSize = 0;
			int iteratedOidList = 0;

			setSize = observations.size();

			// Send signals to PM Controller in chunks; every chunk except the last one
			// carries the negated scannerId.
			int maxIterations = (int) Math.ceil((double) setSize / maxInstancesBatch);
			for(int x = 0; x < maxIterations; x++) {
			    // Size of this chunk: a full batch, or whatever is left. Example with 40000
			    // entries on the third pass: 30000 + 15000 > 40000, so this chunk holds 40000 -
			    // 30000 = 10000.
			    int maxIter = iteratedOidList + maxInstancesBatch > setSize ? (setSize-iteratedOidList) : maxInstancesBatch;
			
			    int[] oidList2 = new int[maxIter];

		        for (int idList = 0; idList < maxIter; idList++) {
		            // Every element of the list is sent in order, including the third slot of each
		            // triple. For instance scanners that slot holds the group index written by
		            // optimizeInstanceObservations.
		            oidList2[idList] = ((Integer) observations.get(iteratedOidList++)).intValue();
		        }
			    
	            // Every chunk but the last carries the negated scannerId, and only the last
	            // carries the positive one, so the receiver can tell the final chunk. Example with
	            // scannerId 7 and 40000 entries: chunks of 15000, 15000 and 10000 go out with ids
	            // -7, -7 and 7. With an empty observation list, maxIterations is 0 and no start
	            // signal is sent.
	            PmAgentProxy.instance().sendStartScannerInd(this.scannerId * (x + 1 == maxIterations ? +1 : -1), 1, this.getGranularityPeriod().inSeconds(), oidList2, resSpecificInformation);
			} 
			
			traceGeneral("StartScanner signals sent to PmController.");
			
    
			/* Registration is only performed if the scanner is not registered yet */
			if(PmUtil.isHighCapacityPmEnabled()){
				// Registration with PmReporter happens once per registration cycle. isRegistered
				// is cleared only by performDeregistration.
				if(isRegistered == false){
					/* Perform registration with PmReporter */
					this.performRegistration(false);
				}

				/* Send the RoamIfPmRegisterMeasuredDataInd signals (for High Capacity) */
				sendRegistrationSignals();
			}
		} catch (ProcessingFailureException e) {
			traceInfo("Failed to send startScannerInd to CenOm PmController. Reason: [" + e.getMessage() + "]");
		}

		if(scannerSuspended) // PMSI compliant.
			ropCount = 0;    // If the scanner is already active, we should not reset

		scannerSuspended = false; // PMSI compliant.
	}

	/** Check if the scanner is of instance type or class type
	 *  @return A boolean flag for an instance type
	 */
	private boolean isInstanceScanner() {
		return observationObjects != null && observationObjects.length > 0;
	}

	/**
	 * The scanner is suspended.
	 * - The counter repository is not needed while the scanner is suspended
	 * - Signal stopScanner to PMSI via PmController
	 *
	 */
	void suspendMe() {
		PmTrace.debug(getClass(), "suspendMe() invoked: scannerId=" + scannerId + " GP="+ granularityPeriod.inSeconds());
		try {
			PmAgentProxy.instance().sendStopScannerInd(this.scannerId, 1);
			traceInfo("Scanner is suspended.");
		} catch (ProcessingFailureException e) {
			traceInfo("Failed to send stopScannerInd to CenOm PmController, reason [" + e.getMessage() + "]. Scanner  is suspended.");
		} finally {    	
			// Runs in finally, so the scanner ends up suspended and its repository dropped even
			// when the stop signal fails.
			scannerSuspended = true; // PMSI compliant.

			// Deregistration reads the registration map from cr, so it must run before cr is set
			// to null.
			if(PmUtil.isHighCapacityPmEnabled() && cr!= null) {
			  	/* Perform de-registration with PmReporter */
			    this.performDeregistration();
			}
					
			cr = null;
			unassignObservationsGranularityPeriod();

			// Cancels the watchdog task of this scanner, if one is set.
			if (task != null) // disable the watchdog task
				task.cancel();
		}
	}

	/**
	 * Sets scanner state. Available states are: active and suspended.
	 * Trace and perform necessary actions.
	 */
	public void setScannerState(PerformanceMonitoringState state, Coordinator coordinator) throws OverloadException, GranularityAndAttributeActivationException {
		super.setScannerState(state, coordinator);

		// creationTime still at -1 means this is the first state change, which the commit treats
		// as scanner creation.
		boolean isCreation = (creationTime == -1);

		try {
			ScannerStateChangeResource resource = new ScannerStateChangeResource(isCreation, state);
			coordinator.registerResource(resource);
		} catch (InactiveTransactionException e) {
      
			String logMsg = "Scanner " + ((isCreation) ? "creation" : "state change") + " unsuccessful due to InactiveTransactionException.";
			traceError(logMsg);
			writeRecord(logMsg);

			// Without a transaction, no resource is registered and the activation prechecks are
			// skipped.
			return;
		}

		// Prechecks run after the resource is registered. A precheck exception leaves the outcome
		// to the transaction.
		if (state.equals(PerformanceMonitoringState.ACTIVE)) {
			performActivationPrechecks();
		}
	}

    /**
     * Initiate signal received from PMSI
     * Sent upon a new scanner created by PMSI
     */
	public void init() {
		tracePmsi("PMSI init.");
		scan();
	}

	/**
	 * The scanner is invoked. Propagates the scan signal to the scan handler
	 * and registers the scanner for the data timer.
	 *
	 */
	public void scan() {
		tracePmsi("PMSI scan.");
		profile.profileTimeScan = System.currentTimeMillis();

		if(scannerSuspended){
			traceInfo("Received scan for suspended scanner. Proceeding with execution.");
			return; 
		}

		/* Set the resulting scannerState to push, needs suspect, or not.*/
		boolean checkForSuspect = true;
		// A push whose end flag arrived before this scan signal is already complete. In that case
		// it is pushed without the suspect flag and with a zero data timer.
		int dataTimer = DATA_TIMER_VALUE;
		if(pushSignalEndFlagReceived) {
			checkForSuspect = false;
			dataTimer = 0; //set to always send push. no need for timer.
		}

		/* reset to expect pushes of this ROP. And no endOfData flag has yet been received */
		pushSignalEndFlagReceived = false;
		scannerFinishedForROP = false;
		// Marks that a scan signal has come for this ROP. Without it, an end-of-data push only
		// sets pushSignalEndFlagReceived and waits for the next scan.
		isScanPeriod = true;

		try {
			// scanHandler.scan does PmController interaction "stateAgre", and scanner does the
			// "push" later on by itself.
			scanHandler.scan(getSeqNo()); // PmController interaction.

			/*
			 *  The request is only sent for non high capacity pm as for highcapacity
			 *  data will be pushed directly
			 *  
			 */
			if (!PmUtil.isHighCapacityPmEnabled()) {
				if (this.ropCount == 0) {
					traceGeneral("First incomplete ROP for scanner.");
				}
				PmStatAgent.instance().registerObservedScanner(this, checkForSuspect, dataTimer);
			}
		} catch (ProcessingFailureException e) {
			traceInfo("Failed to send scanInd signal. Reason: [" + e.getMessage() + "].");
		}
		traceGeneral("Scan signal processing completed.");		
	}

    /**
     * Delete signal received from PMSI
     * Sent upon a scanner is deleted by PMSI
     * @param coordinator the transaction coordinator
     */
	public synchronized void delete(Coordinator coordinator) {
		tracePmsi("PMSI delete.");

		super.delete(coordinator);
		try {
			ScannerDeleteResource resource = new ScannerDeleteResource();
			coordinator.registerResource(resource);
		} catch (InactiveTransactionException e) {
			
			String logMsg = "Scanner deletion unsuccessful due to InactiveTransactionException.";
			traceError(logMsg);
			writeRecord(logMsg);
		}

	}

	/**
	 * Updates the counter repository when data is received.
	 * The request will not be performed if the counter ind is received when the scanner
	 * is suspended.
	 *
	 * When atEndOfData is received, the scanner is registered as observed for the push
	 * towards PMSI. Counter inds received after that are ignored.
	 *
	 * @param ind the push counter signal from PmController
	 */
	public void push(RoamIfPmPushPmCounterInd ind){
		/** When PmController sends an incomplete ROP push signal, but our time limit has already been reached
	 	 * meaning we've already pushed it towards PMSI and WE are waiting for a new scanInd, then the push signals
	 	 * still being sent to the internal scanner should be IGNORED.
	 	 */
		if (scannerFinishedForROP) {
			traceInfo("Late push signal ignored because scanner has already pushed towards PMS. Proceeding execution.");
			return;
		}
		if (pushSignalEndFlagReceived) {
			traceInfo("Received a push signal after endFlag has been received. Signal ignored.");
			return;
		}
		
		if (scannerSuspended) {
			traceInfo("Received a push signal for suspended scanner. Signal ignored.");
			return;
		}


		if (cr == null) {
			traceInfo("Received a push signal when agent not started. Signal ignored.");
			return;
		}

		// Update storage with counter values from counter recs
		profile.push();

		
		int recordLength = ind.getRecordLength();
		for (int i = 0; i < recordLength; i++ ) {
			int counterType = ind.getCounterId(i);
			int sourceId = ind.getInstanceId(i);
			int counterValue = ind.getCounterValue(i);
            // gpMaskForScanner is computed once in the constructor from the granularity period,
            // and it selects the suspect bits for each record.
            boolean isSuspect = ind.isSuspect(i, this.gpMaskForScanner);

		    if(JavaTrace.instance().isActive() && JavaTrace.instance().filterCounter(counterType, sourceId)) {
		        traceCounter(counterType, sourceId, counterValue, isSuspect);
		    }

			try {
			    if(cr.set(counterType, sourceId, counterValue, isSuspect)) {
                    profile.profileNumSetCounterValue++;
			    }
			} catch(InvalidCounterCRException ice) {
				traceExceptionCase("Tried to push invalid counter " + ice.getCounterId());
			} catch (CRException e) {
			    traceExceptionCase("Failed to push counter " + counterType, e);
			} 
		}
			
		if(ind.isEndOfData()) {
			profile.finishPush();
			/** Check if the push of counter we're receiving is still within the scan period of this ROP */
			if(isScanPeriod) {
			    PmStatAgent.instance().registerObservedScanner(this, false, 0);
			}
			pushSignalEndFlagReceived = true; // The end flag is set
		}
	}

	/**
	 * Yields to other threads in the system by sleeping
	 * PROC_OVERLOAD_DELAY_MILLISEC milliseconds.
	 *
	 */
	public static void yieldMe() {
			PmUtil.sleep(PROC_OVERLOAD_DELAY_MILLISEC);
	}

	private void push(boolean checkForSuspect) {
		// The feature check applies only to periods other than 15 minutes. A rejection marks the
		// ROP as finished, so later timeouts in the same ROP do nothing, and the profiling data is
		// dropped.
		if(this.getGranularityPeriod().inSeconds() != GranularityPeriod.MINUTES_15.inSeconds()){

			if (PmAgentProxy.instance().isFeatureMapUpdated() ) {
			
				int flexFeature = PmAgentProxy.instance().getFeatureState(148);
				
				//-1 means that there's no key associated with this feature key in the table
				if (flexFeature != -1) {
					if (flexFeature == 0) {
						String errMessage = "Attempt to push for scanner " + this.getMeasurementName() + " with granularity period " +
								this.getGranularityPeriod().inSeconds() + " rejected due to inactive FlexiblePmStatistics feature.";

						PmTrace.error(getClass(), errMessage);
						PmLog.getInstance().addEvent(errMessage);
						this.profile.resetData();
						scannerFinishedForROP = true; // not needed to do anything again.
						return; // do not proceed.
					} //end if
					//else do nothing, continue with push.
				} else {
					PmLog.getInstance().addEvent("Feature state map updated, but state is missing for FlexPmStat feature.");
					// so we do a license check via MO.
					if (!MoAccessHelper.isFeatureActive("FlexPmStats")) {
						String errMessage = "Attempt to push for scanner " + this.getMeasurementName() + " with granularity period " +
								this.getGranularityPeriod().inSeconds() + " rejected due to inactive FlexiblePmStatistics feature.";

						PmTrace.error(getClass(), errMessage);
						PmLog.getInstance().addEvent(errMessage);
						this.profile.resetData();
						scannerFinishedForROP = true; // not needed to do anything again.
						return; // do not proceed.

					} //end if
					//else do nothing, continue with push.
				}	
			} else { // do a license check via MO.
				if (!MoAccessHelper.isFeatureActive("FlexPmStats")) {
					String errMessage = "Attempt to push for scanner " + this.getMeasurementName() + " with granularity period " +
							this.getGranularityPeriod().inSeconds() + " rejected due to inactive FlexiblePmStatistics feature.";

					PmTrace.error(getClass(), errMessage);
					PmLog.getInstance().addEvent(errMessage);
					this.profile.resetData();
					scannerFinishedForROP = true; // not needed to do anything again.
					return; // do not proceed.

				} // end if
			}
			
		}


		/** PREVENT multiple entries into the push method body for the same
		 *  received signals. In case of timeout caused Push towards PMSI,
		 *  all remaining push signals received YET must be ignored
		 *  [That is, a flag checks when the complete/required pushes have
		 *   been arrived, and a timeout has NOT occurred]
		 *
		 *  It may also occur that the PmController Erroneously sends a
		 *  incomplete pm counter ind after the first atEndOfData.
		 *
		 *  scannerFinishedForROP = false //set to false when scan-signal occurs
		 */
		if (scannerFinishedForROP) {
			return;
		}
		if (cr == null) {
			traceError("The counter repository is null, even though the scanner is up and running.");
			return;
		}

		/** Do not allow futher push towards PMSI infra, because other continued signals within the same ROP might trigger it wrongly!! */
		scannerFinishedForROP = true;

		/** If we have not received the complete data within the time interval,
		 * may it be a new scan signal or time out given by the watchdog, the isSuspect flag
		 * should be set - i.e. something went wrong */
		if(checkForSuspect)
			cr.setSuspectFlag();

		cr.updateSCANValues();
		MeasuredData[] data = cr.getMeasuredData();

		if (data == null || data.length == 0) {
			traceExceptionCase("Trying to push invalid data to PMSI. Proceeding with execution.");
			return;
		}

		if(JavaTrace.instance().isActive()) {
			cr.performTrace();
		}

		profile.profileTimePmsPush = System.currentTimeMillis();

		String logMsg = "Push signal towards PMSI for scanner accepted. (#counters/seqNo/isSuspect/isInstanceScanner)=("
		                + profile.profileNumSetCounterValue + '/'
		                + getSeqNo() + '/' + checkForSuspect + '/'
		                + isInstanceScanner() + ')';
		if(checkForSuspect)
			traceInfo(logMsg);
		else
			traceGeneral(logMsg);

		destination.push(data, getSeqNo());

		String traceMessage =  profile.createTraceMessage();

		traceGeneral(traceMessage);

		if(checkForSuspect) {
            PmLog.getInstance().addEvent("Scanner suspect: " + getTracePrefix() + traceMessage);
		}

		profile.resetData();
	}

	public void scannerTimeout(boolean checkForSuspect) {
		// With suspect data the open push series was never closed by an end flag, so it is closed
		// here for the profile.
		if(checkForSuspect) {
			profile.finishPush(); // put the time.
		}


		// The first ROP after activation (ropCount 0) is never pushed, because it only covered
		// part of a period. Its profiling data is discarded. ropCount is reset only when
		// activation starts from the suspended state, or through resetRopCount.
		if(this.ropCount == 0) {
			traceGeneral("First incomplete ROP for scanner will be skipped.");
			// Clear data as it shall not be used!
			profile.resetData();
		} else {
			traceGeneral("All push signals " + (checkForSuspect?"NOT":"SUCCESSFULLY") + " received.");
			push(checkForSuspect);
		}

		// Counts the ROP even when it was skipped, so the next timeout pushes.
		++this.ropCount;
	}

	private void unassignObservationsGranularityPeriod() {
                boolean scannerType = isInstanceScanner();
		PmStatAgent.instance().getActiveCountersRepository().unregisterObservations(name, observations, scannerType);
	}

	public List getObservations() {
		return observations;
	}


	public int getScannerId(){
		return scannerId;
	}


	public ObservationObject[] getObservationObjects() {
		return observationObjects;
	}


	public ObservationClass[] getObservationClasses() {
		return observationClasses;
	}


	public GranularityPeriod getGranularityPeriod() {
		return granularityPeriod;
	}


	public String getMeasurementName() {
		return name;
	}


	public void setCreationTime(long time) {
		creationTime = time;
	}


	public long getCreationTime() {
		return creationTime;
	}


	public long getObservationAnalysisTime() {
		return observationAnalysisTime;
	}

    /**
	 * Reset the pushSignalEndFlagReceived
	 * Needs to be done when configurations
     * are adjusted during a collection period!!
     */
	void resetCollectionFlag() {
		// Lets the next end flag be accepted within the same collection period.
		pushSignalEndFlagReceived = false;
	}

    /**
	 * Sets the isScanPeriod flag to false for re-used internal scanners
	 */
    void resetScanPeriod(){
 	   // Clears both per-ROP flags so a reused scanner starts its next ROP clean.
 	   isScanPeriod=false;
 	   scannerFinishedForROP=false;
 	}

    void resetRopCount() {
        ropCount=0;
    }
	/**
	 * The toString method
	 * @return String the scanner description
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append(name).append('.').append(scannerId);
		return sb.toString();
	}

    private void traceCounter(int counterType, int sourceId, int counterValue, boolean isSuspect) {
        PmTrace.counterTrace(getClass(), counterType, sourceId, counterValue, isSuspect, true);
    }

	private void traceInfo(String message) {
		PmTrace.info(getClass(), getTracePrefix() + message);
	}

	private void traceGeneral(String message) {
		PmTrace.general(getClass(), getTracePrefix() + message);
	}

	private void tracePmsi(String message) {
		PmTrace.pmsi(getClass(), getTracePrefix() + message);
	}

	private void traceExceptionCase(String message) {
	    PmTrace.exceptionCase(getClass(), getTracePrefix() + message);
	}

	private void traceExceptionCase(String message, Exception e) {
        PmTrace.exceptionCase(getClass(), getTracePrefix() + message, e);
    }

	private void traceError(String message, Exception e) {
        PmTrace.error(getClass(), getTracePrefix() + message, e);
    }

	private void traceError(String message) {
        PmTrace.error(getClass(), getTracePrefix() + message);
    }

	private String getTracePrefix() {
	    StringBuffer sb = new StringBuffer();
	    sb.append("[");
	    sb.append(name).append('.').append(scannerId).append('.').append(granularityPeriod.inSeconds());
	    sb.append("]: ");
	    return sb.toString();
	}

	/**
	 * Writes a record to the PM log
	 *
	 * @param msg
	 */
	void writeRecord(String msg) {
		PmLog.getInstance().addEvent(getTracePrefix() + msg);
	}

	/**
	 * Groups counters that observe the same set of instances and stores the
	 * index of the group in each observation block.
	 *
	 */
	private void optimizeInstanceObservations() {
		long startTime = System.currentTimeMillis();

		HashMap counter2instances = new HashMap();
		/** Gather object-instance sets for every counter used by scanner. */
		/** These sets will (sometimes) be duplicated and thus packed to a set of distinct groups */
		for(int i = 0; i < observations.size(); i += 3) {
		     Integer counterId = (Integer)observations.get(i);
		     Integer froId = (Integer)observations.get(i+1);

		     // Packs one instance key: the counterId shifted right by 12 fills the upper 12 bits,
		     // and the froId fills the lower 20. Example: counterId 0x3001 gives 3, and froId 0x2A
		     // gives 3 << 20 | 0x2A = 0x30002A.
		     int counterDumpPos = counterId.intValue() >> 12 ;
		     int froDumpPos = froId.intValue() & 0x000fffff; // last 20 bits

		     // A froId wider than 20 bits is only logged. The mask above has already cut its high
		     // bits, so two such froIds can end up with the same key.
		     if((froId.intValue() & 0xfff00000) != 0){
		    	 PmTrace.error(this.getClass(), "FroId " + froId + " for counterId " + counterId + " has value above the max froId 20 bits limit.");
		     }

		     //20 bits, mask with 0x000fffff to extract back the froId
		     Integer instance = new Integer(counterDumpPos << 20 | froDumpPos);

		     if(counter2instances.containsKey(counterId))
		    	 ((HashSet)counter2instances.get(counterId)).add(instance);
		     else{
		    	 HashSet instanceSet = new HashSet();
		         instanceSet.add(instance);
		         counter2instances.put(counterId, instanceSet);
		     }
		}

		/** Place Instance sets inside a HashSet to gather DISTINCT sets */
		HashSet distinctSets = new HashSet();
		Iterator itr = counter2instances.entrySet().iterator();
		while(itr.hasNext())
			distinctSets.add(((Map.Entry) itr.next()).getValue());

		/** Give every distinct set an index */
		HashMap distinctMapIndex = new HashMap();
		int oIndex = 0;
		// Group indices follow hash iteration order. They are unique per distinct set, but their
		// order is not stable between runs.
		itr = distinctSets.iterator();
		while(itr.hasNext()) {
			distinctMapIndex.put(itr.next(), new Integer(oIndex));
			oIndex++;
		}

		/** Map every counter to the index of its instance set */
		HashMap optimizedMap = new HashMap();
		itr = counter2instances.entrySet().iterator();
		while(itr.hasNext()) {
			Map.Entry obj = (Map.Entry) itr.next();
			optimizedMap.put(obj.getKey(), distinctMapIndex.get(obj.getValue()));
		}

		/** Place the set indices inside the observations for instance scanning */
		for(int i = 0; i < observations.size(); i += 3)
			observations.set(i+2, optimizedMap.get(observations.get(i)));

		observationAnalysisTime = System.currentTimeMillis() - startTime;
	}

	/**
	 *	Checks the feature state, the granularity period and the counter limits
	 *	and registers the observations of the scanner.
	 * @throws OverloadException
	 * @throws GranularityAndAttributeActivationException
	 */
	private void performActivationPrechecks()
	throws OverloadException, GranularityAndAttributeActivationException {
		// Order of checks: feature state (only for periods other than 15 minutes), allowed
		// granularity periods, the counter limit (only for 5-minute periods), then observation
		// registration.
		if(this.getGranularityPeriod().inSeconds() != GranularityPeriod.MINUTES_15.inSeconds()){

			if (PmAgentProxy.instance().isFeatureMapUpdated() ) {

				// -1 means there is no entry for the key; 0 means the feature is inactive. If
				// there is no entry, or the map has not been updated, the check falls back to the
				// MO.
				int flexFeature = PmAgentProxy.instance().getFeatureState(148);

				//-1 means that there's no key associated with this feature key in the table
				if (flexFeature != -1) {
					if (flexFeature == 0) {
						String errMessage = "Attempt to resume a scanner " + this.getMeasurementName() + " with granularity period " +
								this.getGranularityPeriod().inSeconds() + " rejected due to inactive FlexiblePmStatistics feature.";

						PmTrace.info(getClass(), errMessage);
						PmLog.getInstance().addEvent(errMessage);
						throw new OverloadException();
					} //end if
					//else do nothing.
				} else {
					PmLog.getInstance().addEvent("Feature state map updated, but state is missing for FlexPmStat feature.");
					// so we do a license check via MO.
					if (!MoAccessHelper.isFeatureActive("FlexPmStats")) {
						String errMessage = "Attempt to resume a scanner " + this.getMeasurementName() + " with granularity period " +
								this.getGranularityPeriod().inSeconds() + " rejected due to inactive FlexiblePmStatistics feature.";

						PmTrace.info(getClass(), errMessage);
						PmLog.getInstance().addEvent(errMessage);
						throw new OverloadException();

					} //end if
					//else do nothing.
				}
			} 
			else { // do a license check via MO.
				if (!MoAccessHelper.isFeatureActive("FlexPmStats")) {
					String errMessage = "Attempt to resume a scanner " + this.getMeasurementName() + " with granularity period " +
							this.getGranularityPeriod().inSeconds() + " rejected due to inactive FlexiblePmStatistics feature.";

					PmTrace.info(getClass(), errMessage);
					PmLog.getInstance().addEvent(errMessage);
					throw new OverloadException();

				} // end if
			}
		}

		if(!(PmStatAgent.instance().isGpAllowed(this.getGranularityPeriod()))){
			StringBuffer errMessage = new StringBuffer();
			errMessage.append("Attempt to resume a scanner ").append(this.getMeasurementName()).append(" with granularity period ").
				append(this.getGranularityPeriod().inSeconds());
			errMessage.append(" rejected due to max number [").append(2).append("] of active granularity periods reached");

			PmTrace.info(getClass(), errMessage.toString());
			PmLog.getInstance().addEvent(errMessage.toString());
			throw new OverloadException();
		}

		/** Perform the registration for the used objects/classes in the scanner. Here, is where
		 * listener will be able to know that this certain measurement is valid
		 */

		if (this.getGranularityPeriod().inSeconds() == GranularityPeriod.MINUTES_5.inSeconds()) {
			PmStatAgent.instance().checkIfLimitOfCountersReached(this.observationClasses, this.observationObjects, this.scannerType, this.getMeasurementName());
		}

		try {
			PmStatAgent.instance().getActiveCountersRepository().registerObservations(name, granularityPeriod.inSeconds(), observations, isInstanceScanner());

			//read res attrs
			if(isRes){
				try {
					resMeasControl = ResMeasControl.createFromMo(MoAccessHelper.getResMeasControlMo());
				} catch (MoAccessException e) {
					String logMsg = "Failed reading ResMeasControl MO. This error may cause incorrect RES data. MO access exception: " + 
					e + ". Throws OverloadException.";
					traceError(logMsg);
					writeRecord(logMsg);
					
					// Undoes registerObservations before throwing, so a rejected scanner leaves no
					// observations registered.
					unassignObservationsGranularityPeriod();
					throw new OverloadException();
				}
			}
		} catch (PmStatActiveCountersRepository.MaxNumberOfCounterInstancesException e ) {
			String logMsg = "Failed to activate scanner. Reason: [" + e.getMessage() + "]. Throws OverloadException.";

			traceInfo(logMsg);
			writeRecord(logMsg);

			unassignObservationsGranularityPeriod();

			throw new OverloadException();
		} catch (PmStatActiveCountersRepository.CountersActiveForOtherPeriodException cafoe) {
			String logMsg = "Failed to activate scanner. Reason: [" + cafoe.getMessage() + "]";
			traceInfo(logMsg);
			writeRecord(logMsg);

			unassignObservationsGranularityPeriod();

			throw new GranularityAndAttributeActivationException(observationClasses);
		}

	}

	private class ScannerStateChangeResource implements Resource {
		private boolean isScannerCreation = false;
		private PerformanceMonitoringState scannerState;

		public ScannerStateChangeResource(boolean isScannerCreation, PerformanceMonitoringState scannerState) {
			this.isScannerCreation = isScannerCreation;
			this.scannerState = scannerState;
		}

		public void commit() {
			// Commit runs under the agent class lock. Creation steps come first; then activateMe
			// or suspendMe runs, but only on a real state transition.
			synchronized(PmStatAgent.classLock) {
                            if(isScannerCreation) {
                                    PmStatAgent.instance().registerScanner(PmStatInternalScanner.this);

                                    // register scanner with the counter calculator only for certain types
                                    if(scannerType.isUtranRelationType()){
                                        PmStatScannerFactory.instance().getCounterCalculator().registerScanner(PmStatInternalScanner.this);
                                    }

                                    if(isInstanceScanner())
                                        optimizeInstanceObservations();

                                    String prefixLogMsg = ((scannerState.equals(PerformanceMonitoringState.ACTIVE))
                                                     ? "Active" : "Suspended");

                                    String observationDefInLogMsg = "";
                                    if(isInstanceScanner())
                                        observationDefInLogMsg = ", Observations analyzed in " + getObservationAnalysisTime() + "ms";

                                    StringBuffer measurementDescription = new StringBuffer();

                                    measurementDescription.append("OC ").append(PmUtil.ocArrToString(observationClasses)).append(" : OO ").append(PmUtil.ooArrToString(observationObjects));

                                    String logMsg = prefixLogMsg + " scanner creation successful. Committed. (Created in "
                                                    + getCreationTime() + "ms" + observationDefInLogMsg + "): "
                                                    + measurementDescription;
                                    
                                    writeRecord(logMsg);
                                } else {
                                    String logMsg = "Setting state for scanner. New scanner state ["
                                                    + PmUtil.stateToString(scannerState) + "]. Committed.";
                                    tracePmsi(logMsg);
                                    writeRecord(logMsg);
                                }
				if(scannerState.equals(PerformanceMonitoringState.ACTIVE) && scannerSuspended) {
					// No cache is passed on activation from commit.
					PmStatInternalScanner.this.activateMe(null);
				} else if (scannerState.equals(PerformanceMonitoringState.SUSPENDED) && !scannerSuspended) {
					PmStatInternalScanner.this.suspendMe();
				}

                else {
                    String logMsg = "Scanner is " + (scannerSuspended ? "SUSPENDED." : "ACTIVE.") +
                    "It can not be " + ((scannerState.value() == 1) ? "SUSPENDED" : "ACTIVATED")
                    + " again.";

                    traceExceptionCase(logMsg);
                }
			}
		}

		public boolean prepare() {
			return true;
		}

		public void rollback() {
			String logMsg = "Scanner " + ((isScannerCreation) ? "creation" : "state change")
						+ " unsuccessful due to transaction rollback.";
			
			traceInfo(logMsg);
			writeRecord(logMsg);
			
			// A rolled-back creation hands the scanner id back to the factory.
			if(isScannerCreation)
        		PmStatScannerFactory.instance().putBackScannerId(scannerId);
		}
	}


	/**
	 * Model the tracing state for one ROP for profiling reasons
	 *
	 */
	private static class Profile {
		private long profileTimeScan = 0; // When the scan was performed
		private long profileTimePmsPush = 0; // When the push was performed
		private long profileNumSetCounterValue = 0; // Number of counter values set
		private ArrayList signalTimesList = new ArrayList(); // Holds all ProfileHelper objects containing first and last push

		private ProfileHelper pushSignalTimes = new ProfileHelper(); // first and last push of the current series

		/**
		 * The series in progress, pushSignalTimes, is not cleared here.
		 */
		public void resetData() {
			this.profileTimeScan = 0;
			this.profileNumSetCounterValue = 0;
			this.profileTimePmsPush = 0;
			signalTimesList.clear();
		}

		public void push() {
			// Only the first push of a series is timed here; finishPush closes the series.
			if(pushSignalTimes.firstPush == 0) {
				pushSignalTimes.firstPush = System.currentTimeMillis();
			}
		}

		/**
		 * Register the last time of a series of push(), i.e. there is more push received.
		 * @see push
		 */
		public void finishPush() {
			pushSignalTimes.lastPush = System.currentTimeMillis();
			signalTimesList.add(pushSignalTimes);
			// Starts a new series, so pushes after an end flag are timed separately.
			pushSignalTimes = new ProfileHelper();
		}

		/**
		 * Trace the profiling for current push operations for a scanner
		 *
		 */
		public String createTraceMessage() {
			long doneTime = System.currentTimeMillis(); // the time now
			long pmsPushTime = profileTimePmsPush - profileTimeScan; // The time from scanner scan until data push
			long doneTimeV = doneTime - profileTimeScan;// the time the operation took in total
			// With no finished push series the divisor is 1, which avoids division by zero.
			// Example: series of 120 ms and 80 ms give an average of 200 / 2 = 100 ms.
			int pushCount = signalTimesList.isEmpty() ? 1 : signalTimesList.size();

			StringBuffer pushTimes = new StringBuffer();
			int x = 0;
			int sumOfAvArr = 0;

			Iterator iterator = signalTimesList.iterator();
			while(iterator.hasNext()) {
				ProfileHelper temp = (ProfileHelper) iterator.next();
				long pushElapsedTime = temp.lastPush - temp.firstPush; // when aggregating
				pushTimes.append("Push[").append(x).append("]=").append(pushElapsedTime).append("ms ");
				sumOfAvArr += pushElapsedTime;

				x++;
			}

			StringBuffer outMessage = new StringBuffer(100);
			outMessage.append("Push complete; timeScan: [").append(new Date(profileTimeScan)).append("]; ");
			outMessage.append("noOfPushes: [").append(pushCount).append("]; ");
			outMessage.append("pushes: [").append(pushTimes.toString()).append("]; ");
			outMessage.append("push average: [").append(sumOfAvArr/pushCount).append("ms]; ");
			outMessage.append("timePmsPush: [").append(pmsPushTime).append("ms]; ");
			outMessage.append("timePushDone: [").append(doneTimeV).append("ms]; ");
			outMessage.append("numSetCounterValue: [").append(profileNumSetCounterValue).append(']');
			return outMessage.toString();
		}
	}

	/**
	 * Model the push cycles for one ROP for profiling reasons
	 *
	 */
	private static class ProfileHelper {
		private long firstPush = 0;
		private long lastPush = 0;
	}

	private class ScannerDeleteResource implements Resource {
		/**
		 * Suspends the scanner if active and removes it from factory and agent.
		 */
		public void commit() {
			// Suspending first sends the stop signal and deregisters before the scanner is removed
			// from factory and agent.
			if (!scannerSuspended){
				suspendMe();
			}

			PmStatScannerFactory.instance().removeScanner(PmStatInternalScanner.this);
			PmStatAgent.instance().deregisterScanner(PmStatInternalScanner.this);

			String logMsg = "Scanner deleted. Committed.";
			traceInfo(logMsg);
			writeRecord(logMsg);
		}

		public boolean prepare() {
			return true;
		}
		
		public void rollback() {
			String logMsg = "Scanner deletion unsuccessful due to transaction rollback.";
			traceInfo(logMsg);
			writeRecord(logMsg);
		}

	}

}
