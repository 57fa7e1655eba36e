package se.elnolia.wcdma.rbs.bem.common.mohandler;

import java.util.Observable;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.EndLockUnInitTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.EndMainTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.EndUnLockRestartTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.StartLockUnInitTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.StartMainTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.StartUnLockRestartTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.log.BemLogAndScriptUtil;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalFactory;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTransaction;
import se.elnolia.wcdma.rbs.bem.common.util.RegressionTestInDesigntestUtils;

/**
 * Opens and commits NAL transactions for callers, driven by the install and uninstall phase names
 * passed to setPhase. It is Observable so that observers receive progress messages during the wait
 * after the lock phase.
 */
public class TransactionHelper extends Observable {

	/**
	 * getInstance keeps the first MoHandler it is given. Later calls return that same instance and
	 * ignore their argument.
	 */
	private static TransactionHelper singletonInstance = null;

	private boolean performUndo = false;

	private String currentTransactionPhaseName = null;

	private NalTransaction currentTid = null;

	private boolean isTransactionActive = false;

	private MoHandler theMoHandler = null;

	/**
	 * This value is in seconds. delay sleeps one second per count, so 15 gives 15 progress
	 * messages.
	 */
	private final int delayBetweenLockandDelete = 15;

	/**
	 * Default transaction timeout.
	 */
	private static final int DEFAULT_TIMEOUT = 100000 * 60;

	/**
	 * Entries are addressed by index in handleStartTransaction and handleCommitTransaction. Index
	 * 0 is the lock/uninit phase, so reordering changes which phase turns on undo.
	 */
	private final String[] startTransactionPhases = {StartLockUnInitTransactionPhase.name,
			StartMainTransactionPhase.name, StartUnLockRestartTransactionPhase.name};

	private final String[] endTransactionPhases = {EndLockUnInitTransactionPhase.name,
			EndMainTransactionPhase.name, EndUnLockRestartTransactionPhase.name};

	private BemLogAndScriptUtil bemLogAndScriptUtil = null;

	/**
	 * The constructor.
	 */
	public TransactionHelper(MoHandler aMoHandler) {
		theMoHandler = aMoHandler;
		bemLogAndScriptUtil = BemLogAndScriptUtil.getInstance();
	}

	/**
	 * Get singleton of the TransactionHelper instance.
	 * 
	 * @param aMoHandler
	 * @return TransactionHelper
	 */
	public static TransactionHelper getInstance(MoHandler aMoHandler) {
		if (singletonInstance == null) {
			singletonInstance = new TransactionHelper(aMoHandler);
		}
		return singletonInstance;
	}

	/**
	 * Initiates the TransactionHelper
	 * 
	 */
	public void init() {
		// Forgets the phase and the current transaction without committing or rolling it back.
		currentTransactionPhaseName = null;
		isTransactionActive = false;
		performUndo = false;
		currentTid = null;
	}

	/**
	 * Set transaction phase
	 * 
	 * @param theCurrentTransactionPhaseName
	 *            Name of the transaction phase.
	 */
	public boolean setPhase(String theCurrentTransactionPhaseName) throws MoHandlerException {

		// A start phase only records its name, and the transaction opens at the first operation
		// that needs one. An end phase also commits. An unknown name returns false and leaves the
		// current phase unchanged.
		boolean result = false;

		for (int i = 0; i < startTransactionPhases.length; i++) {
			if (startTransactionPhases[i].equals(theCurrentTransactionPhaseName)) {
				result = true;
				currentTransactionPhaseName = theCurrentTransactionPhaseName;
				break;
			}

		}
		if (!result) {
			for (int i = 0; i < endTransactionPhases.length; i++) {
				if (endTransactionPhases[i].equals(theCurrentTransactionPhaseName)) {
					result = true;
					currentTransactionPhaseName = theCurrentTransactionPhaseName;
					// The phase name is stored before the commit, so if the commit throws, the
					// phase already reads as the end phase.
					handleCommitTransaction(theCurrentTransactionPhaseName);

					break;
				}

			}
		}
		return result;
	}

	/**
	 * The transaction handling will be done behalf behalf of the user (e.g. CI). If there is not transaction and the 
	 * operation is action/create/delete/set attributes then the transaction handling shall be based on the phases. A 
	 * transaction will start under the same phase as he performing the last operation. The phases MUST be called 
	 * by CI otherwise it will not work.
	 * 
	 * @param currentOperation
	 *            The operation that can be checked if it needs to be performed within a transaction.
	 * @return the started transaction.. Could be called.
	 * @throws MoHandlerException
	 */
	public NalTransaction handleStartTransaction(String currentOperation) throws MoHandlerException {
		//start transaction if necessary. 

		final int phaseNo = 0;

		// Only action, create, delete and set attributes open a transaction. Any other operation
		// returns currentTid, which may be null.
		if (!isTransactionActive) {
			if (currentOperation.equals(MoHandler.ACTION)
					|| currentOperation.equals(MoHandler.CREATE)
					|| currentOperation.equals(MoHandler.DELETE)
					|| currentOperation.equals(MoHandler.SET_ATTRIBUTES)) {
				// A null phase means setPhase has not accepted a name since init.
				if (currentTransactionPhaseName == null) {
					Exception cause = new Exception();
					throw new MoHandlerException("Transaction required", "", cause,
							"Performing " + currentOperation + " without transaction"
									+ "\nProbably depending on that the operation"
									+ " was not performed by CI in correct install/uninstall phase");

				}
				// The lock/uninit phase turns the undo list on. Main and unlock/restart turn it
				// off and are both logged under the Main step name. If the current phase is an end
				// phase, no transaction is opened and null is returned.
				if (currentTransactionPhaseName.equals(startTransactionPhases[phaseNo])) {
					// if exception is thrown it indicates that current
					// implementation of Bem in wrong.

					currentTid = createNewTransaction();
					theMoHandler.setUseUndoList(true);
					isTransactionActive = true;
					bemLogAndScriptUtil
							.logStartConfigurationStep(StartLockUnInitTransactionPhase.name);

				} else if (currentTransactionPhaseName.equals(startTransactionPhases[phaseNo + 1])
						|| currentTransactionPhaseName
								.equals(startTransactionPhases[phaseNo + 2])) {
					// if exception is thrown it indicates that current
					// implementation of Bem in wrong.
					currentTid = createNewTransaction();
					theMoHandler.setUseUndoList(false);
					isTransactionActive = true;
					bemLogAndScriptUtil.logStartConfigurationStep(StartMainTransactionPhase.name);
				}
			}

		}
		return currentTid;
	}

	/**
	 * Commits the active transaction when an end phase is reached.
	 * 
	 * @param theCurrentTransactionPhaseName
	 * @throws MoHandlerException
	 */
	private void handleCommitTransaction(String theCurrentTransactionPhaseName)
			throws MoHandlerException {
		//Commit  
		if (isTransactionActive) {
			if (theCurrentTransactionPhaseName.equals(endTransactionPhases[0])) {

				//LockUnInitTransactionPhase
				commitTransaction();
				// This line is reached only if the commit succeeded. A failed commit leaves the
				// transaction marked active and currentTid set, so rollbackAlloperations can still
				// act on it. performUndo stays true so that a later rollback also undoes the
				// lock-phase operations.
				performUndo = true;
				isTransactionActive = false;
				bemLogAndScriptUtil.logEndConfigurationStep();

				delay(delayBetweenLockandDelete, "Waiting for boards to get locked");

			} else if (theCurrentTransactionPhaseName.equals(endTransactionPhases[1])
					|| theCurrentTransactionPhaseName.equals(endTransactionPhases[2])) {
				//Main & UnLockRestartTransactionPhases
				commitTransaction();
				isTransactionActive = false;
				// Clearing this flag means a later rollback no longer undoes the committed
				// lock-phase operations.
				performUndo = false;
				bemLogAndScriptUtil.logEndConfigurationStep();

			}
		}
	}

	/**
	 * Sleep for a given time
	 * 
	 * @param seconds
	 *            The number of seconds to sleep
	 * @param message
	 *            The progress message to report
	 */
	private void delay(int seconds, String message) {
		NalFactory nalFactory = Nal.getFactory();
		// Delays installation with given timeout
		if (!RegressionTestInDesigntestUtils.getRegressionTest()) {

			// In regression test mode there is no wait at all. An exception during a sleep skips
			// only that one second.
			for (int i = 0; i < seconds; i++) {
				try {
					long millisecs = 1000;
					reportProgress(message);
					nalFactory.sleep(millisecs);
				} catch (Exception e) {
				}
			}

		}

	}

	/**
	 * Notify the observers of the progress.
	 * 
	 */
	private void reportProgress(String message) {

		// setChanged must come first, otherwise notifyObservers does nothing.
		setChanged();
		notifyObservers(message);

	}

	/**
	 * Rollback if necessary.
	 * 
	 * @param theException
	 *            the original exception
	 * @throws MoHandlerException
	 * 
	 */
	public boolean rollbackAlloperations(Exception theException) throws Exception {

		// While a transaction is active this method never returns normally. It rethrows
		// theException after a rollback, or wraps the failure if the rollback fails. It returns
		// true only when no transaction is active.
		if (isTransactionActive) {
			String errorMessage = "";
			try {
				rollbackTransaction();
				if (performUndo) {
					// Operations of the locked phase are undone in separate transactions.
					theMoHandler.undoOperationsInSeparateTransaction(theException);
				}
			} catch (MoHandlerException e) {
				// rollback or undo failed

				errorMessage = "Rollback failed";
				BemLog.log(4, errorMessage + e.toString());

				// The original exception text is appended so that both failures are reported.
				throw new MoHandlerException("ROLLBACK_TRANSACTION", "", e, errorMessage
						+ "\nOriginal Exception: " + theException.toString());

			}
			BemLog.exceptionRaised("Rollback sucessfull.", theException);

			throw theException;
		}

		return true;

	}

	/**
	 * Create a new mom transaction.
	 * 
	 * @return the mom transaction
	 * @throws MoHandlerException
	 */
	private NalTransaction createNewTransaction() throws MoHandlerException {

		NalTransaction transaction = null; // for compilation warning
		try {
			// The timeout is 100000 * 60 = 6,000,000.
			transaction = Nal.getFactory().createTransaction(DEFAULT_TIMEOUT);
		} catch (NalCmException e) {
			throw new MoHandlerException("createNewTransaction", e);
		}
		return transaction;
	}

	/**
	 * Rollback a mom transaction.
	 * 
	 * @throws MoHandlerException
	 *             fail to rollback
	 */
	private void rollbackTransaction() throws MoHandlerException {

		if (currentTid != null) {
			try {
				currentTid.rollback(null, null);

				currentTid = null;

			} catch (NalCmException e) {
				// currentTid is also cleared on failure, so a later commit or rollback does not
				// reuse it.
				currentTid = null;
				throw new MoHandlerException("Action and rollback failed.", e);
			}
		}

	}

	/**
	 * Commit a mom transaction.
	 * 
	 * @throws MoHandlerException
	 *             fail to commit
	 */
	public void commitTransaction() throws MoHandlerException {

		if (currentTid != null) {
			try {
				currentTid.commit();
				// currentTid is cleared only on success. After a failed commit it is kept for the
				// rollback.
				currentTid = null;
			} catch (NalCmException e) {
				throw new MoHandlerException("COMMIT_TRANSACTION", e);
			}
		}

	}

}
