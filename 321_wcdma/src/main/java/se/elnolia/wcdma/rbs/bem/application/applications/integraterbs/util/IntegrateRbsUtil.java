package se.elnolia.wcdma.rbs.bem.application.applications.integraterbs.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;

import se.elnolia.wcdma.rbs.bem.application.applications.integraterbs.control.IntegrateRbsController;
import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configlogic.ProgressReporter;
import se.elnolia.wcdma.rbs.bem.common.config.configlogic.impl.ProgressReporterExtended;
import se.elnolia.wcdma.rbs.bem.common.config.configlogic.impl.ProgressReporterExtendedLogImpl;
import se.elnolia.wcdma.rbs.bem.common.config.configlogic.impl.ProgressReporterLogImpl;
import se.elnolia.wcdma.rbs.bem.common.config.configlogic.impl.RbsNclImpl;
import se.elnolia.wcdma.rbs.bem.common.config.phase.RollbackCVCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.RollbackCVSettingPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.InformativeText;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.OpenCIs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.util.RollbackConfigurationVersionRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAntennaBranch;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpAccessHostEt;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpAtmLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpHostLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpOam;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpRoutingTable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsConfiguration;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSectorAntenna;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.RootMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalFactory;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTransaction;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardCommon;

/**
 * Utility methods used by IntegrateRbs application.
 * 
 */
public class IntegrateRbsUtil implements Observer {
    private Rbs rbs = null;

    private MoHandler moHandler = null;

    private BemMo rbsConfigurationMo = null;

    private final ProgressReporter progressReporter;

    private int stepProgressCounter = 0;

    // If true, activities that can be executed on client is done on client
    private boolean executeOnClient = !Boolean.getBoolean("execute.integrate.rbs.on.node");

    private IntegrateRbsController controller = null;

    private ProgressReporterExtended progressReporterExtended = new ProgressReporterExtendedLogImpl("IntegrateRbs-Default", null);

    private int totalProgressCounter = 0;

    private RollbackConfigurationVersionRI rollbackCvRI;

    // STRINGS

    private static final String VALUE_STRING_IS_DIRECTORY = new String(
            "{0} is a directory, specify a valid filename.");

    private static final String VALUE_STRING_CONFIRM_OVERWRITE = new String(
            "File {0} already exists on Client. Do you want to overwrite?");

    private static final String VALUE_STRING_INVALID_FILENAME = new String(
            "File can not be created. Check permissions and/or that file name is valid {0}");

    private static final String RESTART_INFORMATION = new String("IntegrateRbs configuration: rollback to previous configuration");

    // Wait for OSS 10 min
    private static final long WAIT_FOR_OSS_TIMEOUT = 10 * 60 * 1000;

    private String progressMessage = "";

    private boolean test = false;

    private String OssRcConfigurationMessage = "";

    private String accumulatedConfigreports = "";

    /**
     * Constructor.
     * 
     * @param pr
     *            Used to report progress to invoker of actions.
     */
    public IntegrateRbsUtil(ProgressReporter pr) throws BemException {
        this.progressReporter = new ProgressReporterLogImpl("IntegrateRbs", pr);

        // The product name is checked before the Rbs is built, so an unconfigured cabinet fails
        // before any CIs are touched.
        checkPreconditions();
        moHandler = new MoHandlerImpl();
        rbs = RbsFactory.getRbs(moHandler, RbsSteps.STEP_INT_RBS);
        MoInstance nodeBFunctionMoi = rbs.getNodeBFunctionMoi();
        // RbsConfiguration=1 under NodeBFunction is the target of all later attribute reads,
        // attribute writes and actions in this class.
        MoInstance rbsConfigurationMoi = new SingleChildMoi(nodeBFunctionMoi, MimRbsConfiguration.MOTYPENAME, "1");
        rbsConfigurationMo = moHandler.getMo(rbsConfigurationMoi.getLdn());
    }

    /**
     * Opens the basic Integrate RBS CIs.
     */
    public void openBasicIntegrateRbsCIs() throws BemException {
        rbs.addObserver(this);
        stepProgressCounter = 0;
        OpenCIs.openIntegrateRbsBasicCIs(rbs);
    }

    /**
     * Remove observer from the observer list.
     */
    public void removeFromObserverList() {
        rbs.deleteObserver(this);
    }

    /**
     * Start BEM Cli integration. Used when Integration is launched from
     * command line.
     * 
     * @param scriptFile
     *            IntegrationScript - Not in use.
     * @param logicalName
     *            AI_logicalName
     * @throws BemException
     */
    public void startBemCliIntegration(String scriptFile, String logicalName, String user, String password, String giga,
            String vlan, String vid, boolean executeOnClient) throws BemException {
        // This overrides the default taken from the execute.integrate.rbs.on.node system property
        // for this and later activations.
        this.executeOnClient = executeOnClient;
        // Initialize Customer parameters
        openBasicIntegrateRbsCIs();

        rbs.setCustomerParameter("AI_autoIntegrate", "YES");
        rbs.setCustomerParameter("AI_logicalName", logicalName);
        rbs.setCustomerParameter("AI_user_name", user);
        rbs.setCustomerParameter("AI_password", password);
        rbs.setCustomerParameter("AI_vlan", vlan);
        rbs.setCustomerParameter("AI_vid", vid);
        // The literal text "null" is treated the same as a missing value, so the port parameter is
        // then left unset.
        if (giga != null && !giga.equals("null")) {
            rbs.setCustomerParameter("AI_gigabitEthernetPort", giga);

        }
        // Do not wait for OSS
        rbs.setCustomerParameter("AI_waitForOss", "NO");
        // The wait-for-OSS branch of startIntegration calls methods on the controller, which is
        // null here. Setting AI_waitForOss to NO keeps this call out of that branch.
        try {
            startIntegration(null, null, false);
        } catch (InterruptedException e) {
            throw new BemException("startIntegration was canceled.", e);
        }
    }

    /**
     * Start the integration.
     * 
     * @param pr
     *            Reporter of the total progress
     * @param controller
     *            The controller of the integration.
     * @param createRollbackCV
     *            True if a rollback CV should be created
     */
    public void startIntegration(ProgressReporterExtended pr, IntegrateRbsController controller, boolean createRollbackCV)
            throws BemException, InterruptedException {
        long start = System.currentTimeMillis();
        this.controller = controller;

        progressReporterExtended = new ProgressReporterExtendedLogImpl("IntegrateRbs-High", pr);

        totalProgressCounter = 0;
        reportTotalProgress(totalProgressCounter, "Preparing configuration");

        update(null, "Checking preconditions");
        checkOamPreconditions();

        // The rollback CV is created after the OAM precondition check and before any customer
        // parameters are installed or activated on the node.
        if (createRollbackCV) {
            update(null, "Creating rollback CV");
            createRollbackCV();
        }

        checkIfCanceled();

        update(null, "Setting CustomerParameters");
        // Get parameters
        String autoIntegrate = rbs.getCustomerParameter("AI_autoIntegrate");
        String uname = rbs.getCustomerParameter("AI_user_name");
        String pass = rbs.getCustomerParameter("AI_password");

        update(null, "Saving Configuration Report");
        // Add the informative text to the configuration report
        InformativeText rep = new InformativeText(rbs);
        accumulatedConfigreports += rep.getAiInformativeText();

        totalProgressCounter = 25;
        reportTotalProgress(totalProgressCounter, "Loading Configuration Files");

        // autoIntegrate must be non-null, because it is the receiver of equalsIgnoreCase.
        if (autoIntegrate.equalsIgnoreCase("YES")) {
            handleAutomaticInstallation(uname, pass);
            // This runs only after the automatic path, so the ftp report parameters are stored
            // only for automatic integration.
            setStoredReportParams(autoIntegrate, uname, pass);
        } else {
            handleManualIntegration();
        }
        totalProgressCounter = 50;
        reportTotalProgress(totalProgressCounter, "Activating configuration");

        activateOamAndSiteConfiguration();
        update(null, "Saving Configuration Report");
        accumulatedConfigreports += getConfigReportFromNode();
        
        checkIfCanceled();

        // Wait for OSS-RC and handle the status
        if (rbs.getCustomerParameter("AI_waitForOss").equals("YES")) {
            int currentRbsConfigLevel = 0;
            try {
                // Wait for OSS detects the RBS change and changes the config
                // level
                totalProgressCounter = 80;
                reportTotalProgress(totalProgressCounter, "Waiting for OSS-RC to detect RBS.");

                // The first wait returns once rbsConfigLevel differs from 4. The second wait then
                // starts from that returned level, so it waits for the next change after it.
                currentRbsConfigLevel = IntegrateRbsUtil.this.waitForConfigLevelToChange(4);
                // Wait for OSS applies the site WEA configuration
                totalProgressCounter = 90;
                reportTotalProgress(totalProgressCounter, "Waiting for OSS-RC activate site specific configuration.");
                currentRbsConfigLevel = IntegrateRbsUtil.this.waitForConfigLevelToChange(currentRbsConfigLevel);
                // Configuration fault
                if (currentRbsConfigLevel == 7) {
                    String faultReason = this.getFaultReason();
                    String gmsg = "OSS failed to activate site specific configuration.";
                    if (faultReason != null && !faultReason.equals("")) {
                        gmsg = gmsg + "\nReason: " + faultReason;
                    }
                    setOssRcConfigurationMessage(gmsg + "\n\n");
                    // The controller must be non-null in this branch. Only the CLI path passes
                    // null, and that path sets AI_waitForOss to NO.
                    this.controller.setFailedDuringWaitForOss(true);
                } else if (currentRbsConfigLevel == 6) {
                    setOssRcConfigurationMessage("OSS-RC integration successful!");
                } else {
                    setOssRcConfigurationMessage("OSS-RC integration unknown configuration level");
                }
            } catch (InterruptedException e) {
                this.controller.setCancelledDuringWaitForOss(true);
                setOssRcConfigurationMessage("OSS-RC integration was canceled or timed out!");
            }
            String oss_report = "Node integration status\n";
            oss_report += "=======================\n";
            oss_report += getOssRcConfigurationMessage();
            oss_report += "\n";
            // The OSS status is put in front of the report, so it comes before the informative
            // text and the node reports gathered earlier.
            accumulatedConfigreports = oss_report + accumulatedConfigreports;

        }

        long stop = System.currentTimeMillis();

        long duration = (stop - start) / 1000;
        Nal.getFactory().getLog().nalTrace(5, getClass(), "startIntegration duration = " + duration + " sec");
    }

    /**
     * Set the OSS-RC progress message when waiting for OSS.
     */
    private void setOssRcConfigurationMessage(String ossRcConfigurationMessage) {
        OssRcConfigurationMessage = ossRcConfigurationMessage;
    }

    /**
     * @return True if Site wizard is run.
     */
    public boolean isSiteWizardRun() {
        boolean retValue = false;

        try {
            BemMo equipmentFunctionMo = moHandler.getMo(WizardCommon.WIZARD_LDN_EQUIPMENT);

            // This returns true as soon as any SectorAntenna under the equipment MO has at least
            // one direct AntennaBranch child. A read failure returns false.
            BemMo[] sectorAntennaMoArr = moHandler.getChildren(equipmentFunctionMo, 1, MimSectorAntenna.MOTYPENAME, "");

            if (sectorAntennaMoArr == null || sectorAntennaMoArr.length == 0) {
                return false;
            }
            for (int i = 0; i < sectorAntennaMoArr.length; i++) {
                BemMo sectorAntennaMo = sectorAntennaMoArr[i];

                BemMo[] antennaBranchMoArr = moHandler.getChildren(sectorAntennaMo, 1, MimAntennaBranch.MOTYPENAME, "");

                if (antennaBranchMoArr != null && antennaBranchMoArr.length > 0) {
                    return true;
                }
            }
        } catch (MoHandlerException e) {
            retValue = false;
        }
        return retValue;
    }

    /**
     * Create rollback configuration version
     * 
     * @throws BemException
     */
    private void createRollbackCV() throws BemException {
        rollbackCvRI = new RollbackConfigurationVersionRI(rbs);
        rollbackCvRI.install(RollbackCVCreationPhase.name);
    }

    public void setRollbackCVAsStartable() throws BemException {
        // Nothing happens when no rollback CV was created in this run.
        if (rollbackCvRI != null) {
            rollbackCvRI.install(RollbackCVSettingPhase.name);
        }
    }

    /**
     * True if Rollback CV exists.
     * 
     * @return
     * @throws BemException
     */
    public boolean isRollbackCVExisting() throws BemException {
        // rollbackCvRI is set only by createRollbackCV. Call this only after startIntegration ran
        // with createRollbackCV true.
        return rollbackCvRI.isRollbackCVsExisting();
    }

    /*
     * Handling of automatic installation of RBS
     */
    private void handleAutomaticInstallation(String uname, String pass) throws BemException, InterruptedException {

        update(null, "Setting parameters for DHCP");
        // Open and set initial parameters
        OpenCIs.openIntegrateRbsAutomaticCIs(rbs);
        rbs.setCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_ADDRESS, "0.0.0.0");
        rbs.setCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER, "1.2.3.4");
        rbs.setCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK, "255.255.255.128");
        checkIfCanceled();
        // Save Customer Parameters
        rbs.getMoHandler().setUseLargeTransactions(true);
        checkIfCanceled();
        // This object is passed as the observer, so per-CI progress from installAllCIs goes
        // through update() and advances the step counter.
        rbs.installAllCIs(false, this);
        checkIfCanceled();
        rbs.getMoHandler().setUseLargeTransactions(false);
        checkIfCanceled();

        // The order is fixed: fetch the DHCP data, activate it, fetch the OAM and site files, then
        // remove the static route. Each step works with what the earlier one stored on
        // RbsConfiguration.
        update(null, "Fetching configuration from DHCP server");
        fetchDhcpConfiguration();
        checkIfCanceled();

        update(null, "Activating DHCP configuration");
        // Activate temporary DHCP config.
        activateDhcpConfiguration();
        // The node report after DHCP activation is appended here. The node report after OAM and
        // site activation is appended later in startIntegration.
        accumulatedConfigreports += getConfigReportFromNode();
        checkIfCanceled();

        update(null, "Fetching configuration files");
        // Fetch oam and site config files.
        fetchRbsConfigurationFiles(uname, pass);
        checkIfCanceled();

        update(null, "Removing static route");
        // Remove Static Route
        removeStaticRoute();
        checkIfCanceled();
    }

    /**
     * Integration by using manually prepared files for OAM and SITE
     * configuration
     */
    private void handleManualIntegration() throws BemException, InterruptedException {
        update(null, "Loading config files");
        setOamAndSiteConfiguration(rbs.getCustomerParameter("AI_oamFilePath"), rbs.getCustomerParameter("AI_siteFilePath"));
        checkIfCanceled();
        return;
    }

    /**
     * Store ftp/client parameters in the MO to be able to write them into the
     * summary file...
     */
    private void setStoredReportParams(String autoIntegrate, String uname, String pass) throws BemException {
        rbs.setCustomerParameter("AI_ftpStoreReport", autoIntegrate);
        rbs.setCustomerParameter("AI_ftpStoreReportUserName", uname);
        rbs.setCustomerParameter("AI_ftpStoreReportPassword", pass);

        // This method is called only from the automatic branch, so AI_clientStoreReport is always
        // set to NO here.
        if (autoIntegrate.equalsIgnoreCase("YES")) {
            rbs.setCustomerParameter("AI_clientStoreReport", "NO");
        } else {
            rbs.setCustomerParameter("AI_clientStoreReport", "YES");
        }

    }

    /**
     * Sets the logical name of the RBS and calls the fetchDhcpConfiguration
     * action on the RbsConfiguration MO.
     * 
     */
    private void fetchDhcpConfiguration() throws BemException {
        String logicalName = rbs.getCustomerParameter("AI_logicalName");

        // Set logical name and fetch the DHCP configuration
        try {
            moHandler.setAttribute(rbsConfigurationMo, "rbsLogicalName", logicalName);

            NalNameValue[] actionParams = new NalNameValue[0];

            moHandler.action(rbsConfigurationMo, "fetchDhcpConfiguration", actionParams, 30000);
        } catch (MoHandlerException e) {
            throw new BemException(".fetchDhcpConfiguration() logicalName=" + logicalName, e);
        }

    }

    /*
     * Fetches oam and site configuration files from the SMRS server. This is
     * done after the DHCP configuration has been fetched and activated.
     */
    private void fetchRbsConfigurationFiles(String uname, String pass) throws BemException {
        update(null, "Calling action fetchConfigurationFiles");
        try {
            if (this.test) {
                setAttributesForFtpTest();
            }

            NalNameValue[] actionParams = new NalNameValue[2];
            NalFactory nalFactory = Nal.getFactory();
            actionParams[0] = nalFactory.getNameValue("userId", uname);
            actionParams[1] = nalFactory.getNameValue("password", pass);

            // Step progress is moved to 20 before the file fetch action.
            stepProgressCounter = 20;
            update(null, "Calling action fetchConfigurationFiles");
            moHandler.action(rbsConfigurationMo, "fetchRbsConfigurationFiles", actionParams, 60000);
        } catch (MoHandlerException e) {
            throw new BemException("fetchRbsConfigurationFiles()", e);
        }
    }

    /**
     * Activate DHCP configuration on the RBS.
     */
    private void activateDhcpConfiguration() throws BemException {
        long start = System.currentTimeMillis();

        if (executeOnClient) {
            activateDhcpConfigurationClient();
        } else {
            activateDhcpConfigurationHost();
        }

        long stop = System.currentTimeMillis();

        // Integer division truncates the duration. For example, 2999 ms is logged as 2 sec.
        long duration = (stop - start) / 1000;
        Nal.getFactory().getLog().nalTrace(5, getClass(), "activateDhcpConfiguration duration = " + duration + " sec");
    }

    /**
     * Activate oam and site configuration on the RBS.
     */
    private void activateOamAndSiteConfiguration() throws BemException {
        long start = System.currentTimeMillis();
        if (executeOnClient) {
            activateOamAndSiteConfigurationClient();
        } else {
            activateOamAndSiteConfigurationHost();
        }
        long stop = System.currentTimeMillis();

        long duration = (stop - start) / 1000;
        Nal.getFactory().getLog().nalTrace(5, getClass(), "activateOamAndSiteConfiguration duration = " + duration + " sec");
    }

    /**
     * Set OAM and site configuration files on the RBS.
     */
    private void setOamAndSiteConfiguration(String oamFile, String siteFile) throws BemException {
        setConfigFileAttribute(oamFile, "oamConfigFile");
        setConfigFileAttribute(siteFile, "siteConfigFile");
    }

    /**
     * Does the same as the BEM node activate DHCP-config action except that the
     * NCL commands are issued from the client.
     */
    private void activateDhcpConfigurationClient() throws BemException {
        try {
            String ipAddress = (String) moHandler.getAttribute(rbsConfigurationMo, "ethernetIpAddress");
            String subnetMask = (String) moHandler.getAttribute(rbsConfigurationMo, "ethernetSubnetMask");
            String dhcpIpAddress = (String) moHandler.getAttribute(rbsConfigurationMo, "dhcpIpAddress");
            String dnsIpAddress = (String) moHandler.getAttribute(rbsConfigurationMo, "dnsIpAddress");
            String defaultGateway = (String) moHandler.getAttribute(rbsConfigurationMo, "defaultGateway");
            if (this.test) {
                ipAddress = "203.0.113.123";
                subnetMask = "255.255.255.0";
            }
            // The five values come from RbsConfiguration attributes. handleAutomaticInstallation
            // runs fetchDhcpConfiguration before this.
            new RbsNclImpl(progressReporter).performDhcpConfiguration(ipAddress, subnetMask, dhcpIpAddress, dnsIpAddress,
                    defaultGateway);
        } catch (MoHandlerException e) {
            throw new BemException("activateDhcpConfigurationClient()", e);
        }
    }

    /**
     * Calls the activate DHCP-configuration action on the host in a separate
     * thread. While the action is running on the host, the progress
     * information is updated.
     */
    private void activateDhcpConfigurationHost() throws BemException {
        final String actionName = "activateDhcpConfiguration";
        try {
            Nal.getLog().nalTraceEnter(getClass(), "activateDhcpConfigurationHost() - action=" + actionName);

            ActionResult actionResult = startActionOnHost(rbsConfigurationMo, actionName);

            String lastReportedProgressMessage = "";
            // The loop polls once per second and forwards the node's progress text only when it
            // changes. It stops when the action thread ends or has reported an error.
            while (actionResult.isAlive()) {
                String progressMessage = getProgressInformationFromNode();
                if (!progressMessage.equals(lastReportedProgressMessage)) {
                    update(null, progressMessage);
                    lastReportedProgressMessage = progressMessage;
                }
                delay_ms(1000);
                Throwable error = actionResult.getError();
                if (error != null) {
                    // The action's error is wrapped and turned into the BemException below.
                    throw new Exception(error);
                }
            }
        } catch (Exception e) {
            throw new BemException("Failed activating DHCP!", e);
        }
    }

    private void activateOamAndSiteConfigurationClient() throws BemException {
        try {
            String oamFileName = (String) moHandler.getAttribute(rbsConfigurationMo, "oamConfigFile");
            // Only the OAM file attribute is read here. The client activation issues the NCL
            // commands itself.
            new RbsNclImpl(progressReporter).performOamConfiguration(oamFileName);
        } catch (MoHandlerException e) {
            throw new BemException("activateOamAndSiteConfigurationClient()", e);
        }
    }

    private void activateOamAndSiteConfigurationHost() throws BemException {

        final String actionName = "activateOaMConfiguration";
        try {
            Nal.getLog().nalTraceEnter(getClass(), "activateOamAndSiteConfigurationHost() - action=" + actionName);
            ActionResult actionResult = startActionOnHost(rbsConfigurationMo, actionName);

            String lastReportedProgressMessage = "";
            while (actionResult.isAlive()) {
                String progressMessage = getProgressInformationFromNode();
                if (!progressMessage.equals(lastReportedProgressMessage)) {
                    update(null, progressMessage);
                    lastReportedProgressMessage = progressMessage;
                }
                delay_ms(1000);
                Throwable error = actionResult.getError();
                if (error != null) {
                    throw new Exception(error);
                }
            }

        } catch (Exception e) {
            throw new BemException("Failed activating OAM and SITE!", e);
        }
    }

    /**
     * Starts the action on the BEM Node in a separate thread.
     * 
     * @params mo
     * @params actionName Action to start as a thread
     * @return ActionResult A result object telling if the action thread is
     *         still alive and if there was an error while processing the
     *         action or not.
     */
    private ActionResult startActionOnHost(final BemMo mo, final String actionName) {
        Nal.getLog().nalTraceEnter(getClass(), "startActionOnHost(" + "mo=" + mo + ", actionName=" + actionName + ")");

        final ActionResult result = new ActionResult();

        // The action runs in its own thread so that the caller can poll progressInformation while
        // it runs. It uses a null transaction that is committed on success and rolled back with
        // the cause on any Throwable.
        Runnable doer = new Runnable() {
            public void run() {
                NalTransaction trans = Nal.getFactory().createNullTransaction();
                try {
                    Nal.getLog().nalTraceEnter(getClass(), "Thread " + Thread.currentThread().getName() + " started");
                    NalNameValue[] actionParams = new NalNameValue[0];
                    mo.action(actionName, actionParams, trans);
                    trans.commit();
                } catch (Throwable e) {
                    // Every Throwable is recorded, except the expected one from
                    // activateDhcpConfiguration. That action also gets a different rollback
                    // message.
                    if (!"activateDhcpConfiguration".equals(actionName)) {
                        result.reportError(e);
                    }
                    String errorMessage = "Failed calling action " + actionName + "!";
                    if ("activateDhcpConfiguration".equals(actionName)) {
                        // Special handling since the action is expected to throw exception.
                        errorMessage = "Expected exception when calling " + actionName;
                    }
                    try {
                        trans.rollback(errorMessage, e);
                    } catch (NalCmException rollbackFailure) {
                        BemLog.log(2, "Rollback after " + actionName + " failed", rollbackFailure);
                    }
                } finally {
                    Throwable error = result.getError();
                    Nal.getLog().nalTraceReturn(
                            getClass(),
                            "Thread " + Thread.currentThread().getName() + " terminated "
                                    + (error == null ? " OK without exception" : " after exception"));
                }
            }
        };

        Thread t = new Thread(doer, "IntegrateRbsUtil - " + actionName);
        result.setActionThread(t);
        // The handler is registered before start(), so an exception that escapes run() right away
        // still reaches result.
        t.setUncaughtExceptionHandler(result);
        t.start();
        // This result variable will be returned and result.isAlive() used to check if
        // action has terminated or not.
        return result;
    }

    /*
     * Report total progress.
     */
    private void reportTotalProgress(int step, String msg) {
        progressReporterExtended.reportTotalProgress(step, msg);
        // Each new total-progress stage restarts step progress at 0 and sends an empty step
        // message.
        stepProgressCounter = 0;
        this.update(null, "");
    }

    /**
     * Report step progress.
     * 
     * @param o
     *            - Object that notified this object
     * @param arg
     *            - Argument passed to this function
     */
    public void update(Observable o, Object arg) {
        // arg must be a String or null, because anything else fails the cast. Each call reports
        // the current counter and then increments it: after reportTotalProgress the counter is 1.
        progressMessage = (String) arg;
        progressReporter.reportProgress(stepProgressCounter++, progressMessage);
    }

    /*
     * Sets the contents of a configuration file as a long string attribute on
     * the RbsConfigurationMO.
     */
    private void setConfigFileAttribute(String configFileName, String attribute) throws BemException {
        ExceptionProperties exProps = new ExceptionProperties();
        exProps.setProperty("Input File", configFileName);
        exProps.setProperty("Failing Method", "setConfigFileAttribute()");
        exProps.setProperty("Failing Method  - Params", "attributeName=" + attribute);

        String configFile;
        // The whole file becomes one string attribute. An empty file gives an empty value, because
        // the buffer has length 0 and read returns 0.
        try {
            InputStream is = new FileInputStream(configFileName);
            byte[] bytes = new byte[is.available()];
            StringBuffer buffer = new StringBuffer();
            while (is.read(bytes) > 0) {
                buffer.append(new String(bytes).trim());
            }
            is.close();
            configFile = buffer.toString();

            // Substitute single quotes by double quotes.
            String temp = configFile.replaceAll("\'", "\"");
            if (!configFile.equals(temp)) {
                Nal.getFactory().getLog()
                        .nalTrace(3, getClass(), "Single quotes are translated to double quotes when setting the attribute: "
                                + attribute);
            }
            configFile = temp;

            // Store the file contents as a string in the configuration MO.
            moHandler.setAttribute(rbsConfigurationMo, attribute, configFile);
        } catch (MoHandlerException e) {
            exProps.setProperty("Problem", "Failed storing input file MO attribute \"" + attribute + "\" on the RBS.");
            throw new BemException(exProps, e);
        } catch (FileNotFoundException e) {
            exProps.setProperty("Problem", "Could not find input file for reading!");
            exProps.setProperty("Additional Info", e.getMessage());
            throw new BemException(exProps, e);
        } catch (IOException e) {
            exProps.setProperty("Problem", "Failed reading input file!");
            exProps.setProperty("Additional Info", e.getMessage());
            throw new BemException(exProps, e);
        }
    }

    /*
     * Sleep (the Thread) x milli seconds.
     */
    private void delay_ms(int time_ms) throws InterruptedException {
        Nal.getFactory().sleep(time_ms);
    }

    /**
     * @return the RBS
     */
    public Rbs getRbs() {
        return rbs;
    }

    /*
     * Wait until the Rbs config level has changed, or the wait has timed out.
     */
    private int waitForConfigLevelToChange(int currentRbsConfigLevel) throws InterruptedException, BemException {
        int newConfigLevel = -1;
        long startTime = System.currentTimeMillis();
        int numExpirations = 0;
        update(null, "Waiting for " + numExpirations * 10 + " sec");
        try {
            // rbsConfigLevel is read as an Integer before the loop. If the level has already
            // changed, the method returns at once without sleeping.
            newConfigLevel = ((Integer) moHandler.getAttribute(rbsConfigurationMo, "rbsConfigLevel")).intValue();
            // Wait for state change
            while (currentRbsConfigLevel == newConfigLevel) {

                if (System.currentTimeMillis() - startTime >= WAIT_FOR_OSS_TIMEOUT) {
                    String gmsg = "Wait for OSS-RC timed out!";
                    setOssRcConfigurationMessage(gmsg);
                    throw new InterruptedException(gmsg);
                }

                checkIfCanceled();

                delay_ms(10000);
                numExpirations++;
                // The step counter is reset on each poll, so the step report restarts at 0. The
                // text goes "Waiting for 0 sec", then 10, then 20, and so on.
                stepProgressCounter = 0;
                update(null, "Waiting for " + numExpirations * 10 + " sec");
                newConfigLevel = ((Integer) moHandler.getAttribute(rbsConfigurationMo, "rbsConfigLevel")).intValue();
            }
        } catch (MoHandlerException e) {
            throw new BemException("waitForConfigLevelToChange() configlevel=" + currentRbsConfigLevel, e);
        }
        return newConfigLevel;
    }

    /*
     * Get configuration fault reason if configuration fails.
     */
    private String getFaultReason() throws BemException {
        String faultReason = "";
        try {
            faultReason = (String) moHandler.getAttribute(rbsConfigurationMo, "configFaultReason");
        } catch (MoHandlerException e) {
            throw new BemException("getFaultReason()", e);
        }
        return faultReason;
    }

    /*
     * Stores the configuration report in the RbsConfiguration MO.
     */
    public void storeConfigurationReportInRbsConfigurationMO(String configurationReport) throws BemException {
        try {
            // Store the report.
            moHandler.setAttribute(rbsConfigurationMo, "configurationReport", configurationReport);
        } catch (MoHandlerException e) {
            throw new BemException("storeConfigurationReportInRbsConfigurationMO()", e);
        }
    }

    /**
     * Stores the configuration report in a file on the specified FTP server.
     * 
     * @param ftpIpAddress
     *            IP-address of FTP server.
     * @param ftpFileName
     *            Fully qualified remote file on ftpIpAddress.
     * @param ftpUserName
     *            Username for logging on to the FTP server.
     * @param ftpPassword
     *            Password for logging on to the FTP server.
     * @param configurationReport
     *            Not used.
     */
    public void storeConfigurationReportOnServer(String ftpIpAddress, String ftpFileName, String ftpUserName, String ftpPassword,
            String configurationReport) throws BemException {

        try {
            // Store the report.
            NalFactory factory = Nal.getFactory();
            NalNameValue[] params = new NalNameValue[4];

            params[0] = factory.getNameValue("ipAddress", ftpIpAddress);
            params[1] = factory.getNameValue("filePath", ftpFileName);
            params[2] = factory.getNameValue("userId", ftpUserName);
            params[3] = factory.getNameValue("password", ftpPassword);

            moHandler.action(rbsConfigurationMo, "storeConfigurationReport", params);
        } catch (MoHandlerException e) {
            throw new BemException("storeConfigurationReportOnServer", e);
        }
    }

    /**
     * Checks the provided file settings for availability on the provided
     * server.
     * 
     * @param ftpIpAddress
     *            IP-address of FTP server.
     * @param ftpFileName
     *            Fully qualified remote file on ftpIpAddress.
     * @param ftpUserName
     *            Username for logging on to the FTP server.
     * @param ftpPassword
     *            Password for logging on to the FTP server.
     */
    public boolean checkFileOnServer(String ftpIpAddress, String ftpFileName, String ftpUserName, String ftpPassword)
            throws BemException {

        try {
            // Check the file.
            NalFactory factory = Nal.getFactory();
            NalNameValue[] params = new NalNameValue[4];

            params[0] = factory.getNameValue("ipAddress", ftpIpAddress);
            params[1] = factory.getNameValue("filePath", ftpFileName);
            params[2] = factory.getNameValue("userId", ftpUserName);
            params[3] = factory.getNameValue("password", ftpPassword);

            // The action's result is unboxed to boolean, so the action must return a Boolean.
            return (Boolean) moHandler.action(rbsConfigurationMo, "fileExistsOnSmrs", params);
        } catch (MoHandlerException e) {
            throw new BemException("storeConfigurationReportOnServer", e);
        }
    }

    /**
     * Stores the provided configuration report in a file on the file system of
     * the client that has launched this process.
     * 
     * @param fileName
     *            Fully qualified file name on the client.
     * @param configurationReport
     *            The report data.
     * @return true if report was stored successfully else false.
     */
    public boolean storeConfigurationReportOnClient(String fileName, String configurationReport) throws BemException {

        int retValue = 1; // Error
        // The report is written as UTF-8, and an existing file is replaced. The method returns
        // true or throws, never false.
        try {
            BufferedWriter out = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(fileName), "UTF8")); // $NON-NLS-1$
            out.write(configurationReport);
            out.flush();
            out.close();
            retValue = 0; // Success
        } catch (Exception e) {
            throw new BemException("storeConfigurationReportOnClient()", e);
        }

        return (retValue == 0);
    }

    /**
     * Perform validation against file name.
     */
    public boolean checkFileName(String fileName) {
        File file = new File(fileName);
        String[] params = new String[1];
        params[0] = fileName;
        // This method relies on the controller stored by startIntegration. An existing file is
        // deleted only after the user confirms, and a failed delete is only logged.
        if (file.exists() && !file.isDirectory()) {
            String message = MessageFormat.format(VALUE_STRING_CONFIRM_OVERWRITE, (Object[]) params);
            if (controller.displayConfirmDialog(message) == false) {
                return false;
            } else {
                if (false == file.delete()) {
                    BemLog.log(6, "failed to delete file.");
                }
            }
        }
        if (file.isDirectory()) {
            String message = MessageFormat.format(VALUE_STRING_IS_DIRECTORY, (Object[]) params);
            controller.displayError(message);
            return false;
        }
        try {

            String message = MessageFormat.format(VALUE_STRING_INVALID_FILENAME, (Object[]) params);
            if (fileName == null || fileName.length() == 0 || fileName.trim().equals("")) {
                message = VALUE_STRING_INVALID_FILENAME + " .No fileName given.";
            }
            // Writability is tested by creating the file and deleting it again. A file that cannot
            // be created, or is not writable, gives an error dialog and false.
            if (file.createNewFile()) {

                if (file.canWrite()) {
                    file.delete();
                    return true;
                }
            }
            controller.displayError(message);
            return false;
        } catch (IOException ioe) {
            String message = MessageFormat.format(VALUE_STRING_INVALID_FILENAME, (Object[]) params);
            controller.displayError(message);
            return false;
        }
    }

    /*
     * Checks if the RBS is in such a state that the application can be run. The
     * main criteria for that is that one first has to run through the equipment
     * configuration application wizard.
     */
    private void checkPreconditions() throws BemException {
        try {
            moHandler = new MoHandlerImpl();
            BemMo rootMo = moHandler.getRoot();
            String productName = (String) moHandler.getAttribute(rootMo, "productName");
            // productName must be non-null. An empty name means the equipment configuration has
            // not been completed.
            if (productName.equals("")) {
                throw new BemException("Wrong configuration level. \n"
                        + "The cabinet equipment configuration must be completed before starting Integrate RBS.\n");
            }
        } catch (MoHandlerException e) {
            throw new BemException("Could not read product name from the RBS", e);
        }
    }

    /*
     * Check that none of the IpAtmLink, IpAccessHostEt and IpHostLink MOs
     * exist. If any of them exist raise an error.
     */
    private void checkOamPreconditions() throws BemException {
        BemMo[] ipAtmLinkMoArr = null;
        BemMo[] ipAccessHostEtMoArr = null;
        BemMo[] ipHostLinkMoArr = null;

        try {
            BemMo rootMo = moHandler.getRoot();
            // The search goes 10 levels down from the root. If any IpAtmLink, IpAccessHostEt or
            // IpHostLink exists, the run is refused, and a null result counts as none.
            ipAtmLinkMoArr = moHandler.getChildren(rootMo, 10, MimIpAtmLink.MOTYPENAME, "");
            ipAccessHostEtMoArr = moHandler.getChildren(rootMo, 10, MimIpAccessHostEt.MOTYPENAME, "");
            ipHostLinkMoArr = moHandler.getChildren(rootMo, 10, MimIpHostLink.MOTYPENAME, "");
        } catch (MoHandlerException e) {
            throw new BemException("checkOamPreconditions() Can not read from the RBS.", e);
        }

        if ((ipAtmLinkMoArr == null || ipAtmLinkMoArr.length == 0) && (ipAccessHostEtMoArr == null || ipAccessHostEtMoArr.length == 0)
                && (ipHostLinkMoArr == null || ipHostLinkMoArr.length == 0)) {
            // No objects exist, continue
        } else {
            throw new BemException("Integrate RBS can only be run once.\n" + "Use the add and remove applications to change the configuration.\n");
        }
    }

    /**
     * Restart the RBS. Failure to restart the node will not report any
     * exceptions (should not be fatal).
     */
    public void restartNode() {
        try {
            BemMo equipmentFunctionMo = moHandler.getRoot();
            NalNameValue[] restartParams = new NalNameValue[3];
            restartParams[0] = Nal.getFactory().getNameValue("restartRank", new Integer(2));
            restartParams[1] = Nal.getFactory().getNameValue("restartReason", new Integer(3));
            restartParams[2] = Nal.getFactory().getNameValue("restartInfo", RESTART_INFORMATION);
            moHandler.action(equipmentFunctionMo, "manualRestart", restartParams);
        } catch (Exception e) {
        }
    }

    private void setAttributesForFtpTest() throws MoHandlerException {
        moHandler.setAttribute(rbsConfigurationMo, "smrsIpAddress", "203.0.113.239");
        moHandler.setAttribute(rbsConfigurationMo, "summaryFileFilePath", "/home/testuser/autoint/summary.xml");
    }

    /**
     * Fetch the progress information from the node.
     * 
     * @return
     */
    private String getProgressInformationFromNode() {
        String msg = "";
        NalTransaction transaction = Nal.getFactory().createNullTransaction();
        try {
            // This read uses a null transaction that is never committed. On any failure the
            // transaction is rolled back and an empty message is returned.
            msg = (String) rbsConfigurationMo.getAttribute("progressInformation", transaction);
            // Note: the attribute read is not committed.
        } catch (Exception e) {
            // ignore exception.
            try {
                transaction.rollback("", e);
            } catch (NalCmException rollbackFailure) {
                // ignore exception.
            }
        }
        return msg;
    }

    private String getConfigReportFromNode() throws BemException {
        String configReport = "";
        try {
            configReport = (String) moHandler.getAttribute(rbsConfigurationMo, "configurationReport");
        } catch (MoHandlerException e) {
            throw new BemException("getConfigReport()", e);
        }
        return configReport;
    }

    public String generateConfigurationReport() {

        // This holds the informative text, the node reports, and the OSS status first when OSS was
        // awaited.
        return accumulatedConfigreports;

    }

    /**
     * Delete log file on node.
     * 
     * @throws BemException
     */
    public void deleteLogFile() throws BemException {
        try {
            moHandler.action(rbsConfigurationMo, "deleteLogFile", new NalNameValue[0]);
        } catch (MoHandlerException e) {
            throw new BemException("deleteLogFile()", e);
        }
    }

    private void checkIfCanceled() throws InterruptedException {
        // With no controller, as in CLI integration, cancel checks do nothing.
        if (controller != null) {
            controller.checkIfCanceled();
        }
    }

    public String getOssRcConfigurationMessage() {
        return OssRcConfigurationMessage;
    }

    /**
     * Remove static route
     * 
     * @throws BemException
     */
    private void removeStaticRoute() throws BemException {
        try {
            String destIpAddress = "0.0.0.0";

            String destSubnetMask = "0.0.0.0";

            // This route matches every destination through the node's defaultGateway. The metric
            // and the redistribute flag must match the stored entry for deleteStaticRoute to find
            // it.
            int routeMetric = 100;

            // The next hop is the default gateway of the rbsConfigurationMo
            String nextHopIpAddress = (String) moHandler.getAttribute(rbsConfigurationMo, "defaultGateway");

            removeRoutingTableEntry(destIpAddress, nextHopIpAddress, destSubnetMask, routeMetric, false);
        } catch (MoHandlerException e) {
            throw new BemException("Removal of static route failed!", e);
        }
    }

    /**
     * Remove an existing routing table entry
     * 
     * @param destIpAddress
     *            Destination IP address
     * @param nextHopIpAddress
     *            Next hop IP address
     * @param destSubnetMask
     *            Destination subnet mask
     * @param routeMetric
     *            Routemetric of the route to be removed
     * @param redistribute
     *            Redistribute setting of the route to be removed
     * @throws BemException
     */
    private void removeRoutingTableEntry(String destIpAddress, String nextHopIpAddress, String destSubnetMask, int routeMetric,
            boolean redistribute) throws BemException {
        Nal.getFactory().getLog()
                .nalTrace(7, getClass(), "\nRoute to remove:\n***************\nIpAddress: " + destIpAddress + "\n"
                        + "NextHop: " + nextHopIpAddress + "\n" + "SubnetMask: " + destSubnetMask + "\n" + "RouteMetric: " + routeMetric
                        + "\n" + "Redistribute setting: " + redistribute + "\n");

        // Create Struct values for deleteStaticRoute in MimIpRoutingTable
        NalNameValue destinationIpAddr = Nal.getFactory().getNameValue("destinationIpAddr", destIpAddress);
        NalNameValue destinationNetworkMask = Nal.getFactory().getNameValue("destinationNetworkMask", destSubnetMask);
        NalNameValue nextHopIpAddr = Nal.getFactory().getNameValue("nextHopIpAddr", nextHopIpAddress);
        NalNameValue routeMetricValue = Nal.getFactory().getNameValue("routeMetric", new Integer(routeMetric));
        NalNameValue redistributeValue = Nal.getFactory().getNameValue("redistribute", new Boolean(redistribute));

        NalNameValue[] staticRoutesValues = { destinationIpAddr, destinationNetworkMask, nextHopIpAddr, routeMetricValue, redistributeValue };

        NalStruct staticRouteStruct = Nal.getFactory().getStruct(staticRoutesValues);

        RootMoi rootMoInstance = new RootMoi();
        SingleChildMoi ipOamMoInstance = new SingleChildMoi(rootMoInstance, MimIpOam.MOTYPENAME, "1");
        SingleChildMoi ipMoInstance = new SingleChildMoi(ipOamMoInstance, MimIp.MOTYPENAME, "1");
        // The routing table is IpRoutingTable=1 under Ip=1 under IpOam=1, built from the root.
        MoInstance ipRoutingTableMoInstance = new SingleChildMoi(ipMoInstance, MimIpRoutingTable.MOTYPENAME, "1");
        BemMo ipRoutingTableMo = moHandler.getMo(ipRoutingTableMoInstance.getLdn());

        try {
            NalNameValue[] actionParams = new NalNameValue[1];
            actionParams[0] = Nal.getFactory().getNameValue("routingTableEntry", staticRouteStruct);
            moHandler.action(ipRoutingTableMo, "deleteStaticRoute", actionParams);
            Nal.getFactory().getLog().nalTrace(7, getClass(), "Route: " + staticRouteStruct.toString() + " removed!");
        } catch (MoHandlerException e) {
            // Ignoring possible exception and continue
            Nal.getFactory().getLog().nalTrace(6, getClass(), "Exception caught (and ignored) when trying to remove static route: " + e.toString());
        }
    }

    // ---------------------------------------------------------------------------

    /**
     * Class used for monitoring the action started on the host. It holds the
     * action thread and the error reported by it, either directly or through
     * uncaught exception handling. The client thread can periodically check
     * for an error in the error property.
     */
    static class ActionResult implements Thread.UncaughtExceptionHandler {
        private Thread actionThread;

        private Throwable error;

        /**
         * Set the action thread, for which the result should be checked, and
         * register the uncaught exception handler.
         * 
         * @param actionThread
         */
        public void setActionThread(Thread actionThread) {
            this.actionThread = actionThread;
            // The handler is registered here as well, so any thread passed in reports its uncaught
            // exceptions to this result.
            actionThread.setUncaughtExceptionHandler(this);
        }

        /**
         * @return the thread
         */
        public Thread getActionThread() {
            return actionThread;
        }

        /**
         * @return true if action thread is alive, else false
         */
        public boolean isAlive() {
            return actionThread.isAlive();
        }

        /**
         * Reports that an error has occurred on the action thread.
         * 
         * @param error
         */
        public void reportError(Throwable error) {
            this.error = error;
        }

        /**
         * @return Error occurred on the action thread or null if no error.
         */
        public Throwable getError() {
            return error;
        }

        // Implements UncaughtExceptionHandler#uncaughtException.
        public void uncaughtException(Thread thread, Throwable e) {
            // Set error only if not yet set, keeping an error already reported.
            if (error == null) {
                error = e;
            }
        }
    }

}
