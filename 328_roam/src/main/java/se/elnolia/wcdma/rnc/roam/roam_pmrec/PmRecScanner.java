/*
 * Base class for a predefined PM recording scanner that the PMS portal drives through setFilter,
 * setState, lookupFilter and delete. The constructor registers the scanner under a fixed name and
 * starts it SUSPENDED. A filter must be set while the scanner is not ACTIVE, because activation
 * and sendStartScannerInd read the filterInfo, observations and controllerFilter that setFilter
 * builds. Activation sends a start indication and moves the internal state to
 * ACTIVE_NOT_REPORTING. File scanners then get createRopFiles and scan called each reporting
 * period, while streaming scanners (those with no file writer) skip both and select a UE at once.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmrec;

import java.io.File;
import java.util.Calendar;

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
import se.elnolia.wcdma.rnc.roam.mao.commonmo.exception.ProcessingFailureException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmScannerBase;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RecordFileException;

/**
 * Subclasses supply the record file size, the UE selection step and whether the scanner is CTR or
 * UETR.
 */
abstract class PmRecScanner extends PmScannerBase implements MonitoringTaskAccess {
	protected PmRecAgent agent;
	/**
	 * Finer state than the PMS state in taskInfo: DEACTIVE while suspended, ACTIVE_NOT_REPORTING
	 * right after activation, and ACTIVE_REPORTING once a subclass has selected a UE; its prefix
	 * also appears in toString.
	 */
	protected ScannerInternalStateEnum scannerInternalState;
	/**
	 * A value of 2 gives the UETR name suffix; the value is passed on every agent proxy
	 * indication.
	 */
	protected int scannerType;

	private String scannerName;
	private MonitoringTaskInfo taskInfo;
	private FilterInfo filterInfo;
	/**
	 * Stays null for a streaming scanner, and isStreamingScanner depends on exactly that.
	 */
	private PmRecFileWriter fileWriter;
	protected PmRecObservations observations;
	protected PmRecFilter controllerFilter;
	private ScannerId scannerIdHolder;

	/**
	 * Cleared on each activation; createRopFiles fills slot 0, and scan sends the array as it
	 * stands.
	 */
	private String[] fileNames = null;
	/**
	 * Subclasses set this when the UE filter changes; periodicTraceString reads it and clears it.
	 */
	protected boolean deltaOccured;

	protected PmRecScanner(PmRecAgent agent, int ropCode, int scannerType, boolean isStreamingDestinationScanner) {
		super(ropCode); 
		scannerInternalState = ScannerInternalStateEnum.DEACTIVE; // default
		deltaOccured = false;

		this.agent = agent;
		this.scannerType = scannerType;

		if (isStreamingDestinationScanner) {
			fileWriter = null;
		} else {
			fileWriter = new PmRecFileWriter(this);
		}

		controllerFilter = null;

		// For example, ropCode 10003 with scannerType 2 gives "PREDEF.10003.UETR"; any other type
		// gets the CTR suffix.
		scannerName = new StringBuffer().append("PREDEF.").append(ropCode).append('.')
				.append((scannerType == 2) ? "UETR" : "CTR").toString();

		scannerIdHolder = new ScannerId(scannerName);

		// The task starts SUSPENDED with empty observation lists and 15-minute periods.
		taskInfo = new MonitoringTaskInfo(scannerIdHolder, scannerName, PerformanceMonitoringState.SUSPENDED,
				new ObservationClass[0], new ObservationObject[0], GranularityPeriod.MINUTES_15,
				GranularityPeriod.MINUTES_15);
		// A failed registration is only traced, and construction still completes.
		if (!PmsPortalImpl.getPortal().registerScanner(this, scannerIdHolder)) {
			// This should never happen since we control both the ropCodes AND
			// the prefix "PREDEF."
			PmTrace.exceptionCase(getClass(), new StringBuffer().append(scannerName).append(
					" : Failed to register scanner, name already taken.").toString());
		}
	}
	
	/**
	 * Provide info to find out what 'type' of scanner (<b>PM recording scanner</b>) this is.
	 * @return true for streaming scanner, false for common file writing scanner
	 */
	public boolean isStreamingScanner() {
		return fileWriter == null;
	}

	/**
	 * Synchronized so that state changes do not interleave with scan and createRopFiles. A request
	 * for the current state is traced and ignored. An unknown state, or a
	 * ProcessingFailureException from the proxy, reaches the caller as OverloadException.
	 */
	public synchronized void setState(PerformanceMonitoringState state) throws OverloadException {
		try {
			if (state.equals(PerformanceMonitoringState.SUSPENDED)) {
				tracePmsi("setState(SUSPENDED)");
				if (taskInfo.getState().equals(PerformanceMonitoringState.SUSPENDED)) {
					traceInfo("Cannot set scanner to SUSPENDED, it is already SUSPENDED");
				} else {
					// The stop indication goes out before the local state changes, so a send that
					// throws leaves the scanner ACTIVE.
					PmAgentProxy.instance().sendStopScannerInd(getScannerId(), scannerType);
					taskInfo.setState(state);
					scannerInternalState = ScannerInternalStateEnum.DEACTIVE;
					// controllerFilter is non-null here, because reaching ACTIVE needed
					// sendStartScannerInd, which refuses to run without it.
					controllerFilter.clearUes();
				}
			} else if (state.equals(PerformanceMonitoringState.ACTIVE)) {
				tracePmsi("setState(ACTIVE)");
				if (taskInfo.getState().equals(PerformanceMonitoringState.ACTIVE)) {
					traceInfo("Cannot set scanner to ACTIVE, it is already ACTIVE");
				} else {
					if (isStreamingScanner()) {
						// This check runs before the destination comparison, which reads
						// filterInfo through getDestinationAsString.
						if (this.filterInfo == null) {
							traceExceptionCase("Cannot start scanner, no filter criteria (filterInfo) has been set yet!");
							throw new OverloadException();
						}
						// Reject activation if another active streaming scanner
						// already uses a different destination.
						String activeStreamingScannersDstAddrStr = agent
								.getDestinationForFirstAcitveStreamingScanner(); // is null if none found
						// Only one destination can be in use at a time; several active streaming
						// scanners may share it.
						if (activeStreamingScannersDstAddrStr != null) {
							String scannerDstAddrStr = getDestinationAsString();
							if (!scannerDstAddrStr.equals(activeStreamingScannersDstAddrStr)) {
								traceInfo(new StringBuffer().append(
										"Can't activate streaming scanner with destination '").append(
										scannerDstAddrStr).append(
										"' because there already exist an active streaming scanner with destination '")
										.append(activeStreamingScannersDstAddrStr).append("'!").toString());
								throw new OverloadException();
							}
						}
					}
					// If the start indication throws, the task stays SUSPENDED, because the state
					// updates below are skipped.
					sendStartScannerInd();
					taskInfo.setState(state);
					scannerInternalState = ScannerInternalStateEnum.ACTIVE_NOT_REPORTING;
					// Clearing this makes createRopFiles create a fresh file for the first period
					// after activation.
					fileNames = null;
					if (isStreamingScanner()) {
						// Streaming scanners have no scan cycle, so node data is refreshed and a
						// UE is selected right away; file scanners are handed to the agent
						// instead.
						agent.getConfiguration().updateNodeData();
						selectUeIndividual();
					} else {
						PmRecAgent.instance().scannerStarted(this);
					}
				}
			} else {
				traceExceptionCase(new StringBuffer().append("Unknown scanner state: ").append(state).toString());
				throw new OverloadException();
			}
		} catch (ProcessingFailureException e1) {
			traceExceptionCase(new StringBuffer().append("Couldn't change scanner state: ").append(e1).toString());
			throw new OverloadException();
		}
	}

	public MonitoringTaskInfo getTaskInfo() {
		return taskInfo;
	}

	/**
	 * Note: called by PMS
	 */
	public void setFilter(FilterInfo filterInfo) throws InvalidPerformanceMonitoringTypeException,
			InvalidObservationObjectListException, InvalidFilterException, InvalidTriggeringObjectException {
		tracePmsi(new StringBuffer().append("setFilter(").append(toStringFilterInfo(filterInfo)).append(
				") for scanner ").append(scannerName).toString());

		// Filters can only change while the task is not ACTIVE.
		if (taskInfo.getState().equals(PerformanceMonitoringState.ACTIVE)) {
			traceExceptionCase("Cannot set filter, scanner is active!");
			throw new InvalidFilterException();
		} else {
			if (filterInfo.getOutputMode() == null) {
				traceExceptionCase("Cannot set filter, OutputMode is null!");
				throw new InvalidFilterException();
			}

			// Only FILE and STREAMING are accepted, and the mode must then match the scanner kind
			// checked below.
			if (filterInfo.getOutputMode().value() == OutputMode.FILE_AND_STREAMING.value()) {
				traceExceptionCase("Cannot set filter, OutputMode FILE_AND_STREAMING is not supported!");
				throw new InvalidFilterException();
			} else if (filterInfo.getOutputMode().value() != OutputMode.FILE.value()
					&& filterInfo.getOutputMode().value() != OutputMode.STREAMING.value()) {
				traceExceptionCase("Cannot set filter, only FILE or STREAMING OutputMode is supported!");
				throw new InvalidFilterException();
			} else {
				// STREAMING needs a destination with a non-empty ip_address, which PmUtil must
				// then accept as valid.
				if (filterInfo.getOutputMode().value() == OutputMode.STREAMING.value()
						&& (filterInfo.getDestinationAddress() == null
								|| filterInfo.getDestinationAddress().ip_address == null || filterInfo
								.getDestinationAddress().ip_address.length() == 0)) {
					traceExceptionCase("Cannot set filter, DestinationAddress is required for STREAMING OutputMode!");
					throw new InvalidFilterException();
				}
				// sanity check destination address
				if (filterInfo.getOutputMode().value() == OutputMode.STREAMING.value()) {
					if (!PmUtil.isValidDestinationAddress(filterInfo.getDestinationAddress())) {
						traceExceptionCase(new StringBuffer().append("Cannot set filter, valid DestinationAddress is required for STREAMING OutputMode! Received: ")
							.append(PmUtil.toStringDestinationAddress(filterInfo.getDestinationAddress())).toString());
						throw new InvalidFilterException();
					}
				}
				// sanity checking scanner Rop-code vs. OutputMode		
				if (isStreamingScanner() && filterInfo.getOutputMode().value() != OutputMode.STREAMING.value()) {
					traceExceptionCase(new StringBuffer().append("Cannot set filter. Scanner ").append(scannerName)
							.append(" is UERTT streaming scanner and can only be activated as")
							.append(" STREAMING not as ").append(toStringOutputMode(filterInfo.getOutputMode()))
							.toString());
					throw new InvalidFilterException();
				}
				if (!isStreamingScanner() && filterInfo.getOutputMode().value() != OutputMode.FILE.value()) {
					traceExceptionCase(new StringBuffer().append("Cannot set filter. Scanner ").append(scannerName)
							.append(" is NOT an UERTT streaming scanner and can only be activated as")
							.append(" FILE not as ").append(toStringOutputMode(filterInfo.getOutputMode())).toString());
					throw new InvalidFilterException();
				}				
			}

			// The new observations are built first; controllerFilter is replaced at once, but
			// observations and filterInfo are only replaced after the writer has been updated.
			PmRecObservations newObservations = new PmRecObservations(this, filterInfo.getObservationObjectList(),
									filterInfo.getTriggeringObject());
			controllerFilter = new PmRecFilter(this, filterInfo.getFilter());

			// if this is not a streaming, then set the filter in filewriter
			if (isUetr() && !isStreamingScanner()) {
				// UETR file scanners hand the filter's IMSI string to the writer.
				fileWriter.setFilterIMSI(controllerFilter.getImsiString());
			}

			if (isCtr()) {
				// CTR scanners hand the filter's cell LDN to the writer.
				fileWriter.setFilterCellLDN(controllerFilter.getCellLDN());
			}

			observations = newObservations;
			this.filterInfo = filterInfo;
		} // else
	}

	/**
	 * Note: called by PMS
	 */
	public FilterInfo lookupFilter() throws InvalidPerformanceMonitoringTypeException {
		tracePmsi("lookupFilter()");
		// A scanner whose filter was never set reports InvalidPerformanceMonitoringTypeException
		// instead of returning null.
		if (filterInfo == null) {
			traceGeneral(new StringBuffer().append("No filter parameters have been set for scanner ").append(
					scannerName).append("! Throwing InvalidPerformanceMonitoringException()").toString());
			throw new InvalidPerformanceMonitoringTypeException();
		} else {
			return filterInfo;
		}
	}

	/**
	 * Predefined scanners cannot be deleted, so this always throws.
	 */
	public void delete() throws InvalidPerformanceMonitoringTypeException {
		tracePmsi("delete() not allowed.");
		throw new InvalidPerformanceMonitoringTypeException();
	}

	int getScannerType() {
		return scannerType;
	}

	/**
	 * Needs both filterInfo and controllerFilter. It sends the observations, measurements,
	 * controller filter, output mode and destination ip and port, and maps a
	 * ProcessingFailureException to OverloadException.
	 */
	public void sendStartScannerInd() throws OverloadException {
		if (filterInfo == null || controllerFilter == null) {
			traceExceptionCase("Cannot start scanner, no filter criteria has been set yet!");
			throw new OverloadException();
		}
		try {
			PmAgentProxy.instance().sendStartScannerInd(getScannerId(), scannerType, observations.getObservations(),
					observations.getMeasurements(), controllerFilter.getControllerFilter(),
					filterInfo.getOutputMode().value(), filterInfo.getDestinationAddress().ip_address,
					filterInfo.getDestinationAddress().port);
		} catch (ProcessingFailureException e1) {
			traceExceptionCase(new StringBuffer().append("Sending startScannerInd failed: ").append(e1).toString());
			throw new OverloadException();
		}
	}

	/**
	 * Called once per ROP. It does nothing for streaming or non-active scanners. A failed scan
	 * indication is only traced, and a new UE is still selected afterwards.
	 */
	synchronized void scan(int ropNo) {
		if (isStreamingScanner()) {
			return;
		}		
		if (taskInfo.getState().equals(PerformanceMonitoringState.ACTIVE)) {
			int recordFileSize = getFileSize();

			try {
				PmAgentProxy.instance().sendScanInd(getScannerId(), scannerType, ropNo, recordFileSize, 0, fileNames);
			} catch (ProcessingFailureException e) {
				traceExceptionCase(new StringBuffer().append("scan: failed to send ScanInd: ").append(e).toString());
			}

			selectUeIndividual(); // select new individual UE
		}
	}

	abstract int getFileSize();

	protected abstract void selectUeIndividual();

	protected String traceParameter() {
		return "";
	}

	synchronized void createRopFiles(Calendar cal, String subFolder, String dataRepository, String nodeName,
			String swVersion) {
			
		if (isStreamingScanner()) {
			return;
		} 
		
		if (taskInfo.getState().equals(PerformanceMonitoringState.ACTIVE)) {

			// While the scanner is still ACTIVE_NOT_REPORTING and its earlier file exists, that
			// file is kept instead of being recreated.
			if (scannerInternalState.equals(ScannerInternalStateEnum.ACTIVE_NOT_REPORTING) && fileNames != null
					&& new File(fileNames[0]).exists()) {
				return;
			}
			// Only slot 0 is filled below; the other slots stay null.
			fileNames = new String[205];

			if (isCtr()) {
				// The resulting path is dataRepository/"<subFolder>_CTR_<scannerId>.bin.tmp", or
				// _UETR_ for UETR scanners.
				fileNames[0] = new File(dataRepository, subFolder + "_CTR_" + getScannerId() + ".bin" + ".tmp")
						.getAbsolutePath();
			} else if (isUetr()) {
				fileNames[0] = new File(dataRepository, subFolder + "_UETR_" + getScannerId() + ".bin" + ".tmp")
						.getAbsolutePath();
			}
			try {
				// The file is created with a header from the calendar, node name and software
				// version, then closed at once. On failure the error is only traced and fileNames
				// stays set.
				fileWriter.create(fileNames[0], this, cal, nodeName, swVersion);
				fileWriter.close();
				traceExceptionCase(new StringBuffer().append("File ").append(fileNames[0]).append(" created.")
						.toString());
			} catch (RecordFileException e) {
				traceExceptionCase(new StringBuffer().append(
						"scan: create or close of recording file failed for filename ").append(fileNames[0]).toString());
			}
		}
	}

	/**
	 * Every trace helper below puts this scanner's toString() in front of the message.
	 */
	protected void traceExceptionCase(String info) {
		PmTrace.exceptionCase(getClass(), new StringBuffer().append(toString()).append(": ").append(info).toString());
	}

	protected void traceExceptionCase(String info, Exception e) {
		PmTrace.exceptionCase(getClass(), new StringBuffer().append(toString()).append(": ").append(info).toString(),
				e);
	}

	protected void traceGeneral(String info) {
		PmTrace.general(getClass(), new StringBuffer().append(toString()).append(": ").append(info).toString());
	}

	protected void traceIncomingSignal(String info) {
		PmTrace.incomingSignal(getClass(), new StringBuffer().append(toString()).append(": ").append(info).toString());
	}

	public void traceError(String info) {
		PmTrace.error(getClass(), new StringBuffer().append(toString()).append(": ").append(info).toString());
	}

	public void traceInfo(String info) {
		PmTrace.info(getClass(), new StringBuffer().append(toString()).append(": ").append(info).toString());
	}

	public void tracePmsi(String info) {
		PmTrace.pmsi(getClass(), new StringBuffer().append(toString()).append(": ").append(info).toString());
	}

	/**
	 * Tolerates null in every field it reads. numFilterElems is the length of the filter's
	 * attribute_name array.
	 */
	private static String toStringFilterInfo(FilterInfo filterInfo) {
		if (filterInfo == null) {
			return "null";
		} else {
			StringBuffer buf = new StringBuffer();
			if (filterInfo.getRecordingType() == null) {
				buf.append("recordingType=null");
			} else {
				buf.append("recordingType=").append(filterInfo.getRecordingType().value());
			}
			buf.append(",samplingRate=").append(filterInfo.getSamplingRate());
			buf.append(",destinationAddress=").append(
					PmUtil.toStringDestinationAddress(filterInfo.getDestinationAddress()));
			buf.append(",outputMode=").append(toStringOutputMode(filterInfo.getOutputMode()));

			buf.append(",numObservationObjects=");
			if (filterInfo.getObservationObjectList() == null) {
				buf.append("null");
			} else {
				buf.append(filterInfo.getObservationObjectList().length);
			}

			buf.append(",numFilterElems=");
			if (filterInfo.getFilter() == null || filterInfo.getFilter().attribute_name == null) {
				buf.append("null");
			} else {
				buf.append(filterInfo.getFilter().attribute_name.length);
			}

			return buf.toString();
		}
	}

	public boolean isActive() {
		return (taskInfo.getState().equals(PerformanceMonitoringState.ACTIVE));
	}

	public ScannerId getScannerIdHolder() {
		return scannerIdHolder;
	}
	
	/**
	 * @return Destination address/name as a String
	 */
	public String getDestinationAsString() {		
		// Returns the text "null" when no filter is set, which setState compares against another
		// scanner's destination.
		if (filterInfo == null) {
			return "null";
		} else {
			return PmUtil.toStringDestinationAddress(filterInfo.getDestinationAddress());
		}
	}

	public abstract boolean isCtr();

	public abstract boolean isUetr();
	
	/**
	 * Returns the scanner id and filter text once after each UE change, then an empty string until
	 * the next change.
	 */
	protected String periodicTraceString() {
		if (deltaOccured && controllerFilter != null) {
			deltaOccured = false;
			return new StringBuffer().append(getScannerId()).append(controllerFilter.toString()).append(":").toString();
		}
		return "";
	}

	/**
	 * Gives text such as "PREDEF.10003.UETR[NR|IMSI=...|NumUes=1]", with the middle part coming
	 * from traceParameter.
	 */
	public String toString() {
		return new StringBuffer().append(scannerName).append(scannerInternalState.getStateString()).append(
				traceParameter()).append("]").toString();
	} // toString

	/**
	 * Maps the raw values 0, 1 and 2; any other value gives "UNKNOWN".
	 */
	public static String toStringOutputMode(OutputMode outputMode) {
		if (outputMode == null) {
			return "null";
		} else {
			switch (outputMode.value()) {
				case 0:
					return "FILE";
				case 1:
					return "STREAMING";
				case 2:
					return "FILE_AND_STREAMING";
				default:
					return "UNKNOWN";
			}
		}
	} 

}
