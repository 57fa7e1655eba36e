/*
 * Builds statistical performance-monitoring scanners from lists of observation classes and
 * observation objects, and hands out the numeric ids the scanners run under. The synchronized
 * create checks the parameters and, for periods other than 15 minutes, a feature gate. It then
 * calls createScanner, which collects unique counter/instance pairs in ObservationHolder,
 * classifies them as RES or not, takes an id from assignScannerId and passes a flat observation
 * list to PmStatInternalScanner.create. Ids are kept in a boolean slot table plus one RES flag,
 * and stay taken until removeScanner or putBackScannerId frees them.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.pms.generic.BasicScanner;
import se.elnolia.cello.pms.generic.BasicScannerFactory;
import se.elnolia.cello.pms.generic.DataConsumer;
import se.elnolia.cello.pms.generic.GranularityAndAttributeActivationException;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.GranularityPeriodNotSupportedException;
import se.elnolia.cello.pms.generic.InvalidObservationObjectListException;
import se.elnolia.cello.pms.generic.NumberOfCountersExceededException;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.OverloadException;
import se.elnolia.cello.pms.generic.ParameterNotAcceptedException;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rnc.roam.roam_application.FroIdProvider;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterIdNotFoundException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.MoAccessHelper;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmLog;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;

/**
 * Factory for statistical scanners (common part).
 * 
 */
public class PmStatScannerFactory implements BasicScannerFactory {

	/** Max number of scanner instances that can be created. */
	private static final int MAX_NUMBER_OF_STAT_SCANNERS = 100;

	/** Default value for invalid scanner id. */
	private static final int INVALID_SCANNER_ID = -1;

	/**
	 * Default activation level for observations (set to -1 as this
	 * functionality is not used in PmStat)
	 */
	private static final Integer ACTIVATION_LEVEL = new Integer(-1);

	/** Singleton instance. */
	protected static PmStatScannerFactory instance = new PmStatScannerFactory();

	/** Max number of observations handled by a scanner. */
	private int MAX_NUMBER_OF_OBSERVATIONS_IN_SCANNER = 72000;

	/** List of scanner ids. */
	private final boolean[] scannerIds = new boolean[MAX_NUMBER_OF_STAT_SCANNERS];

	/** The specially allocated resScanner Id. */
	private boolean resScannerId = false;

	/**
	 * Built in the constructor, so each factory instance has its own calculator. removeScanner
	 * uses it to deregister UTRAN relation scanners, and getCounterCalculator exposes it to the
	 * package.
	 */
	private PmStatCounterCalculatorImpl counterCalculator = null;

	/**
	 * Protected to avoid direct instantiation.
	 */
	protected PmStatScannerFactory() {
		// Marks all 100 regular id slots as free, so a new factory starts with no scanners
		// assigned.
		for (int i = 0; i < scannerIds.length; i++) {
			scannerIds[i] = false;
		}
		counterCalculator = new PmStatCounterCalculatorImpl();
	}

	/**
	 * Clears the singleton instance.
	 */
	public static void reset() {
		// The next call to instance() then builds a fresh factory with every id free and a new
		// counter calculator.
		instance = null;
	}

	/**
	 * Assign the first non-used scanner id. Note: this relies on
	 * synchronization made in create method.
	 * 
	 * @return the assigned scanner id
	 * @exception OverloadException
	 *                if no scanner id is available
	 */
	private int assignScannerId(String measurementName, boolean isResScanner)
			throws OverloadException {
		// Stays at -1 when no id can be found, which the check after the branches turns into an
		// OverloadException.
		int scannerId = INVALID_SCANNER_ID;
		if (isResScanner) {
			// There is only one RES id, so a second RES scanner fails here while the first is
			// still alive.
			if (!resScannerId) {
				resScannerId = true;
				// The RES id is 40000 + 10000 = 50000, outside the regular range 40000..40099, so
				// it never clashes with a slot-based id.
				scannerId = ScannerId.BASE + ScannerId.RES_INDEX;
			}
		} else {
			// The loop stops as soon as scannerId changes, taking the lowest free slot. For
			// example, if slots 0 to 4 are taken, slot 5 is marked used and 40005 is returned.
			for (int index = 0; index < scannerIds.length
					&& scannerId == INVALID_SCANNER_ID; index++) {
				if (!scannerIds[index]) {
					scannerIds[index] = true;
					scannerId = ScannerId.BASE + index;
				}
			}
		}
		// Reached when the single RES id is already taken or when all 100 regular slots are in
		// use. The event is logged before OverloadException is thrown to the caller.
		if (scannerId == INVALID_SCANNER_ID) {
			final String message = new StringBuffer(
					"Failed to create scanner [").append(measurementName)
					.append("]. No more scanner ids available.").toString();
			PmTrace.info(getClass(), message);
			PmLog.getInstance().addEvent(message);
			throw new OverloadException();
		}
		return scannerId;
	}

	/**
	 * Remove scanner not used/needed anymore. Frees scanner id for reuse.
	 * 
	 * @param scanner
	 */
	public void removeScanner(PmStatInternalScanner scanner) {
		// Only scanners whose type is a UTRAN relation type were registered with the calculator,
		// so only those are deregistered.
		if (scanner.getScannerType().isUtranRelationType()) {
			counterCalculator.deregisterScanner(scanner);
		}
		final int scannerId = scanner.getScannerId();
		// Maps the id back to its slot. 50000 clears the RES flag, and 40005 clears slot 5. Ids
		// outside 40000..40099 match no slot and are only traced.
		if (scannerId == ScannerId.BASE + ScannerId.RES_INDEX) {
			resScannerId = false;
		} else if ((scannerId >= ScannerId.BASE)
				&& (scannerId < ScannerId.BASE + scannerIds.length)) {
			scannerIds[scannerId - ScannerId.BASE] = false;
		} else {
			PmTrace
					.info(
							getClass(),
							new StringBuffer(
									"Trying to unassign invalid scanner id [")
									.append(scannerId).append(
											"]. Proceeding with execution.")
									.toString());
		}
	}

	/**
	 * Get singleton instance.
	 */
	public static synchronized PmStatScannerFactory instance() {
		// Lazily recreates the factory after reset(). The method is synchronized, so concurrent
		// callers get the same object.
		if (instance == null) {
			instance = new PmStatScannerFactory();
		}
		return instance;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized BasicScanner create(ObservationClass[] observationClassList,
			ObservationObject[] observationObjectList, GranularityPeriod granularityPeriod,
			PerformanceMonitoringState initialState, DataConsumer handler,
			String measurementName, Coordinator transaction)
			throws GranularityPeriodNotSupportedException,
			NumberOfCountersExceededException,
			GranularityAndAttributeActivationException, OverloadException,
			ParameterNotAcceptedException {
		// Traces the full request, including the transaction id or "<Null>" when no coordinator is
		// given, before any validation runs.
		PmTrace.pmsi(getClass(), new StringBuffer("Create scanner requested:")
				.append(measurementName).append(" GranularityPeriod:").append(
						PmUtil.gpToString(granularityPeriod)).append(" State:")
				.append(PmUtil.stateToString(initialState)).append(
						" TransactionNumber:").append(
						transaction == null ? "<Null>" : Integer
								.toString(transaction.getTransactionID()))
				.append(" ObservationClasses:").append(
						PmUtil.ocArrToString(observationClassList)).append(
						" ObservationObjects:").append(
						PmUtil.ooArrToString(observationObjectList))
				.toString());
		// Shared prefix for every parameter error, for example "Invalid parameter when creating
		// scanner 'M1': ".
		final String messagePrefix = new StringBuffer(
				"Invalid parameter when creating scanner '").append(
				measurementName).append("': ").toString();
		// The checks run in order and the first failure wins. Each one throws inside the try, so
		// the catch can reformat it in one place.
		try {
			// Run the sanity check
			if ((observationClassList == null || observationClassList.length == 0)
					&& (observationObjectList == null || observationObjectList.length == 0)) {
				throw new ParameterNotAcceptedException(
						"Observation classes and observation instances are both empty.");
			}
			if (handler == null) {
				throw new ParameterNotAcceptedException("Data consumer is null.");
			}
			if (granularityPeriod == null) {
				throw new ParameterNotAcceptedException("Granularity period not set.");
			}
			// Measurement names must be unique among the scanners the agent already knows.
			if (PmStatAgent.instance().findScannerByName(measurementName) != null) {
				throw new ParameterNotAcceptedException(
						"Given measurement name is already used by another scanner.");
			}
		} catch (ParameterNotAcceptedException e) {
			// Rethrows with the prefixed text, so a null handler for "M1" yields "Invalid
			// parameter when creating scanner 'M1': Data consumer is null.".
			final String message = new StringBuffer(messagePrefix).append(
					e.reason()).toString();
			PmTrace.info(getClass(), message);
			PmLog.getInstance().addEvent(message);
			throw new ParameterNotAcceptedException(message);
		}
		// Only non-15-minute periods are gated. A 15-minute request skips the feature check
		// entirely.
		if (granularityPeriod.inSeconds() != GranularityPeriod.MINUTES_15
				.inSeconds()) {
			// Check if FlexPmStats is active/inactive
			if (PmAgentProxy.instance().isFeatureMapUpdated()) {
				// Three outcomes are possible here. A state of 0 rejects the request, -1 falls
				// back to the MO-based check, and any other value lets creation go on.
				int state = PmAgentProxy.instance().getFeatureState(148);
				// Check if FlexPmStats feature is active
				if (state != -1) {
					if (state == 0) {
						final String message = new StringBuffer(
								"Attempt to create a scanner ").append(
								measurementName).append(
								" with granularity period ").append(
								granularityPeriod.inSeconds()).append(
								" rejected due to inactive FlexiblePmStatistics feature.")
								.toString();
						PmTrace.info(getClass(), message);
						PmLog.getInstance().addEvent(message);
						throw new GranularityPeriodNotSupportedException();
					}
				} else {
					// The map has been updated but has no entry, so the decision is left to the
					// managed-object feature lookup.
					PmLog.getInstance().addEvent(
							"Feature state map updated, but state is missing for FlexPmStat feature.");
					if (!MoAccessHelper.isFeatureActive("FlexPmStats")) {
						final String message = new StringBuffer(
								"Attempt to create a scanner ").append(
								measurementName).append(
								" with granularity period ").append(
								granularityPeriod.inSeconds()).append(
								" rejected due to inactive FlexiblePmStatistics feature.")
								.toString();
						PmTrace.info(getClass(), message);
						PmLog.getInstance().addEvent(message);
						throw new GranularityPeriodNotSupportedException();
					}
				}
			} else {
				// Without an updated feature map, the managed-object lookup is the only source for
				// the feature state.
				if (!MoAccessHelper.isFeatureActive("FlexPmStats")) {
					final String message = new StringBuffer(
							"Attempt to create a scanner ").append(
							measurementName).append(
							" with granularity period ").append(
							granularityPeriod.inSeconds()).append(
							" rejected due to inactive FlexiblePmStatistics feature.")
							.toString();
					PmTrace.info(getClass(), message);
					PmLog.getInstance().addEvent(message);
					throw new GranularityPeriodNotSupportedException();
				}
			}
		}
		// The timing covers only observation extraction and scanner construction, not the
		// validation above.
		final long startTime = System.currentTimeMillis();

		PmStatInternalScanner scanner;
		try {
			scanner = createScanner(observationClassList,
					observationObjectList, granularityPeriod, initialState,
					handler, measurementName, transaction);
		} catch (InvalidObservationObjectListException e) {
			final String message = new StringBuffer(messagePrefix).append(
					"RES and non RES counters included in the same scanner!")
					.toString();
			PmTrace.info(getClass(), message);
			PmLog.getInstance().addEvent(message);
			throw new ParameterNotAcceptedException(message);
		}

		final long duration = System.currentTimeMillis() - startTime;
		// The measured duration in milliseconds is stored on the scanner and also reported in the
		// success trace.
		scanner.setCreationTime(duration);
		PmTrace.info(getClass(), new StringBuffer("Scanner ").append(
				measurementName).append(" with GP ").append(
				granularityPeriod.inSeconds()).append(
				" seconds with scannerId ").append(scanner.getScannerId())
				.append(" was created successfully. (Done in ").append(duration)
				.append(" msec.)").toString());
		return scanner;
	}

	/**
	 * Create observation based on observation class or object.
	 * 
	 * @param observationClassList
	 *            list of obs classes (mo types)
	 * @param observationObjectList
	 *            list of obs objects (Mo instances)
	 * @return the newly created scanner
	 * @exception ParameterNotAcceptedException
	 * @exception OverloadException
	 * @exception GranularityPeriodNotSupportedException
	 * @exception GranularityAndAttributeActivationException
	 */
	private PmStatInternalScanner createScanner(ObservationClass[] observationClassList,
			ObservationObject[] observationObjectList, GranularityPeriod granularityPeriod,
			PerformanceMonitoringState initialState, DataConsumer dataConsumer,
			String measurementName, Coordinator transaction)
			throws GranularityPeriodNotSupportedException,
			GranularityAndAttributeActivationException, OverloadException,
			ParameterNotAcceptedException, InvalidObservationObjectListException {

		// Extraction runs before any id is assigned. An overload or parameter error thrown here
		// therefore leaves the id table untouched.
		final ObservationHolder observationHolder = new ObservationHolder();
		try {
			if (observationClassList != null && observationClassList.length > 0) {
				// Class-level observations use instance id -1.
				extractObservationClass(observationClassList, observationHolder, measurementName);
			}
			if (observationObjectList != null && observationObjectList.length > 0) {
				extractObservationObject(observationObjectList, observationHolder, measurementName);
			}
		} catch (ParameterNotAcceptedException e) {
			// Logs with the measurement name first, then rethrows the same exception unchanged.
			PmLog.getInstance().addEvent(
					new StringBuffer(measurementName).append(" : ").append(
							e.reason()).toString());
			throw e;
		}

		// Handle ResScanner
		boolean isResScanner = isResScanner(observationHolder,
				observationObjectList);
		// The RES decision picks the id pool: the single RES id 50000 or the next free regular id.
		int scannerId = assignScannerId(measurementName, isResScanner);
		// Determine scanner type
		ScannerType scannerType = PmStatCounterCalculatorImpl.determineScannerType(observationClassList, observationObjectList);
		if (scannerType.equals(ScannerType.ILLEGAL)) {
			final String message = new StringBuffer(
					"Invalid counters/combination of counters found when creating scanner ")
					.append(measurementName).append(". Create rejected.").toString();
			PmTrace.info(getClass(), message);
			PmLog.getInstance().addEvent(message);
			// The id was already taken above, so it is returned before rejecting. Otherwise the
			// slot would stay marked as used.
			putBackScannerId(scannerId);
			throw new ParameterNotAcceptedException("Illegal scanner definition");
		}
		// A scanner already registered under this id is only reported in a trace. Creation still
		// goes on with the same id.
		final PmStatInternalScanner scanner = PmStatAgent.instance().findScanner(scannerId);
		if (scanner != null) {
			PmTrace.info(getClass(), new StringBuffer("Trying to register scanner with ID (")
					.append(scannerId).append(
							") which has already been registered in Cello! ")
					.append("Registering anyway. Successfull registration")
					.append(
							" of such scanner in Cello will cause inconsistency between Cello and PmApp. ")
					.append(
							"To avoid that, try to unregister current scanner (")
					.append(measurementName).append(
							") and previous one that uses the same scanner ID (")
					.append(scanner.getMeasurementName()).append(")")
					.toString());
		}
		// Builds the flat list of counter, instance and activation level triples that
		// PmStatInternalScanner.create receives.
		final List observationList = observationHolder.createObservationList();

		// Create the PmStatScanner with the observations
		try {
			return PmStatInternalScanner.create(observationList, granularityPeriod, initialState,
					dataConsumer, measurementName, transaction, scannerId, isResScanner, scannerType,
					observationClassList, observationObjectList);
		} catch (GranularityAndAttributeActivationException e) {
			// Put back scanner id
			putBackScannerId(scannerId);
			throw e;
		} catch (OverloadException e) {
			// Same as above: the id is returned so a failed creation does not use up a slot.
			putBackScannerId(scannerId);
			throw e;
		}
	}

	/** Helper method to return the scannerId back to the store */
	void putBackScannerId(int scannerId) {
		// Mirrors removeScanner without the range check. For example, 40005 % 40000 gives slot 5,
		// and 50000 clears the RES flag.
		if (scannerId == ScannerId.BASE + ScannerId.RES_INDEX) {
			resScannerId = false;
		} else {
			int index = scannerId % ScannerId.BASE;
			scannerIds[index] = false;
		}
	}

	/**
	 * Check if the Observations details fall under the RES category
	 * 
	 * @param observationHolder
	 * @param pmSet
	 * @return true if all observed counters are RES counters
	 * @throws InvalidObservationObjectListException
	 *             Thrown when an invalid counter id is encountered or RES and
	 *             non RES counters are mixed
	 */
	private static boolean isResScanner(ObservationHolder observationHolder,
			ObservationObject[] pmSet) throws InvalidObservationObjectListException {
		// The two flags record whether any RES counter and any non-RES counter occur among the
		// distinct counter ids.
		boolean isResCounter = false;
		boolean isNonResCounter = false;
		// Iterates distinct counter ids only, so a counter seen on many instances is classified
		// once.
		final Iterator iterator = observationHolder.createObsCountersCollection()
				.iterator();
		while (iterator.hasNext()) {
			final Integer obsCounterId = (Integer) iterator.next();
			try {
				if (CounterHelper.isResCounter(obsCounterId)) {
					isResCounter = true;
				} else {
					isNonResCounter = true;
				}
			} catch (CounterIdNotFoundException e) {
				PmTrace.info(PmStatScannerFactory.class,
						new StringBuffer(
								"ObservationObject list invalid. Counter id invalid [")
								.append(e.getCounterId()).append("]").toString());
				// An unknown counter id aborts classification for the whole request.
				throw new InvalidObservationObjectListException(pmSet);
			}
		}

		if ((isResCounter) && (isNonResCounter)) {
			// a combination of both cannot be handled.
			throw new InvalidObservationObjectListException(pmSet);
		}
		// An empty holder leaves both flags false and yields false, so such a request gets a
		// regular id.
		return isResCounter;
	}

	/**
	 * Add observation to the pm scan set if needed. Throws OverloadException
	 * exception if the number of observations exceeds what can be handled
	 * 
	 * @param observationHolder
	 * @param counterId
	 * @param mofroId
	 * @param measurementName
	 */
	private void addObservation(ObservationHolder observationHolder,
			Integer counterId, Integer mofroId, String measurementName) throws OverloadException {
		// Only a newly added pair is counted against the limit, so duplicates never raise the
		// overflow. The 72001st unique pair throws OverloadException.
		if (observationHolder.addObservation(counterId, mofroId)) {
			if (observationHolder.getNumberOfObservations() > MAX_NUMBER_OF_OBSERVATIONS_IN_SCANNER) {
				final String message = new StringBuffer(
						"Overflow encountered. Number of observation in scanners exceeds max [")
						.append(MAX_NUMBER_OF_OBSERVATIONS_IN_SCANNER).append("].")
						.toString();
				PmTrace.info(getClass(), message);
				PmLog.getInstance().addEvent(
						new StringBuffer(measurementName).append(" : ").append(
								message).toString());
				throw new OverloadException();
			}
		}
	}

	/**
	 * Add observations for a Mo Object instance/class.
	 * 
	 * @param mofroId
	 *            set to -1 if class.
	 **/
	private void extractObservationsForMoObject(int counterIds[],
			ObservationHolder observationHolder, Integer mofroId, String measurementName)
			throws OverloadException, CounterIdNotFoundException {
		// Every counter in the array is paired with the same instance id.
		for (int i = 0; i < counterIds.length; i++) {
			addObservation(observationHolder, new Integer(counterIds[i]), mofroId, measurementName);
		}
	}

	/**
	 * Add observations for a Mo class.
	 **/
	private void extractObservationClass(ObservationClass[] observationClass,
			ObservationHolder observationHolder, String measurementName)
			throws OverloadException, ParameterNotAcceptedException {
		for (int j = 0; j < observationClass.length; j++) {
			// The counter ids are looked up before the type check below, but they are used only
			// when the type is valid.
			final String object_class_name = observationClass[j].object_class_name;
			final String class_attribute_list[] = observationClass[j].class_attribute_list;
			final int[] counterIds = CounterHelper.getObservations(class_attribute_list, object_class_name);
			// Make sure the observedMo is valid
			if (!CounterHelper.isValidMoType(object_class_name)) {
				PmTrace.info(getClass(), new StringBuffer("Invalid ObservationClass found when creating scanner [")
					.append(measurementName).append("]. No Mo type exists with the name [")
					.append(object_class_name).append("]. Proceeding with execution.").toString());
				continue;
			}
			try {
				// -1 is stored as the instance id, and it later comes back out of the key as -1.
				extractObservationsForMoObject(counterIds, observationHolder, new Integer(-1), measurementName);
			} catch (CounterIdNotFoundException e) {
				// A counter lookup failure for one class is traced, and the loop moves on to the
				// next class.
				PmTrace.exceptionCase(getClass(),
						"Invalid counter. Should have been checked before.", e);
			}
		}
	}

	/**
	 * Add observations for a Mo instance.
	 **/
	private void extractObservationObject(ObservationObject[] observationObject,
			ObservationHolder observationHolder, String measurementName)
			throws OverloadException, ParameterNotAcceptedException {

		for (int i = 0; i < observationObject.length; i++) {
			final ObservationObject pmObject = observationObject[i];
			final String instance_attribute_list[] = pmObject.instance_attribute_list;

			// An object with no instances adds nothing, and the loop continues with the next
			// object.
			if (pmObject.instance_list.length == 0) {
				PmTrace.info(getClass(), new StringBuffer(
						"Invalid ObservationObejct found when creating scanner [")
						.append(measurementName)
						.append("]. No Mo instances specified. Proceeding with execution.")
						.toString());
				continue;
			}

			// The MO type is taken from the first instance name only, as the text between its last
			// ',' and last '='. For "A=1,B=2" that gives "B". The same counter ids are then
			// applied to every instance in this object.
			final int[] counterIds = CounterHelper
					.getObservations(instance_attribute_list,
							PmStatUtil.getObservedMoType(pmObject));

			for (int j = 0; j < pmObject.instance_list.length; j++) {
				final String instance_name = pmObject.instance_list[j];
				// Each instance is resolved by name. A failed lookup or access skips only that
				// instance, not the whole object.
				final ManagedObject mo = MoRepository.instance().lookup(instance_name);
				if (mo != null) {
					try {
						// The repository object is cast to FroIdProvider, and its fro id becomes
						// the instance part of each observation key.
						final int mofroId = ((FroIdProvider) mo).getFroId(null);
						extractObservationsForMoObject(counterIds, observationHolder, new Integer(mofroId), measurementName);
					} catch (MoAccessException e) {
						PmTrace.info(getClass(), new StringBuffer(
													"Failed accessing Mo while creating scanner [")
													.append(measurementName).append("]. Cannot get the fro id for instance: ")
													.append(instance_name).append(". Reason: ")
													.append(e.getMessage()).append(" Proceeding with execution.").toString());
					} catch (CounterIdNotFoundException e) {
						// A counter error for one instance is traced as an error, and extraction
						// goes on with the next instance.
						PmTrace.error(getClass(), new StringBuffer(
								"Counter invalid. Failed to extract observations for MO ")
								.append(mo.getLocalDistinguishedName())
								.toString(), e);
					}
				} else {
					PmTrace.info(getClass(), new StringBuffer("Failed to find Mo [")
										.append(instance_name).append("] while creating scanner [")
										.append(measurementName).append("]. Proceeding with execution.").toString());
				}
			}
		}
	}

	/**
	 * Get invalid scanner id.
	 */
	public int getInvalidScannerId() {
		return INVALID_SCANNER_ID;
	}

	/**
	 * Enables querying the number of assigned scanner ids.
	 * 
	 * @return int
	 */
	int getNumberOfAssignedScannerIds() {
		// Counts regular slots only. The RES id is not included in the total.
		int numberOfAssignedIds = 0;
		for (int i = 0; i < scannerIds.length; i++) {
			if (scannerIds[i]) {
				numberOfAssignedIds++;
			}
		}
		return numberOfAssignedIds;
	}

	PmStatCounterCalculatorImpl getCounterCalculator() {
		return counterCalculator;
	}

	/**
	 * Helper class to store a set of observations (PMS::Observation objects).
	 * Note that the duplicate counterinstanceId combination are suppressed.
	 */
	private static final class ObservationHolder {
		/**
		 * Each element is a Long key that packs a counter id and an instance id, so a repeated
		 * pair is stored once.
		 */
		private final Set set = new HashSet(500);

		/**
		 * Create key from given parameters. This is used to ensure that same
		 * counter instance combination is not added twice.
		 */
		private static Long createKey(int obsClaId, int obsObjId) {
			// The counter id fills the low 32 bits and the instance id the high 32 bits. For
			// counter 7 and instance 3 the key is 7 + (3 << 32) = 12884901895.
			return new Long(obsClaId + ((long) obsObjId << 32));
		}

		/** Extract instance id from key. */
		private static int extractInstanceId(Long key) {
			// The arithmetic shift keeps the sign. A class key built from instance -1 and counter
			// 7 therefore gives back -1 here.
			return (int) (key.longValue() >> 32);
		}

		/** Extract counter id from key. */
		private static int extractCounterId(Long key) {
			// Truncates to the low 32 bits, giving back the counter id, for example 7 from
			// 12884901895.
			return key.intValue();
		}

		/** Creates a set of Integer where each element is an observed counter */
		public Collection createObsCountersCollection() {
			// A HashSet again removes counters that appear with several instances.
			final Collection returnList = new HashSet(set.size());

			final Iterator iterator = set.iterator();
			while (iterator.hasNext()) {
				Long key = (Long) iterator.next();
				returnList.add(new Integer(extractCounterId(key)));
			}

			return returnList;
		}

		/** Add an observation to the list (if not there already). */
		boolean addObservation(Integer obsClaId, Integer obsObjId) {
			final Long key = createKey(obsClaId.intValue(), obsObjId.intValue());
			// Set.add reports whether the key was new. That result lets addObservation count only
			// unique pairs.
			if (set.add(key)) {
				return true;
			} else {
				return false;
			}
		}

		/** Get the number of unique observations */
		int getNumberOfObservations() {
			return set.size();
		}

		private List createObservationList() {
			// Three entries per observation: counter id, instance id and the shared activation
			// level -1. The order follows HashSet iteration.
			final List list = new ArrayList(3 * set.size());
			final Iterator iterator = set.iterator();
			while (iterator.hasNext()) {
				Long key = (Long) iterator.next();
				int observationClassId = extractCounterId(key);
				int observationObjectId = extractInstanceId(key);
				list.add(new Integer(observationClassId));
				list.add(new Integer(observationObjectId));
				list.add(ACTIVATION_LEVEL);
			}
			return list;
		}
	}

	/** Scanner id constants. */
	private static class ScannerId {
		/**
		 * Regular scanner ids run from 40000 up to 40000 plus the slot count minus one.
		 */
		static final int BASE = 40000;

		/**
		 * Offset added to BASE for the single RES scanner id, giving 50000.
		 */
		static final int RES_INDEX = 10000;
	}

}
