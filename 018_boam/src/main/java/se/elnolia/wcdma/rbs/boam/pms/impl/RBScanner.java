/*
 * Builds and runs a performance-monitoring scanner over whole observation classes. At creation it
 * reserves each listed counter through per-MO-type agents. Creation, state changes and deletion
 * take effect only when the transaction resource it registers is committed or, for creation,
 * rolled back. Each periodic scan() takes a snapshot of the registered counter objects under a
 * lock, scans each one, groups the results by MO type and then by MO instance, and pushes one
 * measured-data block per type to the destination. Every public operation renames the current
 * thread with an operation prefix for tracing and restores the name in a finally block.
 */
package se.elnolia.wcdma.rbs.boam.pms.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import se.elnolia.cello.pms.generic.BasicScanner;
import se.elnolia.cello.pms.generic.DataConsumer;
import se.elnolia.cello.pms.generic.GranularityAndAttributeActivationException;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.GranularityPeriodNotSupportedException;
import se.elnolia.cello.pms.generic.MeasuredData;
import se.elnolia.cello.pms.generic.MeasuredDataUpdatable;
import se.elnolia.cello.pms.generic.NumberOfCountersExceededException;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.OverloadException;
import se.elnolia.cello.pms.generic.ParameterNotAcceptedException;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;
import se.elnolia.wcdma.rbs.boam.common.MoDistinguishedNameParser;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * Scanner that reserves the counters of the given observation classes,
 * collects their scanned data and pushes it, grouped per MO type, to the
 * data consumer.
 */
public class RBScanner extends BasicScanner {

	/**
	 * Counter agents attached to this scanner. activate(), suspend() and release() all walk this
	 * set, and it is not guarded by counterScannerSetLock.
	 */
	private final HashSet counterScannerAgentSet = new HashSet(1);

	/**
	 * Counter objects that scan() reads. Every access goes through counterScannerSetLock, and
	 * scan() iterates a clone, so additions or removals during a scan do not change what that scan
	 * visits.
	 */
	private final HashSet counterScannerSet = new HashSet(1);

	private final Object counterScannerSetLock = new Object();

	/**
	 * Copy of the observation classes given at creation. handleCounters fills it one entry at a
	 * time as each class is reserved.
	 */
	private ObservationClass[] ocList;

	/**
	 * Last requested state, recorded by the constructor and by setScannerState. It is acted on
	 * only when the matching transaction commits.
	 */
	private PerformanceMonitoringState underFlyState;

	/**
	 * Starts true, so committing a creation with state value 0 activates the agents, while state
	 * value 1 leaves them untouched.
	 */
	private boolean isSuspended = true;

	/**
     * By looking in the predefined scanner list the creation of the scanner is controlled.
	 * 
	 * @param ocList
	 * @param ooList
	 * @param granularityPeriod
	 * @param state
	 * @param destination
	 * @param measurementName
	 * @param context
	 * @throws GranularityPeriodNotSupportedException
	 * @throws NumberOfCountersExceededException
	 * @throws GranularityAndAttributeActivationException
	 * @throws OverloadException
	 * @throws ParameterNotAcceptedException
	 */
	public RBScanner(final ObservationClass[] ocList, final ObservationObject[] ooList, final GranularityPeriod granularityPeriod,
					final PerformanceMonitoringState state, final DataConsumer destination, final String measurementName, final Coordinator context)
					throws GranularityPeriodNotSupportedException, NumberOfCountersExceededException,
					GranularityAndAttributeActivationException, OverloadException, ParameterNotAcceptedException {

		super(granularityPeriod, state, destination, measurementName, context);
		underFlyState = state;
		String orgName = "";
		try {
			MessageLog.trace(3,this.getClass(),
							"RBScanner() ");
			orgName = Thread.currentThread().getName();
			changeThreadName(orgName, "CREATE_SCANNER_");
			MessageLog.trace(3,this.getClass(),new StringBuffer().append("The Scanner name:")
					.append(measurementName).toString());
			// Order matters: counters are reserved first, the creation resource is registered
			// second, and the predefined-scanner check runs last. A failure in handleCounters
			// throws before any resource is registered.
			handleCounters(ocList, ooList);
			try {
				handleTX(context, ScannerOperation.CREATE_OPERATION);
			} catch (final ParameterNotAcceptedException pe) {
				// Registration failed, so the reservations made by handleCounters are given back
				// before the exception leaves the constructor; with no resource registered, no
				// rollback could reach them.
				release();
				throw pe;
			}
			// A rejection here is thrown after the creation resource has been registered, and on
			// this path the constructor does not release the counters itself.
			checkForPredefScanner();
		} finally {
			// Runs on success and on exception, so the caller's thread name is restored either
			// way.
			changeThreadName2Org(orgName);
		}

	}

	/**
	 * 
	 * @param orgName
	 * @param perfix
	 */
	private void changeThreadName(final String orgName, final String perfix) {
		// Prepends the prefix; for example, a thread named "worker" becomes "SCAN_worker" during a
		// scan.
		Thread.currentThread().setName(new StringBuffer().append(perfix).append(orgName).toString());
		MessageLog.trace(3,this.getClass(),new StringBuffer()
				.append("Thread name changed for traceability: ").append(orgName)
				.append("  ==> ").append(perfix).append(orgName).toString());
	}

	/**
	 * 
	 * @param orgName
	 */
	private void changeThreadName2Org(final String orgName) {
		MessageLog.trace(3,this.getClass(),new StringBuffer()
				.append("Operation finished, restoring original thread name: ")
				.append(orgName).toString());
		Thread.currentThread().setName(orgName);
	}

	/**
	 * The method commits the resource creation. doing:
     * initiate state
	 */
	private void commitCreate() {
		String orgName = "";
		try {
			MessageLog.trace(3,this.getClass(),"commitCreate() ");
			orgName = Thread.currentThread().getName();
			changeThreadName(orgName, "COMMIT_CREATE_SCANNER_");
			MessageLog.trace(3,this.getClass(),new StringBuffer().append("The Scanner name:")
					.append(name).toString());
			// Applies the state recorded at construction. Until this commit, the scanner has
			// neither activated nor suspended any agent.
			initState(underFlyState);
		} finally {
			changeThreadName2Org(orgName);
		}
	}

	/**
	 * The method is doing the rollback of the resource creation. It's doing:
     * release
	 */
	private void rollbackCreate() {
		String orgName = "";
		try {
			orgName = Thread.currentThread().getName();
			changeThreadName(orgName, "ROLLBACK_CREATE_SCANNER_");
			MessageLog.trace(3,this.getClass(),new StringBuffer()
					.append("roolbeckCreate(),scanner name:").append(name).toString());
			// Gives back every agent reservation before the predefined-scanner manager is told
			// that the creation was undone.
			release();
			PredefinedScannerMgr.instance().rollbackCreate(this);
		} finally {
			changeThreadName2Org(orgName);
		}
	}

	/**
     * Activate the related counter agents.
	 */
	private void activate() {
		MessageLog.trace(3,this.getClass(),new StringBuffer().append("activate(),scanner name:").append(name).toString());
		// The flag is set before the agents are told, so isSuspended() already reports the new
		// state while they are being activated.
		isSuspended = false;
		final Iterator iter = counterScannerAgentSet.iterator();
		while (iter.hasNext()) {
			final CounterScannerAgent cntAgent = (CounterScannerAgent) iter.next();
			cntAgent.activate();
		}
		// Reports the change to the predefined-scanner manager with code 3; suspend() reports code
		// 1.
		PredefinedScannerMgr.instance().actviateSuspend(this,
						3);
	}

	/**
	 * @param csAgent
	 */
	public void addCounterClass(final CounterScannerAgent csAgent) {
		MessageLog.trace(3,this.getClass(),new StringBuffer().append("addCounterClass(),scanner name:").append(name).toString());
		// HashSet.add returns false for a duplicate, so adding the same agent twice keeps one
		// entry and only produces a trace.
		if (!counterScannerAgentSet.add(csAgent)) {
			MessageLog.trace(3,this.getClass(),new StringBuffer()
					.append("The counter object allready exist: ")
					.append(csAgent.toString()).toString());
		}
	}

	/**
    * @param scanner
	 */
	public void addCounterObject(final CounterScanner scanner) {
		MessageLog.trace(3,this.getClass(),new StringBuffer().append("addCounterObject(),scanner name:").append(name).toString());

		synchronized (counterScannerSetLock) {
			// A duplicate leaves the set unchanged and is logged as an error rather than thrown.
			if (!counterScannerSet.add(scanner)) {
    			MessageLog.traceError(this.getClass(),new StringBuffer()
						.append("The counter object allready exist: ").append(scanner.toString()).toString());
			}
		}
	}

	/**
     * Getting the counter objects.
     * 
	 * @return
	 */
	public HashSet getCounterObjectList() {
		MessageLog.trace(3,this.getClass(),new StringBuffer().append("getCounterObjectList(),scanner name:").append(name).toString());
		// Returns the set itself, not a copy. The lock covers only the read of the field, so code
		// that iterates the result runs outside it, unlike scan(), which clones the set under the
		// lock.
		synchronized (counterScannerSetLock) {
			return counterScannerSet;
		}
	}

	/**
	 * Inherited from the BasicScanner.
	 * 
	 * @param context
	 */
	public void delete(final Coordinator context) {
		// The base deletion runs first; the release and the removal from the manager wait for
		// commitDelete. A registration failure is logged, not thrown, so the method returns
		// normally.
		super.delete(context);
		try {
			handleTX(context, ScannerOperation.DELETE_OPERATION);
		} catch (final Exception e) {
			MessageLog.traceError(this.getClass(),
							new StringBuffer().append("Failed to delete() scanner, name:").append(name)
								.append(", Excep:").toString(), e);
		}
	}

	/**
	 * Commits the deletion: releases the counters and removes the scanner.
	 */
	private void commitDelete() {
		MessageLog.trace(3,this.getClass(),new StringBuffer().append("commitDelete(),scanner name:").append(name).toString());
		String orgName = "";
		try {
			orgName = Thread.currentThread().getName();
			changeThreadName(orgName, "DELETE_SCANNER_");
			// Counters are released before the manager drops the scanner.
			release();
			PredefinedScannerMgr.instance().deleteScanner(this);
		} finally {
			changeThreadName2Org(orgName);
		}
	}

	/**
	 * @return the granularity period in minutes.
	 */
	public int getGPInMinutes() {
		MessageLog.trace(3,this.getClass(),new StringBuffer()
				.append("getGPInMinutes(),scanner name:").append(name).toString());
		// Integer division truncates: 900 seconds gives 15, and 30 seconds gives 0.
		return granularityPeriod.inSeconds() / 60;
	}

	/**
     * Get the list of MO types based on the scanned data.
	 * 
	 * @param collection
	 * @return
	 */
	private Collection getMoTypeList(final Collection collection) {
		// The set removes duplicates; for example, three data items spread over two MO types give
		// two names.
		final Set moList = new HashSet(1);
		final Iterator iter = collection.iterator();
		while (iter.hasNext()) {
			final ScannedData data = (ScannedData) iter.next();

			moList.add(MoDistinguishedNameParser.getMoTypeName(data.getMoLdn()));
		}
		return moList;
	}

	/**
	 * @param scannedDataList
	 * @return
	 */
	private String[] getObservedObjectNameList(final Object[] scannedDataList) {
		MessageLog.trace(3,this.getClass(),new StringBuffer()
				.append("getObservedObjectNameList(),scanner name:").append(name).toString());

		// Distinct counter names. HashSet order is unspecified, but preperAndPush passes this one
		// array both to MeasuredDataUpdatable and to the value ordering, so names and values stay
		// aligned.
		final Set nameList = new HashSet(1);
		for (int i = 0; i < scannedDataList.length; i++) {
			final ScannedData data = (ScannedData) scannedDataList[i];
			nameList.add(data.getCounterName());
		}
		return (String[]) nameList.toArray(new String[nameList.size()]);
	}

	/**
	 * @param moInstanceList
	 * @return
	 */
	private Collection getMoLdnList(final Object[] moInstanceList) {
		// Distinct MO instance names; several counters of one instance give one entry.
		final Set moList = new HashSet(1);

		for (int i = 0; i < moInstanceList.length; i++) {
			final ScannedData data = (ScannedData) moInstanceList[i];
			moList.add(data.getMoLdn());
		}
		return moList;
	}

	/**
	 * @param moTYpeName
	 * @param collection
	 * @return
	 */
	private Object[] getScannedDataByMoType(final String moTYpeName,
					final Collection collection) {
		final List moList = new ArrayList(1);
		final Iterator iter = collection.iterator();
		while (iter.hasNext()) {
			final ScannedData data = (ScannedData) iter.next();
			// A linear filter that runs once per MO type. The result is an empty array, never
			// null, when nothing matches.
			if (MoDistinguishedNameParser.getMoTypeName(data.getMoLdn()).equals(moTYpeName)) {
				moList.add(data);
			}
		}
		return moList.toArray(new ScannedData[moList.size()]);
	}

	/**
	 * @param objectNameList
	 * @param dataList
	 * @return
	 */
	private List getSortedValueList(final String[] objectNameList, final Map dataList) {
		MessageLog.trace(3,this.getClass(),
			"getSortedValueList()");

		// One shared array is added for every missing counter within a call. isDataInvalid later
		// rewrites its -1 to -2, so missing counters reach the pushed data as -2.
		final int[] unDefCounterValue = new int[] { -1 };
		final List orderedDataList = new ArrayList(1);
		final StringBuffer msg = new StringBuffer("Counters name and value:");
		for (int i = 0; i < objectNameList.length; i++) {
			final String cntName = objectNameList[i];
			final ScannedData data = (ScannedData) dataList.get(cntName);
			if (data == null) {
				MessageLog.trace(3,this.getClass(),new StringBuffer()
					.append("Using un-default value scanned data not found for: ")
					.append(cntName).toString());
				orderedDataList.add(unDefCounterValue);
				// Missing counters are still traced with their index, keeping the trace numbering
				// aligned with objectNameList.
				msg.append("\n\n ").append(i).append("-  ").append(cntName).append("\t Value: ");
				msg.append("-1");
				continue;
			}
			msg.append("\n\n ").append(i).append("-  ").append(cntName).append("\t Value: ");
			msg.append(getScannedValueAsStr(data));
			// Adds the counter's own values array, not a copy, so isDataInvalid's in-place rewrite
			// of negatives reaches the ScannedData held in the scan list.
			orderedDataList.add((data.getCounterValues()));
		}
		MessageLog.trace(3,this.getClass(),msg.toString());

		return orderedDataList;
	}

	/**
	 * @return the scanner name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * check if all Mo types has recognized, check parameter validity and
	 * initiate counters.
	 * 
	 * @param ocList
	 * @param ooList
	 * @throws GranularityAndAttributeActivationException
	 * @throws ParameterNotAcceptedException
	 */
	private void handleCounters(final ObservationClass[] ocList,
					final ObservationObject[] ooList) throws GranularityAndAttributeActivationException,
					ParameterNotAcceptedException {
		MessageLog.trace(3,this.getClass(),
						new StringBuffer().append("handleCounters(),scanner name:")
										.append(name).toString());

		// A null or empty class list is rejected before anything is reserved.
		if ((ocList == null) || (ocList.length < 1)) {
			MessageLog.trace(3,this.getClass(),
				"The ObservationClass list is empty.");
			throw new ParameterNotAcceptedException();
		}
		// Any non-empty observation-object list is refused, while null or empty is accepted.
		if ((ooList != null) && (ooList.length > 0)) {
			MessageLog.trace(3,this.getClass(),
				"Currently the ObservationObject is not supported!!");
			throw new ParameterNotAcceptedException();
		}

		this.ocList = new ObservationClass[ocList.length];
		for (int i = 0; i < ocList.length; i++) {
			this.ocList[i] = ocList[i];
			try {
				// For an unknown MO type, reserve throws ParameterNotAcceptedException, which this
				// loop does not catch; reserve has already called release() on that path.
				reserve(this.ocList[i]);
			} catch (final GranularityAndAttributeActivationException ge) {
				// reserve has already undone the failing class's own partial reservations, so only
				// classes 0 to i-1 are released here, each over its whole attribute list. For
				// example, a failure at i = 2 releases every counter of classes 0 and 1.
				for (int j = 0; j < i; j++) {
					releaseReserved(ocList[j], ocList[j].class_attribute_list.length);
				}
				throw new GranularityAndAttributeActivationException(ocList);
			}
		}
	}

	/**
	 * Registers a transaction resource for the given operation.
	 * 
	 * @param context
	 * @param currentOperation
	 * @throws ParameterNotAcceptedException
	 */
	private void handleTX(final Coordinator context,
					final ScannerOperation currentOperation) throws ParameterNotAcceptedException {
		if (context == null) {
			MessageLog.trace(3,this.getClass(),
				"The context is null, transaction is requared!!");
			throw new ParameterNotAcceptedException();
		}
		try {
			// The operation tag stored in the resource decides which commit method runs.
			context.registerResource(new PmsResource(this, currentOperation));
		} catch (final InactiveTransactionException e) {
			MessageLog.trace(3,this.getClass(),
				"The context is not active, transaction is requared!!");
			// An inactive transaction is reported the same way as a null context.
			throw new ParameterNotAcceptedException();
		}

	}

	/**
	 * @throws ParameterNotAcceptedException
	 * 
	 */
	private void checkForPredefScanner() throws ParameterNotAcceptedException {
		MessageLog.trace(3,this.getClass(),new StringBuffer()
				.append("checkForPredefScanner(),scanner name:").append(name).toString());

		try {
			// A PmsException from the manager is turned into ParameterNotAcceptedException for the
			// constructor's caller.
			PredefinedScannerMgr.instance().addToCreatedPredefScannerList(this);
		} catch (final PmsException e) {
			MessageLog.trace(3,this.getClass(),new StringBuffer()
					.append("Predefined Scanner out-of-date or already created: ")
					.append(getName()).toString());
			throw new ParameterNotAcceptedException();
		}

	}

	/**
	 * Initiate the scanner state.
	 * 
	 * @param state
	 */
	private void initState(final PerformanceMonitoringState state) {
		// Only two values act: 0 activates a suspended scanner and 1 suspends an active one.
		// Requesting the current state again, or any other value, changes nothing.
		if ((state.value() == 0)
			&& isSuspended) {
			activate();
		} else if ((state.value() == 1)
			&& !isSuspended) {
			suspend();
		}
	}

	/**
	 * Prepers the data list to the predefined format. i.e iterate on all MOTypes
	 * and geneatre the right java objects.
	 */
	private void preperAndPush(final Collection collection) {
		MessageLog.trace(3,this.getClass(),
			new StringBuffer().append("preperAndPush(), scanner name:")
							.append(name).toString());

		// Each MO type found in the data becomes one MeasuredDataUpdatable whose columns are that
		// type's counter names.
		final Collection moTypeList = getMoTypeList(collection);
		final List mesDataList = new ArrayList();
		final Iterator iter = moTypeList.iterator();
		while (iter.hasNext()) {
			final String moTypeName = (String) iter.next();
			final Object[] scannedDataByMoTypeList = getScannedDataByMoType(moTypeName, collection);
			if (scannedDataByMoTypeList == null) {
				MessageLog.trace(3,this.getClass(),new StringBuffer()
						.append("Nothing to push,for MoType:").append(moTypeName)
						.append(",  the measured data is empty!,scanner Name:")
						.append(name).toString());
				continue;
			}
			final String[] cntNames = getObservedObjectNameList(scannedDataByMoTypeList);
			final MeasuredDataUpdatable mesData = new MeasuredDataUpdatable(
						cntNames);
			addDataToMeasuredDataUpdatable(mesData, scannedDataByMoTypeList, cntNames);
			mesDataList.add(mesData);
		}
		// One push per scan carries all MO types. An empty collection still pushes an empty array
		// with a sequence number.
		destination.push((MeasuredData[]) mesDataList
			.toArray(new MeasuredData[mesDataList.size()]), getSeqNo());
	}

	/**
	 * @param measData
	 * @param scannedDataList
	 * @param objectNameList
	 */
	private void addDataToMeasuredDataUpdatable(
					final MeasuredDataUpdatable measData,
					final Object[] scannedDataList, final String[] objectNameList) {
		MessageLog.trace(3,this.getClass(),
			"addDataToMeasuredDataUpdatable()");
		traceMeasuredObjectsName(objectNameList);
		boolean isDataInvalidSuspectFlag = false;
		final Collection moTypeList = getMoLdnList(scannedDataList);
		Map valueTable = new HashMap(1);
		final Iterator ldnIter = moTypeList.iterator();
		while (ldnIter.hasNext()) {
			final String moLDN = (String) ldnIter.next();
			MessageLog.trace(3,this.getClass(),new StringBuffer()
				.append("The measured objects for Mo: ").append(moLDN).toString());
			for (int i = 0; i < scannedDataList.length; i++) {
				final ScannedData data = (ScannedData) scannedDataList[i];
				if (data.getMoLdn().equals(moLDN)) {
					// If one instance has several entries with the same counter name, the later
					// one overwrites the earlier.
					valueTable.put(data.getCounterName(), data);
				}
			}
			final List pushValue = getSortedValueList(objectNameList, valueTable);
			int numberOfUndefinedCounters = 0;
			final Iterator iter = pushValue.iterator();
			while (iter.hasNext()) {
				final int[] element = (int[]) iter.next();
				// isDataInvalid also rewrites each negative value to -2 in place, so the arrays
				// handed to addMeasuredValues carry -2 instead of the original negatives.
				if (isDataInvalid(element)) {
					numberOfUndefinedCounters++;
				}
			}

			// An instance is flagged only when every counter's values are all negative. For
			// example, with names [a, b], a missing (so {-1}) and b = {-5, 3}: a counts, b does
			// not because 3 is not negative, so 1 of 2 counts and no flag is set.
			if (pushValue.size() == numberOfUndefinedCounters) {
				isDataInvalidSuspectFlag = true;
			}

			measData.addMeasuredValues(moLDN, pushValue.toArray(),
				isDataInvalidSuspectFlag);
			// The flag is reset and the map is cleared for each instance, so counters of the
			// previous LDN do not carry into the next one.
			isDataInvalidSuspectFlag = false;
			valueTable.clear();

		} // while (ldnIter .hasNext())
	}

	/**
	 * Replaces every negative value with -2 and tells whether all values were negative.
	 */
	private boolean isDataInvalid(final int[] values) {
		int numOfInvalids = 0;
		for (int i = 0; i < values.length; i++) {
			if (values[i] < 0) {
				values[i] = -2;
				numOfInvalids++;
			}
		}
		// An empty array is not invalid: {} gives false, {-1} becomes {-2} and gives true, and {4,
		// -1} becomes {4, -2} and gives false.
		if ((numOfInvalids == values.length) && values.length != 0) { // if all
																		// values
																		// are
																		// negative
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Writes one indexed line per counter name to the trace, or a single notice when the list is
	 * null.
	 */
	private void traceMeasuredObjectsName(final String[] objectNameList) {
		if (objectNameList == null) {
			MessageLog.trace(3,this.getClass(),new StringBuffer()
							.append("traceMeasuredObjectsName() The measured objects list is empty!,scanner name:")
												.append(name).toString());
			return;
		}
		final StringBuffer msg = new StringBuffer("Scanned objects name:\n");
		for (int i = 0; i < objectNameList.length; i++) {
			msg.append(i).append("-  ").append(objectNameList[i]).append("\n ");
		}
		MessageLog.trace(3,this.getClass(),
						msg.toString());
	}

	/**
	 * @param data
	 * @return
	 */
	private String getScannedValueAsStr(final ScannedData data) {
		// A null argument yields an empty string, so the trace line still prints.
		if (data == null) {
			return "";
		}
		final StringBuffer msg = new StringBuffer();
		for (int i = 0; i < data.getCounterValues().length; i++) {
			msg.append(data.getCounterValues()[i]).append(", ");
		}
		return msg.toString();
	}

	/**
	 * Releases this scanner from all its counter agents.
	 */
	private void release() {
		MessageLog.trace(3,this.getClass(),
						new StringBuffer().append("release(),scanner name:").append(name).toString());
		// Iterates a copy, so calls during the loop that remove entries from
		// counterScannerAgentSet, such as removeCounterClass, do not disturb the iteration.
		final LinkedList oList = new LinkedList(counterScannerAgentSet);
		final ListIterator iter = oList.listIterator();
		while (iter.hasNext()) {
			final CounterScannerAgent agent = (CounterScannerAgent) iter.next();
			agent.release(this);
		}
	}

	/**
	 * @param csAgent
	 */
	public void removeCounterClass(final CounterScannerAgent csAgent) {
		MessageLog.trace(3,this.getClass(),new StringBuffer()
						.append("removeCounterClass(),scanner name:").append(name).toString());
		// A missing agent is only traced, so removing an agent twice is harmless.
		if (!counterScannerAgentSet.remove(csAgent)) {
			MessageLog.trace(3,this.getClass(),new StringBuffer()
					.append("Counter couldn't found: ")
					.append(csAgent.toString()).toString());
		}
	}

	/**
	 * @param scanner
	 */
	public void removeCounterObject(final CounterScanner scanner) {
		MessageLog.trace(3,this.getClass(),new StringBuffer()
						.append("removeCounterObject(),RBScanner name:").append(name)
							.append(" CounterScanner :").append(scanner.toString())
							.toString());
		synchronized (counterScannerSetLock) {
			if (!counterScannerSet.remove(scanner)) {
				MessageLog.traceError(this.getClass(),
						new StringBuffer().append("Counter scanner couldn't found: ")
							.append(scanner.toString()).toString());
			}
		}
	}

	/**
	 * Reserves every attribute of one class that its MO agent knows; attributes without a counter
	 * agent are skipped silently.
	 */
	private void reserve(final ObservationClass obsClass)
					throws GranularityAndAttributeActivationException,
					ParameterNotAcceptedException {
		MessageLog
			.trace(3,this.getClass(),
							new StringBuffer().append("reserve(),scanner name:").append(name).toString());
		final MoScannerAgentMgr msaMgr = MoScannerAgentMgr.instance();
		final MoScannerAgent msAgent = msaMgr
						.lookup(obsClass.object_class_name);
		if (msAgent == null) {
			MessageLog.trace(3,this.getClass(),
							new StringBuffer().append("Mo type not ound: ")
									.append(obsClass.object_class_name).toString());
			// release() gives back everything this scanner holds through its agent set, not only
			// this class.
			release();
			throw new ParameterNotAcceptedException();
		}

		for (int i = 0; i < obsClass.class_attribute_list.length; i++) {
			final CounterScannerAgent cAgent = msAgent.lookup(obsClass.class_attribute_list[i]);
			if (cAgent != null) {
				try {
					cAgent.reserve(this);
				} catch (final GroupInOtherScannerException ge) {
					MessageLog.trace(3,this.getClass(),
									"reservation failed");
					// Releases only attributes 0 to i-1 of this class; earlier classes are left
					// for handleCounters to release.
					releaseReserved(obsClass, i);
					throw new GranularityAndAttributeActivationException(ocList);
				}
				catch (final CounterInOtherScannerException ce) {
					MessageLog.trace(3,this.getClass(),
									"reservation failed");
					releaseReserved(obsClass, i);
					throw new GranularityAndAttributeActivationException(ocList);
				}

			}
		}
	}

	/**
	 * @param obsClass
	 * @param noOfCounters
	 */
	private void releaseReserved(final ObservationClass obsClass,
					final int noOfCounters) {
		final MoScannerAgentMgr msaMgr = MoScannerAgentMgr.instance();
		final MoScannerAgent msAgent = msaMgr
						.lookup(obsClass.object_class_name);
		// Skips null agents the same way reserve does, so only the first noOfCounters attributes
		// that reserve could have reserved are released.
		for (int i = 0; i < noOfCounters; i++) {
			final CounterScannerAgent cAgent = msAgent.lookup(obsClass.class_attribute_list[i]);
			if (cAgent != null) {
				cAgent.release(this);
			}
		}
	}

	/**
     * Scans all counter objects and pushes the scanned data.
     * The scan is aborted without pushing if it takes longer than 300 seconds.
	 */
	public void scan() {
		String orgName = "";
		try {
			orgName = Thread.currentThread().getName();
			changeThreadName(orgName, "SCAN_");
			MessageLog.trace(3,this.getClass(),
							new StringBuffer().append("scan(),scanner name:").append(name).toString());

			DelayManager.delayIfNeeded(granularityPeriod.inSeconds());
			// The load session taken here is released in the finally block whether the scan
			// pushes, aborts or throws.
			LoadDistributer.reserveLoadSession();
			final List scannedData = new ArrayList(1);
			HashSet cntScannerListClone = null;
			synchronized (counterScannerSetLock) {
				// The clone is taken under the lock, so the scan works on a fixed snapshot while
				// the set may change.
				cntScannerListClone = (HashSet) counterScannerSet.clone();
			}

			final Iterator iter = cntScannerListClone.iterator();
			final long startedScanAt = getTimeInSeconds();
			
			boolean scanOk = true;
			while (iter.hasNext()) {
				// The time is checked before each next counter, not during one, so a single slow
				// counter is not cut short. For example, if the scan started at 1000 s and another
				// counter remains at 1301 s, it aborts and pushes nothing; if the last counter
				// finishes at 1400 s, the loop simply ends and the data is pushed.
				if ((getTimeInSeconds() - startedScanAt) <= 300L) {
					final CounterScanner cntScanner = (CounterScanner) iter.next();
					try {
						final ScannedData sd = cntScanner
                            .scan(granularityPeriod.inSeconds());
						// A clone of the result is stored instead of the counter's own ScannedData
						// instance.
						scannedData.add(sd.clone());
					} catch (final Exception e) {
						MessageLog.trace(3,
							this.getClass(), new StringBuffer().append(
									"Scan failed!! Counter: ").append(
									cntScanner).append(" due to ")
							.append(e).toString());
						// A failing counter is traced and skipped; the remaining counters and the
						// push still go ahead.
						continue;
					}

				} else {
					scanOk = false;
					MessageLog.info(this.getClass(),
                    "Scan aborted after 5 minutes!! ");
					break;
				}
			}
			if (scanOk){
				preperAndPush(scannedData);
			}
		} catch (final Exception e) {
			MessageLog.info(this.getClass(),
                    new StringBuffer().append(
                            "Unexpected exception!! ").append(e).toString());
		} finally {
			LoadDistributer.releaseLoadSession();
			changeThreadName2Org(orgName);
		}

	}

	/**
	 * Inherited from BasicScanner.
	 */
	public void setScannerState(final PerformanceMonitoringState state,
					final Coordinator context) throws OverloadException,
					GranularityAndAttributeActivationException {
		super.setScannerState(state, context);
		// Recorded before registration and kept even when registration fails.
		underFlyState = state;
		try {
			handleTX(context, ScannerOperation.SET_STATE_OPERATION);
		} catch (final ParameterNotAcceptedException pe) {
			// A registration failure is logged, not thrown, so the caller sees a normal return.
			MessageLog.traceError(this.getClass(),
							new StringBuffer().append("Failed to setScannerState(),scanner name:")
								.append(name).append(",du to Excep:").toString(), pe);
		}
	}

	/**
	 * Applies the requested scanner state on commit.
	 */
	private void commitSetState() {
		String orgName = "";
				try {
					orgName = Thread.currentThread().getName();
					changeThreadName(orgName, "COMMIT_SET_SCANNER_STATE_");
					MessageLog.trace(3,this.getClass(),new StringBuffer()
							.append("commitSetState(),scanner name:").append(name).toString());
					// Same rule as initState, applied to the state recorded by the latest
					// setScannerState.
					if ((underFlyState.value() == 0)
									&& isSuspended) {
						activate();
					} else if ((underFlyState.value() == 1)
									&& !isSuspended) {
						suspend();
					}
				} finally {
					changeThreadName2Org(orgName);
				}
	}

	/**
     * Go to suspend
     * 
	 */
	private void suspend() {
		MessageLog.trace(3,this.getClass(),
						new StringBuffer().append("suspend(),scanner name:").append(name).toString());

		isSuspended = true;
		final Iterator iter = counterScannerAgentSet.iterator();
		while (iter.hasNext()) {
			final CounterScannerAgent cntAgent = (CounterScannerAgent) iter.next();
			cntAgent.suspend(this);
		}
		// Reports the change to the predefined-scanner manager with code 1, matching the code 3
		// sent by activate().
		PredefinedScannerMgr.instance().actviateSuspend(this,
						1);

	}

	/**
	 * @return true if the scanner is suspended.
	 */
	public boolean isSuspended() {
		return isSuspended;
	}

	/**
     * @return  the OC list uesd to create this scanner.
	 */
	public ObservationClass[] getObservationClassList() {
		return ocList;
	}

	//***********************Internal classes*******************************

	private static class PmsResource implements Resource {
		/**
		 * Compared by identity against the ScannerOperation constants.
		 */
		private ScannerOperation currentOperation;

		private RBScanner delegate;

		/**
		 * @param mo
		 * @param currentOperation
		 */
		public PmsResource(final RBScanner mo,
						final ScannerOperation currentOperation) {
			delegate = mo;
			this.currentOperation = currentOperation;
		}

		/**
		 * @see se.elnolia.cello.transaction.Resource#commit()
		 */
		public void commit() {
			try{
				if (currentOperation == ScannerOperation.DELETE_OPERATION) {
					delegate.commitDelete();
				} else if (currentOperation == ScannerOperation.SET_STATE_OPERATION) {
					delegate.commitSetState();
				} else if (currentOperation == ScannerOperation.CREATE_OPERATION) {
					delegate.commitCreate();
				}
			}catch(final Exception e){
				// Commit exceptions are logged and swallowed, so the caller of commit never sees
				// them.
				MessageLog.traceError(this.getClass(),
					"Commit failed du to exception!!",e);
			}
		}

		/**
		 * @see se.elnolia.cello.transaction.Resource#prepare()
		 */
		public boolean prepare() {
			// Always answers yes; nothing is checked before commit.
			return true;
		}

		/**
		 * @see se.elnolia.cello.transaction.Resource#rollback()
		 */
		public void rollback() {
			try{
				// Only creation has a rollback; rolling back a delete or a state change does
				// nothing here.
				if (currentOperation == ScannerOperation.CREATE_OPERATION) {
					delegate.rollbackCreate();
				}
			}catch(final Exception e){
				MessageLog.traceError(this.getClass(),
					"rollback failed du to exception!!",e);
			}
		}
	}

	/**
	 * Used to differ the scanner operation on commit
	 * 
	 */
	static final class ScannerOperation {

		/**
		 * The private constructor leaves the three constants as the only instances, so the ==
		 * comparisons in PmsResource are enough.
		 */
		private ScannerOperation() {

		}

		static final ScannerOperation CREATE_OPERATION = new ScannerOperation();

		static final ScannerOperation DELETE_OPERATION = new ScannerOperation();

		static final ScannerOperation SET_STATE_OPERATION = new ScannerOperation();

	}

	private long getTimeInSeconds() {
		// Whole seconds by integer division; for example, 1,234,999 ms gives 1234.
		return System.currentTimeMillis() / 1000;
	}
}
