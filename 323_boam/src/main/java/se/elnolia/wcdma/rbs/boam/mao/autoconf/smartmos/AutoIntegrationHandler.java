/*
 * Runs automatic node integration driven by an NLH file. performConfigurationIfNeeded chooses a
 * path from whether that file exists and from the MO's config level and phase. The full path
 * parses the NLH file, stores its status and rollback CV name on the MO, copies three
 * configuration XML files into MO attributes, and queues the cabinet, OaM and site activation
 * actions. Actions run one at a time: each completion reaches onResult, registered with the
 * NbaHandler in the constructor, which starts the next queued action. MO calls pass coordinator c,
 * which is set by startTransaction and cleared by a successful endTransaction.
 */
package se.elnolia.wcdma.rbs.boam.mao.autoconf.smartmos;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.common.RbsErrorException;
import se.elnolia.wcdma.rbs.boam.common.log.AiMessageLog;
import se.elnolia.wcdma.rbs.boam.common.xmlutil.NlhFileParser;
import se.elnolia.wcdma.rbs.boam.common.xmlutil.XmlHelper;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.RbsConfigurationFailedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RbsConfigurationMo;

public class AutoIntegrationHandler implements ActionResultObserver {

    /*
     * Mapping between the nlhStatus passed in the NLH-file and MIMs nlhStatus code
     */
    private static Map nlhStatusMap = new HashMap();
    static {
        nlhStatusMap.put("FilesDownloadedSuccessfully", new Integer(1));
    }

    /**
     * Returned by dequeueActionFromQueue when nothing is queued. It cannot clash with the action
     * codes 2, 3 and 4.
     */
    private static final int EMPTY_ACTION_QUEUE = -1;

    private String nlhFilePath;
    /**
     * These three paths are assigned only by parseNlhFileAndSetAttributes, from the NLH file's
     * contents. They are read when the configuration files are copied into the MO.
     */
    private String cabinetConfigFilePath;
    private String oamConfigFilePath;
    private String siteConfigFilePath;

    private RbsConfigurationMo rbsConfigurationMo;
    private NbaHandler nbaHandler;
    /**
     * Pending activation action codes in run order (2 cabinet, 3 OaM, 4 site). One code is removed
     * and started per completed action, and all access goes through the synchronized queue
     * methods.
     */
    private ArrayList actionQueue = new ArrayList(4);
    private Control tx;
    /**
     * Coordinator of the open transaction, passed to MO reads and writes. It is null until
     * startTransaction and is cleared again only after a successful commit.
     */
    private Coordinator c = null;

    public AutoIntegrationHandler(RbsConfigurationMo rbsConfigurationMo, AiConfiguration aiConfiguration, NbaHandler nbaHandler) {
        this.rbsConfigurationMo = rbsConfigurationMo;
        this.nbaHandler = nbaHandler;
        // Registering as observer lets each finished action reach onResult, which starts the next
        // action from the queue.
        this.nbaHandler.setActionResultObserver(this);
        nlhFilePath = aiConfiguration.getNlhFilePath();
    }

    /**
     * Checks four cases in order. If the NLH file is present and the config level is below 6, full
     * integration runs. Otherwise an ongoing configuration resumes with only its next step.
     * Otherwise, if the NLH file is present and the level is 12, the level becomes 14 in its own
     * transaction. Otherwise the method only traces. For example, level 12 with the file present
     * skips the first case, since 12 is at least 6.
     */
    public void performConfigurationIfNeeded() throws MoAccessException {

        if (isFileExisting(nlhFilePath) && !isConfigurationDone()) {
            handleAiWithoutLaptop();
        } else if (isConfigurationOngoing()) {
            AiMessageLog.trace(2, getClass(), "Configuration is ongoing, will continue configuration");
            // Passing false queues only the step after the current level; for example, level 2
            // queues just the OaM action.
            performConfiguration(false);
        } else if (isFileExisting(nlhFilePath)
                && rbsConfigurationMo.getRbsConfigLevel(null) == 12) {
            startTransaction();
            rbsConfigurationMo.setRbsConfigLevel(14, c);
            endTransaction();
        } else {
            AiMessageLog
                    .trace(2, getClass(),
                            "The NLH file is not present on the node or configuration is already done, automatic configuration will not be performed");
        }
    }

    /**
     * Marks integration type 1 and parses the NLH file only if the MO lacks nlhStatus or a
     * rollback CV name. It then requires nlhStatus 1 before copying files and queueing all
     * remaining actions. An NLH parse error or a status other than 1 is only logged, with no
     * rollback. Any other exception leads to initiateRollback, which also resets the integration
     * type.
     */
    private void handleAiWithoutLaptop() {
        rbsConfigurationMo.setIntegrationType(1);
        try {
            if (isNlhParsingNeeded()) {
                startTransaction();
                parseNlhFileAndSetAttributes();
                endTransaction();

                // set rollback to rbCvName
                ConfigurationVersionHelper configurationVersionHelper = new ConfigurationVersionHelper();
                String rollbackCvName = getRollbackCvName();
                if (configurationVersionHelper.isCvInStoredConfigurationVersionsAndHasStatusOk(rollbackCvName)) {
                    configurationVersionHelper.setCvFirstInRollbackList(rollbackCvName);
                } else {
                    AiMessageLog.traceError(getClass(), "The rollbackCvName stored in the NLH-file is missing " +
                            "in the stored configuration version. Could not set it first in rollback list ");
                }

            }

            // Read after endTransaction, so c is normally null here. The value comes from this
            // run's parse or from an earlier one.
            int nlhStatus = rbsConfigurationMo.getNlhStatus(c);
            if (nlhStatus != 1) {
                throw new NlhFileParser.NlhParserException("NlhStatus in NLH file is set to "
                        + nlhStatus + " no automatic configuration will be done");
            }

            // Passing true queues every action from the current level onward; for example, level 1
            // gives 2, 3, 4.
            setConfigurationFileAttributesIfNeeded();
            performConfiguration(true);
        } catch (NlhFileParser.NlhParserException e) {
            handleNlhParseError(e);
        } catch (Exception e) {
            // Here all other exceptions that may occur are handled
            String msg = "Failure during configuration (wo laptop), will initiate rollback";
            AiMessageLog.traceError(getClass(), msg, e);
            initiateRollback(msg);
        }

    }

    private void handleNlhParseError(NlhFileParser.NlhParserException e) {
        //If we get here the NLH-file does not exist or is not valid
        AiMessageLog.traceError(getClass(), "Failure when parsing NLH file" , e);
    }

    /**
     * Parses and validates the NLH file, writes the converted status and the rollback CV name to
     * the MO, and keeps the three file paths for setConfigurationFileAttributesIfNeeded. An
     * unknown status text throws from convertNlhStatus before anything is written to the MO.
     */
    private void parseNlhFileAndSetAttributes() throws NlhFileParser.NlhParserException, RbsConfigurationFailedException,
            MoAccessException {

        NlhFileParser nlhFileParser = new NlhFileParser(new File(nlhFilePath));
        nlhFileParser.parseAndValidate();

        String rbCvName = nlhFileParser.getNLRollbackCvName();

        int nlhStatus = convertNlhStatus(nlhFileParser.getNlhStatus());

        rbsConfigurationMo.setNlhStatusValue(nlhStatus);
        rbsConfigurationMo.setRbCvName(rbCvName);

        cabinetConfigFilePath = nlhFileParser.getCabinetFilePath();
        oamConfigFilePath = nlhFileParser.getOamAccessFilePath();
        siteConfigFilePath = nlhFileParser.getSiteEquipmentFilePath();
    }

    /**
     * Resets the integration type to 0 and asks the MO to roll back to the CV returned by
     * getRollbackCvName. Failures are logged and not rethrown, so callers continue after a failed
     * rollback.
     */
    private void initiateRollback(String reasonForRollback) {
        AiMessageLog.traceEnter(getClass(), "initiateRollback()");

        rbsConfigurationMo.setIntegrationType(0);
        try {
            rbsConfigurationMo.initiateRollback(getRollbackCvName(), reasonForRollback, null);
        } catch (RbsConfigurationFailedException e) {
            AiMessageLog.traceError(getClass(), "RbsConfigurationFailedException: Failed initiating rollback", e);
        } catch (MoAccessException e) {
            AiMessageLog.traceError(getClass(), "MoAccessException: Failed initiating rollback", e);
        }
    }

    /**
     * For example, "FilesDownloadedSuccessfully" returns 1, while any other text, including null,
     * throws RbsConfigurationFailedException.
     */
    private int convertNlhStatus(String nlhStatus) throws RbsConfigurationFailedException {
        if (nlhStatusMap.containsKey(nlhStatus)) {
            Integer mappedValue = (Integer) nlhStatusMap.get(nlhStatus);
            return mappedValue.intValue();
        } else {
            throw new RbsConfigurationFailedException("Could not convert nlhStatus from NLH file");
        }
    }

    /**
     * Returns true only when the level is non-zero and the phase names a step in progress, rather
     * than being empty or one of the three completed phases. For example, level 2 with phase "OaM
     * configuration completed" gives false.
     */
    private boolean isConfigurationOngoing() throws MoAccessException {
        String rbsConfigPhase = rbsConfigurationMo.getRbsConfigPhase(c);
        int rbsConfigLevel = rbsConfigurationMo.getRbsConfigLevel(c);
        AiMessageLog.traceEnter(getClass(), "isConfigurationOngoing(..) rbsConfigLevel: "
                + rbsConfigLevel + " , rbsConfigPhase: " + rbsConfigPhase);
        return ((rbsConfigLevel != 0)
                && (!rbsConfigPhase.equals(""))
                && (!rbsConfigPhase.equals("Cabinet configuration completed"))
                && (!rbsConfigPhase.equals("OaM configuration completed"))
                && (!rbsConfigPhase.equals("Site configuration completed")));
    }

    /**
     * If any of the three MO file attributes is empty, all three are rewritten in one transaction
     * from the paths taken from the NLH file. A missing file throws RbsErrorException, which
     * handleAiWithoutLaptop turns into a rollback.
     */
    private void setConfigurationFileAttributesIfNeeded() throws Exception {
        AiMessageLog.traceEnter(getClass(), "setAttributesFromSummaryFile()");

        //These attributes may already have been set
        if ((rbsConfigurationMo.getCabinetConfigFile(c)).equals("") || (rbsConfigurationMo.getOamConfigFile(c)).equals("")
                || (rbsConfigurationMo.getSiteConfigFile(c)).equals("")) {
            //Set the attributes
            AiMessageLog.trace(2, getClass(), "Need to set configuration attributes");
            String value = "";
            startTransaction();

            value = readFileToString(cabinetConfigFilePath);
            rbsConfigurationMo.setCabinetConfigFile(value, c);

            value = readFileToString(oamConfigFilePath);
            rbsConfigurationMo.setOamConfigFile(value, c);

            value = readFileToString(siteConfigFilePath);
            rbsConfigurationMo.setSiteConfigFile(value, c);

            endTransaction();
        }
    }

    /**
     * Returns the file's XML content through XmlHelper. A nonexistent path throws instead of
     * returning an empty string.
     */
    private String readFileToString(String filePath) throws Exception {
        File file = new File(filePath);
        if (file.exists() == false) {
            throw new RbsErrorException("Could not find file: " + filePath);
        } else {
            XmlHelper xmlHelper = new XmlHelper(file);
            return xmlHelper.getXmlFileAsString();
        }
    }

    /**
     * Check if the configuration attributes are set from the NLH-file. Can be used to
     * decide if parsing of the NLH-file is needed.
     * 
     * @return true if the configuration attributes are not set
     * @throws MoAccessException
     */
    private boolean isNlhParsingNeeded() throws MoAccessException {
        int nlhStatus = rbsConfigurationMo.getNlhStatus(c);
        String rbCvName = rbsConfigurationMo.getRollbackCvName(c);

        // For example, nlhStatus 1 with an empty rollback name still needs parsing.
        return (nlhStatus == 0 || rbCvName == null || rbCvName.equals(""));
    }

    private boolean isFileExisting(String filePath) {
        boolean result = false;

        // A null path counts as not existing rather than raising an error.
        if (filePath != null) {
            File file = new File(filePath);
            result = file.exists();
        }
        AiMessageLog.traceReturn(getClass(), "Check if file on path " + filePath + " exists resulted in: " + result);
        return result;
    }

    private boolean isConfigurationDone() throws MoAccessException {
        boolean result = false;

        // Levels 6 and above count as done; this includes levels 12 and 14, which
        // performConfigurationIfNeeded handles separately.
        if (rbsConfigurationMo.getRbsConfigLevel(c) >= 6) {
            result = true;
        }

        AiMessageLog.traceReturn(getClass(), "Configuration done = " + result);

        return result;
    }

    /**
     * Rebuilds the queue from the current level and starts only its first action; the rest follow
     * through onResult. Levels other than 1, 2 and 3 leave the queue empty, so nothing runs.
     */
    private void performConfiguration(boolean performAllConfiguration) throws MoAccessException {
        int configLevel = rbsConfigurationMo.getRbsConfigLevel(c);
        AiMessageLog.trace(2, getClass(), "Will perform configuration, configLevel is " + configLevel);
        clearActionQueue();
        // Actions: 2 = cabinet, 3 = OaM, 4 = site configuration
        switch (configLevel) {
        case 1:
            addActionToQueue(2);
            if (performAllConfiguration) {
                addActionToQueue(3);
                addActionToQueue(4);
            }
            break;
        case 2:
            addActionToQueue(3);
            if (performAllConfiguration) {
                addActionToQueue(4);
            }
            break;
        case 3:
            addActionToQueue(4);
            break;
        default:
            AiMessageLog.trace(2, getClass(),
                    "No automatic configuration will be done since rbsConfigLevel is set to " + configLevel);
            break;
        }

        executeNextActionFromQueue();
    }

    /**
     * Enters when an action has been performed.
     */
    public void onResult(ActionResult actionResult) {
        AiMessageLog.traceEnter(getClass(), "Got actionResult!! = " + actionResult);
        String errorMsg = "";

        try {
            // Info 0 means success: the integration type may be reset, then the next queued action
            // starts. A null result or a non-zero info triggers a rollback, and the additional
            // info goes only to the trace.
            if ((actionResult != null) && (actionResult.getInfo() == 0)) {
                resetIntegrationTypeIfFinishedAi(actionResult);
                executeNextActionFromQueue();
            } else {
                String additionalInfo = "Action result is null";
                if (actionResult != null) {
                    additionalInfo = actionResult.getAdditionalInfo();
                }
                String restartMsg = "Action result is not successful, will initiate rollback. ";
                errorMsg = restartMsg + "AdditionalInfo: " + additionalInfo;
                AiMessageLog.traceError(getClass(), errorMsg);
                initiateRollback(restartMsg);
            }
        } catch (MoAccessException e) {
            errorMsg = "MoAccessException, problem to get info from actionResult!";
            AiMessageLog.traceError(getClass(), errorMsg, e);
            initiateRollback(errorMsg);
        }
    }

    private void resetIntegrationTypeIfFinishedAi(ActionResult actionResult) throws MoAccessException {
        // The integration type returns to 0 only after the site action (code 4) completes, and
        // only when OSS attributes are not set.
        if (actionResult.getTypeOfInvokedAction() == 4
                && rbsConfigurationMo.isOssAttributesSet() == false) {
            rbsConfigurationMo.setIntegrationType(0);
        }
    }

    /**
     * This method should only be called when a previous action has completed. Each completed action trigger the next one.
     */
    private synchronized void executeNextActionFromQueue() {
        AiMessageLog.traceEnter(getClass(), "executeNextActionFromQueue()");
        int action = EMPTY_ACTION_QUEUE;

        try {
            // An empty queue ends the chain without error. An unknown action code or a failing MO
            // action triggers rollback instead of continuing.
            action = dequeueActionFromQueue();
            if (action == EMPTY_ACTION_QUEUE) {
                AiMessageLog.trace(2, getClass(), "Action queue is empty, will return");
                return;
            }
            AiMessageLog.trace(2, getClass(), "action to start from queue: " + action);

            switch (action) {
            case 2:
                rbsConfigurationMo.actionActivateCabinetConfiguration(c);
                break;
            case 3:
                rbsConfigurationMo.actionActivateOaMConfiguration(c);
                break;
            case 4:
                rbsConfigurationMo.actionActivateSiteConfiguration(c);
                break;
            default:
                String errorMsg = "Invalid RbsConfigurationInvokedAction no action will be started.";
                AiMessageLog.traceError(getClass(), errorMsg);
                initiateRollback(errorMsg);
                break;
            }
        } catch (RbsConfigurationFailedException e) {
            String errorMsg = "RbsConfigurationFailedException";
            AiMessageLog.traceError(getClass(), errorMsg, e);
            initiateRollback(errorMsg);
        } catch (MoAccessException e) {
            String errorMsg = "MoAccessException when invoking action: " + action;
            AiMessageLog.traceError(getClass(), errorMsg, e);
            initiateRollback(errorMsg);
        }
    }

    private synchronized int dequeueActionFromQueue() {
        AiMessageLog.traceEnter(getClass(), "dequeueActionFromQueue()");
        if (actionQueue.isEmpty()) {
            AiMessageLog.trace(2, getClass(), "Action queue is empty");
            return EMPTY_ACTION_QUEUE;
        }

        // Removes from the front, so actions run in the order they were queued.
        return ((Integer) actionQueue.remove(0)).intValue();
    }

    private synchronized void addActionToQueue(int action) {
        AiMessageLog.traceEnter(getClass(), "addActionToQueue()");
        if (actionQueue != null) {
            actionQueue.add(new Integer(action));
        }
    }

    private synchronized void clearActionQueue() {
        AiMessageLog.traceEnter(getClass(), "clearActionQueue()");
        if (actionQueue != null) {
            actionQueue.clear();
        }
    }

    private void startTransaction() {
        try {
            // Each call creates a new transaction. If creation throws
            // TransactionRolledBackException, it is only logged and c keeps its previous value.
            tx = TransactionServiceImpl.instance().getTransactionFactory().create(0);
            c = tx.getCoordinator();
        } catch (TransactionRolledBackException e) {
            AiMessageLog.traceError(getClass(),
                    "TransactionRolledBackException: failed to start transaction" + e.getMessage(), e);
        }
    }

    private void endTransaction() {
        try {
            // c is cleared only after a successful commit; if the commit fails, it still holds the
            // old coordinator.
            tx.getTerminator().commit();
            c = null;
        } catch (TransactionRolledBackException e) {
            AiMessageLog.traceError(getClass(),
                    "TransactionRolledBackException: failed to commit transaction" + e.getMessage(), e);
        } catch (InactiveTransactionException e) {
            AiMessageLog.traceError(getClass(),
                    "InactiveTransactionException: failed to commit transaction" + e.getMessage(), e);
        }
    }

    private String getRollbackCvName() throws MoAccessException {
        // Reads outside any transaction. If the name is unset, the NLH file is parsed to store it.
        // A parse error is only logged, so the reread may still return null or an empty string.
        String cvName = rbsConfigurationMo.getRollbackCvName(null);
        if (cvName == null || cvName.equals("")) {
            // The rollback CV name is not set yet, parse the NLH file to get it
            try {
                parseNlhFileAndSetAttributes();
            } catch (NlhFileParser.NlhParserException e) {
                handleNlhParseError(e);
            }

            cvName = rbsConfigurationMo.getRollbackCvName(null);
        }
        return cvName;
    }

}
