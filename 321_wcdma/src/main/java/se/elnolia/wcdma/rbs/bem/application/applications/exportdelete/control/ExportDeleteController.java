/*
 * Drives a Swing dialog that exports managed-object data to XML files (a MIB file, optionally also
 * zipped, plus cabinet and site configuration files) and can then delete the node configuration.
 * afterVisible fills default file names from the stored XML_PATH property and wires the listeners.
 * The OK listener runs exportAndDeleteAction on a worker thread: it checks the target files with
 * prepareFile, sizes a progress monitor from the expected report counts, checks that all cells are
 * off line, and then runs the MIB export, the configuration-data export and the delete, in that
 * order. Progress arrives through the Observer update callback and the inner ExportInstaller; both
 * add to progressReportsReceived, which reportProgress copies into the monitor. A run that reaches
 * its end stops the application through displayInformation or endTheApplication, and a commit
 * failing with action ROLLBACK_TRANSACTION first goes through rollbackToCancelCv.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.model.ExportDeleteModel;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.postcontrol.ExportConfigDataPostController;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.postcontrol.ExportDeleteRollBackCvPostController;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.view.ExportDeleteView;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.view.ExportDeleteViewer;
import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.RbsEmPropertiesFileHandler;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.OpenCIs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.ProgressReporter;
import se.elnolia.wcdma.rbs.bem.common.log.BemLogAndScriptUtil;
import se.elnolia.wcdma.rbs.bem.common.mim.MimConfigurationVersion;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwManagement;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.RootMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.wizard.util.BemFileFilter;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.support.gui.EmasProgressMonitor;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplication;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationController;

public class ExportDeleteController extends AbstractApplicationController implements ProgressReporter, Observer {

    /**
     * Shared properties handler. XML_PATH is read to build default file names and to start the
     * file chooser, and is rewritten with the last used directory; storeBemPropInFile persists
     * each change.
     */
    private static RbsEmPropertiesFileHandler rbsEmProp = RbsEmPropertiesFileHandler.getInstance();

    private static final String TITLE_STRING_EXP_DEL_PROGRESS = new String("Export/Delete Progress");

    private static final String VALUE_STRING_PROGRESS_FOR_OFFLINE = new String("Checking that all Cells are Offline      ");

    private static final String TITLE_STRING_COMMIT_MO_PROGRESS = new String("Commit Deleted MO     ");

    private static final String VALUE_STRING_PROGRESS_FOR_COMMIT = new String("Commit Deleted MO                                      ");

    private static final String VALUE_STRING_USE_ROLLBACK_CV_FAILED_EXC = new String("Trying to use Rollback CV failed");

    private static final String VALUE_STRING_GET_EXP_PROG_REPORT_EXC = new String("Get Total No of ExportProgressReports Failed!");

    private static final String VALUE_STRING_GET_RBS_LOCAL_CELLS_EXC = new String("Unable to check Rbs Local Cells off Line");

    private static final String VALUE_STRING_EXPORT_FAILED_EXC = new String("Export Function Failed");

    private static final String VALUE_STRING_ROLLBACK_CREATE_FAIL_EXC = new String("Rollback CV creation failed");

    private static final String VALUE_STRING_PREPARE_DELETE_FAIL_EXC = new String("Prepare Delete failed!");

    private static final String VALUE_STRING_PREPARE_DELETE_FAIL = new String(
            "Delete failed! Error during preparation phase.");

    private static final String VALUE_STRING_COMMIT_AND_ROLLBACK_FAIL = new String(
            "Delete: Commit and Rollback failed. Reverting to Cancel CV.");

    private static final String VALUE_STRING_ROLLBACK_TO_PREV_CONFIG_EXC = new String(
            "Delete failed! Rollback to previous configuration.");

    private static final String TITLE_STRING_FILECHOOSER = new String("Save Configuration File");

    /**
     * MessageFormat replaces {0} with the file name, as it does in the other messages below that
     * hold a {0} placeholder.
     */
    private static final String VALUE_STRING_IS_DIRECTORY = new String("{0} is a directory, specify a valid filename.");

    private static final String TITLE_STRING_IS_DIRECTORY = new String("Directory");

    private static final String VALUE_STRING_CONFIRM_OVERWRITE = new String("Are you sure you want to overwrite the existing file {0}?");

    private static final String TITLE_STRING_CONFIRM_OVERWRITE = new String("Confirm Overwrite");

    private static final String VALUE_STRING_INVALID_FILENAME = new String(
            "File can not be created. Check permissions and/or that file name is valid {0}");

    private static final String TITLE_STRING_INVALID_FILENAME = new String("Specify Filename");

    private static final String TITLE_STRING_EXPORT_CONFIGURATION_DATA = new String("Exporting configuration data");

    private static final String VALUE_STRING_EXPORT_CONFIGURATION_DATA = new String("Exporting configuration data");

    private static final String VALUE_STRING_PRINT_STACK = new String("Stack: ");

    private static final String VALUE_STRING_INFORMATION = new String("Information");

    private static final String VALUE_STRING_WARNING = new String("Warning");

    private static final String VALUE_STRING_CONFIRM = new String("Confirm");

    private static final String VALUE_STRING_ERROR = new String("Error");

    private static final String VALUE_STRING_BROWSE_BUTTON_EXC = new String("ExportDelete Browse button failed");

    private static final String VALUE_STRING_EXPORT_CHKBOX_EXC = new String("ExportDelete Checkbox failed");

    private static final String VALUE_STRING_EXPORT_CONFIG_DATA_FAIL_EXC = new String(
            "Export of configuration data for cabinet and site failed");

    /**
     * Sent as the restartInfo parameter of the manualRestart action in rollbackToCancelCv.
     */
    private static final String RESTART_INFORMATION = new String(
            "ExportDelete configuration failed rollback to previous configuration");

    /**
     * After formatting, prepareFile appends the offending character to the end of this text.
     */
    private static final String VALUE_STRING_INVALID_CHARS_IN_FILENAME = new String(
            "Filename {0} contains an invalid character. The invalid character is: ");

    private static final String TITLE_STRING_INVALID_CHARS_IN_FILENAME = new String(
            "Choose another filename");

    /**
     * Scanned in array order by charsCorrect; the first entry found in a file name is the one
     * reported, and only its first character is shown.
     */
    private static final CharSequence INCORRECT_CHARS[] = {
            "%",
            "\u00c5", "\u00c4", "\u00d6", "\u00e5", "\u00e4", "\u00f6",
            ",",
            "?",
            "[", "]", "\u00a3", "{", "}"
    };

    /**
     * Set in init from getView; every GUI read and write in this controller goes through it.
     */
    private ExportDeleteViewer myView = null;

    /**
     * Maximum of the progress monitor. exportAndDeleteAction adds one share per selected option
     * onto the current value, the commit phase replaces it, and endTheApplication resets it to
     * zero.
     */
    private int totalExpectedProgressReports = 0;

    /**
     * Current value shown by the monitor. It is raised by the controller's own steps, by update
     * and by ExportInstaller, and is reset with the total.
     */
    private int progressReportsReceived = 0;

    /**
     * Null until the first run builds it; displayInformation and getReportedProgress use it
     * without a null check, so they need a run to have created it.
     */
    private EmasProgressMonitor progressBar;

    private ExportDeleteModel exportDeleteModel = null;

    /**
     * Rebuilt at the start of each run; rollbackToCancelCv reads the rollback CV name from it, so
     * it must be set before that method runs.
     */
    private ExportDeleteRollBackCvPostController theRollbackCvController = null;

    /**
     * Volatile because the worker thread clears it in its finally block while the event thread
     * reads it on the next OK click.
     */
    private volatile boolean isExportAndDeleteThreadRunning = false;

    @Override
    protected void init() {
        // The view must be an ExportDeleteViewer or this cast throws ClassCastException.
        myView = (ExportDeleteViewer) getView();
        exportDeleteModel = ExportDeleteModel.getTheInstance();
        // The registration is undone in endTheApplication, after which model notifications no
        // longer reach update.
        exportDeleteModel.addObserver(this);
    }

    /* (non-Javadoc)
     * @see java.util.Observer#update(java.util.Observable, java.lang.Object) */
    public void update(Observable obs, Object ev) {
        // The event must be a NalNameValue holding an Integer, or the casts throw. A value of 3
        // advances the counter by 3 and the name becomes the monitor note.
        NalNameValue nameValue = (NalNameValue) ev;
        Integer i = (Integer) nameValue.getValue();
        progressReportsReceived += i.intValue();
        reportProgress(TITLE_STRING_EXP_DEL_PROGRESS, nameValue.getName());
        BemLog.log(7, "Progress: " + progressReportsReceived + " (" + totalExpectedProgressReports + ")");
    }

    @Override
    protected boolean canStop() {
        // The base class may stop this application at any time; no pending-work check is made.
        return true;
    }

    @Override
    protected void afterVisible() {
        try {
            // Defaults are filled before listeners are attached, so the initial fill does not go
            // through the checkbox handlers.
            arrangeGui();
            myView.getOkButton().addActionListener(new OkButtonListener());
            myView.getCancelButton().addActionListener(new CancelButtonListener());

            myView.setListernerOnExportMibBrowseButton(new ExportMibBrowseButtonListener());

            myView.setListernerOnExportMibCheckBox(new ExportMibCheckBoxListener());
            myView.setListernerOnExportConfigurationDataCheckBox(new ExportConfigDataCheckBoxListener());
            
            myView.setListernerOnExportXmlCabinetBrowseButton(new ExportCabinetXmlBrowseButtonListener());
            
            myView.setListernerOnExportXmlSiteBrowseButton(new ExportSiteXmlBrowseButtonListener());
            
            
        } catch (Exception e) {
            // Any setup failure is shown as an error dialog with the exception text; the dialog
            // stays open.
            String exceptionStr = e.toString();
            displayError(exceptionStr);
        }
    }

    /**
     * Closes the progress bar, shows the message and ends the application.
     * @param msg The message to be displayed as information
     */
    protected void displayInformation(String msg) {
        // progressBar must already exist. The dialog is modal, so the application is stopped only
        // after the user dismisses it.
        progressBar.close();
        JOptionPane.showMessageDialog(null, msg, VALUE_STRING_INFORMATION, JOptionPane.INFORMATION_MESSAGE);
        endTheApplication();

    }
    
    /**
     * @param msg The message to be displayed as a warning
     */
    protected void displayWarningMessage(String msg) {
        
        // Unlike displayInformation this leaves the progress monitor and the application running,
        // which is why rollbackToCancelCv uses it.
        JOptionPane.showMessageDialog(null, msg, VALUE_STRING_WARNING, JOptionPane.WARNING_MESSAGE);

    }

    /**
     * @param msg The message to be displayed as a YES/NO option pane.
     * @return Returns true if YES is selected, false otherwise (also when the dialog is closed).
     */
    protected boolean displayConfirmDialog(String msg) {
        boolean contVal = true;
        int answer = JOptionPane.showConfirmDialog(null, msg, VALUE_STRING_CONFIRM, JOptionPane.YES_NO_OPTION);

        // Both NO_OPTION and CLOSED_OPTION (window closed) differ from YES_OPTION, so both return
        // false.
        if (answer != JOptionPane.YES_OPTION) {
            contVal = false;
        }
        return contVal;
    }

     /**
     * @param msg The message to be displayed as a OK CANCEL pane.
     * @param title The title for the pane.
     * @return Returns false if CANCEL is selected, true otherwise.
     */
         protected boolean displayConfirmOkCancelDialog(String msg, String title) {
            boolean contVal = true;
            int answer = JOptionPane.showConfirmDialog(null, msg, title, JOptionPane.OK_CANCEL_OPTION,
                    JOptionPane.QUESTION_MESSAGE);
    
            // Only an explicit Cancel gives false; closing the window returns CLOSED_OPTION, which
            // is treated like OK, so callers go on overwriting in that case.
            if (answer == JOptionPane.CANCEL_OPTION) {
                contVal = false;
            }
            return contVal;

        }
    

        /**
         * Same dialog as the one-argument displayErrorMsg; both use the generic Error title.
         */
        protected void displayError(String msg) {
            JOptionPane.showMessageDialog(null, msg, VALUE_STRING_ERROR, JOptionPane.ERROR_MESSAGE);
        }

        protected void displayErrorMsg(String msg) {
            JOptionPane.showMessageDialog(null, msg, VALUE_STRING_ERROR, JOptionPane.ERROR_MESSAGE);
        }

        /**
         * Used where the title itself explains the problem, such as invalid file names or cells
         * still on line.
         */
        protected void displayErrorMsg(String msg, String title) {
            JOptionPane.showMessageDialog(null, msg, title, JOptionPane.ERROR_MESSAGE);
        }
    
        public void reportComplete(StringBuffer changeReport) {
    
        }
        public void reportError(BemException exception) {
    
            // Hands the exception to the pop-up helper supplied by the base controller.
            getEasyPopUp().displayError(exception);
        }
    
        public void reportProgress(String operation, String step) {
            // Counts the step as one report; the count is not used by the three-argument form
            // below.
            reportProgress(operation, step, 1);
        }
    
        /**
         * The number argument is ignored and the bar shows progressReportsReceived, so callers
         * must raise the counter themselves, before or after calling, to move the bar.
         */
        public void reportProgress(String operation, String step, int number) {
            if (progressBar != null) {
                progressBar.setNote(step);
                progressBar.setProgress(progressReportsReceived);
            }
        }
    
        public String getReportedProgress() {
    
            // Throws NullPointerException if no run has created the monitor yet.
            return progressBar.getNote();
        }
    
        private void cleanUpProgress() {
    
            // The monitor is closed here only when the count falls short of the expected total;
            // when the two match, this method leaves it open.
            if (progressReportsReceived != totalExpectedProgressReports) {
                BemLog.log(7, "Prog: " + progressReportsReceived + " Total: " + totalExpectedProgressReports);
                if (progressBar != null) {
                    progressBar.close();
                }
            }
    
        }
    
    /** ****************************************************************************************** 
     * Method endTheApplication
     * Used for terminating the application.
     ****************************************************************************************** */
    private void endTheApplication() {
        // Counters go back to zero so the next run starts its totals from scratch.
        cleanUpProgress();
        totalExpectedProgressReports = 0;
        progressReportsReceived = 0;

        // Stops model notifications from reaching update once this controller ends.
        exportDeleteModel.deleteObserver(this);
        AbstractApplication a = getApplication();
        // The application reference may be null, in which case only the cleanup above happens.
        if (a != null) {
            a.stopApplication();
        }
    }

    /** ****************************************************************************************** 
     * Method arrangeGui
     * Fills in the default export file names and enables the export fields.
     ****************************************************************************************** */
    private void arrangeGui() {        
           
        // Configuration-data fields are filled before the MIB field; each reads XML_PATH on its
        // own.
        arrangeExportConfigDataInGui();
        
        arrangeExportMibInGui();
    }

    private void arrangeExportMibInGui() {
        // The checkbox state decides whether the field is enabled, not whether it is filled.
        boolean bCanShow = myView.shallExportMib();
        String xmlPath = rbsEmProp.getProperty("XML_PATH");
        if(xmlPath != null){
            // When XML_PATH is a directory the default name is appended, e.g. "/exp" becomes
            // "/exp/mib.xml" with a "/" separator; a plain file path is used unchanged, and a
            // missing property leaves the field empty.
            boolean isDir = (new File(xmlPath).isDirectory()); 
            String fs = System.getProperty("file.separator");
            if (isDir){
                String fn = xmlPath+fs+"mib.xml";
                myView.setExportMibFileName(fn);
            }else{
                myView.setExportMibFileName(xmlPath);
            }
        }else{
            myView.setExportMibFileName("");
        }
        myView.enableExportMib(bCanShow);
    }

    private void arrangeExportConfigDataInGui() {
        boolean bCanShow = myView.shallExportConfigurationData();
        String xmlPath = rbsEmProp.getProperty("XML_PATH");
        if(xmlPath != null){
            // With a directory both names are built from it ("/exp/cabinet.xml", "/exp/site.xml");
            // otherwise both fields get the same stored path.
            boolean isDir = (new File(xmlPath).isDirectory()); 
            String fs = System.getProperty("file.separator");
            if (isDir){
                String cabinetfn = xmlPath+fs+"cabinet.xml";
                String sitefn = xmlPath+fs+"site.xml";
                myView.setExportXmlCabinetFileName(cabinetfn);
                myView.setExportXmlSiteFileName(sitefn);
            }else{
                myView.setExportXmlCabinetFileName(xmlPath);
                myView.setExportXmlSiteFileName(xmlPath);
            }
        }else{
            myView.setExportXmlCabinetFileName("");
            myView.setExportXmlSiteFileName("");
        }
        myView.enableExportConfigurationData(bCanShow);
    }

   /** ****************************************************************************************** 
    * Method rollbackToCancelCv
    * Makes the rollback ConfigurationVersion startable and, if confirmed, 
    *       restarts the node with a manual restart. 
    ****************************************************************************************** */
    private void rollbackToCancelCv(boolean gui) {

        // Addresses the configuration-version MO as a chain: the root, then the MimSwManagement
        // instance "1", then the MimConfigurationVersion instance "1".
        MoHandler moHandler = ExportDeleteModel.getMoHandler();

        RootMoi rootLdn = new RootMoi();
        SingleChildMoi ldn = new SingleChildMoi(rootLdn, MimSwManagement.MOTYPENAME, "1");
        MoInstance cvMoi = new SingleChildMoi(ldn, MimConfigurationVersion.MOTYPENAME, "1");
        boolean contControl = true;

        try {
            BemMo cvMo = moHandler.getMo(cvMoi.getLdn());
            // Without a recorded rollback CV name the method does nothing further and shows
            // nothing.
            String rollBackCvName = theRollbackCvController.getRollBackCvName();
            if (rollBackCvName != null) {
                NalNameValue startable = Nal.getFactory().getNameValue("configurationVersionName", rollBackCvName);
                NalNameValue[] params = new NalNameValue[] {startable};
                // Marks the rollback CV as the one to start from before any restart is requested,
                // so the restart below comes up on it.
                moHandler.action(cvMo, "setStartable", params);
                String rollbackMsg = "\n The node is in an un-defined state. It is needed to perform a rollback.\n The rollback requires that the node is restarted. ";
                // With gui the user may refuse; without gui only a warning is shown and
                // contControl stays true, so the restart always follows.
                if (gui) {
                    contControl = displayConfirmDialog(rollbackMsg + ("\n\n Do you want to perform the rollback?"));
                } else {
                    displayWarningMessage(rollbackMsg); // Don't use displayInformation here, it closes the application
                }
                if (contControl) {
                    // restartRank and restartReason are passed as the fixed integers 1 and 3;
                    // restartInfo carries RESTART_INFORMATION.
                    NalNameValue restartRank = Nal.getFactory().getNameValue("restartRank",
                            new Integer(1));
                    NalNameValue restartReason = Nal.getFactory().getNameValue("restartReason",
                            new Integer(3));
                    NalNameValue restartInfo = Nal.getFactory().getNameValue("restartInfo", RESTART_INFORMATION);
                    NalNameValue[] restartParams = new NalNameValue[] {restartRank, restartReason, restartInfo};
                    BemMo rootMo = moHandler.getRoot();
                    // The restart action is invoked on the root MO obtained from the model's
                    // handler.
                    moHandler.action(rootMo, "manualRestart", restartParams);
                }
            }
        } catch (Exception e) {
            // Any failure in lookup, setStartable or restart is logged and shown but not rethrown,
            // so the caller continues to its normal end.
            BemLog.exceptionRaised(VALUE_STRING_USE_ROLLBACK_CV_FAILED_EXC, e);
            displayError(VALUE_STRING_USE_ROLLBACK_CV_FAILED_EXC);
            BemLog.log(7, "Exception: " + e.toString());
        }

    }

   /** ****************************************************************************************** 
    * Method exportAndDeleteAction
    * 1.    Prepare files, progressbar
    * 2.    Check that all cells are off line if delete is selected
    * 3.    DISABLE ALL COMPONENTS
    * 4.    Export the Managed Object(s) as specified in the configuration wizard
    * 5.    Perform Delete if prompted
    ****************************************************************************************** */
    private void exportAndDeleteAction() {

        // The same log utility brackets the delete procedure and is also closed in the outer
        // catch.
        BemLogAndScriptUtil logUtil = BemLogAndScriptUtil.getInstance();
        try {
            String mibFileName = null;
            String zipFileName = null;
            String keyXmlPath = "XML_PATH";
            String xmlCabinetFileName = null;
            String xmlSiteFileName = null;
            Rbs rbsConfigData = null;
            String[] eVar = null;

            // Get the Info from GUI
            boolean bShallDelete = myView.shallDelete();
            boolean bShallExportMib = myView.shallExportMib();
            boolean bShallExportConfigurationData = myView.shallExportConfigurationData();
            // Each run gets a new installer and rollback controller, so the controller's progress
            // reports reach this controller through ExportInstaller.
            theRollbackCvController = null;
            ExportInstaller installer = new ExportInstaller();
            theRollbackCvController = new ExportDeleteRollBackCvPostController(installer);


            // Both configuration files are checked before any other work; a rejected name ends the
            // run with nothing changed and the dialog still open.
            if (bShallExportConfigurationData) {  

                xmlCabinetFileName = myView.getExportXmlCabinetFileName();
                xmlSiteFileName = myView.getExportXmlSiteFileName();
                
                if (!prepareFile(xmlCabinetFileName)) {
                    return;
                }
                
                if (!prepareFile(xmlSiteFileName)) {
                    return;
                }
                
                
                // Two reports: one before the configuration check and one before
                // doExportConfigData.
                totalExpectedProgressReports += 2;
            }
            
            
            if (bShallExportMib) {               

                mibFileName = myView.getExportMibFileName();
                // An empty name gets its own message, formatted with an empty file name, because
                // prepareFile would only see an empty last component.
                if (mibFileName.length() == 0) {
                    String[] args = { "" };                
                    String msg = MessageFormat.format(VALUE_STRING_INVALID_FILENAME, (Object[]) args);
                    String str = TITLE_STRING_INVALID_FILENAME;
                    displayErrorMsg(msg, str);
                    return;
                }
                
                // On a confirmed overwrite prepareFile has already deleted the old file at this
                // point.
                if (!prepareFile(mibFileName)) {
                    return;
                }
                
                boolean bCompressexport = myView.shallCompressMibInZipFormat();
                File directory = null;

                // The zip target is the MIB name plus ".zip", e.g. "/exp/mib.xml" gives
                // "/exp/mib.xml.zip"; without compression zipFileName stays null when passed to
                // exportMOToXML.
                if (bCompressexport) {
                    zipFileName = mibFileName + ".zip";
                    directory = new File(zipFileName);

                    if (!prepareFile(directory)) {
                        return;

                    }

                }

                // A bare file name has no parent, so XML_PATH is left unchanged; otherwise the
                // parent becomes the starting point for later defaults and browsing.
                String parentDirectory = (new File(mibFileName)).getParent();

                if (parentDirectory != null) {
                    
                    // Set path as XML path
                    rbsEmProp.setProperty(keyXmlPath, parentDirectory);
                    rbsEmProp.storeBemPropInFile();
                }

                // Failing to get the count is reported but does not stop the run; the total simply
                // lacks the MIB export reports.
                try {
                    totalExpectedProgressReports += (exportDeleteModel.getTotalNoOfExportProgressReports());
                } catch (MoHandlerException e) {
                    displayError(VALUE_STRING_GET_EXP_PROG_REPORT_EXC);
                    BemLog.exceptionRaised(VALUE_STRING_GET_EXP_PROG_REPORT_EXC, e);
                    BemLog.log(7, VALUE_STRING_PRINT_STACK + e.toString());
                }

            }

            if (bShallDelete) {

                // Adds the rollback controller's reports, the model's delete reports and one more
                // for the off-line check step below.
                totalExpectedProgressReports += (theRollbackCvController.getTotalNoOfProgressReports());
                totalExpectedProgressReports += (exportDeleteModel.getTotalNoOfDeleteProgressReports());
                totalExpectedProgressReports++;
            }

            // Built with range 0 to 0 and then given the accumulated maximum; both popup delays
            // are zero so it appears at once.
            progressBar = new EmasProgressMonitor((ExportDeleteView) myView, TITLE_STRING_EXP_DEL_PROGRESS, "",
                    "                                                                ", 0, 0);
            progressBar.setMillisToDecideToPopup(0);
            progressBar.setMillisToPopup(0);

            progressBar.setMaximum(totalExpectedProgressReports);
            
            /////////////////////////////////////////////////////////////////////////////////////////////////////////////
            // #################### EXPORT_CONFIGURATION_DATA #################################################################
            /////////////////////////////////////////////////////////////////////////////////////////////////////////////
           
            
            if (bShallExportConfigurationData) {
                // First of the two configuration-data reports counted above.
                progressReportsReceived++;
                reportProgress(TITLE_STRING_EXPORT_CONFIGURATION_DATA, VALUE_STRING_EXPORT_CONFIGURATION_DATA);
                
                // The Rbs built here and its check report are handed later to doExportConfigData,
                // so the user confirms the same data that is exported.
                rbsConfigData = RbsFactory.getRbs(new MoHandlerImpl(), RbsSteps.STEP_SITE);
                OpenCIs.openExportXmlCIs(rbsConfigData);

                eVar = rbsConfigData.getConfigurationCheckReport();
                // If the user answers No the run stops before anything is exported or deleted; the
                // monitor closes but the application keeps running.
                boolean bContinue = displayMsgIfExisting(eVar);
                if (!bContinue) {
                    progressBar.close();
                    return;
                }

            }

            /////////////////////////////////////////////////////////////////////////////////////////////////////////////
            // #################### DELETE #################################################################
            /////////////////////////////////////////////////////////////////////////////////////////////////////////////

            if (bShallDelete) {
                // This is the extra report added to the delete total above.
                progressReportsReceived++;
                reportProgress(TITLE_STRING_EXP_DEL_PROGRESS, VALUE_STRING_PROGRESS_FOR_OFFLINE);

                Object[] rbsLocalCeltsNotOffLine = null;
                try {
                    // A lookup failure ends the run before any change, closing only the monitor.
                    rbsLocalCeltsNotOffLine = exportDeleteModel.getRbsLocalCellsNotOffLine();
                } catch (MoHandlerException e) {
                    displayError(VALUE_STRING_GET_RBS_LOCAL_CELLS_EXC);
                    BemLog.exceptionRaised(VALUE_STRING_GET_RBS_LOCAL_CELLS_EXC, e);
                    BemLog.log(7, VALUE_STRING_PRINT_STACK + e.toString());
                    progressBar.close();
                    return;
                }

                // Names are joined with ", ", e.g. two cells A and B give "(A, B not Off Line.)";
                // any such cell blocks the whole run, exports included.
                if (rbsLocalCeltsNotOffLine.length != 0) {
                    StringBuffer sNotOffLine = new StringBuffer();
                    for (int k = 0; k < rbsLocalCeltsNotOffLine.length; k++) {
                        sNotOffLine.append(rbsLocalCeltsNotOffLine[k].toString());
                        if (k < rbsLocalCeltsNotOffLine.length - 1) {
                            sNotOffLine.append(", ");
                        }
                    }
                    // The second argument becomes the dialog title.
                    displayErrorMsg("All cells needs to be off line before the configuration can be deleted. (" + sNotOffLine.toString()
                            + " not Off Line.)", "Cells On Line.\n Please lock all cells for this RBS in the RNC");

                    progressBar.close();
                    return;
                }
            }

            // With no option selected nothing below does any work and the run ends with
            // endTheApplication and no success message.
            boolean bAnyOperation = false;
            if ((bShallDelete) || (bShallExportConfigurationData) || (bShallExportMib)) {
                bAnyOperation = true;
            }

            if (bAnyOperation) {
                // Components are disabled only after all checks passed, so every earlier return
                // leaves the dialog usable.
                myView.disableAllComponents();
            }

            // Any failure from here on suppresses the success message; the later steps still run.
            boolean exeptinoRaised = false;

            if (bShallExportMib) {
                try {

                    // A failure here is recorded, but the configuration-data export and the delete
                    // still run.
                    exportDeleteModel.exportMOToXML(mibFileName, zipFileName);

                } catch (Exception e1) {
                    BemLog.exceptionRaised(VALUE_STRING_EXPORT_FAILED_EXC, e1);
                    displayError(VALUE_STRING_EXPORT_FAILED_EXC);
                    exeptinoRaised = true;
                }
            }// end:if(bShallExportMib) try
                
            /////////////////////////////////////////////////////////////////////////////////////////////////////////////
            // EXPORT                    
            ////////////////////////////////////////////////////////////////////////////////////////////////////////////
            if (bShallExportConfigurationData) {
                  try {
                      
                      // Second configuration-data report counted above.
                      progressReportsReceived++;                
                      reportProgress(TITLE_STRING_EXPORT_CONFIGURATION_DATA, VALUE_STRING_EXPORT_CONFIGURATION_DATA);
                      doExportConfigData(installer, xmlCabinetFileName, xmlSiteFileName, rbsConfigData, eVar);                      
                      
                  } catch (Exception e) {
                      displayError(VALUE_STRING_EXPORT_CONFIG_DATA_FAIL_EXC + "\n Details:\n" + e.toString());
                      BemLog.exceptionRaised(VALUE_STRING_EXPORT_CONFIG_DATA_FAIL_EXC, e);
                      BemLog.log(7, VALUE_STRING_PRINT_STACK + e.toString());
                      exeptinoRaised = true;
                  }
            }// end:if(bShallExportConfigurationData) try

            /////////////////////////////////////////////////////////////////////////////////////////////////////////////
            // DELETE                    
            ////////////////////////////////////////////////////////////////////////////////////////////////////////////
            if (bShallDelete) {
                // The rollback CV step is logged as its own step inside the delete procedure.
                logUtil.logStartConfigurationProcedure("DeleteCabinetAndSite_main");
                logUtil.logStartConfigurationStep("RollbackCvController");
                try {
                    // Creates the rollback configuration version that rollbackToCancelCv can fall
                    // back to; a failure is recorded but the delete still goes on to preparation.
                    theRollbackCvController.install();
                } catch (BemException e) {
                    BemLog.exceptionRaised(VALUE_STRING_ROLLBACK_CREATE_FAIL_EXC, e);
                    displayError(VALUE_STRING_ROLLBACK_CREATE_FAIL_EXC);

                    logUtil.logEndConfigurationStep();

                    exeptinoRaised = true;
                }
                logUtil.logEndConfigurationStep();
                boolean bDeletePrepareOK = false;

                /* An exception or a false result from the preparation
                 * is an error. **/
                try {
                    // If this throws, bDeletePrepareOK stays false, so the user sees both the
                    // exception message and the general preparation failure.
                    bDeletePrepareOK = exportDeleteModel.prepareDeleteMO();

                } catch (MoHandlerException e) {
                    displayError(VALUE_STRING_PREPARE_DELETE_FAIL_EXC);
                    BemLog.exceptionRaised(VALUE_STRING_PREPARE_DELETE_FAIL_EXC, e);
                    BemLog.log(7, VALUE_STRING_PRINT_STACK + e.toString());
                    exeptinoRaised = true;
                }

                if (!bDeletePrepareOK) {
                    displayError(VALUE_STRING_PREPARE_DELETE_FAIL);
                    BemLog.log(4, VALUE_STRING_PREPARE_DELETE_FAIL);
                    exeptinoRaised = true;
                } else {

                    try {

                        // The export monitor is closed if short of its total, then the commit gets
                        // its own monitor.
                        cleanUpProgress();
                        // One report for the commit step plus one per ordered MO operation, e.g. 4
                        // operations give a maximum of 5.
                        totalExpectedProgressReports = 1 + (ExportDeleteModel.getMoHandler().getTotalNoOfOrerredMoOperations());
                        progressReportsReceived = 0;

                        progressBar = new EmasProgressMonitor((ExportDeleteView) myView, TITLE_STRING_COMMIT_MO_PROGRESS,
                                "                               ", VALUE_STRING_PROGRESS_FOR_COMMIT, progressReportsReceived,
                                totalExpectedProgressReports);

                        progressReportsReceived++;
                        reportProgress(TITLE_STRING_COMMIT_MO_PROGRESS, VALUE_STRING_PROGRESS_FOR_COMMIT);

                        // clearProductName runs only after a successful commit; its BemException
                        // is not a MoHandlerException, so it reaches the outer catch instead of
                        // the handler below.
                        exportDeleteModel.commitDeleteMO();

                        clearProductName();

                    } catch (MoHandlerException e) {
                        exeptinoRaised = true;
                        // Only when the handler reports that the rollback transaction also failed
                        // does the node get offered a restart into the rollback CV; other failures
                        // are only reported.
                        if (e.getAction().equals("ROLLBACK_TRANSACTION")) {
                            BemLog.log(4, VALUE_STRING_COMMIT_AND_ROLLBACK_FAIL);
                            BemLog.log(7, VALUE_STRING_PRINT_STACK + e.toString());
                            rollbackToCancelCv(true);
                        } else {
                            displayError(VALUE_STRING_ROLLBACK_TO_PREV_CONFIG_EXC);
                            BemLog.exceptionRaised(VALUE_STRING_ROLLBACK_TO_PREV_CONFIG_EXC, e);
                            BemLog.log(4, VALUE_STRING_ROLLBACK_TO_PREV_CONFIG_EXC);
                            BemLog.log(7, VALUE_STRING_PRINT_STACK + e.toString());
                        }

                    }

                }

            }
            logUtil.logEndConfigurationProcedure();
            // Success needs at least one selected option and no recorded failure;
            // displayInformation then closes the monitor and stops the application.
            if ((bAnyOperation) && (!exeptinoRaised)) {
                String okMessage = buildOkMessage();
                displayInformation(okMessage);
            } else {
                endTheApplication();
            }

        } catch (Exception e) {
            // Anything not caught above ends here: the message is shown and the monitor closed,
            // but the application is not stopped, so the dialog stays open.
            displayErrorMsg("Unexpected exception " + e.toString());
            e.printStackTrace();
            logUtil.logEndConfigurationProcedure();
            if (progressBar != null) {
                progressBar.close();
            }
        }

    }

    private void doExportConfigData(ExportInstaller installer, String cabinetFileName, String siteFileName,
                                    Rbs configData, String[] eVar)
            throws BemException {
        // The post controller receives the installer, so its progress reports arrive through
        // ExportInstaller.
        ExportConfigDataPostController ecdpc = new ExportConfigDataPostController(installer, configData, cabinetFileName, siteFileName, eVar);
        // Its count is added to the total before the install runs.
        totalExpectedProgressReports += (ecdpc.getTotalNoOfProgressReports());
        ecdpc.install();
    }

     /**
     * @param fileName
     * @return Returns true if the file can be written, false if not.
     */
     private boolean prepareFile(String fileName) {
            // Wraps the name in a File; all checks happen in the File overload.
            return prepareFile(new File(fileName));
        }
        /**
         * @param file
         * @return Returns true if the file can be written, false if not.
         */
        private boolean prepareFile(File file) {
            // Only the last path component is checked, so "/a%b/x.xml" passes the character test
            // while "/tmp/x%.xml" fails it.
            String fileName = file.getName();
            String args[] = { fileName };
            
            // Character check runs first, before any file on disk is touched.
            Character charsNotCorrect = charsCorrect(fileName);
            if(charsNotCorrect != null){
                    String con1 = MessageFormat.format(VALUE_STRING_INVALID_CHARS_IN_FILENAME, (Object[]) args);
                    String msg = con1.concat(charsNotCorrect+"");
                    String str = TITLE_STRING_INVALID_CHARS_IN_FILENAME;
                    displayErrorMsg(msg, str);
                    return false;
            }
            
            // A confirmed overwrite deletes the existing file right away, before any export runs;
            // a failed delete is only logged, and createNewFile below then fails.
            if (file.exists() && !file.isDirectory()) {
                String msg = MessageFormat.format(VALUE_STRING_CONFIRM_OVERWRITE, (Object[]) args);
                String str = TITLE_STRING_CONFIRM_OVERWRITE;
                if (!displayConfirmOkCancelDialog(msg, str)) {
                    return false;
                } else {
                    if (false == file.delete()) {
                        BemLog.log(6, "failed to delete file.");
                    }
                }
            }

            // A directory name is rejected after the overwrite step, which only handles regular
            // files.
            if (file.isDirectory()) {
                displayErrorMsg(MessageFormat.format(VALUE_STRING_IS_DIRECTORY, (Object[]) args), TITLE_STRING_IS_DIRECTORY);
                return false;
            }

            try {
                String filen = file.getName();
                String msg = MessageFormat.format(VALUE_STRING_INVALID_FILENAME, (Object[]) args);
                String str = TITLE_STRING_INVALID_FILENAME;
                // For a blank name the message becomes the raw template followed by the
                // no-file-name note instead of the formatted text.
                if (filen == null || filen.length() == 0 || filen.trim().equals("")) {
                    msg = VALUE_STRING_INVALID_FILENAME + " .No fileName given.";
                }

                // Writability is probed by creating an empty file and deleting it again; false
                // means a file of that name still exists.
                if (!file.createNewFile()) {
                    displayErrorMsg(msg, str);
                    return false;
                }
 
                if(! file.canWrite()){
                    displayErrorMsg(msg, str);
                    return false;
                }
                // Removes the probe, so a successful check leaves no file behind.
                if (false == file.delete()) {
                    BemLog.log(6, "failed to delete file.");
                }

            } catch (IOException e) {
                // Raised for example when the parent directory does not exist; the same
                // invalid-name message is used.
                String msg = MessageFormat.format(VALUE_STRING_INVALID_FILENAME, (Object[]) args);
                String str = TITLE_STRING_INVALID_FILENAME;
                displayErrorMsg(msg, str);

                return false;
            }
            return true;

        }
        
        /**
         * Sets productName on the root MO to an empty string through a new handler; any failure is
         * rethrown as a BemException carrying the original text.
         */
        private void clearProductName() throws BemException{
            try {
                MoHandler moHandler = new MoHandlerImpl();
                moHandler.setAttribute(moHandler.getRoot(), "productName", "");                
            }catch (Exception e) {
                throw new BemException("Trying to clear productName in ManagedElement. Message="+e.toString());
            }            
        }
        

        private boolean displayMsgIfExisting(String[] configurationCheckReport) {
            boolean bContinue = true;
            // A null or empty report returns true without showing anything.
            if (configurationCheckReport != null) {
                if (configurationCheckReport.length > 0) {
                    String title = "Configuration characteristics discovered";
                    StringBuffer sb = new StringBuffer();
                    sb.append("Following configuration characteristics is discovered in your RBS.\nDo you want to continue?\n==============================================\n");
                    for (int n = 0; n < configurationCheckReport.length; n++) {
                        // Each report entry goes on its own line below the header.
                        sb.append(configurationCheckReport[n] + '\n');
                    }

                    // Shown in a scrolling text area of 15 rows by 40 columns so long reports stay
                    // readable.
                    JTextArea textArea = new JTextArea(sb.toString());
                    textArea.setRows(15);
                    textArea.setColumns(40);

                    // Only an explicit No stops the run; closing the window returns CLOSED_OPTION
                    // and continues.
                    if (JOptionPane.showConfirmDialog(null, new JScrollPane(textArea), title, JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
                        bContinue = false;
                    }
                }
            }
            return bContinue;
        }
        

    /** ****************************************************************************************** 
     * Method buildOkMessage
     * Help-method building the final message when export and/or delete 
     * is performed and the action is completed
     ****************************************************************************************** */
    private String buildOkMessage() {        
        // Later assignments override earlier ones: delete alone gives the delete text, any export
        // the export text, both together the combined text, and nothing selected an empty string.
        String message = "";

        boolean bShallDelete = myView.shallDelete();
        boolean bShallExport = myView.shallExportMib();
        boolean bShallExportConfigurationData = myView.shallExportConfigurationData();

        if (bShallDelete) {
            message = "Delete operation successfully completed ";
        }
        if ((bShallExport) || (bShallExportConfigurationData)) {
            message = "Export operation successfully completed ";
        }
        if ((bShallDelete) && ((bShallExport) || (bShallExportConfigurationData))) {
            message = "Export and delete operation successfully completed ";
        }

        return message;
    }

    /** ****************************************************************************************** 
     * Method charsCorrect
     * Help-method to check a filename for incorrect characters.
     * Returns the first incorrect character found, or null if there is none.
     ****************************************************************************************** */
     private Character charsCorrect(String fileName){
         // The loop breaks at the first entry contained in the name. Without a break, bCorrect
         // holds the result for the last entry, which is false, so null is returned. For "a%,b"
         // the '%' entry comes first in the array and is reported.
         Character returnValue = null;
         boolean bCorrect = true;
         int i = 0;
         for (i = 0; i < INCORRECT_CHARS.length; i++) {
             bCorrect = fileName.contains(INCORRECT_CHARS[i]);
             if(bCorrect){
                 break;
             }
         }
         
         if(bCorrect){
            returnValue = new Character(INCORRECT_CHARS[i].charAt(0)); 
         }
         
         
         return returnValue;
     }
    
    /** ****************************************************************************************** 
      * Inner class ExportInstaller
      ****************************************************************************************** */ 
    class ExportInstaller implements Installer {

        public boolean isInterrupted() {
            return false;
        }

        public void reportProgress(String operation, String step) {
            reportProgress(operation, step, 1);

        }

        /**
         * The bar is updated before the counter is raised, so with the counter at 3 and number 1
         * the bar shows 3 and the counter becomes 4.
         */
        public void reportProgress(String operation, String step, int number) {
            ExportDeleteController.this.reportProgress(operation, step);
            progressReportsReceived += number;
        }

        public void extendInstallReport(StringBuffer installReport) {

        }

        public void reportComplete() {

        }

        public String getReportedProgress() {
            // Reads the outer controller's monitor, which must already exist.
            return ExportDeleteController.this.progressBar.getNote();
        }

        public void stopExecution() {}

    }

     /** ****************************************************************************************** 
       * Inner class CancelButtonListener
       * handles action events for Cancel button. 
       ****************************************************************************************** */ 
    class CancelButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // Ends at once, without confirmation.
            endTheApplication();
        }
    }

     /** ****************************************************************************************** 
      * Inner class OkButtonListener
      * handles action events for the Ok button
      * Runs the exportAndDelete action in a separate thread.
      ****************************************************************************************** */
    class OkButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // The flag is set here before the worker starts and cleared in finally, so the next
            // click can start a run once the previous one has ended.
            if (!isExportAndDeleteThreadRunning) {
                isExportAndDeleteThreadRunning = true;
                // The whole run, dialogs included, executes on this named worker thread so the
                // event thread is not blocked during export and delete.
                Thread t = new Thread("BEM ExportAndDelete Wizard") {
                    public void run() {
                        try {
                            ExportDeleteController.this.exportAndDeleteAction();
                        } catch (Exception ex) {
                            // exportAndDeleteAction catches Exception itself, so this handler sees
                            // only what escapes its own catch block.
                            displayError(ex.toString());
                        } finally {
                            isExportAndDeleteThreadRunning = false;
                        }
                    }
                };
                t.start();
                
            }           
            
        }
    }

     /** ****************************************************************************************** 
      * Inner class ExportMibCheckBoxListener
      * handles action events for the Export Mib checkBox 
      ****************************************************************************************** */ 
    class ExportMibCheckBoxListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            try {
                // Runs on each toggle and refills the file name from XML_PATH, replacing any name
                // the user had typed or browsed.
                boolean bCanShow = myView.shallExportMib();

                String xmlPath = rbsEmProp.getProperty("XML_PATH");
                if(xmlPath != null){
                    boolean isDir = (new File(xmlPath).isDirectory());
                    String fs = System.getProperty("file.separator");
                    if (isDir){
                        String fn = xmlPath+fs+"mib.xml";
                        myView.setExportMibFileName(fn);
                    }else{
                        myView.setExportMibFileName(xmlPath);
                    }
                }else{
                    myView.setExportMibFileName("");
                }

                myView.enableExportMib(bCanShow);

            } catch (Exception ex) {
                BemLog.exceptionRaised(VALUE_STRING_EXPORT_CHKBOX_EXC, ex);
                displayError(VALUE_STRING_EXPORT_CHKBOX_EXC);
            }

        }
    }

     /** ****************************************************************************************** 
      * Inner class ExportConfigDataCheckBoxListener
      * handles action events for the Export Configuration Data checkBox 
      ****************************************************************************************** */ 
    class ExportConfigDataCheckBoxListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            try {
                boolean bCanShow = myView.shallExportConfigurationData();

                // Same fill rules as arrangeExportConfigDataInGui, rerun on each toggle, so
                // browsed cabinet and site names are replaced.
                String xmlPath = rbsEmProp.getProperty("XML_PATH");
                if(xmlPath != null){
                    
                    boolean isDir = (new File(xmlPath).isDirectory());
                    String fs = System.getProperty("file.separator");
                    
                    if (isDir){
                        
                        String cabinetFn = xmlPath+fs+"cabinet.xml";
                        String siteFn = xmlPath+fs+"site.xml";
                        
                        myView.setExportXmlCabinetFileName(cabinetFn);
                        myView.setExportXmlSiteFileName(siteFn);
                        
                    }else{
                        myView.setExportXmlCabinetFileName(xmlPath);
                        myView.setExportXmlSiteFileName(xmlPath);
                    }
                }else{
                    myView.setExportXmlCabinetFileName("");
                    myView.setExportXmlSiteFileName("");
                }

                myView.enableExportConfigurationData(bCanShow);

            } catch (Exception ex) {
                BemLog.exceptionRaised(VALUE_STRING_EXPORT_CHKBOX_EXC, ex);
                displayError(VALUE_STRING_EXPORT_CHKBOX_EXC);
            }

        }
    }

     /** ****************************************************************************************** 
       * Inner class ExportMibBrowseButtonListener
       * Handles action events for Export Mib Browse button 
       ****************************************************************************************** */  
    class ExportMibBrowseButtonListener extends AbstractBrowseButtonListener {
                
        public void actionPerformed(ActionEvent e) {
            // The base listener shows the chooser and stores the choice; a cancel leaves the
            // previous choice, so an earlier name may be written again.
            super.actionPerformed(e);
            String fn = super.getFileName();
            if (fn != null) {
                myView.setExportMibFileName(fn);
            }
        }

    }

    /** ****************************************************************************************** 
     * Inner class ExportCabinetXmlBrowseButtonListener
     * Handles action events for Cabinet Xml Browse button 
     ****************************************************************************************** */  
   class ExportCabinetXmlBrowseButtonListener extends AbstractBrowseButtonListener {
               
       public void actionPerformed(ActionEvent e) {
           super.actionPerformed(e);
           String fn = super.getFileName();
           // A chosen directory gets the default name appended, e.g. "/exp" becomes
           // "/exp/cabinet.xml" with a "/" separator.
           boolean isDir = fn != null && new File(fn).isDirectory();
           if(isDir){
               String fs = System.getProperty("file.separator");
               fn = fn+fs+"cabinet.xml";
           }
           if (fn != null) {
               myView.setExportXmlCabinetFileName(fn);
           }
       }

   }    

    /** ****************************************************************************************** 
     * Inner class ExportSiteXmlBrowseButtonListener
     * Handles action events for Site Xml Browse button 
     ****************************************************************************************** */  
     class ExportSiteXmlBrowseButtonListener extends AbstractBrowseButtonListener {
     
        public void actionPerformed(ActionEvent e) {
            super.actionPerformed(e);
            String fn = super.getFileName();
            // Unlike the cabinet listener, a chosen directory is used as it stands.
            if (fn != null) {
                myView.setExportXmlSiteFileName(fn);
            }
        }
     
    }
     


    /** ****************************************************************************************** 
       * Inner class AbstractBrowseButtonListener
       * Handles action events for Browse button 
       ****************************************************************************************** */  
    abstract class AbstractBrowseButtonListener implements ActionListener {

        /**
         * Kept per listener instance across clicks; null until the first approved selection.
         */
        String theFileName = null;
        
        public void actionPerformed(ActionEvent e) {
                    
            try {
                String keyXmlPath = "XML_PATH";
                String path = rbsEmProp.getProperty(keyXmlPath);
                // Starts in the stored XML_PATH directory; a null path gives the chooser's default
                // directory.
                JFileChooser fc = new JFileChooser(path);
                fc.setFileFilter(new BemFileFilter("xml", "XML files"));
                fc.setDialogTitle(TITLE_STRING_FILECHOOSER);
                
                int returnVal = -1;
                
                // Repeats until the user approves a file that passes the checks below; setting
                // returnVal to -1 forces another round.
                while(returnVal != JFileChooser.APPROVE_OPTION){
                    
                    returnVal = fc.showOpenDialog(null);
        
                    // get hold of the file reference here
                    if(returnVal == JFileChooser.CANCEL_OPTION){
                        return;
                    }
                    
                    
                    File f = new File(fc.getSelectedFile().getAbsolutePath());
                    // A confirmed overwrite deletes the existing file during browsing; declining
                    // reopens the chooser.
                    if (f.exists()) {
                                                                 
                        String args[] = { f.getName() };
                        String msg = MessageFormat.format(VALUE_STRING_CONFIRM_OVERWRITE, (Object[]) args);
                        String str = TITLE_STRING_CONFIRM_OVERWRITE;
                        if (displayConfirmOkCancelDialog(msg, str)) {
                            if (false == f.delete()) {
                                BemLog.log(6, "failed to delete file.");
                            }                                                               
                        }else{
                            returnVal = -1;
                        }
                        
                        
                    }
                    
                    try{
                        // Probe for a valid, creatable name; the test file is removed again, and a
                        // false result is not treated as an error.
                        boolean created = f.createNewFile();
                        if (created) {
                            f.delete(); //remove the test file again
                        }
                    }catch(IOException ioexp){
                        // An IOException shows the raw invalid-name template and reopens the
                        // chooser.
                        displayErrorMsg(VALUE_STRING_INVALID_FILENAME, TITLE_STRING_INVALID_FILENAME);
                        returnVal = -1;
                    }                    
            
                }// end : while(returnVal != JFileChooser.APPROVE_OPTION)
                
                    // Stored only after an approved, checked selection; subclasses read it through
                    // getFileName.
                    theFileName = fc.getSelectedFile().getAbsolutePath();
                 
                    File dir = fc.getCurrentDirectory();
                    // The chooser's current directory becomes the new XML_PATH and is written to
                    // the properties file.
                    rbsEmProp.setProperty(keyXmlPath, dir.getPath());
                    rbsEmProp.storeBemPropInFile();
                
           } catch (Exception ex) {
               // On any failure theFileName keeps its previous value, which the subclass then
               // reads.
               BemLog.exceptionRaised(VALUE_STRING_BROWSE_BUTTON_EXC, ex);
               displayError(VALUE_STRING_BROWSE_BUTTON_EXC);
           }

           return;
       }

        protected String getFileName() {
            return theFileName;
        }
        
    }

}
