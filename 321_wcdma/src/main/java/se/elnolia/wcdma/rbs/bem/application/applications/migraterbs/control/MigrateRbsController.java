/*
 * Runs a Swing flow that migrates a radio base station to DUW in one of two stages, chosen by the
 * node's MP type. On a CBU node, init enables the prepare-and-convert panel, and Apply can lock
 * the boards before it starts a PrepareConvertMigrationPerformer thread on the chosen zip. On a
 * DUW node, init enables the configure panel instead. There, Fetch inspects the zip to decide
 * whether the Ethernet port choice is offered, and Start Configuration either opens a cabinet
 * product data dialog or starts ConfigureMigrationPerformer on a worker thread. That worker
 * configures cabinet, site, OAM, licensing and site complete scripts, then restarts the node. The
 * listeners, the worker and cancellation share zipFileName, pm, myMigrationPerformerThread, the
 * cancel flag and exceptionCaught, and any other MP type is reported as unsupported before the
 * application stops.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.control;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EnumMap;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JRadioButton;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.provider.ExportConfigDataProvider;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.util.MigrateRbsUtil;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.view.MigrateCabinetProductDataView;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.view.MigrateRbsView;
import se.elnolia.wcdma.rbs.bem.common.config.configlogic.impl.ProgressReporterExtended;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.BemXmlException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterRadioButtonGroup;
import se.elnolia.wcdma.rbs.bem.common.gui.ProgressMonitor;
import se.elnolia.wcdma.rbs.bem.common.gui.app.AbstractBemLaunchable;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemCheckBoxSingle;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemStringField;
import se.elnolia.wcdma.rbs.bem.common.mim.MimLicensing;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSystemFunctions;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.util.BemFileFilter;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLaunchChecker;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.precontrol.HandlePlugAndPlayPreController;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplication;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationController;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationView;

/**
 * This controller handles the data flow when migrating a RBS to include DUW
 */
public class MigrateRbsController extends AbstractApplicationController implements ProgressReporterExtended {

    /**
     * Passed with the zip name to performSiteCompleteConfiguration, the last configuration step
     * before the final CV is saved and the node restarts.
     */
    public static final String SITE_COMPLETE_CONFIGURATION_FILE = "node_specific.mo";
    /**
     * Enum map which contains all exported file names for each type of config
     */
    public static final EnumMap<ExportConfigDataProvider.TYPE_OF_CONFIG, String> exportedFileNameMap = new EnumMap<ExportConfigDataProvider.TYPE_OF_CONFIG, String>(ExportConfigDataProvider.TYPE_OF_CONFIG.class);
    /**
     * Enum map which contains all the used xslt file names for each type of config
     */
    public static final EnumMap<ExportConfigDataProvider.TYPE_OF_CONFIG, String> xsltFileNameMap = new EnumMap<ExportConfigDataProvider.TYPE_OF_CONFIG, String>(ExportConfigDataProvider.TYPE_OF_CONFIG.class);
    /**
     * Enum map which contains all the generated file names for each type of config
     */
    public static final EnumMap<ExportConfigDataProvider.TYPE_OF_CONFIG, String> outputFileNameMap = new EnumMap<ExportConfigDataProvider.TYPE_OF_CONFIG, String>(ExportConfigDataProvider.TYPE_OF_CONFIG.class);
    static {
        // The CABINET entry is the file name given to checkDuwPreconditionsOK when the configure
        // worker starts.
        exportedFileNameMap.put(ExportConfigDataProvider.TYPE_OF_CONFIG.CABINET, "cabinet.xml");
        exportedFileNameMap.put(ExportConfigDataProvider.TYPE_OF_CONFIG.SITE, "site.xml");
        exportedFileNameMap.put(ExportConfigDataProvider.TYPE_OF_CONFIG.OAM, "oam.xml");
    }
    static {
        xsltFileNameMap.put(ExportConfigDataProvider.TYPE_OF_CONFIG.CABINET, "conversionRulesCabinetEq.xsl");
        xsltFileNameMap.put(ExportConfigDataProvider.TYPE_OF_CONFIG.SITE, "conversionRulesSiteEq.xsl");
        xsltFileNameMap.put(ExportConfigDataProvider.TYPE_OF_CONFIG.OAM, "conversionRulesOam.xsl");
    }
    static {
        // Generated file names read from the zip during configuration: CABINET feeds the cabinet
        // step, SITE feeds both the site and OAM steps, and OAM feeds the OAM step and the Fetch
        // check for a gigabit Ethernet port.
        outputFileNameMap.put(ExportConfigDataProvider.TYPE_OF_CONFIG.CABINET, "duwCabinet.xml");
        outputFileNameMap.put(ExportConfigDataProvider.TYPE_OF_CONFIG.SITE, "duwSite.xml");
        outputFileNameMap.put(ExportConfigDataProvider.TYPE_OF_CONFIG.OAM, "duwOam.xml");
    }
    /** The directory to the user home directory */
    private static final String USER_HOME_DIRECTORY = (System.getProperties().getProperty("user.home"));
    /** Default config zip file name */
    private static final String CONFIG_ZIP_FILE_NAME = (System.getProperties().getProperty("os.name").indexOf("Windows") > -1) ? USER_HOME_DIRECTORY
            + "\\Ericsson\\DUWmigration\\configfile.zip"
            : USER_HOME_DIRECTORY + "/Ericsson/DUWmigration/configfile.zip";
    /** Output error config file name for Prepare and Convert */
    public static final String ERROR_ZIP_FILE_NAME = (System.getProperties().getProperty("os.name").indexOf("Windows") > -1) ? USER_HOME_DIRECTORY
            + "\\Ericsson\\DUWmigration\\configFile_error.zip"
            : USER_HOME_DIRECTORY + "/Ericsson/DUWmigration/configFile_error.zip";
    /** Start directory of the file chooser */
    private static final String CONFIG_ZIP_FILE_PATH = new String("C:\\Ericsson\\DUWmigration\\");
    /**
     * Restart reason used with restart value 3 when the user accepts a rollback after a failed or
     * cancelled configuration.
     */
    private static final String ROLLBACK_RESTART_INFORMATION = new String("MigrateRbs configuration: rollback to previous configuration");
    /**
     * Restart reason used with restart value 0 after the final CV is created on a successful
     * configuration.
     */
    public static final String FINAL_RESTART_INFORMATION = new String("MigrateRbs configuration: Node restarted at the end of configuration");
    /**
     * Start of the success report; the licensing fingerprint read after the restart is appended
     * directly after this text, followed by ORDER_LICENSES_MSG.
     */
    private static final String CONFIGURATION_SUCCESSFUL_INFO = "The RBS is successfully configured! \n\n" + "The new licensing fingerprint for this node is ";
    private static final String ORDER_LICENSES_MSG = "\n\nNew licenses have to be ordered and installed!\n\n"
            + "The RBS system can only execute without a valid License Key File for "
            + "21 days.\n";
    private static final String CONFIGURATION_REPORT = "\n\nConfiguration Report:\n";
    private static final String ADDITIONAL_INFO = "Additional information: ";
    public static final String INPUT_FILE = "Input file: ";
    public static final String LINE_NUMBER = "Line number: ";
    public static final String MESSAGE = "Message: ";
    /**
     * Text of the exception raised in init when the MP type is neither CBU nor DUW.
     */
    private static final String GPB_ERROR_MESSAGE = "A GPB based RBS is not possible to migrate to DUW";
    /**
     * Confirmation shown by Apply only when the lock checkbox is ticked; answering no re-enables
     * the prepare controls without starting anything.
     */
    private static final String BOARDS_LOCKED_MESSAGE = "When the boards in the baseband subrack are locked,\n"
            + "it will not be possible to use the RBS for traffic anymore.\n\n" + "Do you want to lock the boards?";
    /**
     * Warning shown by Next on a CBU node whose boards were not locked; the application stops only
     * if the dialog returns true.
     */
    private static final String BOARDS_NOT_LOCKED_MESSAGE = "The boards in the baseband subrack are not locked.\n\n"
            + "Remember to lock the boards before the HW is replaced.";
    /**
     * Shown after every failure or cancellation of the configure worker; the answer decides
     * whether a rollback restart is done.
     */
    private static final String ROLLBACK_MESSAGE = "\n The RBS is in an undefined state. It is needed to perform a rollback.\n"
            + " The rollback requires that the RBS is restarted.\n\n Do you want to perform the rollback?";
    private static final String CONFIGURATION_FAILED_MESSAGE = "Error: Configuration Failed.\n";
    /**
     * Confirmation asked before the configure step starts; declining leaves the panel as it is.
     */
    private static final String PERFORM_CONFIGURE_MESSAGE = "The RBS will be configured according to the configuration files\n\nDo you want to configure the RBS?";
    public static final String MIGRATION_CANCELLED = "Migrate RBS was canceled.";
    public static final String CONFIGURATION_NOT_STORED_MESSAGE = "No configuration file will be stored.\n";
    public static final String CONFIGURATION_NOT_EXPORTED_MESSAGE = "Error: Not possible to export the configuration from the RBS.\n";
    public static final String ERROR_CONVERTING_TO_DUW_MESSAGE = "Error: The configuration files can not be converted to DUW.\n";
    public static final String ERROR_XML_PARSING_MESSAGE_PROBABLE_CAUSE = "Error: XML Parsing Error\n" + "Probable cause: Faulty input file\n" + ADDITIONAL_INFO;

    /**
     * TNA is also the default value of the placeholder port enumeration built for CBU nodes.
     */
    public static final String GIGABIT_ETHERNET_PORT_TNA = "TNA";
    public static final String GIGABIT_ETHERNET_PORT_TNB = "TNB";
    /** The application */
    private AbstractApplication application;
    /** The Migrate RBS view */
    private MigrateRbsView view;private AbstractApplicationView.WhatNextButtonPanel wnButtonPanel;
    /** The rbs */
    private Rbs rbs = null;
    /** The progress monitor */
    private ProgressMonitor pm = null;
    /** The Migrate RBS util */
    private MigrateRbsUtil migrateRbsUtil = null;
    /** The type of MP (CBU or DUW or ...)*/
    private String mpType = null;
    /** The thread to do the migration */
    private Thread myMigrationPerformerThread = null;
    /** Indicates if an exception has been caught */
    private boolean exceptionCaught=false;
    /** Input zip file */
    private String zipFileName = CONFIG_ZIP_FILE_NAME;
    

    /** File path string field for Prepare and Convert */
    private BemStringField filePathStringFieldPrepareConvert;
    /** Browse button for Prepare and Convert */
    private JButton browseButtonPrepareConvert;
    /** Lock all boards check box */
    private BemCheckBoxSingle lockAllBoardsCheckBox;
    /**
     * Copied from the lock checkbox when Apply is pressed; onClose reads it to decide whether to
     * warn before closing.
     */
    private boolean lockAllBoardsCheckBoxValue=false;
    /** Apply button */
    private JButton applyButton;
    /** The GigaBit Ethernet Port radio button group */
    private CustomerParameterRadioButtonGroup obtainEthernetPort;
    /** The selected GigaBit Ethernet Port */
    private String gigaBitEthernetPort;
    /** File path string field for Configure */
    private BemStringField filePathStringFieldConfigure;
    /** Browse button for Configure */
    private JButton browseButtonConfigure;
    /** Fetch button */
    private JButton fetchButton;
    /** Start Configuration button */
    private JButton startConfigurationButton;

    /**
     * Called before the view is set visible.
     */
    @Override
    protected void beforeVisible() {
        // This guards against the view opening when the wizard launch was not registered. It runs
        // after init, so an application that init already stopped is not registered again.
        if (!getApplication().isStopped() && !WizardLaunchChecker.wizardStarted()) {
            // Runs after init, so an application that init has already stopped is not stopped a
            // second time; otherwise a view opened without a registered wizard launch is closed at
            // once.
            getApplication().stopApplicationNoCheck();
        }
    }

    /**
     * Initialize the controller and the model.
     */
    @Override
    public void init() {
        application = getApplication();
        view = (MigrateRbsView) getView();
        AbstractBemLaunchable launchable = (AbstractBemLaunchable) application.getBemLaunchable();

        // Launcher progress runs 2 of 2 here, then 3 to 5 of 5 for the steps below, so the total
        // changes partway through.
        setProgress(launchable, "Migrate RBS to DUW", 2, 2);

        try {
            migrateRbsUtil = new MigrateRbsUtil(this);
            migrateRbsUtil.setMigrateRbsController(this);

            // Everything below branches on this value, using compareTo equal to zero as a string
            // equality test: CBU gets prepare and convert, DUW gets configure, and anything else
            // fails.
            mpType = RbsFactory.getMpType();

            if (mpType.compareTo("CBU") == 0) {
                // CBU
                // Open up the Cis
                setProgress(launchable, "Migrate RBS to DUW : openMigrateRbsCIs", 3, 5);
    
                migrateRbsUtil.openMigrateRbsCIs(false);
    
                setProgress(launchable, "Migrate RBS to DUW : getRbs", 4, 5);
    
                rbs = migrateRbsUtil.getRbs();

                // When the CBU preconditions fail, the else branch marks the wizard stopped and
                // stops the application without raising an exception here.
                if (migrateRbsUtil.checkPreconditionsOK(true)) {
                    view.setPrepareAndConvertPanel();
    
                    filePathStringFieldPrepareConvert = view.getFilePathStringFieldPrepareConvert();
                    filePathStringFieldPrepareConvert.setValue(CONFIG_ZIP_FILE_NAME);
                    browseButtonPrepareConvert = view.getBrowseButtonPrepareConvert();
                    // Both browse buttons start the file chooser in the same fixed directory,
                    // while the text field is prefilled with the per-user default zip path.
                    browseButtonPrepareConvert.addActionListener(new BrowseButtonListener(CONFIG_ZIP_FILE_PATH));
                    lockAllBoardsCheckBox = view.getLockAllBoardsCheckBox();
                    applyButton = view.getApplyButton();
                    applyButton.addActionListener(new ApplyButtonListener(this));
    
                    // A CBU node gets a two-value placeholder port parameter so the configure
                    // panel can be built, but every configure control is disabled below.
                    view.setConfigurePanel(createTempGigabitEthernetPortCP());
                    filePathStringFieldConfigure = view.getFilePathStringFieldConfigure();
                    filePathStringFieldConfigure.setEnabled(false);
                    browseButtonConfigure = view.getBrowseButtonConfigure();
                    browseButtonConfigure.setEnabled(false);
                    fetchButton = view.getFetchButton();
                    fetchButton.setEnabled(false);
                    obtainEthernetPort = view.getObtainEthernetPort();
                    // Components 1 and 2 of the port group are the radio buttons that Fetch later
                    // casts to JRadioButton, selects and enables.
                    obtainEthernetPort.getComponent(1).setEnabled(false);
                    obtainEthernetPort.getComponent(2).setEnabled(false);
                    startConfigurationButton = view.getStartConfigurationButton();
                    startConfigurationButton.setEnabled(false);
    
                    view.setMigrateRbsToDuwMainPanel();
                    wnButtonPanel = view.getWnButtonPanel();
                    // Help does nothing, Cancel goes through onCancel and Next goes through
                    // onClose; the listener object is not kept because its constructor attaches it
                    // to the panel.
                    new AbstractApplicationController.WhatNextButtonListener(wnButtonPanel) {
                        @Override
                        protected void onHelpButton() {
                        }
    
                        @Override
                        protected void onCancelButton() {
                            MigrateRbsController.this.onCancel();
                        }
    
                        @Override
                        protected void onNextButton() {
                            MigrateRbsController.this.onClose();
                        }
                    };
                    // Next stays disabled until a configure worker finishes; on the CBU path
                    // nothing in the shown code enables it again.
                    wnButtonPanel.nextButton.setEnabled(false);
                } else {
                    WizardLaunchChecker.wizardStopped();
                    // Stop the application in a secure a way.
                    application.stopApplicationNoCheck();
                }
            } else {
                if (mpType.compareTo("DUW") == 0) {
                    // DUW
                    // Open up the Cis
                    setProgress(launchable, "Migrate RBS to DUW : openMigrateRbsCIs", 3, 5);

                    migrateRbsUtil.openMigrateRbsCIs(false);

                    setProgress(launchable, "Migrate RBS to DUW : getRbs", 4, 5);

                    rbs = migrateRbsUtil.getRbs();

                    // On a DUW node the prepare panel is still built, but all its controls are
                    // disabled so only the configure stage can be used.
                    view.setPrepareAndConvertPanel();

                    filePathStringFieldPrepareConvert = view.getFilePathStringFieldPrepareConvert();
                    filePathStringFieldPrepareConvert.setEnabled(false);
                    browseButtonPrepareConvert = view.getBrowseButtonPrepareConvert();
                    browseButtonPrepareConvert.setEnabled(false);
                    lockAllBoardsCheckBox = view.getLockAllBoardsCheckBox();
                    lockAllBoardsCheckBox.setEnabled(false);
                    applyButton = view.getApplyButton();
                    applyButton.setEnabled(false);

                    CustomerParameter customerParameter = null;

                    // The real port customer parameter from the node model backs the radio group,
                    // unlike the CBU placeholder.
                    customerParameter = rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT);

                    view.setConfigurePanel(customerParameter);
                    filePathStringFieldConfigure = view.getFilePathStringFieldConfigure();
                    filePathStringFieldConfigure.setValue(CONFIG_ZIP_FILE_NAME);
                    browseButtonConfigure = view.getBrowseButtonConfigure();
                    browseButtonConfigure.addActionListener(new BrowseButtonListener(CONFIG_ZIP_FILE_PATH));
                    fetchButton = view.getFetchButton();
                    fetchButton.addActionListener(new FetchButtonListener(this));
                    obtainEthernetPort = view.getObtainEthernetPort();
                    obtainEthernetPort.getComponent(1).setEnabled(false);
                    obtainEthernetPort.getComponent(2).setEnabled(false);
                    startConfigurationButton = view.getStartConfigurationButton();
                    startConfigurationButton.addActionListener(new StartConfigurationButtonListener(this));
                    // Start Configuration is enabled only after Fetch has read the zip
                    // successfully.
                    startConfigurationButton.setEnabled(false);

                    view.setMigrateRbsToDuwMainPanel();

                    wnButtonPanel = view.getWnButtonPanel();
                    new AbstractApplicationController.WhatNextButtonListener(wnButtonPanel) {
                        @Override
                        protected void onHelpButton() {
                        }
    
                        @Override
                        protected void onCancelButton() {
                            MigrateRbsController.this.onCancel();
                        }
    
                        @Override
                        protected void onNextButton() {
                            MigrateRbsController.this.onClose();
                        }
                    };
                    wnButtonPanel.nextButton.setEnabled(false);
                } else {
                    Exception e = new Exception(GPB_ERROR_MESSAGE);
                    reportException(e, "");
                    application.stopApplicationNoCheck();
                    // Rethrowing hands control to the outer catch, which reports the exception
                    // again, marks the wizard stopped and stops the application.
                    throw e;
                }

            }

            // Also reached after a CBU precondition failure, because that branch stops the
            // application without throwing.
            setProgress(launchable, "Migrate RBS to DUW : DONE", 5, 5);

        } catch (Exception e) {
            // Any failure during init, including one from the view or node access, ends in an
            // error popup and a stopped application rather than a half-built panel.
            reportException(e, "");
            WizardLaunchChecker.wizardStopped();
            // Stop the application in a secure a way.
            application.stopApplicationNoCheck();
        }
    }

    private void setProgress(AbstractBemLaunchable launchable, String description, int completed, int total) {
        // Progress is dropped when there is no launchable or it has no listener.
        if ((launchable != null) && (launchable.getProgressListener() != null)) {
            launchable.getProgressListener().setProgress(description, completed, total);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void reportProgress(int value, String message) {
        // Forwarding happens only while a monitor exists; pm is created by the configure worker
        // and cleared by setCancelled(true) or by the worker's finally block.
        if (pm != null) {
            pm.reportProgress(value, message);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void reportTotalProgress(int value, String message) {
        if (pm != null) {
            pm.reportTotalProgress(value, message);
        }
    }

    /**
     * Method createTempGigabitEthernetPortCP.
     * 
     * @return Enumeration
     * @throws BemException
     * @precondition -
     * @postcondition -
     */
    private Enumeration createTempGigabitEthernetPortCP() throws BemException {
        // Builds the enumeration named AI_gigabitEthernetPort with the values TNA and TNB and TNA
        // as its default; any exception during construction is wrapped in a BemException that
        // names this method.
        Enumeration enumeration = null;
        try {
            EnumeratedRange enumeratedRange = new EnumeratedRange(new String[] {
                GIGABIT_ETHERNET_PORT_TNA, GIGABIT_ETHERNET_PORT_TNB });

            enumeration = new Enumeration("AI_gigabitEthernetPort", enumeratedRange);

            enumeration.setDefaultValue(GIGABIT_ETHERNET_PORT_TNA);
        } catch (Exception e) {
            throw new BemException("createTempGigabitEthernetPortCP()", e);
        }
        return enumeration;
    }

    /**
     * Method checking if the Wizard was canceled by the user.
     * 
     * @throws InterruptedException
     */
    public void checkIfCanceled() throws InterruptedException {
        // Called by the configure worker between steps; the InterruptedException it throws reaches
        // handleException while the cancel flag is still set, so the cancel path with its rollback
        // question is taken.
        if (isCancelled) {
            Nal.getLog().nalTrace(
                4, getClass(),
                MIGRATION_CANCELLED + " About to interrupt thread " + Thread.currentThread().getName() + "!");

            throw new InterruptedException(MIGRATION_CANCELLED);
        }
    }

    /**
     * Listener for handling of click of the cancel button.
     */
    public void onCancel() {
        // The flag is set before the thread is interrupted, so checkIfCanceled sees it at the next
        // step boundary.
        this.isCancelled = true;
        WizardLaunchChecker.wizardStopped();
        // While a worker is alive, the application is not stopped here; the worker's exception
        // handling stops it after the rollback question. With no live worker, the application
        // stops at once.
        if (myMigrationPerformerThread != null && myMigrationPerformerThread.isAlive()) {
            myMigrationPerformerThread.interrupt();
        } else {
            // Stop the application in a secure a way.
            application.stopApplicationNoCheck();
        }
    }

    /**
     * The stuff required when the view is closing.
     * Convenience method for using the dispose button as cancel.
     */
    @Override
    protected void viewClosing() {
        // Closing the window is handled exactly as a press of Cancel.
        onCancel();
    }

    /**
     * Listener for handling of click of the close (Next) button.
     */
    private void onClose() {
        // The wizard is marked stopped before any dialog, so it stays marked stopped even when the
        // CBU warning keeps the application open.
        WizardLaunchChecker.wizardStopped();
        if (mpType.compareTo("CBU") == 0) {
            if (!lockAllBoardsCheckBoxValue) {
                if (MigrateRbsUtil.displayWarningDialog(BOARDS_NOT_LOCKED_MESSAGE, "Warning")) {
                    // Stop the application in a secure a way.
                    application.stopApplicationNoCheck();
                }
            } else {
                // Stop the application in a secure a way.
                application.stopApplicationNoCheck();
            }
        } else {
            // Stop the application in a secure a way.
            application.stopApplicationNoCheck();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void reportException(Exception ex, String message) {
        // Prepends the message to the exception's Problem property, joined with " - ", before the
        // popup shows the exception.
        ExceptionProperties.getProperties(ex).prependProperty("Problem", message, " - ");
        getEasyPopUp().displayError(ex);
    }

    /**
     * Creates the Licensing MO if it does not exist, then invokes its setIntegrationUnlockState
     * action with an empty argument list. Both catch blocks rethrow unchanged, so failures
     * propagate to the caller.
     */
    private void setIntegrationUnlockState() throws MoHandlerException, BemException {
        MoHandler moHandler = migrateRbsUtil.getMoHandler();
        try {
            NalNameValue[] nalNameValues = new NalNameValue[0];
            BemMo mom = getLicensingMo(moHandler);
            if (!moHandler.isExisting(mom)) {
                moHandler.create(mom);
            }
            moHandler.action(mom, "setIntegrationUnlockState", nalNameValues);
        } catch (MoHandlerException e) {
            throw e;
        } catch (BemException e) {
            throw e;
        }
    }

    /**
     * Builds the path root, SystemFunctions=1, Licensing=1 from the node's root MO instance and
     * looks up the MO by that LDN.
     */
    private BemMo getLicensingMo(MoHandler moHandler) throws BemException {
        MoInstance moInstance = rbs.getRootMoi();
        SingleChildMoi systemFunctionsMo = new SingleChildMoi(moInstance, MimSystemFunctions.MOTYPENAME, "1");
        return moHandler.getMo(new SingleChildMoi(systemFunctionsMo, MimLicensing.MOTYPENAME, "1").getLdn());
    }

    /**
     * The thread is stored so that onCancel can interrupt it and can tell whether a worker is
     * still running.
     */
    public void createConfigureMigrationPerformerThread() {
        ConfigureMigrationPerformer performer = new ConfigureMigrationPerformer(this);
        myMigrationPerformerThread = new Thread(performer, "myMigrationPerformerThread");
        myMigrationPerformerThread.start();
    }

    /**
     * Method getMigrateRbsView.
     * @return MigrateRbsView
     */
    public MigrateRbsView getMigrateRbsView() {
        return this.view;
    }
    /**
     * @param isCancelled
     *            the isCancelled to set
     */
    @Override
    public void setCancelled(boolean isCancelled) {
        // A true value closes and clears the monitor; Apply calls this with false to reset the
        // flag before a new prepare run.
        this.isCancelled = isCancelled;
        if (isCancelled) {
            pm.close();
            pm=null;
        }
    }
    /**
     * @return the migrateRbsUtil
     */
    public MigrateRbsUtil getMigrateRbsUtil() {
        return migrateRbsUtil;
    }
    /**
     * Method getFilePathStringFieldPrepareConvert.
     * @return BemStringField
     */
    public BemStringField getFilePathStringFieldPrepareConvert() {
        return filePathStringFieldPrepareConvert;
    }
    /**
     * Method getBrowseButtonPrepareConvert.
     * @return JButton
     */
    public JButton getBrowseButtonPrepareConvert() {
        return browseButtonPrepareConvert;
    }
    /**
     * Method getLockAllBoardsCheckBox.
     * @return BemCheckBoxSingle
     */
    public BemCheckBoxSingle getLockAllBoardsCheckBox(){
        return lockAllBoardsCheckBox;
    }
    /**
     * Method getApplyButton.
     * @return JButton
     */
    public JButton getApplyButton(){
        return applyButton;
    }
    /**
     * Method getWnButtonPanel.
     * @return WhatNextButtonPanel
     */
    public AbstractApplicationView.WhatNextButtonPanel getWnButtonPanel(){
        return wnButtonPanel;
    }
    /**
     * Method isLockAllBoardsCheckBoxValue.
     * @return boolean
     */
    public boolean isLockAllBoardsCheckBoxValue(){
        return lockAllBoardsCheckBoxValue;
    }
    /**
     * @return the exceptionCaught
     */
    public boolean isExceptionCaught() {
        return exceptionCaught;
    }
    /**
     * @param exceptionCaught the exceptionCaught to set
     */
    public void setExceptionCaught(boolean exceptionCaught) {
        // The configure worker's finally block reads this flag to decide whether pm is cleared.
        this.exceptionCaught = exceptionCaught;
    }
    /**
     * Method setMyMigrationPerformerThread.
     * @param myMigrationPerformerThread Thread
     */
    public void setMyMigrationPerformerThread(Thread myMigrationPerformerThread){
        this.myMigrationPerformerThread = myMigrationPerformerThread;
    }
    /**
     * Method getRbs.
     * @return Rbs
     */
    public Rbs getRbs(){
        return rbs;
    }
    /**
     * Method getZipFileName.
     * @return String
     */
    public String getZipFileName(){
        return zipFileName;
    }
    /**
     * Method getPm.
     * @return ProgressMonitor
     */
    public ProgressMonitor getPm(){
        return pm;
    }
    /**
     * Method setPm.
     * @param pm ProgressMonitor
     */
    public void setPm(ProgressMonitor pm){
        this.pm = pm;
    }
    /**
     * Method getGigaBitEthernetPort.
     * @return String
     */
    public String getGigaBitEthernetPort(){
        return gigaBitEthernetPort;
    }
    /**
     * Method setGigaBitEthernetPort.
     * @param gigaBitEthernetPort String
     */
    public void setGigaBitEthernetPort(String gigaBitEthernetPort){
        this.gigaBitEthernetPort = gigaBitEthernetPort;
    }
    /**
     * Method viewReport.
     * @param report String
     * @throws BemException
     */
    public void viewReport(String report) throws BemException {
        // Constructing the ReportController is the whole operation; the instance is not kept.
        new ReportController(view, rbs, this, report);
    }

    public static enum FailureCause {
        EXPORT, CONVERT, OTHER;
    }

    /**
     * Attached only on DUW nodes; it collects the zip path and port choice and then starts the
     * configuration.
     */
    class StartConfigurationButtonListener implements ActionListener {
        private MigrateRbsController migrateRbsController;

        /**
         * Default constructor to initialize member data
         */
        public StartConfigurationButtonListener(MigrateRbsController migrateRbsController) {
            this.migrateRbsController = migrateRbsController;
        }

        /**
         * The actionPerformed method in this class
         * is called each time the User presses the startConfigurationButton.
         */
        public void actionPerformed(ActionEvent e) {
            // The path and port are captured before the confirmation, so the values at click time
            // are used even if the user declines.
            migrateRbsController.zipFileName = (migrateRbsController.filePathStringFieldConfigure.getValue());
            migrateRbsController.gigaBitEthernetPort = migrateRbsController.obtainEthernetPort.getCustomerParameter().getValue();

            if (MigrateRbsUtil.displayQuestionlDialog(PERFORM_CONFIGURE_MESSAGE, "Confirm")) {
                // A zip for which hasApc returns true sends the user to the cabinet product data
                // dialog, and no worker is started here; otherwise the configure worker starts at
                // once.
                if (migrateRbsController.migrateRbsUtil.hasApc(zipFileName)) {
                    migrateRbsController.startDialog(true, BemLanguageHelp.getTranslation("MIGRATE_RBS_CABINET_PARAM_DIALOG"), null,
                        MigrateCabinetProductDataView.class, MigrateCabinetProductDataController.class);
                } else {
                    createConfigureMigrationPerformerThread();
                }
            }
        }
    }

    /**
     * Reads the chosen zip once, decides whether the port radio buttons are offered, and then
     * locks the file selection.
     */
    class FetchButtonListener implements ActionListener {
        private MigrateRbsController migrateRbsController;

        /**
         * Default constructor to initialize member data
         */
        public FetchButtonListener(MigrateRbsController migrateRbsController) {
            this.migrateRbsController = migrateRbsController;
        }

        /**
         * The actionPerformed method in this class
         * is called each time the User presses the fetchButton.
         */
        public void actionPerformed(ActionEvent e) {
            migrateRbsController.zipFileName = (migrateRbsController.filePathStringFieldConfigure.getValue());

            try {
                // Looks for a gigabit Ethernet port in the generated OAM file inside the zip. If
                // one is found, transport is set to ipV4, the first button is preselected and both
                // buttons are enabled.
                if (migrateRbsController.migrateRbsUtil.isGigabitEthernetPortPresent(migrateRbsController.zipFileName, outputFileNameMap
                    .get(ExportConfigDataProvider.TYPE_OF_CONFIG.OAM))) {
                    migrateRbsController.migrateRbsUtil.setTransportOption("ipV4");
                    JRadioButton rb0 = (JRadioButton) migrateRbsController.obtainEthernetPort.getComponent(1);
                    JRadioButton rb1 = (JRadioButton) migrateRbsController.obtainEthernetPort.getComponent(2);
                    rb0.setSelected(true);
                    rb0.setEnabled(true);
                    rb1.setEnabled(true);
                }

                // These controls change whether or not a port was found; after a successful fetch
                // the file cannot be changed and only Start Configuration remains.
                migrateRbsController.filePathStringFieldConfigure.setEnabled(false);
                migrateRbsController.browseButtonConfigure.setEnabled(false);
                migrateRbsController.fetchButton.setEnabled(false);
                migrateRbsController.startConfigurationButton.setEnabled(true);
            } catch (Exception ex) {
                // A failed fetch, for example an unreadable zip, shows an error and stops the
                // whole application.
                reportException(ex, "");
                application.stopApplicationNoCheck();
            }
        }
    }

    /**
     * Attached only on CBU nodes; it records the lock choice, freezes the prepare controls and
     * starts the prepare-and-convert thread.
     */
    class ApplyButtonListener implements ActionListener {
        private MigrateRbsController migrateRbsController;

        /**
         * Default constructor to initialize member data
         */
        public ApplyButtonListener(MigrateRbsController migrateRbsController) {
            this.migrateRbsController = migrateRbsController;
        }

        /**
         * The actionPerformed method in this class
         * is called each time the User presses the applyButton.
         */
        public void actionPerformed(ActionEvent e) {
            try {
                // The checkbox value is stored before any dialog, so onClose later sees the choice
                // made at Apply time.
                migrateRbsController.lockAllBoardsCheckBoxValue = migrateRbsController.lockAllBoardsCheckBox.getValue(null);
                migrateRbsController.setCancelled(false);

                migrateRbsController.filePathStringFieldPrepareConvert.setEnabled(false);
                migrateRbsController.browseButtonPrepareConvert.setEnabled(false);
                migrateRbsController.lockAllBoardsCheckBox.setEnabled(false);
                migrateRbsController.applyButton.setEnabled(false);
                // Cancel is disabled along with the prepare controls so the run cannot be
                // cancelled from this panel while it starts.
                migrateRbsController.wnButtonPanel.cancelButton.setEnabled(false);

                // Only a lock request needs confirmation; without it the prepare step starts
                // directly.
                if (migrateRbsController.lockAllBoardsCheckBoxValue) {
                    if (MigrateRbsUtil.displayQuestionlDialog(BOARDS_LOCKED_MESSAGE, "Confirm")) {
                        performPrepareAndConvert();
                    } else {
                        migrateRbsController.filePathStringFieldPrepareConvert.setEnabled(true);
                        migrateRbsController.browseButtonPrepareConvert.setEnabled(true);
                        migrateRbsController.lockAllBoardsCheckBox.setEnabled(true);
                        migrateRbsController.applyButton.setEnabled(true);
                        migrateRbsController.wnButtonPanel.cancelButton.setEnabled(true);
                    }
                } else {
                    performPrepareAndConvert();
                }
            } catch (Exception ex) {
                reportException(ex, "");
                application.stopApplicationNoCheck();
            }
        }

        /**
         * Re-reads the path from the prepare field, so a value typed by hand overrides one set by
         * Browse, and stores it in zipFileName. The thread is kept in myMigrationPerformerThread
         * so that Cancel can interrupt it.
         */
        private void performPrepareAndConvert() throws BemException {
            zipFileName = (filePathStringFieldPrepareConvert.getValue());

            PrepareConvertMigrationPerformer migrationPerformer = new PrepareConvertMigrationPerformer(migrateRbsController.migrateRbsUtil,
                null, zipFileName);
            myMigrationPerformerThread = new Thread(migrationPerformer, "myMigrationPerformerThread");
            myMigrationPerformerThread.start();
        }
    }

    /**
     * Holds the directory the chooser opens in; the chosen file is written back according to the
     * MP type.
     */
    class BrowseButtonListener implements ActionListener {
        private String filePath = null;

        /**
         * Default constructor to initialize member data
         */
        public BrowseButtonListener(String filePath) {
            this.filePath = filePath;
        }

        /**
         * The actionPerformed method in this class
         * is called each time the User presses the Browse button.
         */
        public void actionPerformed(ActionEvent e) {
            JFileChooser fc = new JFileChooser(filePath);
            fc.setBackground(Color.white);

            // Use zip filter only and set the text for zip file
            BemFileFilter filter = new BemFileFilter("zip", "ZIP files");
            fc.setFileFilter(filter);
            fc.setDialogTitle("Open Configuration zip File");

            // The view is the dialog parent, so the chooser stays modal to the migration window.
            int returnVal = fc.showOpenDialog(view);

            if (returnVal == JFileChooser.APPROVE_OPTION) {

                // zipFileName changes as soon as a file is approved, and the path is also shown in
                // the prepare field on CBU nodes or the configure field otherwise.
                zipFileName = fc.getSelectedFile().getAbsolutePath();

                // write the choosen file to the gui component
                if (mpType.compareTo("CBU") == 0) {
                    filePathStringFieldPrepareConvert.setValue(zipFileName);
                } else {
                    filePathStringFieldConfigure.setValue(zipFileName);
                }

            }

        }
    }

    /**
     * Adapter handed to the plug-and-play installer that forwards its progress messages to the
     * configure worker's monitor; stop requests and completion notices are ignored.
     */
    class PlugAndPlayInstallerListener implements Installer {
        private String currentProgressDescription = "Not started";
        private int progressCounter = 0;

        public PlugAndPlayInstallerListener(MigrateRbsController migrateRbsController) {
            this.migrateRbsController = migrateRbsController;
        }

        private MigrateRbsController migrateRbsController;

        /**
         * Request to stop execution
         */
        public void stopExecution() {
        }

        /**
         * Reports progress with id, at certain level of progress
         * 
         * @param id
         *            the ID of the process
         * @param message
         *            Short message describing the progress
         * @param progress
         *            value to be reported for the overall progress
         */
        public void reportProgress(String id, String message, int progress) {
            if (migrateRbsController.pm != null) {
                migrateRbsController.pm.reportProgress(progress, message);
            }
            // This overload reports the given value itself but also adds it to the running
            // counter, even when there is no monitor.
            progressCounter = progressCounter + progress;
            currentProgressDescription = message;
        }

        /**
         * Reports progress with description
         * 
         * @param id
         *            the ID of the process
         * @param message
         *            the value
         */
        public void reportProgress(String id, String message) {
            if (migrateRbsController.pm != null) {

                // This overload advances the counter by 15 per message and reports the sum; for
                // example, two messages report 15 and then 30, and a prior three-argument report
                // of 10 would make them 25 and 40.
                progressCounter = progressCounter + 15;
                migrateRbsController.pm.reportProgress(progressCounter, message);
            }
            currentProgressDescription = message;
        }

        /**
         * Returns the latest report.
         * 
         * @return a string containing description of the current progress
         */
        public String getReportedProgress() {
            return currentProgressDescription;
        }

        /**
         * Reports that the progress has finished
         */
        public void reportComplete() {
        }

        /**
         * Returns if request to stop execution has been issued
         */
        public boolean isInterrupted() {
            // Never signals interruption; cancellation is checked instead by checkIfCanceled
            // between the worker's steps.
            return false;
        }

        /**
         * Add information about sub-services installed during this service
         */
        public void extendInstallReport(StringBuffer report) {
        }
    }

    /**
     * Runs the DUW configuration steps in a fixed order on a background thread, reporting total
     * progress and turning any failure or cancellation into a rollback question.
     */
    class ConfigureMigrationPerformer implements Runnable {
        private MigrateRbsController migrateRbsController;
        /**
         * Label of the step in progress, updated before each step so an error message can name
         * where it failed.
         */
        private String failureCauseConfigure = null;

        /**
         * Constructor
         * 
         */
        public ConfigureMigrationPerformer(MigrateRbsController migrateRbsController) {
            this.migrateRbsController = migrateRbsController;
        }

        /**
         * Method run of the ConfigureMigrationPerformer class.
         * 
         * @precondition -
         * @postcondition -
         */
        public void run() {

            try {
                // Clears any earlier cancel request so a fresh run is not aborted at the first
                // check.
                migrateRbsController.isCancelled = false;

                migrateRbsController.startConfigurationButton.setEnabled(false);
                migrateRbsController.obtainEthernetPort.getComponent(1).setEnabled(false);
                migrateRbsController.obtainEthernetPort.getComponent(2).setEnabled(false);
                migrateRbsController.wnButtonPanel.cancelButton.setEnabled(false);

                // The monitor is created here with a range of 0 to 100; total progress then moves
                // through 0, 10, 25, 50, 75, 95 and 100 as the steps finish.
                pm = new ProgressMonitor(view, migrateRbsController, "Progress Migrate RBS", 0, 100);
                pm.setWidth(600);
                pm.reportTotalProgress(0, "Handle plug and play");
                Nal.getLog().nalTrace(4, getClass(), " Handle Plug and Play. ");
                failureCauseConfigure = "Plug and play handling";
                // Plug and Play
                PlugAndPlayInstallerListener plugAndPlayInstallerListener = new PlugAndPlayInstallerListener(migrateRbsController);
                HandlePlugAndPlayPreController handlePlugAndPlayPreController = new HandlePlugAndPlayPreController(plugAndPlayInstallerListener);
                handlePlugAndPlayPreController.install();

                //Chech if cancel is requested
                migrateRbsController.checkIfCanceled();

                pm.reportTotalProgress(10, "Plug and play installed");

                // The failure label still names plug-and-play handling during this check, because
                // it is changed only before the cabinet step.
                migrateRbsController.migrateRbsUtil.checkDuwPreconditionsOK(migrateRbsController.zipFileName, exportedFileNameMap
                    .get(ExportConfigDataProvider.TYPE_OF_CONFIG.CABINET));

                // Configure Cabinet
                failureCauseConfigure = "Cabinet configuration";
                migrateRbsController.migrateRbsUtil.performCabinetConfiguration(migrateRbsController.zipFileName, outputFileNameMap
                    .get(ExportConfigDataProvider.TYPE_OF_CONFIG.CABINET));

                //Chech if cancel is requested
                migrateRbsController.checkIfCanceled();

                pm.reportTotalProgress(25, "Configure cabinet done");

                failureCauseConfigure = "Site configuration";
                migrateRbsController.migrateRbsUtil.performSiteConfiguration(migrateRbsController.zipFileName, outputFileNameMap
                    .get(ExportConfigDataProvider.TYPE_OF_CONFIG.SITE));

                //Chech if cancel is requested
                migrateRbsController.checkIfCanceled();

                pm.reportTotalProgress(50, "Configure site done");

                failureCauseConfigure = "Oam configuration";
                migrateRbsController.migrateRbsUtil.performOamConfiguration(migrateRbsController.zipFileName, outputFileNameMap
                    .get(ExportConfigDataProvider.TYPE_OF_CONFIG.SITE), outputFileNameMap
                    .get(ExportConfigDataProvider.TYPE_OF_CONFIG.OAM));

                //Chech if cancel is requested
                migrateRbsController.checkIfCanceled();

                pm.reportTotalProgress(75, "Configure oam done");

                // The licensing step is followed directly by site complete scripts, with no cancel
                // check in between.
                failureCauseConfigure = "Setting temporary licenses";

                // Set temporary licenses
                migrateRbsController.setIntegrationUnlockState();

                failureCauseConfigure = "Site complete scripts";

                migrateRbsController.migrateRbsUtil.performSiteCompleteConfiguration(migrateRbsController.zipFileName, SITE_COMPLETE_CONFIGURATION_FILE);
                //Chech if cancel is requested
                migrateRbsController.checkIfCanceled();

                pm.reportTotalProgress(95, "Site complete done");

                failureCauseConfigure = "Saving final cv and restarting node";

                // The final CV is created before the restart with value 0, and a cancel requested
                // during these calls is noticed only after the restart.
                migrateRbsController.migrateRbsUtil.createFinalCV();
                migrateRbsController.migrateRbsUtil.restartNode(new Integer(0), FINAL_RESTART_INFORMATION);

                //Chech if cancel is requested
                migrateRbsController.checkIfCanceled();

                pm.reportTotalProgress(100, "Ready");
                // The monitor is closed before the fingerprint is read and the report is shown.
                pm.close();
              
                MoHandler moHandler = migrateRbsController.migrateRbsUtil.getMoHandler();
                // The fingerprint is read from the same Licensing MO used for the integration
                // unlock and is placed in the success report.
                String fingerprint = (String) moHandler.getAttribute(getLicensingMo(moHandler), "fingerprint");

                String report = CONFIGURATION_SUCCESSFUL_INFO + fingerprint + ORDER_LICENSES_MSG + CONFIGURATION_REPORT
                        + migrateRbsController.migrateRbsUtil.getConfigReport();

                migrateRbsController.viewReport(report);

            } catch (BemXmlException e) {
                // XML errors are reported as they are, while other exceptions get the failed-step
                // label and details added.
                handleException(e,true);
                return;
            } catch (Exception e) {
                handleException(e,false);
                return;
            } finally {
                // After a failure pm is left set, because handleException sets exceptionCaught
                // before this block runs.
                if(!exceptionCaught){
                pm = null;
                }

                // Next is enabled on every outcome, and clearing the thread field makes a later
                // Cancel stop the application directly.
                migrateRbsController.wnButtonPanel.nextButton.setEnabled(true);

                myMigrationPerformerThread = null;

            }

        }

        /**
         * Sets exceptionCaught, then traces at level 4 for a cancellation or at level 1 with an
         * error popup for a failure; both paths ask whether to roll back and end in
         * handleNodeInUndefinedState.
         */
        private void handleException(Exception e,boolean isXmlException) {
            exceptionCaught=true;
            boolean option = false;
            if (migrateRbsController.isCancelled) {
                Nal.getFactory().getLog().nalTrace(4, this.getClass(), "Migrate RBS was canceled by user, caught as an Exception:", e);
                option = MigrateRbsUtil.displayWarningDialog(ROLLBACK_MESSAGE, "Warning");
                handleNodeInUndefinedState(option);
            } else {
                Nal.getFactory().getLog().nalTrace(1, this.getClass(), "Failed to migrate the RBS!", e);

                if(isXmlException){
                    reportException(e, "");
                } else {
                    reportException(e, CONFIGURATION_FAILED_MESSAGE + "\nConfiguration step:\n" + failureCauseConfigure + "\n\nDetails:\n" + e);
                }

                option = MigrateRbsUtil.displayWarningDialog(ROLLBACK_MESSAGE, "Warning");
                handleNodeInUndefinedState(option);
            }

        }

        /**
         * When a rollback is requested, the rollback CV is made startable if it exists, and a
         * failure there is only traced, so the restart with value 3 still runs. Whatever the
         * answer, the wizard is marked stopped and the application is stopped.
         */
        private void handleNodeInUndefinedState(boolean rollBackRequested) {
            if (rollBackRequested) {
                try {
                    if (migrateRbsController.migrateRbsUtil.isRollbackCVExisting()) {
                        migrateRbsController.migrateRbsUtil.setRollbackCVAsStartable();
                    }
                } catch (Exception e) {
                    Nal.getFactory().getLog().nalTrace(1, this.getClass(), "Failed to set rollback cv as startable!", e);
                }
                migrateRbsController.migrateRbsUtil.restartNode(new Integer(3), ROLLBACK_RESTART_INFORMATION);
            }
            WizardLaunchChecker.wizardStopped();
            // Stop the application in a secure way.
            application.stopApplicationNoCheck();
        }
    }
}
