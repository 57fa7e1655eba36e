package se.elnolia.wcdma.rnc.roam.roam_gpeh;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.pms.generic.FilterInfo;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.InvalidFilterException;
import se.elnolia.cello.pms.generic.InvalidObservationObjectListException;
import se.elnolia.cello.pms.generic.InvalidPerformanceMonitoringTypeException;
import se.elnolia.cello.pms.generic.InvalidTriggeringObjectException;
import se.elnolia.cello.pms.generic.MonitoringTaskAccess;
import se.elnolia.cello.pms.generic.MonitoringTaskInfo;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.OutputMode;
import se.elnolia.cello.pms.generic.OverloadException;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.PmsPortalImpl;
import se.elnolia.cello.pms.generic.ScannerId;
import se.elnolia.wcdma.rnc.rlib.constants.RlibLicensingConst;
import se.elnolia.wcdma.rnc.roam.mao.commonmo.exception.ProcessingFailureException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.MoAccessHelper;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmScannerBase;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmAddUeIndividualInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmRemoveUeIndividualInd;

/**
 * Implementation of the pre-defined GPEH scanner. Scanner start and stop
 * indications are sent through PmAgentProxy.
 */
public final class GPEHScanner extends PmScannerBase implements MonitoringTaskAccess {
	private MonitoringTaskInfo taskInfo; // Current state of the scanner.
	private FilterInfo filterInfo; // Set to null if setFilter has not yet been called
	private GPEHControllerEvents controllerEvents; // always not null in active state
	private GPEHControllerFilter controllerFilter; // always not null in active state
	
    /**
     * Identify the streaming scanner id base
     */
    private static final int EGPEH_SCANNERID_BASE = 30100;

    
    /*
     * Id of the scanner currently running with InternalEvent5A, 0 if none
     */
    private static int e5aScannerId        = 0;

	/**
	 * Construct an GPEHScanner object
	 * 
	 * @param scannerId the pre-defined scanner id, offset from 30000.
	 * @throws Exception if this scanner could not be constructed or registered in the Portal.
	 */
	public GPEHScanner(int scannerId) throws Exception {
		// Ids here are offset by 30000, so getScannerId() returns 30000 + scannerId. For example,
		// 100 becomes 30100, the first streaming id, and 30000..30015 give the RDT ids
		// 60000..60015.
		super(30000 + scannerId);
		initTaskInfo();
		// Registration uses taskInfo.getId(), so initTaskInfo must run first.
		PmsPortalImpl.getPortal().registerScanner(this, taskInfo.getId());
	}

	private void initTaskInfo() {
		// For example, id 30001 gives "PREDEF.30001.GPEH", which is also the measurement name used
		// as the trace prefix.
		String name = "PREDEF." + getScannerId() + ".GPEH";
		ScannerId id = new ScannerId(name);
		// Every scanner starts SUSPENDED with no observation classes or objects.
		this.taskInfo = new MonitoringTaskInfo(id, name, PerformanceMonitoringState.SUSPENDED,
				new ObservationClass[] {}, new ObservationObject[] {}, GranularityPeriod.MINUTES_15,
				GranularityPeriod.MINUTES_15);
	}

	/** {@inheritDoc} */
	public void sendStartScannerInd() throws ProcessingFailureException {
		// Both controllers are assigned only by setFilter, together with filterInfo, so past these
		// checks filterInfo is also non-null.
		if (controllerEvents == null) { throw new ProcessingFailureException("controllerEvents==null"); }
		if (controllerFilter == null) { throw new ProcessingFailureException("controllerFilter==null"); }

		// Read Event5A MOs only for Event5AScanner if license feature 164 is active
		int[] ueQualityMeasEvent5AConfig = null;
		// isE5aScanner() is true only because setState claims the Event5A slot before calling this
		// method, so that order must be kept.
		if (isE5aScanner() && isFeatureEvent5AActive()) {
			List uqme5aList = new ArrayList();
			try {
				MoIterator iter = MoAccessHelper.getUeQualityMeasEvent5AMos();
				while (iter.hasMoreElements()) {
					UeQualityMeasEvent5A config = UeQualityMeasEvent5A.createFromMo((ManagedObject) iter.nextElement());
					uqme5aList.add(config);
				}
				// An empty list, or MOs that all have service 0 or share a service, fails here and
				// the start is not sent.
				ueQualityMeasEvent5AConfig = UeQualityMeasEvent5A.getUeQualityMeasEvent5AConfigurationForStartScannerInd(uqme5aList);
			} catch (MoAccessException e) {
				String msg = "Failure to read UeQualityMeasEvent5A MOs for Event 5A Scanner. " + e;
				traceError(msg);
				throw new ProcessingFailureException(msg);
			}
		}
		
		/* RDT post filtering.
		ReportDataType License Feature Activated? Send rdtConfig
		            YES                                YES
		            NO                                 NO
		 */
        int[] rdtConfig = null;
        // An RDT configuration failure is only traced; the start still goes out with rdtConfig
        // null.
        if (isRDTScanner() && GPEHAgent.instance().isRDTactivated()) {
            try {
                rdtConfig = controllerFilter.getRdtConfiguration();
            } catch (Exception e) {
                PmTrace.error(getClass(), "Failed to get RDT Scanner configuration", e);
            }
        }
		String ipAddress = null;
		int port = 0;
		int outputMode = 0;
        // In FILE mode the indication carries a null address, port 0 and output mode 0.
        if (filterInfo.getOutputMode() != OutputMode.FILE) {
			ipAddress = filterInfo.getDestinationAddress().ip_address;
			port = filterInfo.getDestinationAddress().port;
			outputMode = filterInfo.getOutputMode().value();
		}
		PmAgentProxy.instance().sendStartScannerInd(getScannerId(),
				0,
				controllerEvents.getIntArray(), 
				controllerEvents.getMeasurements(),
				controllerFilter.getIntArray(), 
				ueQualityMeasEvent5AConfig, 
				ipAddress, 
				port,
				outputMode,
                rdtConfig);
	}
	/** {@inheritDoc} */

	public synchronized void setState(PerformanceMonitoringState state) throws OverloadException {
	    // Streaming scanners reject state changes requested from RequestProcessor threads.
        if (isStreaming() && Thread.currentThread().getName().startsWith("RequestProcessor")) {
            traceInfo("Unable to setState" + " (not supported for this scanner). Throwing OverloadException().");
            throw new OverloadException();
        }

		if (state == PerformanceMonitoringState.SUSPENDED) {
			tracePmsi("setState(SUSPENDED)");
			// Suspending an already suspended scanner is a no-op, not an error.
			if (taskInfo.getState() == PerformanceMonitoringState.SUSPENDED) {
				traceInfo("Cannot set scanner to SUSPENDED, it is already SUSPENDED.");
			} else {
	            if (isE5aScanner()) {
	                // This releases the Event5A slot so another scanner can start with
	                // InternalEvent5A.
	                setE5aScannerId(0);
	            }
				// The state is SUSPENDED before the stop is sent, so it stays SUSPENDED even when
				// the send fails and OverloadException is thrown.
				this.taskInfo.setState(state);
				
	            // Only file scanners report the stop to GPEHAgent.
	            if (!isStreaming()) {
	                GPEHAgent.instance().scannerStopped();
	            }
				try {
					PmAgentProxy.instance().sendStopScannerInd(getScannerId(), 0);
				} catch (ProcessingFailureException e) {
					traceInfo("Unable to send stopScannerInd" + " through PmAgentProxy: " + e + "[" + e.getMessage()
							+ "]." + " Throwing OverloadException().");
					throw new OverloadException();
				}
			}
		} else if (state == PerformanceMonitoringState.ACTIVE) {
			tracePmsi("setState(ACTIVE)");
			if (taskInfo.getState() == PerformanceMonitoringState.ACTIVE) {
				traceInfo("Cannot set scanner to ACTIVE, it is already ACTIVE.");
			} else {
				// A scanner cannot start before setFilter has succeeded, which also guarantees
				// non-null controllers below.
				if (this.filterInfo == null) {
					traceInfo("Cannot start scanner, no filter criteria has been set yet!" + " Throwing OverloadException().");
					throw new OverloadException();
				}
				
				// Check license feature request (Event 5A) requirements
				int[] internalEvents = controllerEvents.getIntArray();
				boolean isWithEvent5A = checkFilterForEvent5A(internalEvents);
				if (isWithEvent5A) {
				    if (!isFeatureEvent5AActive()) {
					    traceInfo("Cannot start scanner with InternalEvent5A in filter" + 
								  ", because " + RlibLicensingConst.getFeatureName(new Integer(164)) +
								  " feature is not active.");
					    throw new OverloadException();
				    }
				    int e5aSid = getE5aScannerId();
				    // Only one scanner at a time may run with InternalEvent5A; the scanner that
				    // already holds the slot may claim it again.
				    if ((e5aSid != 0) && (e5aSid != getScannerId())) {			    	
				    	traceInfo("Cannot start scanner with InternalEvent5A in filter (id=" + getScannerId() + 
								  "), because it is already active in GPEH scanner with id " + e5aSid);				    	
					    throw new OverloadException();
				    }
				}

				try {
					// The slot is claimed before sending so sendStartScannerInd sees this scanner
					// as the Event5A scanner, and it is released again if the send fails.
					if (isWithEvent5A) setE5aScannerId(getScannerId());
					sendStartScannerInd();
				} catch (ProcessingFailureException e) {
					traceInfo("Unable to send startScannerInd" + " through PmAgentProxy: " + e + "[" + e.getMessage()
							+ "]." + " Throwing OverloadException().");
					if (isWithEvent5A) setE5aScannerId(0);
					throw new OverloadException();
				}
				// ACTIVE is set only after the start indication went out, so a failed start leaves
				// the scanner SUSPENDED.
				this.taskInfo.setState(state);
			}
		} else {
			// Only SUSPENDED and ACTIVE are accepted.
			traceInfo("Unknown scanner state: " + state + ". Throwing OverloadException().");
			throw new OverloadException();
		}
	}
	private boolean isE5aScanner () {
		// Holds only while this scanner owns the static Event5A slot; 0 means no scanner owns it.
		return (getScannerId() == getE5aScannerId()); 
	}
	
	private boolean isRDTScanner () {
		// RDT ids are 60000..60015 inclusive.
		return (getScannerId() >= 60000) && (getScannerId() < 60000+16);
	}
	
	/**
	 * @return whether the scanner is active
	 */
	public boolean isActive() {
		return (taskInfo.getState() == PerformanceMonitoringState.ACTIVE);
	}

	/**
	 * @return the measurement name
	 */
	public String getMeasurementName() {
		return taskInfo.getName();
	}

	/** {@inheritDoc} */
	public void delete() throws InvalidPerformanceMonitoringTypeException {
		// Predefined scanners always refuse deletion.
		tracePmsi("Attempting to delete predefined GPEH scanner. Will fail.");
		throw new InvalidPerformanceMonitoringTypeException();
	}
	/** {@inheritDoc} */
	public MonitoringTaskInfo getTaskInfo() {
		return this.taskInfo;
	}
	/** {@inheritDoc} */
	public FilterInfo lookupFilter() throws InvalidPerformanceMonitoringTypeException {
		tracePmsi("lookupFilter()");
		// Before the first successful setFilter there is nothing to return.
		if (this.filterInfo == null) {
			traceGeneral("No filter parameters have been set!" + " Throwing InvalidPerformanceMonitoringException()");
			throw new InvalidPerformanceMonitoringTypeException();
		}
		return this.filterInfo;
	}
	/** {@inheritDoc} */
	public void setFilter(FilterInfo filterInfo) throws InvalidPerformanceMonitoringTypeException,
			InvalidObservationObjectListException, InvalidFilterException, InvalidTriggeringObjectException {
		// The trace reads the output mode and destination address without null checks, so they
		// must be set even for FILE mode.
		tracePmsi("setFilter(" + toStringFilterInfo(filterInfo) + ")");
		// The filter can change only while the scanner is suspended.
		if (taskInfo.getState() == PerformanceMonitoringState.ACTIVE) {
			traceInfo("Cannot set filter, scanner is active!" + " Throwing InvalidFilterException().");
			throw new InvalidFilterException();
		}
        // True for every mode except FILE, including FILE_AND_STREAMING.
        boolean isStreamning = (filterInfo.getOutputMode().value() != OutputMode.FILE.value());
       
        // File scanners accept only FILE; streaming scanners reject both FILE and
        // FILE_AND_STREAMING.
        if (!isStreaming()) {
            if (isStreamning) {
                // Streaming modes are not supported by file scanners
                traceInfo("Streaming or File-Streaming mode not supported."
                        + "Unable to setFilter. Throwing InvalidFilterException().");
                throw new InvalidFilterException();
            }
        } else {
            if (!isStreamning || filterInfo.getOutputMode().value() == OutputMode.FILE_AND_STREAMING.value()) {
                // File and File-streaming modes are not supported by streaming scanners
                traceInfo("File or File and Streaming mode not supported."
                        + "Unable to setFilter. Throwing InvalidFilterException().");
                throw new InvalidFilterException();
            }
        }
       
		if (isStreamning) {
			// The destination address is checked only for streaming modes.
			if (!PmUtil.isValidDestinationAddress(filterInfo.getDestinationAddress())) {
				traceInfo("Cannot set filter for streaming due to invalid destination address."
						+ " Address: " + PmUtil.toStringDestinationAddress(filterInfo.getDestinationAddress()));
				throw new InvalidFilterException();
			}
		}
		if (isRDTScanner()) {
			// Add default values for RDT filter attributes that were not given
			ArrayList list1 = new ArrayList(Arrays.asList(filterInfo.getFilter().attribute_name));
			ArrayList list2 = new ArrayList(Arrays.asList(filterInfo.getFilter().attribute_value));
			if (!list1.contains("PERIODICITY")) {
				list1.add("PERIODICITY");
				list2.add(String.valueOf(8));
			}
			if (!list1.contains("UERC")) {
				list1.add("UERC");
				list2.add(String.valueOf(2));
			}
			if (!list1.contains("UE_POS_MEAS_VALIDITY")) {
				list1.add("UE_POS_MEAS_VALIDITY");
				list2.add(String.valueOf(0));

			}
			// This writes into the caller's FilterInfo, so lookupFilter later returns the defaults
			// too. For example, UERC=4 alone becomes UERC=4, PERIODICITY=8,
			// UE_POS_MEAS_VALIDITY=0.
			filterInfo.getFilter().attribute_name = (String[]) list1.toArray(new String[list1.size()]);
			filterInfo.getFilter().attribute_value = (String[]) list2.toArray(new String[list2.size()]);
		}

		// Both controllers are built before any field is assigned, so a failing create leaves the
		// previous filter and controllers unchanged.
		GPEHControllerEvents events = GPEHControllerEvents.create(getMeasurementName(), filterInfo.getObservationObjectList(), isRDTScanner());
		GPEHControllerFilter filter = GPEHControllerFilter.create(getMeasurementName(), filterInfo.getFilter() , isRDTScanner());
		// Set all variables at the same time
		controllerEvents = events;
		controllerFilter = filter;
		this.filterInfo = filterInfo;
	}

	/**
	 * Creates a <code>String</code> representation of the argument.
	 * 
	 * @param filterInfo a FilterInfo to make printable
	 * @return a printable representation
	 */
	private String toStringFilterInfo(FilterInfo filterInfo) {
		StringBuffer sb = new StringBuffer();
		sb.append("recordingType=").append(filterInfo.getRecordingType().value());
		sb.append(",samplingRate=").append(filterInfo.getSamplingRate());
		sb.append(",outputMode=").append(filterInfo.getOutputMode().value());
		sb.append(",ipAddr=").append(filterInfo.getDestinationAddress().ip_address);
		sb.append(",port=").append(filterInfo.getDestinationAddress().port);
		sb.append(",numObservationObjects=");
		// A missing list prints "null" instead of a count.
		if (filterInfo.getObservationObjectList() == null) {
			sb.append("null");
		} else {
			sb.append(filterInfo.getObservationObjectList().length);
		}
		sb.append(",numFilterElems=");
		if (filterInfo.getFilter() == null || filterInfo.getFilter().attribute_name == null) {
			sb.append("null");
		} else {
			sb.append(filterInfo.getFilter().attribute_name.length);
		}
		return sb.toString();
	}
	/**
	 * Print an error trace
	 * 
	 * @param msg the trace message
	 */
	private void traceError(String msg) {
		PmTrace.error(getClass(), getMeasurementName() + ": " + msg);
	}
	/**
	 * Print an info trace
	 * 
	 * @param msg the trace message
	 */
	private void traceInfo(String msg) {
		PmTrace.info(getClass(), getMeasurementName() + ": " + msg);
	}
	/**
	 * Print an pmsi trace
	 * 
	 * @param msg the trace message
	 */
	private void tracePmsi(String msg) {
		PmTrace.pmsi(getClass(), getMeasurementName() + ": " + msg);
	}
	/**
	 * Print a detailed trace
	 * 
	 * @param msg the trace message
	 */
	private void traceGeneral(String msg) {
		PmTrace.general(getClass(), getMeasurementName() + ": " + msg);
	}

	
	// PM_GPEH interface
	// =================

	/**
	 * PM_GPEH: ADD UE INDIVIDUAL IND.
	 * 
	 * @param ind indication message
	 */
    public void addUeIndividualReceived(RoamIfPmAddUeIndividualInd ind) {
		// Discarded
	}
	/**
	 * PM_GPEH: REMOVE UE INDIVIDUAL IND.
	 * 
	 * @param ind indication message
	 */
	public void removeUeIndividualReceived(RoamIfPmRemoveUeIndividualInd ind) {
		// Discarded
	}
	
	
	// Configuration for scanner with "InternalEvent5A" enabled
	// ========================================================
	
	/**
	 * Check given Event list for Event5A event existence. 
     * @param ev array of internal events
	 * @return <code>true</code> if Event5A exists in Event list, <code>false</code> otherwise
	 */
	private boolean checkFilterForEvent5A(int[] ev) {
		for (int i=0; i<ev.length; i++){
			// This matches the event id the code treats as InternalEvent5A. It returns on the
			// first match, and an empty array gives false.
			if (ev[i]==127+342) {
				return true;
			}
		}  
		return false;
	}

	private boolean isFeatureEvent5AActive() {
		int featureId = 164;
		// Once the feature map is updated, its state wins: 1 is active, -1 falls back to RLIB, and
		// any other value is inactive. Before the update, only RLIB is asked.
		if (PmAgentProxy.instance().isFeatureMapUpdated()){		
			int featureState = PmAgentProxy.instance().getFeatureState(featureId);			
            if (featureState == -1) { // no information on feature - check RLIB
            	if (MoAccessHelper.isFeatureActive(RlibLicensingConst.getFeatureName(new Integer(featureId)))) {
                   return true;
            	}        		        	
            } else {
		        if (featureState == 1) { // feature is active
        		return true;
		        }
            }
		} else {		    		    
			if (MoAccessHelper.isFeatureActive(RlibLicensingConst.getFeatureName(new Integer(featureId)))) {
	            return true;
	        }			
		}

		return false;
	}
	
	/**
	 *  Check whether scanner is streaming scanner.
	 *  Streaming scanner ids are in the range [30100, 30124).
	 * 
	 * @return given scanner is streaming or not Streaming scanner
	 */
    private boolean isStreaming () {
        // Ids 30100..30123, that is, constructor arguments 100..123.
        return (getScannerId() >= EGPEH_SCANNERID_BASE)
                && (getScannerId() < EGPEH_SCANNERID_BASE + 24);
    }
	
	/**
	 * Static and synchronized on the class, so all instances share one Event5A slot.
	 */
	private synchronized static int getE5aScannerId () {
		return e5aScannerId;
	}
	
	private synchronized static void setE5aScannerId (int id) {
		e5aScannerId = id;		
	}
}
