package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;
import se.elnolia.wcdma.rbs.bem.common.io.xml.XmlFileHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.RegressionTestInDesigntestUtils;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.ExternalConfigurator;
import se.elnolia.wcdma.rbs.bem.wizard.util.PreconditionsCheck;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardCommon;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardHelper;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLaunchChecker;
import se.elnolia.wcdma.rbs.bem.wizard.view.FileInputView;
import se.elnolia.wcdma.rbs.bem.wizard.view.ProgressDialogView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.WelcomeViewer;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationController;

/**
 * Controller for the site welcome viewer. Shows a preview of the SW package and checks whether the wizard has already been run. In addition this class has
 * all the logic regarding regressiontest.
 * 
 */
public class WelcomeController extends AbstractApplicationController {
    private WelcomeViewer myView = null;

    private WizardHelper wizardHelp = null;

    /**
     * Both classes are passed to startWizard when Next is pressed.
     */
    private final Class nextController = FileInputSiteController.class; //Name of the next controller.

    private final Class nextView = FileInputView.class; // Name of the next view.

    private final String configurationVersion = WizardCommon.WIZARD_LDN_CONFIGURATIONVERSION; // Link to configurationversion object in

    // NetworkElement

    private MoHandler theMoHandler;

    /**
     * Called during view construction.
     * 
     * 
     */
    protected void init() {
        // The handler must exist before afterVisible calls setProductData.
        theMoHandler = new MoHandlerImpl();
        myView = (WelcomeViewer) getView();
        myView.getNextButton().addActionListener(new NextButtonListener());
        myView.getCancelButton().addActionListener(new CancelButtonListener());
    }

    /**
     * Called from stopApplication.
     * 
     * 
     */
    protected boolean canStop() {
        return true;
    }

    /**
     * Called before visibility of the view is set. Set in the WizardLaunchChecker that a wizard is started.
     */
    protected void beforeVisible() {

        // When no wizard launch is registered, the application is closed through
        // stopApplicationNoCheck, which bypasses canStop.
        if (!WizardLaunchChecker.wizardStarted()) {
            getApplication().stopApplicationNoCheck();
        }
    }

    /**
     * Called after window is made visible.
     * 
     * 
     */
    protected void afterVisible() {

        // Assigned here rather than in init. The regression test path below reads the DTD path
        // from it.
        wizardHelp = WizardHelp.getTheInstance();
        setWindowSubTitle();

        // If regression test mode is activated, the regression test is run instead of the wizard.
        if (startRegressionTestIfApplicable()) {
            // Returns even when the input file failed to parse. In that case the product data and
            // DUW page order are never set up.
            return;
        }

        try {
            setProductData();
            // setup must run before hasDuw. DUW page ordering is applied only after that.
            DuwUtil.setup();
            if (DuwUtil.hasDuw()) {
                WizardHelp.getTheInstance().setDuwPageOrder();
            }
        } catch (Exception e) {
            // Only the exception's toString reaches the user. This covers failures in the MO
            // lookups and in reading the DTD resource.
            showError(e.toString());
        }
    }

    /**
     * Shows an error dialog.
     * 
     * @param message
     */
    protected void showError(String message) {
        JOptionPane.showMessageDialog(null, (Object) message, "Error", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * When the cancel button is pressed, the wizard is stopped and the BEM gui is brought back.
     */
    protected void cancel() {
        WizardLaunchChecker.wizardStopped();
        getApplication().stopApplication();
    }

    /**
     * Handler called when view is closing.
     */
    protected void viewClosing() {
        // Closing the window takes the same path as the Cancel button.
        cancel();
    }

    private void setWindowSubTitle() {
        myView.setHeaderText("Site Equipment Configuration ");
    }

    /**
     * Method for getting the next controller.
     * 
     * @return Class of the next controller
     */
    public Class getNextControllerClass() {
        return nextController;
    }

    /**
     * Method for getting the next view.
     * 
     * @return Class of the next view
     */
    public Class getNextViewClass() {
        return nextView;
    }

    /**
     * If the regression test property is set, the input file is parsed, the regression test dialogs are run and the wizard is stopped.
     * 
     * @return True if regression test mode is activated
     */
    private boolean startRegressionTestIfApplicable() {
        boolean regressionTest = RegressionTestInDesigntestUtils.getRegressionTest();

        if (regressionTest) {
            // If parsing fails, neither dialog runs and the application keeps running.
            if (parseXML(RegressionTestInDesigntestUtils.getInputFilePathName(), wizardHelp.getDtdFilePath(), SiteCIModel.getInstance())) {

                // Run the pre control progress dialog.
                startDialog(true, "NCONF_NPC_PROGRESS_DIALOG_TITLE", null, ProgressDialogView.class, RegressionTestPreControlRunner.class);

                // Run the post control progress dialog.
                startDialog(true, "NCONF_NPC_PROGRESS_DIALOG_TITLE", null, ProgressDialogView.class, RegressionTestPostControlRunner.class);

                WizardLaunchChecker.wizardStopped();
                getApplication().stopApplicationNoCheck();
            }
        }
        // Reflects only the regression test property, not whether parsing or the dialogs
        // succeeded.
        return regressionTest;
    }

    /**
     * Parses the xml input file using the XmlFileHandler. The parsed data is transferred to the configurator. After parsing the xml handler is
     * finalized.
     * 
     * @param xmlName
     *            Input file name including path
     * @param dtdFilePath
     *            dtd file name and path
     * @param configurator
     *            The main controller for control and configuration xml-files
     * @return True if parsing is done. False if an exception occurred.
     */
    public static boolean parseXML(String xmlName, String dtdFilePath, ExternalConfigurator configurator) {
        // Any exception gives false. The details go only to standard output.
        boolean retVal = false;
        try {
            XmlFileHandler xmlHandler = XmlFileHandler.getInstance();
            configurator.setServiceValue(xmlHandler.startParsing(xmlName, dtdFilePath));
            configurator.setUseFileInput(true);
            xmlHandler.finalize();
            retVal = true;
        } catch (Exception e) {
            System.out.println("    RegressionTestInDesigntestUtils.parseXML()  Exception=" + e.toString());
            System.out.println("    xmlName=" + xmlName);
            System.out.println("    dtdFilePath=" + dtdFilePath);
        }
        return retVal;
    }

    /**
     * Gets the product data for the SW package.
     * 
     * @throws MoHandlerException
     *             NoSuchFieldException IOException
     */
    private void setProductData() throws NoSuchFieldException, IOException, MoHandlerException {
        // Chain: configuration version MO, then its currentUpgradePackage, then that package's
        // administrativeData struct. A missing link throws, and afterVisible shows the error.
        BemMo configVerMo = theMoHandler.getMo(configurationVersion);
        BemMo currentUpgradePackage = (BemMo) theMoHandler.getAttribute(configVerMo, "currentUpgradePackage");
        NalStruct upgradePackageAdministrativeData = (NalStruct) theMoHandler.getAttribute(currentUpgradePackage, "administrativeData");
        String packNumber = (String) upgradePackageAdministrativeData.getMemberValue("productNumber");
        String packRevision = (String) upgradePackageAdministrativeData.getMemberValue(new String("productRevision"));

        String dtdRevision = "";
        String dtdFilePath = WizardHelp.getTheInstance().getDtdFilePath();
        // The DTD is loaded as a class-path resource relative to this class, from the path
        // WizardHelp gives.
        InputStream inputStream = this.getClass().getResourceAsStream(dtdFilePath);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String dtdFileString = "";
        char[] buffer = new char[4096];
        StringBuffer sb = new StringBuffer();
        int read;

        do {
            read = reader.read(buffer);

            for (int i = 0; i < buffer.length; i++) {
                sb.append(buffer[i]);
            }
        } while (read != -1);

        dtdFileString = sb.toString();
        reader.close();
        // StringTokenizer treats '<' and '!' as separate delimiters, not as the pair "<!".
        // Example: "<!ENTITY revision (A)>" yields the token "ENTITY revision (A)>", and the
        // revision becomes "A".
        StringTokenizer tokenizer = new StringTokenizer(dtdFileString, "<!");

        // The DTD revision is the text within parentheses of the first declaration mentioning "revision"
        while (tokenizer.hasMoreTokens()) {
            String tokenString = tokenizer.nextToken();

            // If no token holds "revision" with both parentheses, dtdRevision stays empty. The
            // product data then shows a blank DTD version.
            if (tokenString.indexOf("revision") != -1) {

                int firstIndex = tokenString.indexOf("(");
                int lastIndex = tokenString.indexOf(")");

                if (firstIndex != -1 && lastIndex != -1) {
                    dtdRevision = tokenString.substring(firstIndex + 1, lastIndex);
                    break;
                }
            }
        }

        // The same package and DTD revisions go both into these properties and into the product
        // text on the view.
        ExceptionProperties properties = ExceptionProperties.getRevisionProperties();
        properties.setProperty("Upgrade Package Revision", packNumber + " rev " + packRevision);
        properties.setProperty("DTD version", "Site : " + dtdRevision);

        String packageInfo = new String("* Software package\n" + "  Product number: " + packNumber + "\n" + "  Product revision: "
                + packRevision + "\n" + "  DTD version: " + dtdRevision);

        myView.setProductData(packageInfo);
    }

    /**
     * Checks if wizard already has been run. If it is run no need to run again and a message is shown.
     * 
     * @return true if the site wizard already is run, false otherwise.
     */
    private boolean isWizardRun() {
        boolean isWizardRun = false;

        try {
            // If the node cannot be read, the user is informed and false is returned. Next then
            // continues into the wizard.
            isWizardRun = new PreconditionsCheck().checkPreconditions(WizardCommon.WIZARD_IS_WIZARD_RUN_SITE)
                    .getPreconditionsFullfilled();
        } catch (WizardException e) {
            String msg = "Could not read information from node\n" + e.toString();
            showMessageDialog(msg, null, "BEM_INFORMATION_TITLE", null, JOptionPane.INFORMATION_MESSAGE, null);
        }
        return isWizardRun;
    }

    /**
     * Defines what action to take when next button is clicked. Do setup for next viewer.
     */
    class NextButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {

            // An already-run site wizard ends here. Cancel stops the application without starting
            // the next page.
            if (isWizardRun()) {
                showMessageDialog("NCONF_SITE_WIZARD_ALREADY_RUN", null, "BEM_INFORMATION_TITLE", null, JOptionPane.INFORMATION_MESSAGE, null);
                cancel();
                return;
            }

            String[][] executePosition = new String[0][0];

            startWizard(false, "NCONF_SITE_WIZARD_WINDOW_TITLE", null, getNextViewClass(), getNextControllerClass(), executePosition);
            myView.setTheViewToDummy();
        }
    }

    /**
     * Defines what action to take when cancel button is clicked. Stops the wizard.
     */
    class CancelButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            cancel();
        }
    }
}
