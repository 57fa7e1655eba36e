/*
 * Keeps one HsDschResources MO per cell-carrier FRO, creating and deleting them only when the
 * CHC-HSDPA proxy sends created or deleted indication signals, and rejecting operator create
 * requests. The lazily built singleton registers itself with the MO factory manager and with the
 * proxy for plug-and-play and state callbacks, then builds the counter list and a predefined
 * scanner. plugAndPlayInd picks createInd or deleteInd by signal class, and both update
 * hsDschResList, the map from FRO id to MO. serviceRemoved empties that map through deleteAll, and
 * lookUpHsDschResMo reads it.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import enea.ose.system.InSignal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroStateObserver;
import se.elnolia.wcdma.rbs.boam.common.PlugAndPlayObserver;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaHsdschCreatedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaHsdschDeletedIndS;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;
import se.elnolia.wcdma.rbs.boam.pms.impl.CounterGroup;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScannerAgent;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;
import se.elnolia.wcdma.rbs.boam.pms.impl.PredefinedScannerMgr;

/**
 * The MO Factory of the HsDschResourceMo implementation. Unlike other MoFactory implementations,
 * this Factory implementation does not require any MO parameters as it itself is responsible for
 * MO creation and deletion. To create or delete its own associated MOs, the Factory requires
 * notification about their existence/removal, which it receives as plug and play indications
 * from the CHC-HSDPA proxy.
 */
public class HsDschResourcesMoFactory implements MoFactory, PlugAndPlayObserver,
		FroStateObserver {

	// Singleton
	private static HsDschResourcesMoFactory instance = null;

	public static final int CLIENT_ID = 0;

	public static final int CM_OPERATION_OK = 0;

	/**
	 * Filled once by setupCounter during construction, in the order the counters are added;
	 * getCounter hands out array copies of it and MoScannerAgent receives the list itself.
	 */
	private final List counterList = new ArrayList();

	// This is used for managing the MO list (map<froId,MoObj>)
	private HashMap hsDschResList = new HashMap(6);

	/**
	 * Basic Constructor. Connect Interface callback!
	 */
	private HsDschResourcesMoFactory() {
		// The MoFactoryMgr registration and both proxy registrations run before the counters are
		// built, so the factory is reachable under its type name even if counter setup later
		// fails.
		MessageLog.traceEnter(getClass(), "constructor");
		// Register the factory. One factory controls all MOs with the same type
		// name
		MoFactoryMgr.instance().register(this, getMoTypeName());
		// register PlugAndPlay from CHC-HSDPA proxy
		ChcHsdpaProxy.instance().registerForPlugAndPLayInd(null, this, -16L);
		// register FRO state monitor callback
		ChcHsdpaProxy.instance().registerForStatePropagation(null, this);

		// setupCounter catches its own PmsException, so a counter failure is only traced and
		// construction still goes on to the scanner setup.
		setupCounter();

		// The predefined scanner names counters by string, and each of its ten names is one that
		// setupCounter adds, so the two lists must be kept in step when a counter is renamed or
		// dropped.
		setupRbsPredefScanner();
	}

	/**
	 * ensures singleton property (synchronized) cannot be tried from outside class
	 * 
	 * @return the singleton instance
	 */
	public static synchronized HsDschResourcesMoFactory instance() {
		// The method is synchronized on the class, so concurrent first calls build one instance
		// and the constructor's registrations run once, until _setupCounter_onlyForTest drops the
		// instance.
		if (instance == null) {
			instance = new HsDschResourcesMoFactory();
		}
		return instance;
	}

	/**
	 * This method is not supported for the HsDschResourcesMo; MOs of this type are only created by
	 * the factory itself.
	 * 
	 * @throws MoAccessException
	 *             always, as {@link MoCanNotBeCreatedException}
	 */
	public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity,
			ManagedObject source, Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "createMo()");
		// Operator-driven creation is refused outright; in this class MOs only come into being
		// through createInd when the proxy reports an HS-DSCH resource.
		throw new MoCanNotBeCreatedException(getMoTypeName());
	}

	/**
	 * This method is not supported for the HsDschResourceMo; nothing is recovered.
	 * 
	 * @return always null
	 * @throws MoNameAlreadyTakenException
	 */
	public ManagedObject recoverMo(MoData recoveredData) throws MoNameAlreadyTakenException {
		MessageLog.traceEnter(this.getClass(), "recoverMo()");
		// Nothing is rebuilt from stored data; hsDschResList is filled only by createInd, so MOs
		// appear again only when new created indications arrive.
		return null;
	}

	/**
	 * Called on notification of creation of HsDsch resources in an FRO
	 * 
	 * @param createInd
	 *            Signal containing information about the FRO
	 */
	public synchronized void createInd(InSignal createInd) {
		MessageLog.traceEnter(this.getClass(), "createInd()");

		ManagedObject hsDschResMo = null;

		// The cast sits before the try, so if a signal of another type reaches this public method
		// directly, the ClassCastException goes to the caller instead of being traced;
		// plugAndPlayInd checks the class first.
		LrsHsdpaHsdschCreatedIndS indicationSig = (LrsHsdpaHsdschCreatedIndS) createInd;

		try {
			// The map entry is written only after createHsDschResources returns, so a failed
			// creation leaves the map unchanged. A second indication for the same froId replaces
			// the stored reference, and the earlier MO can then no longer be reached by deleteInd
			// or deleteAll.
			hsDschResMo = HsDschResourcesMoImpl.createHsDschResources(indicationSig);
			Integer froId = new Integer(indicationSig.cellCarrierFroId);
			hsDschResList.put(froId, hsDschResMo);
		} catch (Throwable e) {
			MessageLog.traceError(this.getClass(), "Mo couldn't be created, froId: "
					+ indicationSig.cellCarrierFroId + ", " + e);
		}
	}

	/**
	 * Called on notification of deletion of HsDSCH resources in an FRO
	 * 
	 * @param deleteInd
	 *            Signal containing information about the FRO
	 */
	public synchronized void deleteInd(InSignal deleteInd) {
		MessageLog.traceEnter(this.getClass(), "deleteInd()");

		LrsHsdpaHsdschDeletedIndS indicationSig = (LrsHsdpaHsdschDeletedIndS) deleteInd;

		try {
			// An unknown froId makes deleteHsDschResources throw MoNotFoundException, which is
			// caught below and traced like any other deletion failure.
			deleteHsDschResources(indicationSig.cellCarrierFroId);
		} catch (Throwable e) {
			MessageLog.traceError(this.getClass(), "Mo couldn't be deleted, froId: "
					+ indicationSig.cellCarrierFroId + ", " + e);
		}
	}

	/**
	 * Get MO type name for creation of this MO i.e. the this type must correspond to that specified
	 * in the resources for this MO implementation
	 * 
	 * @return The type name of the Mo this Factory is managing
	 */
	public String getMoTypeName() {
		// The same string is used to register and deregister with MoFactoryMgr, in the creation
		// refusal, for MoScannerAgent and for the predefined scanner, so changing it changes all
		// of them at once.
		return "HsDschResources";
	}

	/**
	 * Callback implementation of Observer interface
	 * 
	 * @param proxyName
	 */
	public void serviceAvailable(String proxyName) {
		// Only traced: no MOs are recreated here; they return only through later created
		// indications.
		MessageLog.traceEnter(getClass(), "serviceAvailable()" + proxyName);
	}

	/**
	 * Callback implementation of Observer interface. This method cleans up managed objects in case
	 * proxy service got lost, i.e. it deletes all the HsDschResources MOs.
	 * 
	 * @param proxyName
	 */
	public void serviceRemoved(String proxyName) {
		MessageLog.traceEnter(getClass(), "serviceRemoved()" + proxyName);

		try {
			// deleteAll calls sysDelete on each stored MO and then clears the map, so after a lost
			// proxy no MO from the earlier session stays registered here.
			deleteAll();
		} catch (Throwable t) {
			// If one sysDelete throws, deleteAll stops at that MO and never reaches clear, so the
			// remaining entries, the failing one included, stay in the map.
			MessageLog.traceError(getClass(),
					"HsDschResourcesMo could not be deleted when res. layer service lost " + t);
		}
	}

	/**
	 * Callback implementation of PlugAndPlayObserver interface
	 * 
	 * @param pnpIndSig
	 */
	public void plugAndPlayInd(InSignal pnpIndSig) {
		MessageLog.traceEnter(this.getClass(), "plugAndPlayInd()");

		// 1. input validation
		if (pnpIndSig == null) {
			// A null signal is traced and dropped, and neither MO creation nor deletion is
			// attempted.
			MessageLog.traceError(getClass(), "The received signal is null!!");
			return;
		}

		// 2. MO creation or deletion depending on the signal type
		if (pnpIndSig.getClass().getName().equals(LrsHsdpaHsdschCreatedIndS.class.getName())) {
			createInd(pnpIndSig);
		} else if (pnpIndSig.getClass().getName().equals(LrsHsdpaHsdschDeletedIndS.class.getName())) {
			deleteInd(pnpIndSig);
		} else {
			// unexpected signal is received.
			MessageLog.traceError(this.getClass(), "unexpected signal is received!! recSig:"
					+ pnpIndSig.getClass().getName());
		}
	}

	/**
	 * Deletes all observed resources Mo instances
	 * 
	 * @throws MoAccessException
	 */
	private synchronized void deleteAll() throws MoAccessException {
		MessageLog.traceEnter(getClass(), "deleteAll()");

		// The values collection is a view backed by the map, and the map is cleared only after the
		// loop, so every entry is visited before any is removed.
		Collection set = hsDschResList.values();

		Iterator objs = set.iterator();
		while (objs.hasNext()) {
			((HsDschResourcesMoImpl) objs.next()).sysDelete(null);
		}

		// Reached only when every sysDelete above returned without throwing.
		hsDschResList.clear();
	}

	/**
	 * Deletes the HsDschReources Mo according to froId
	 * 
	 * @param froId
	 * @throws MoAccessException
	 */
	private void deleteHsDschResources(final int froId) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "deleteHsDschResources()");

		Integer key = new Integer(froId);

		// Integer keys compare by value, so this freshly boxed froId finds the entry that
		// createInd stored under its own Integer.
		HsDschResourcesMoImpl hsDschResourcesMoImpl = (HsDschResourcesMoImpl) hsDschResList
				.get(key);

		if (hsDschResourcesMoImpl != null) {
			// sysDelete runs before remove, so if it throws, the entry stays in the map and a
			// later delete indication or deleteAll can try again.
			hsDschResourcesMoImpl.sysDelete(null);
			hsDschResList.remove(key);
		} else {
			// A delete for a froId that was never created, or was already removed, ends here;
			// deleteInd only traces it.
			throw new MoNotFoundException("Couldn't find HsDschResourcesMo related to carrier froId:"
					+ froId);
		}

	}

	/**
	 * Get counters to be scanned.
	 * 
	 * @return The counters
	 */
	public Counter[] getCounter() {
		// toArray fills a new array sized to the list and keeps list order. If counter setup
		// failed, the array holds only the counters added before the failure, or none if the first
		// addition failed.
		return (Counter[]) counterList.toArray(new Counter[counterList.size()]);
	}

	/**
	 * Setup counters to be used for the MO scanning
	 */
	private void setupCounter() {

		// Counters are added in a fixed order. Counters built with the same CounterGroup object
		// share it, and some are given null instead of a group. The second Counter argument is
		// passed as written for each counter.
		try {

			// This first group gathers the ack/nack, sub-frame, CQI and active-UE counters that
			// follow, all created with this one CounterGroup instance.
			CounterGroup cntGrp = new CounterGroup("pmsHsDschResourceDataGrp1");
			this.counterList.add(new Counter("pmAckReceived", 1, cntGrp));
			this.counterList.add(new Counter("pmNackReceived", 1, cntGrp));
			this.counterList.add(new Counter("pmNoActiveSubFrames", 1, cntGrp));
			this.counterList.add(new Counter("pmNoInactiveRequiredSubFrames",
					1, cntGrp));
			// HSPA Measurements counters
			this.counterList.add(new Counter("pmReportedCqi", 32, cntGrp));
			this.counterList.add(new Counter("pmReportedCqiMimoSs", 32, cntGrp));
			this.counterList.add(new Counter("pmReportedCqiMimoDs1", 15, cntGrp));
			this.counterList.add(new Counter("pmReportedCqiMimoDs2", 15, cntGrp));
			this.counterList.add(new Counter("pmSumScAndMcActUes", 1, cntGrp));
			this.counterList
					.add(new Counter("pmSampleScAndMcActUes", 1, cntGrp));
			this.counterList.add(new Counter("pmSumMcSecActUes", 1, cntGrp));
			this.counterList.add(new Counter("pmSumMcSecDeactUes", 1, cntGrp));
			this.counterList.add(new Counter("pmReportedCqi64Qam", 32, cntGrp));
			this.counterList
					.add(new Counter("pmReportedCqi64QamMimoSs", 32, cntGrp));
			this.counterList.add(new Counter("pmReportedCqi64QamMimoDs1", 15,
					cntGrp));
			this.counterList.add(new Counter("pmReportedCqi64QamMimoDs2", 15,
					cntGrp));

			// A separate group object, so these buffer, user-rate, resource-check and per-TTI user
			// counters are not grouped with the ones above.
			CounterGroup cntGrp1 = new CounterGroup("pmsHsDschResourceDataGrp2");
			this.counterList.add(new Counter("pmSumNonEmptyUserBuffers", 1,
					cntGrp1));
			this.counterList.add(new Counter("pmAverageUserRate", 28, cntGrp1));
			this.counterList.add(new Counter("pmRemainingResourceCheck", 3,
					cntGrp1));
			this.counterList.add(new Counter("pmNoOfHsUsersPerTti", 5, cntGrp1));
			this.counterList.add(new Counter("pmNoOfMcSecUsersPerTti", 5, cntGrp1));
			this.counterList.add(new Counter("pmNoOfHsUsersPerTtiHsFach", 5,
					cntGrp1));

			// other counters
			// access to the Tbs info
			CounterGroup cntGrp2 = new CounterGroup("pmsTbsGrp");
			this.counterList.add(new Counter("pmUsedTbs16Qam", 30, cntGrp2));
			this.counterList.add(new Counter("pmAck16Qam", 30, cntGrp2));

			this.counterList.add(new Counter("pmUsedTbsQpsk", 30, cntGrp2));
			this.counterList.add(new Counter("pmAckQpsk", 30, cntGrp2));

			this.counterList.add(new Counter("pmUsedTbs64Qam", 30, cntGrp2));
			this.counterList.add(new Counter("pmAck64Qam", 30, cntGrp2));

			// Ten name arrays of sixteen entries each, suffixes 00 to 15, all go into this one
			// group through addCounters, which gives each counter the value 1. That is 160
			// counters.
			CounterGroup cntGrp3 = new CounterGroup("pmsHsDschResourceSpiDataGrp1");
			String[] pmsumnoofusersspiNames = { "pmSumNoOfUsersSpi00", "pmSumNoOfUsersSpi01",
					"pmSumNoOfUsersSpi02", "pmSumNoOfUsersSpi03", "pmSumNoOfUsersSpi04",
					"pmSumNoOfUsersSpi05", "pmSumNoOfUsersSpi06", "pmSumNoOfUsersSpi07",
					"pmSumNoOfUsersSpi08", "pmSumNoOfUsersSpi09", "pmSumNoOfUsersSpi10",
					"pmSumNoOfUsersSpi11", "pmSumNoOfUsersSpi12", "pmSumNoOfUsersSpi13",
					"pmSumNoOfUsersSpi14", "pmSumNoOfUsersSpi15" };

			addCounters(pmsumnoofusersspiNames, cntGrp3);

			String[] pmsumdelayspiNames = { "pmSumDelaySpi00", "pmSumDelaySpi01",
					"pmSumDelaySpi02", "pmSumDelaySpi03", "pmSumDelaySpi04", "pmSumDelaySpi05",
					"pmSumDelaySpi06", "pmSumDelaySpi07", "pmSumDelaySpi08", "pmSumDelaySpi09",
					"pmSumDelaySpi10", "pmSumDelaySpi11", "pmSumDelaySpi12", "pmSumDelaySpi13",
					"pmSumDelaySpi14", "pmSumDelaySpi15" };

			addCounters(pmsumdelayspiNames, cntGrp3);

			String[] pmSumJitterSpiNames = { "pmSumJitterSpi00", "pmSumJitterSpi01",
					"pmSumJitterSpi02", "pmSumJitterSpi03", "pmSumJitterSpi04", "pmSumJitterSpi05",
					"pmSumJitterSpi06", "pmSumJitterSpi07", "pmSumJitterSpi08", "pmSumJitterSpi09",
					"pmSumJitterSpi10", "pmSumJitterSpi11", "pmSumJitterSpi12", "pmSumJitterSpi13",
					"pmSumJitterSpi14", "pmSumJitterSpi15" };

			addCounters(pmSumJitterSpiNames, cntGrp3);

			String[] pmSumTransmittedBitsSpiNames = { "pmSumTransmittedBitsSpi00",
					"pmSumTransmittedBitsSpi01", "pmSumTransmittedBitsSpi02",
					"pmSumTransmittedBitsSpi03", "pmSumTransmittedBitsSpi04",
					"pmSumTransmittedBitsSpi05", "pmSumTransmittedBitsSpi06",
					"pmSumTransmittedBitsSpi07", "pmSumTransmittedBitsSpi08",
					"pmSumTransmittedBitsSpi09", "pmSumTransmittedBitsSpi10",
					"pmSumTransmittedBitsSpi11", "pmSumTransmittedBitsSpi12",
					"pmSumTransmittedBitsSpi13", "pmSumTransmittedBitsSpi14",
					"pmSumTransmittedBitsSpi15" };

			addCounters(pmSumTransmittedBitsSpiNames, cntGrp3);

			String[] pmSumAckedBitsSpiNames = { "pmSumAckedBitsSpi00", "pmSumAckedBitsSpi01",
					"pmSumAckedBitsSpi02", "pmSumAckedBitsSpi03", "pmSumAckedBitsSpi04",
					"pmSumAckedBitsSpi05", "pmSumAckedBitsSpi06", "pmSumAckedBitsSpi07",
					"pmSumAckedBitsSpi08", "pmSumAckedBitsSpi09", "pmSumAckedBitsSpi10",
					"pmSumAckedBitsSpi11", "pmSumAckedBitsSpi12", "pmSumAckedBitsSpi13",
					"pmSumAckedBitsSpi14", "pmSumAckedBitsSpi15" };
			addCounters(pmSumAckedBitsSpiNames, cntGrp3);

			String[] pmNoActiveSubFramesSpiNames = { "pmNoActiveSubFramesSpi00",
					"pmNoActiveSubFramesSpi01", "pmNoActiveSubFramesSpi02",
					"pmNoActiveSubFramesSpi03", "pmNoActiveSubFramesSpi04",
					"pmNoActiveSubFramesSpi05", "pmNoActiveSubFramesSpi06",
					"pmNoActiveSubFramesSpi07", "pmNoActiveSubFramesSpi08",
					"pmNoActiveSubFramesSpi09", "pmNoActiveSubFramesSpi10",
					"pmNoActiveSubFramesSpi11", "pmNoActiveSubFramesSpi12",
					"pmNoActiveSubFramesSpi13", "pmNoActiveSubFramesSpi14",
					"pmNoActiveSubFramesSpi15" };
			addCounters(pmNoActiveSubFramesSpiNames, cntGrp3);

			String[] pmNoInactiveRequiredSubFramesSpiNames = { "pmNoInactiveRequiredSubFramesSpi00",
					"pmNoInactiveRequiredSubFramesSpi01", "pmNoInactiveRequiredSubFramesSpi02",
					"pmNoInactiveRequiredSubFramesSpi03", "pmNoInactiveRequiredSubFramesSpi04",
					"pmNoInactiveRequiredSubFramesSpi05", "pmNoInactiveRequiredSubFramesSpi06",
					"pmNoInactiveRequiredSubFramesSpi07", "pmNoInactiveRequiredSubFramesSpi08",
					"pmNoInactiveRequiredSubFramesSpi09", "pmNoInactiveRequiredSubFramesSpi10",
					"pmNoInactiveRequiredSubFramesSpi11", "pmNoInactiveRequiredSubFramesSpi12",
					"pmNoInactiveRequiredSubFramesSpi13", "pmNoInactiveRequiredSubFramesSpi14",
					"pmNoInactiveRequiredSubFramesSpi15" };
			addCounters(pmNoInactiveRequiredSubFramesSpiNames, cntGrp3);

			String[] pmSumNonEmptyUserBuffersSpiNames = { "pmSumNonEmptyUserBuffersSpi00",
					"pmSumNonEmptyUserBuffersSpi01", "pmSumNonEmptyUserBuffersSpi02",
					"pmSumNonEmptyUserBuffersSpi03", "pmSumNonEmptyUserBuffersSpi04",
					"pmSumNonEmptyUserBuffersSpi05", "pmSumNonEmptyUserBuffersSpi06",
					"pmSumNonEmptyUserBuffersSpi07", "pmSumNonEmptyUserBuffersSpi08",
					"pmSumNonEmptyUserBuffersSpi09", "pmSumNonEmptyUserBuffersSpi10",
					"pmSumNonEmptyUserBuffersSpi11", "pmSumNonEmptyUserBuffersSpi12",
					"pmSumNonEmptyUserBuffersSpi13", "pmSumNonEmptyUserBuffersSpi14",
					"pmSumNonEmptyUserBuffersSpi15" };

			addCounters(pmSumNonEmptyUserBuffersSpiNames, cntGrp3);

			String[] pmSumAckedBitsPqSpiNames = { "pmSumAckedBitsPqSpi00",
					"pmSumAckedBitsPqSpi01", "pmSumAckedBitsPqSpi02", "pmSumAckedBitsPqSpi03",
					"pmSumAckedBitsPqSpi04", "pmSumAckedBitsPqSpi05", "pmSumAckedBitsPqSpi06",
					"pmSumAckedBitsPqSpi07", "pmSumAckedBitsPqSpi08", "pmSumAckedBitsPqSpi09",
					"pmSumAckedBitsPqSpi10", "pmSumAckedBitsPqSpi11", "pmSumAckedBitsPqSpi12",
					"pmSumAckedBitsPqSpi13", "pmSumAckedBitsPqSpi14", "pmSumAckedBitsPqSpi15" };

			addCounters(pmSumAckedBitsPqSpiNames, cntGrp3);

			String[] pmSumNonEmptyUserBuffersPqSpiNames = { "pmSumNonEmptyUserBuffersPqSpi00",
					"pmSumNonEmptyUserBuffersPqSpi01", "pmSumNonEmptyUserBuffersPqSpi02",
					"pmSumNonEmptyUserBuffersPqSpi03", "pmSumNonEmptyUserBuffersPqSpi04",
					"pmSumNonEmptyUserBuffersPqSpi05", "pmSumNonEmptyUserBuffersPqSpi06",
					"pmSumNonEmptyUserBuffersPqSpi07", "pmSumNonEmptyUserBuffersPqSpi08",
					"pmSumNonEmptyUserBuffersPqSpi09", "pmSumNonEmptyUserBuffersPqSpi10",
					"pmSumNonEmptyUserBuffersPqSpi11", "pmSumNonEmptyUserBuffersPqSpi12",
					"pmSumNonEmptyUserBuffersPqSpi13", "pmSumNonEmptyUserBuffersPqSpi14",
					"pmSumNonEmptyUserBuffersPqSpi15" };

			addCounters(pmSumNonEmptyUserBuffersPqSpiNames, cntGrp3);

			// These counters are given null instead of a group and are created separately from any
			// CounterGroup.
			this.counterList.add(new Counter("pmIubMacdPduCellReceivedBits", 1,
					null));

			this.counterList.add(new Counter("pmUsedCqi", 32, null));
			this.counterList.add(new Counter("pmSumNumHsPdschCodesAdded", 1, null));
			this.counterList.add(new Counter("pmSampleNumHsPdschCodesAdded", 1,
					null));

			CounterGroup cntGrp4 = new CounterGroup("pmstransmittedCarrierPowerHsGrp1");
			this.counterList
					.add(new Counter("pmTransmittedCarrierPowerNonHs", 52, cntGrp4));
			this.counterList.add(new Counter("pmTransmittedCarrierPowerHs", 52, cntGrp4));
			this.counterList
					.add(new Counter("pmTransmittedCarrierPowerWNonHs", 50, cntGrp4));
			this.counterList.add(new Counter("pmTransmittedCarrierPowerWHs", 50, cntGrp4));

			// These sixteen counters are added one by one rather than through addCounters, because
			// each needs 11 as its second argument and addCounters always passes 1.
			CounterGroup cntGrp5 = new CounterGroup("pmsHsDschDelayDistributionSpiGrp1");

			this.counterList.add(new Counter("pmDelayDistributionSpi00", 11,
					cntGrp5));
			this.counterList.add(new Counter("pmDelayDistributionSpi01", 11,
					cntGrp5));
			this.counterList.add(new Counter("pmDelayDistributionSpi02", 11,
					cntGrp5));
			this.counterList.add(new Counter("pmDelayDistributionSpi03", 11,
					cntGrp5));
			this.counterList.add(new Counter("pmDelayDistributionSpi04", 11,
					cntGrp5));
			this.counterList.add(new Counter("pmDelayDistributionSpi05", 11,
					cntGrp5));
			this.counterList.add(new Counter("pmDelayDistributionSpi06", 11,
					cntGrp5));
			this.counterList.add(new Counter("pmDelayDistributionSpi07", 11,
					cntGrp5));
			this.counterList.add(new Counter("pmDelayDistributionSpi08", 11,
					cntGrp5));
			this.counterList.add(new Counter("pmDelayDistributionSpi09", 11,
					cntGrp5));
			this.counterList.add(new Counter("pmDelayDistributionSpi10", 11,
					cntGrp5));
			this.counterList.add(new Counter("pmDelayDistributionSpi11", 11,
					cntGrp5));
			this.counterList.add(new Counter("pmDelayDistributionSpi12", 11,
					cntGrp5));
			this.counterList.add(new Counter("pmDelayDistributionSpi13", 11,
					cntGrp5));
			this.counterList.add(new Counter("pmDelayDistributionSpi14", 11,
					cntGrp5));
			this.counterList.add(new Counter("pmDelayDistributionSpi15", 11,
					cntGrp5));

			this.counterList.add(new Counter("pmCapacityHsDschUsers", 21, null));
			this.counterList.add(new Counter("pmCapacityAllocAttHsDschUsers", 1,
					null));
			this.counterList.add(new Counter("pmCapacityAllocRejHsDschUsers", 1,
					null));

			// Sum, sum-of-squares and sample-count counters for HS-DSCH user capacity share one
			// group; the next block does the same for HS-PDSCH codes with its own group.
			CounterGroup cntGrp6 = new CounterGroup("capacityNumHsDschUsers");
			this.counterList.add(new Counter("pmSumCapacityHsDschUsers", 1, cntGrp6));
			this.counterList.add(new Counter("pmSumSqrCapacityHsDschUsers", 1,
					cntGrp6));
			this.counterList.add(new Counter("pmSamplesCapacityHsDschUsers", 1,
					cntGrp6));

			this.counterList.add(new Counter("pmCapacityHsPdschCodes", 11, null));
			this.counterList.add(new Counter("pmCapacityAllocAttHsPdschCodes",
					1, null));
			this.counterList.add(new Counter("pmCapacityAllocRejHsPdschCodes",
					1, null));

			CounterGroup cntGrp7 = new CounterGroup("capacityNumHsPdschCodes");
			this.counterList.add(new Counter("pmSumCapacityHsPdschCodes", 1, cntGrp7));
			this.counterList.add(new Counter("pmSumSqrCapacityHsPdschCodes",
					1, cntGrp7));
			this.counterList.add(new Counter("pmSamplesCapacityHsPdschCodes",
					1, cntGrp7));

			CounterGroup cntGrp8 = new CounterGroup("pmsHsDschUsedHspdschCodes");
			this.counterList.add(new Counter("pmUsedHsPdschCodes", 16, cntGrp8));
			this.counterList.add(new Counter("pmUsedHsPdschCodesHsFach", 16, cntGrp8));

			this.counterList.add(new Counter("pmAllocRejHwHsDschUsers", 1, null));

			CounterGroup cntGrp9 = new CounterGroup("pmsHsDschHsdpaPowerDistribution");
			this.counterList.add(new Counter("pmSumOfHsScchUsedPwrHsFach", 103, cntGrp9));
			this.counterList.add(new Counter("pmSumOfHsUsedPwrHsFach", 103, cntGrp9));
			this.counterList.add(new Counter("pmSumOfHsUsedPwr", 103, cntGrp9));
			this.counterList.add(new Counter("pmSumOfHsScchUsedPwr", 103, cntGrp9));

			// Three sixteen-entry discard arrays share this group through addCounters, which adds
			// 48 counters with the value 1.
			CounterGroup cntGrp10 = new CounterGroup("pmsHsDschHsdpaAqmDiscard");
			String[] pmpmAqmBasedDiscardSpiNames = { "pmAqmBasedDiscardSpi00",
					"pmAqmBasedDiscardSpi01", "pmAqmBasedDiscardSpi02", "pmAqmBasedDiscardSpi03",
					"pmAqmBasedDiscardSpi04", "pmAqmBasedDiscardSpi05", "pmAqmBasedDiscardSpi06",
					"pmAqmBasedDiscardSpi07", "pmAqmBasedDiscardSpi08", "pmAqmBasedDiscardSpi09",
					"pmAqmBasedDiscardSpi10", "pmAqmBasedDiscardSpi11", "pmAqmBasedDiscardSpi12",
					"pmAqmBasedDiscardSpi13", "pmAqmBasedDiscardSpi14", "pmAqmBasedDiscardSpi15" };

			addCounters(pmpmAqmBasedDiscardSpiNames, cntGrp10);

			String[] pmRbrIubBasedDiscardSpiNames = { "pmRbrIubBasedDiscardSpi00",
					"pmRbrIubBasedDiscardSpi01", "pmRbrIubBasedDiscardSpi02",
					"pmRbrIubBasedDiscardSpi03", "pmRbrIubBasedDiscardSpi04",
					"pmRbrIubBasedDiscardSpi05", "pmRbrIubBasedDiscardSpi06",
					"pmRbrIubBasedDiscardSpi07", "pmRbrIubBasedDiscardSpi08",
					"pmRbrIubBasedDiscardSpi09", "pmRbrIubBasedDiscardSpi10",
					"pmRbrIubBasedDiscardSpi11", "pmRbrIubBasedDiscardSpi12",
					"pmRbrIubBasedDiscardSpi13", "pmRbrIubBasedDiscardSpi14",
					"pmRbrIubBasedDiscardSpi15" };

			addCounters(pmRbrIubBasedDiscardSpiNames, cntGrp10);

			String[] pmIubBasedDiscardFrameLossUserSpiNames = {
					"pmIubBasedDiscardFrameLossUserSpi00", "pmIubBasedDiscardFrameLossUserSpi01",
					"pmIubBasedDiscardFrameLossUserSpi02", "pmIubBasedDiscardFrameLossUserSpi03",
					"pmIubBasedDiscardFrameLossUserSpi04", "pmIubBasedDiscardFrameLossUserSpi05",
					"pmIubBasedDiscardFrameLossUserSpi06", "pmIubBasedDiscardFrameLossUserSpi07",
					"pmIubBasedDiscardFrameLossUserSpi08", "pmIubBasedDiscardFrameLossUserSpi09",
					"pmIubBasedDiscardFrameLossUserSpi10", "pmIubBasedDiscardFrameLossUserSpi11",
					"pmIubBasedDiscardFrameLossUserSpi12", "pmIubBasedDiscardFrameLossUserSpi13",
					"pmIubBasedDiscardFrameLossUserSpi14", "pmIubBasedDiscardFrameLossUserSpi15" };
			addCounters(pmIubBasedDiscardFrameLossUserSpiNames, cntGrp10);

			// The scanner agent is built last, after every addition, so it receives the complete
			// list. If anything earlier in the block throws PmsException, this line is skipped.
			new MoScannerAgent(getMoTypeName(), counterList);

		} catch (PmsException pmse) {
			// The list is not rolled back, so counters added before the failure remain in
			// counterList and getCounter returns them.
			MessageLog.traceError(this.getClass(), "setupCounter(): Setup counters failed!!", pmse);
		}
	}

	/**
	 * Each name becomes one Counter with the value 1 and the given group, appended in array order;
	 * an empty array adds nothing.
	 */
	private void addCounters(String[] names, CounterGroup cntGrp) {
		for (int i = 0; i < names.length; i++) {
			this.counterList.add(new Counter(names[i], 1, cntGrp));
		}
	}

	/**
	 * searched for HSDSCH resource MO according to froId.
	 * 
	 * @param cellCarrierFroId
	 * @return the MO of that carrier FRO, or null if there is none
	 */
	public ManagedObject lookUpHsDschResMo(final int cellCarrierFroId) {
		// Returns null when no MO is stored for the FRO. The Integer key matches by value, as in
		// deleteHsDschResources.
		return (ManagedObject) hsDschResList.get(new Integer(cellCarrierFroId));
	}

	/**
	 * Setup predefined primary statistics scanner for a subset of the counters of this MO type.
	 */
	private void setupRbsPredefScanner() {

		MessageLog.traceEnter(getClass(), "setupRbsPredefScanner()");

		// classnames and counterArray are parallel: counterArray[0] lists the counters of
		// classnames[0], here this factory's MO type.
		String classnames[] = { getMoTypeName() };
		String counterArray[][] = { { "pmTransmittedCarrierPowerWHs", "pmTransmittedCarrierPowerWNonHs",
				"pmCapacityAllocAttHsDschUsers", "pmCapacityAllocRejHsDschUsers", "pmSumCapacityHsDschUsers",
				"pmSamplesCapacityHsDschUsers", "pmCapacityAllocAttHsPdschCodes", "pmCapacityAllocRejHsPdschCodes",
				"pmSumCapacityHsPdschCodes", "pmSamplesCapacityHsPdschCodes" } };

		// The scanner is named PREDEF.PRIMARY.STATS and refers only to counters that setupCounter
		// adds. The final argument 5 is passed as written.
		PredefinedScannerMgr.instance().createPredefinedScanner("PREDEF.PRIMARY.STATS", classnames, counterArray,
				5);
	}

	/**
	 * For UT purpose only!!! Deregisters the factory and drops the singleton instance.
	 */
	public synchronized static void _setupCounter_onlyForTest() {
		// Only the MoFactoryMgr registration is undone and the instance reference dropped, so the
		// next instance() call runs the constructor again. The proxy registrations and the
		// predefined scanner are not touched here.
		if (instance != null) {
			// restore static members!
			MoFactoryMgr.instance().deregister(instance.getMoTypeName());
			instance = null;
		}
	}
}
