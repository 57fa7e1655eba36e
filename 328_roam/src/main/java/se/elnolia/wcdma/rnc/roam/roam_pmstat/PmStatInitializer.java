package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rnc.roam.mao.rncfunction.RncFunctionMo;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.MoAccessHelper;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;

/**
 * Performs RNC function specific initialization of Rlib PM statistics feature.
 */
final class PmStatInitializer {

	/** Default wait count when creating the predefined scanners */
	private static final int WAIT_COUNT_1000_CONTEXT_SWITCHES = 1000;

	/** do action forever (e.g. when waiting for an MO) */
	private static final int DO_ACTION_FOREVER = 0;

	/**
	 * Performs Rlib PM statistics initialization
	 */
	static void initializeStatistics() {
		// Blocks until an RncFunction MO exists; the cast assumes the first instance found is an
		// RncFunctionMo.
		RncFunctionMo rncFunctionMo = (RncFunctionMo) waitForMoByType("RncFunction");
		synchWithRncFunctionMaoFactory(rncFunctionMo);

		// The flag in the RncFunction MO decides between first-time creation and the upgrade path.
		if (!areRoamPmPredefinedScannersCreated(rncFunctionMo)) {

			createRoamPmPredefinedScanners();

			// The flag is set only after creation; if setting it fails, the flag is not 1, so the
			// next start creates the scanners again.
			setRoamPmPredefinedScannersCreated(rncFunctionMo);

		} else {

			// SW upgrade case
			PmStatPersistence.instance().softwareUpgrade();
		}

	}

	/**
	 * Waits for a mo to be in MAO
	 *
	 * @param moType
	 *            of MO:s in MAO
	 *
	 * @return First instance of the MO (or null)
	 */
	private static ManagedObject waitForMoByType(String moType) {
		// With RNC_FUNCTION_WAIT_COUNT unset, the DO_ACTION_FOREVER default is passed as the wait
		// count.
		return MoAccessHelper.waitForMoByType(moType, PmUtil.getIntProperty("RNC_FUNCTION_WAIT_COUNT", DO_ACTION_FOREVER),
				"Event Processor waits. Initialization of Rlib PM Statistics is postponed.");
	}

	/**
	 * Create Rlib PM predefined scanners
	 */
	private static void createRoamPmPredefinedScanners() {
		PmTrace.info(PmStatInitializer.class, "Creating Rlib PM predefined scanners...");

		long startOfTime = System.currentTimeMillis();
		// RNC_ROAM_PREDEFINED_SCANNERS_WAIT_COUNT overrides the default of 1000.
		int waitCount = PmUtil.getIntProperty("RNC_ROAM_PREDEFINED_SCANNERS_WAIT_COUNT", WAIT_COUNT_1000_CONTEXT_SWITCHES);

		PmStatPersistence.instance().createPredefinedScanners(waitCount);

		long endOfTime = System.currentTimeMillis();
		PmTrace.info(PmStatInitializer.class, "Rlib PM predefined scanners created. (Done in " + (endOfTime - startOfTime) + " msec.)");
	}


	/**
	 * Sets The Rncfunction.pmInternalAttribute
	 *
	 * @param rncFunction
	 *            rncFunction MO
	 */
	private static void setRoamPmPredefinedScannersCreated(RncFunctionMo rncFunction) {
		try {
			Control control = TransactionServiceImpl.instance().getTransactionFactory().create(59);
			Coordinator coord = control.getCoordinator();
			rncFunction.setPmInternalAttribute(new Integer(1), coord);
			// The attribute is stored only if this commit succeeds; all failures are logged and
			// not rethrown.
			control.getTerminator().commit();
			PmTrace.info(PmStatInitializer.class, "rncFunction internal attribute set to 1");
		} catch (TransactionRolledBackException e) {
			PmTrace.exceptionCase(PmStatInitializer.class,
					"Failed to create or commit the transaction [" + e + "]. Creation of Rlib Pm scanners rejected.");
		} catch (InactiveTransactionException e) {
			PmTrace.exceptionCase(PmStatInitializer.class, "Transaction not active [ " + e + "]. Creation of Rlib Pm scanners rejected.");
		} catch (Exception e) {
			PmTrace.exceptionCase(PmStatInitializer.class,
					"Creation of Rlib Pm scanners will be rejected because of unexpected exception [ " + e
							+ "].", e);
		}
	}


	/**
	 * Checks the Rlib PmStatPredefinedScanners created state from MAO.
	 *
	 * @return true if predefined scanners already created or false otherwise.
	 */
	private static boolean areRoamPmPredefinedScannersCreated(RncFunctionMo rncFunction) {
		// Starts true, so a read failure skips creation instead of repeating it.
		boolean ret = true;
		// RncFunction must exist, this method is called after waitForMoByType()
		try {
			// Any value other than 1 means the scanners are not created yet.
			ret = (rncFunction.getPmInternalAttribute(null).intValue() == 1);
		} catch (MoAccessException e) {
			PmTrace.error(PmStatInitializer.class,
					"Failed to access rncFunction MO. Cannot read PmInternalAttribute. "
							+ "Predefined scanners are assumed to be created.", e);
		}
		PmTrace.general(PmStatInitializer.class, "Request for creation of predefined Rlib Pm scanners " + (ret ? "rejected." : "accepted."));
		return ret;
	}


	/**
	 * Waits until the RncFunction MO is synchronized with RncFunctionMaoFactory.
	 *
	 * @param rncFunction
	 *            rncFunction mo
	 */
	private static void synchWithRncFunctionMaoFactory(RncFunctionMo rncFunction) {
		// no synchronization in simulated environment
		if (PmUtil.SPARC) {
			// No isSynch() check runs in this case.
			PmTrace.info(PmStatInitializer.class, "synchWithRncFunctionMaoFactory::Running on SIMCELLO. Assume it is synchronized.");
			return;
		}

		String message = "Waiting untill synched with RncFunctionMaoFactory.";
		PmTrace.info(PmStatInitializer.class, message);

		int waited_seconds = 0;
		// There is no timeout; the loop ends only when the MO reports synch.
		while (!rncFunction.isSynch()) {
			// Counts 10-second sleeps, not seconds.
			waited_seconds++;
			PmUtil.sleep(10000);
			// Logs every sixth sleep, for example "Waited 60 seconds" after the sixth.
			if ((waited_seconds % 6) == 0) {
				PmTrace.info(PmStatInitializer.class, message + " Waited " + (waited_seconds * 10) + " seconds.");
			}
		}
	}

}
