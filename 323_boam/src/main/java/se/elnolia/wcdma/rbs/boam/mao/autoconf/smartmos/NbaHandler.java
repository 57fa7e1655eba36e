package se.elnolia.wcdma.rbs.boam.mao.autoconf.smartmos;

import java.util.ArrayList;
import java.util.Date;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.common.log.AiMessageLog;
import se.elnolia.wcdma.rbs.boam.common.log.StackDumper;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RbsConfigurationMo;

/**
 * Call this class to start a new action and to register observers; this is accomplished by calling
 * handleNonBlocking(...); with information about the action to be performed as arguments. This class will encapsulate the action in
 * a runnable and start the action in a separate Thread.
 * When the action is completed an object called ActionResult's attributes are set and this class will call the onResult(...)
 * method of all registered observers;
 * to register observers, use the setActionResultObserver(...) method.
 */
public class NbaHandler {

    /**
     * A list of all registered observers.
     */
    private ArrayList actionResultObservers;

    /**
     * Holds the stored action-result list and the configuration phase and level that
     * isConfigurationSuccessful reads.
     */
    private RbsConfigurationMo rbsConfigurationMo;

    private Control tx;

    /**
     * Coordinator of the current transaction. startTransaction sets it, and endTransaction sets it
     * back to null only when the commit succeeds.
     */
    private Coordinator c;

    /**
     * Constructor.
     * 
     * @param rbsConfigurationMo
     */
    public NbaHandler(RbsConfigurationMo rbsConfigurationMo) {
        this.actionResultObservers = new ArrayList(5);
        this.rbsConfigurationMo = rbsConfigurationMo;
    }

    /**
     * This method takes care of registered observers and will execute the action in separate Thread (non blocking). The different
     * type of actions that may be performed are: DHCP (1), cabinet (2), O&M (3) and site (4) configuration.
     * 
     * @param invokedAction
     *            type of action to be performed
     * @param nbaCommand
     *            the command defining the action that will be performed
     * @return an id connected to this action, this id will also be present in the ActionResult object returned when this action has
     *         been completed
     * @throws MoAccessException
     * @throws ValueOutOfRangeException
     */
    public int handleNonBlocking(int invokedAction, NbaCommand nbaCommand) throws ValueOutOfRangeException, MoAccessException {
        AiMessageLog.traceEnter(this.getClass(), "handleNonBlocking(...) ");
        // Stays -1 if getNextActionId throws one of the caught transaction exceptions, and in that
        // case no thread is started.
        int actionId = -1;

        // The id is taken inside its own transaction, which is committed before the worker thread
        // starts, so the caller gets the id back without waiting for the action to run.
        try {
            synchronized (this) {
                startTransaction();
                ActionCounterIdHandler actionCounterIdHandler = new ActionCounterIdHandler(rbsConfigurationMo);
                actionId = actionCounterIdHandler.getNextActionId(c);
                endTransaction();
            }

            // invokedAction is not checked here. An out-of-range value is rejected only later,
            // when setActionResult tries to store the result.
            startInThread(invokedAction, nbaCommand, actionId);
        } catch (TransactionRolledBackException e) {
            AiMessageLog.traceError(this.getClass(), "TransactionRolledBackException: " + e.getMessage());
        } catch (InactiveTransactionException e) {
            AiMessageLog.traceError(this.getClass(), "InactiveTransactionException: " + e.getMessage());
        }
        return actionId;
    }

    /**
     * @param invokedAction
     * @return true if the invoked action is within the valid range 1 - 4
     */
    private boolean isInvokedActionValid(int invokedAction) {
        // The range 1 to 4 matches DHCP, cabinet, O&M and site configuration.
        return invokedAction >= 1 && invokedAction <= 4;
    }

    /**
     * Called from handleNonBlocking() if no exception is thrown.
     * 
     * @param invokedAction
     *            type of action to be performed
     * @param nbaCommand
     *            the nba command
     * @param actionId
     *            the id that the client always gets back
     */
    protected void startInThread(final int invokedAction, final NbaCommand nbaCommand, final int actionId) {
        AiMessageLog.traceEnter(this.getClass(), "startInThread(...) ");

        // The parameters are final so that the anonymous Runnable can capture them.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                startAction(invokedAction, nbaCommand, actionId);
            }
        };

        // A new thread is started for each action and nothing joins it. The caller learns the
        // outcome only through observers or getActionResult.
        Thread t = new Thread(r);
        t.start();
    }

    /**
     * Called from startInThread(...). Executes the action and stores the actionResult in rbsConfiguration.
     * 
     * @param invokedAction
     *            type of action to be performed
     * @param nbaCommand
     *            the nba command
     * @param actionId
     *            the id that the client always gets back
     */
    protected void startAction(int invokedAction, NbaCommand nbaCommand, int actionId) {
        ActionResult actionResult = null;
        AiMessageLog.traceEnter(this.getClass(), "startAction(...)");

        try {
            // Catching Throwable turns any failure of the command, including runtime exceptions
            // and Errors, into a result with info 2, so every action still ends with an attempt to
            // store a result.
            nbaCommand.execute();
            actionResult = checkIfConfigurationSucceeded(actionId, invokedAction);
        } catch (Throwable e) {
            AiMessageLog.traceError(this.getClass(), "Could not execute action", e);
            actionResult = createActionResult(actionId, "Could not execute action: " + StackDumper.stackDump(e),
                    2, invokedAction);
        }
        try {
            // This runs on the worker thread after handleNonBlocking has returned, so failures to
            // store can only be logged.
            setActionResult(actionResult);
        } catch (ValueOutOfRangeException e) {
            AiMessageLog.traceError(this.getClass(), "Invoked action is out of range! Valid range: 1 - 4 but is: "
                    + invokedAction, e);
        } catch (MoAccessException e) {
            // we can't throw any exception back to the caller from a thread
            AiMessageLog.traceError(this.getClass(), "Could not store actionResult", e);
        }
    }

    /**
     * Finds the actionResult with specified actionId.
     *
     * @param actionId
     * @return the actionResult connected to the specified actionId or null if no match is found.
     * @throws MoAccessException
     */
    public synchronized ActionResult getActionResult(int actionId) throws MoAccessException {
        // Returns the first entry whose actionId matches. Once the queue has shifted an entry out,
        // asking for that old id gives null.
        Struct[] actionResults = rbsConfigurationMo.getActionResult(c);

        if (actionResults != null) {
            for (int i = 0; i < actionResults.length; i++) {
                Struct tmpActionResult = actionResults[i];
                if (((Integer) tmpActionResult.getValue("actionId")).intValue() == actionId) {
                    return ActionResult.fromStruct(tmpActionResult);
                }
            }
        }
        return null; // if no match
    }

    /**
     * Called from startAction(...); stores the actionResult in rbsConfiguration. Then calls
     * the method onResult() for all observers.
     * 
     * @param actionResult
     *            the actionResult that should be sent to observers
     * @throws ValueOutOfRangeException
     * @throws MoAccessException
     */
    private void setActionResult(ActionResult actionResult) throws ValueOutOfRangeException, MoAccessException {
        AiMessageLog.traceEnter(this.getClass(), "setActionResult in NbaHandler");
        // This check comes before anything is read or written, so an out-of-range type reaches
        // neither the MO nor the observers.
        if (!isInvokedActionValid(actionResult.getTypeOfInvokedAction())) {
            throw new ValueOutOfRangeException("typeOfInvokedAction", "RbsConfiguration");

        }
        try {
            // The list is read and the new entry appended before the transaction is opened. Only
            // the write happens inside it.
            synchronized (this) {
                Struct[] actionResults = rbsConfigurationMo.getActionResult(c);
                AiMessageLog.trace(2, this.getClass(), "before add, length of actionResults:" + actionResults.length);
                // ActionResult is passed where a Struct is expected, so it must stay a Struct subtype.
                actionResults = new ActionResultStructQueueHelper().addActionResult(actionResult, actionResults);
                AiMessageLog.trace(2, this.getClass(), "after add, length of actionResults:" + actionResults.length);

                startTransaction();
                // The whole array is written back and replaces the stored list.
                rbsConfigurationMo.setActionResult(actionResults, c);
                endTransaction();
            }
            // Observers are called only after the commit, in registration order. A
            // MoAccessException from the read or the write skips all of them.
            for (int i = 0; i < actionResultObservers.size(); i++) {
                ActionResultObserver actionResultObserver = (ActionResultObserver) actionResultObservers.get(i);
                AiMessageLog.traceEnter(this.getClass(), "actionResultObserver.onResult() = " + actionResult.toString());
                actionResultObserver.onResult(actionResult);
            }
        } catch (MoAccessException e) {
            AiMessageLog.traceError(this.getClass(), "Error when trying to store actionResult", e);
        }
    }

    private ActionResult createActionResult(int actionId, String additionalInfo, int info, int invokedAction) {
        // The timestamp is Date.toString() at the moment the result is built, not when the action
        // started.
        return new ActionResult(actionId, additionalInfo, info, new Date().toString(), invokedAction);
    }

    /**
     * Checks if the configuration (cabinet, o&m or site) completed succesfully.
     * 
     * @param actionId
     *            the actionId
     * @param invokedAction
     *            the type of action that was invoked
     * @return the actionResult holding information about configuration status, message will be "Done with configuration!" or "Failed
     *         with configuration!"
     *         info will be 0 if the configuration: DHCP, cabinet, o&m or site completed successfully
     *         or 2 if the configuration failed.
     */
    private ActionResult checkIfConfigurationSucceeded(int actionId, int invokedAction) {
        AiMessageLog.traceEnter(this.getClass(), "checkIfConfigurationSucceeded(...)");
        ActionResult actionResult = null;
        try {
            String msg = "";
            // Example: invokedAction 2 gives "Done with Active cabinet configuration!" with info
            // 0, or "Failed with Active cabinet configuration!" with info 2.
            if (isConfigurationSuccessful(invokedAction)) {
                msg = "Done with " + invokedActionAsString(invokedAction) + "!";
                actionResult = createActionResult(actionId, msg, 0, invokedAction);
                AiMessageLog.trace(2, this.getClass(), msg);
            } else {
                msg = "Failed with " + invokedActionAsString(invokedAction) + "!";
                AiMessageLog.trace(2, this.getClass(), msg);
                actionResult = createActionResult(actionId, msg, 2, invokedAction);
            }
        } catch (MoAccessException e) {
            AiMessageLog.traceError(this.getClass(), "Could not get configurationLevel or configurationPhase", e);
            actionResult = createActionResult(actionId, "Could not get configurationLevel or configurationPhase: "
                    + StackDumper.stackDump(e), 2, invokedAction);
        }
        return actionResult;
    }

    /**
     * Checks if the configuration phase and level indicates that configuration have been completed successfully.
     * 
     * @return true if expected configurationPhase and configurationLevel values are the same as current configurationPhase and
     *         configurationLevel.
     * @throws MoAccessException
     */
    private synchronized boolean isConfigurationSuccessful(int invokedAction) throws MoAccessException {
        AiMessageLog.traceEnter(this.getClass(), "isConfigurationSuccessful()");

        // Both values are read before the switch. Even DHCP (1), which always counts as
        // successful, therefore gives a failed result if the MO cannot be read.
        String rbsConfigPhase = rbsConfigurationMo.getRbsConfigPhase(c);
        int rbsConfigLevel = rbsConfigurationMo.getRbsConfigLevel(c);

        switch (invokedAction) {
        case 1:
            // DHCP configuration is always treated as successful
            return true;
        case 2:
            // Cabinet needs level exactly 2 and O&M exactly 3, while site accepts 4 or higher.
            // Each also needs its exact phase text.
            return rbsConfigLevel == 2
                    && rbsConfigPhase.equals("Cabinet configuration completed");
        case 3:
            return rbsConfigLevel == 3
                    && rbsConfigPhase.equals("OaM configuration completed");
        case 4:
            return rbsConfigLevel >= 4
                    && rbsConfigPhase.equals("Site configuration completed");
        default:
            return false;
        }
    }

    /**
     * @param invokedAction
     * @return a readable description of the invoked action, or an empty string if unknown
     */
    private String invokedActionAsString(int invokedAction) {
        // For an unknown value the messages become "Failed with !", because
        // isConfigurationSuccessful returns false in that case.
        String invokedActionAsString = "";

        if (invokedAction == 1) {
            invokedActionAsString = "Active DHCP configuration";
        } else if (invokedAction == 2) {
            invokedActionAsString = "Active cabinet configuration";
        } else if (invokedAction == 3) {
            invokedActionAsString = "Active O&M configuration";
        } else if (invokedAction == 4) {
            invokedActionAsString = "Active site configuration";
        }
        return invokedActionAsString;
    }

    /**
     * To be able to get notified when an action completes, clients use this method to register themselves as observers.
     * 
     * @param actionResultObserver
     *            a class implementing the interface ActionResultObserver that will be notified when action is completed
     */
    public void setActionResultObserver(ActionResultObserver actionResultObserver) {
        AiMessageLog.traceEnter(this.getClass(), "setActionResultObserver(...)");
        // Duplicates are not filtered. An observer added twice gets onResult twice for each
        // action.
        this.actionResultObservers.add(actionResultObserver);
    }

    /**
     * Get a list of all registered observers
     * 
     * @return list of all registered observers
     */
    protected ArrayList getActionResultObservers() {
        // Returns the live list, not a copy, so changes made by the caller change who is notified.
        return this.actionResultObservers;
    }

    private void startTransaction() {
        try {
            // Each call replaces tx and c. If creation rolls back, the exception is only logged
            // and c keeps its previous value.
            tx = TransactionServiceImpl.instance().getTransactionFactory().create(0);
            c = tx.getCoordinator();
        } catch (TransactionRolledBackException e) {
            AiMessageLog.traceError(this.getClass(), "TransactionRolledBackException: failed to start transaction" + e.getMessage(),
                                    e);
        }
    }

    private void endTransaction() {
        try {
            // c is cleared only after a successful commit. If the commit fails, c keeps the old
            // coordinator.
            tx.getTerminator().commit();
            c = null;
        } catch (TransactionRolledBackException e) {
            AiMessageLog.traceError(this.getClass(), "TransactionRolledBackException: failed to commit transaction" + e.getMessage(),
                                    e);
        } catch (InactiveTransactionException e) {
            AiMessageLog.traceError(this.getClass(), "InactiveTransactionException: failed to commit transaction" + e.getMessage(),
                                    e);
        }
    }

    /**
     * Keeps stored results as a queue capped at 4. Example: [A,B] plus C gives a new array
     * [A,B,C], and [A,B,C,D] plus E gives [B,C,D,E].
     */
    protected static class ActionResultStructQueueHelper {

        public ActionResultStructQueueHelper() {
        }

        public Struct[] addActionResult(Struct actionResult, Struct[] actionResultsStruct) {
            AiMessageLog.traceEnter(this.getClass(), "addActionResult: actionResultsStruct len = " + actionResultsStruct.length);
            // at most 4 action results are kept; the oldest is shifted out when full
            if (actionResultsStruct.length == 4) {
                AiMessageLog.trace(2, this.getClass(),
                        "actionResult struct is already max size, shift out oldest action result" + actionResultsStruct.length);
                // Shifts in place, so the array passed in is itself changed and then returned.
                stepQueue(actionResultsStruct);
            } else {
                // Only a length of exactly 4 triggers the shift, so any other length grows by one;
                // an empty array becomes length 1.
                Struct[] expandedActionResultsStruct = new Struct[actionResultsStruct.length + 1];
                System.arraycopy(actionResultsStruct, 0, expandedActionResultsStruct, 0, actionResultsStruct.length);
                actionResultsStruct = expandedActionResultsStruct;
            }
            return addLast(actionResult, actionResultsStruct);
        }

        private void stepQueue(Struct[] structQueue) {
            // Moves elements 1 to n-1 down one slot and drops element 0. The last slot keeps its
            // old value until addLast overwrites it.
            System.arraycopy(structQueue, 1, structQueue, 0, structQueue.length - 1);
        }

        private Struct[] addLast(Struct struct, Struct[] structQueue) {
            structQueue[structQueue.length - 1] = struct;
            return structQueue;
        }
    }
}
