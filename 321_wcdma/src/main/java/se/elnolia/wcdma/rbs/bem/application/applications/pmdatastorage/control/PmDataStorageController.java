/*
 * Runs a small settings dialog for three storage attributes: performanceDataPath on the PmService
 * object, and fileLocation and maxStorageSize on the PredefRbsScannerGpeh object. init builds the
 * GUI logic and model, runs the pre-controllers with this class as progress reporter, and hands
 * the components to the view. afterVisible then loads the current values from the configurator and
 * wires OK and Cancel. OK checks syntax, writes the values back, runs the post-controllers and
 * closes, while Cancel closes at once. The preconditionError flag, set by reportError, carries a
 * failed pre-check from init to afterVisible, which then ends the application.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JOptionPane;

import se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.model.PmDataStorageModel;
import se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.util.PmDataStorageHelp;
import se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.view.PmDataStorageViewer;
import se.elnolia.wcdma.rbs.bem.application.common.model.Configurator;
import se.elnolia.wcdma.rbs.bem.application.common.util.InstallController;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.ProgressReporter;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemGuiComponents;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationController;

public class PmDataStorageController extends AbstractApplicationController implements ProgressReporter {
    private PmDataStorageViewer myView = null;

    private PmDataStorageLogic pmDataStorageLogic = null;

    private BemGuiComponents components = null;

    private Configurator configurator = null;

    /**
     * Set only by reportError. Once it is true, init skips the rest of its setup and afterVisible
     * shuts the application down.
     */
    private boolean preconditionError = false;

    private final String ERROR_PMSERVICE_LDN = "Can not obtain ldn for PmService";

    private final String ERROR_GPEH_LDN = "Can not obtain ldn for PredefRbsScannerGpeh";

    private final String PROBABLE_CAUSE = "Probable cause is that there is a problem with the RBS database (MIB)";

    /**
     * Any exception here is shown through displayError, which also stops the application.
     */
    protected void init() {
        myView = (PmDataStorageViewer) getView();
        pmDataStorageLogic = new PmDataStorageLogic();
        components = pmDataStorageLogic.getGuiComponents();
        try {
            PmDataStorageModel.initiate();
            runPrecontrollers();
            // Returning early leaves configurator and the view's components unset, so afterVisible
            // checks the flag before it touches them.
            if (preconditionError)
                return;

            configurator = PmDataStorageModel.getTheInstance().getConfigurator();
            myView.setBemComponents(components);
        } catch (Exception e) {
            this.displayError(e.toString());
        }
    }

    protected boolean canStop() {
        return true;
    }

    protected void afterVisible() {
        try {
            // A failed pre-check ends the application here, after the view has been shown, and not
            // in init.
            if (preconditionError) {
                endTheApplication();
                return;
            }
            // Values are loaded before the listeners are added, so OK and Cancel do nothing until
            // the fields hold the configured values.
            setupComponentsFromModel();
            myView.getOkButton().addActionListener(new OkButtonListener());
            myView.getCancelButton().addActionListener(new CancelButtonListener());
        } catch (Exception e) {
            this.displayError(e.toString());
        }

    }

    /**
     * Display error message and terminates the application.
     * 
     * @param msg
     */
    protected void displayError(final String msg) {
        // A null parent centers the dialog on the screen. The call blocks until the dialog is
        // dismissed, so the application stops only after the user closes it.
        JOptionPane.showMessageDialog(null, msg, "Error", JOptionPane.ERROR_MESSAGE);
        endTheApplication();
    }

    /**
     * Display error message, does not terminate the application.
     * 
     * @param msg
     */
    protected void displayErrorMsg(final String msg) {
        JOptionPane.showMessageDialog(null, msg, "Error", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Progress and completion reports are ignored, and getReportedProgress returns an empty
     * string, so only errors from the controllers reach the user.
     */
    public void reportComplete(StringBuffer sb) {
    }

    /**
     * Callback for any InstallController this object is passed to. It shows the error in a popup
     * and sets the flag that init and afterVisible test.
     */
    public void reportError(BemException error) {
        getEasyPopUp().displayError(error);
        preconditionError = true;
    }

    public void reportProgress(String title, String s) {
    }

    public void reportProgress(String title, String message, int progress) {
    }

    public String getReportedProgress() {
        return "";
    }

    private void runPrecontrollers() {
        // The pre-controller classes come from PmDataStorageHelp. initiate is called before run,
        // the same order used for the post-controllers.
        Class[] classes = PmDataStorageHelp.getAllPreControllerClasses();
        InstallController ics;
        try {
            ics = new InstallController(this, classes);
            ics.initiate();
            ics.run();
        } catch (BemException e) {
            // The error was already shown through reportError; skip displayError so no second
            // dialog is shown. afterVisible ends the application.
            if (preconditionError)
                return;

            this.displayError(e.toString());
        }
    }

    /**
     * Each attribute is read under the LDN of its owning object and stored in the GUI group of the
     * components, under the same name that updateModel reads back. A null LDN throws a
     * BemException with the probable-cause text; afterVisible catches it and shows it through
     * displayError, which ends the application.
     */
    private void setupComponentsFromModel() throws BemException {
        NalNameValue nnv;
        /**
         * Read and display performanceDataPath
         */
        final String PM_LDN = PmDataStorageHelp.getPmServiceLdn(configurator);
        if (PM_LDN == null)
            throw new BemException(ERROR_PMSERVICE_LDN + "\n" + PROBABLE_CAUSE);

        nnv = configurator.getConfiguredAttribute(PM_LDN, "performanceDataPath");
        components.setValue("GUI", "performanceDataPath", nnv.getValue());
        /**
         * Read and display fileLocation and maxStorageSize
         */
        final String GPEH_LDN = PmDataStorageHelp.getPredefRbsScannerGpehLdn(configurator);
        if (GPEH_LDN == null)
            throw new BemException(ERROR_GPEH_LDN + "\n" + PROBABLE_CAUSE);

        nnv = configurator.getConfiguredAttribute(GPEH_LDN, "fileLocation");
        components.setValue("GUI", "fileLocation", nnv.getValue());
        nnv = configurator.getConfiguredAttribute(GPEH_LDN, "maxStorageSize");
        components.setValue("GUI", "maxStorageSize", nnv.getValue());
    }

    class CancelButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            endTheApplication();
        }
    }

    /**
     * Stops the application through the framework. Cancel and every path through displayError end
     * here.
     */
    private void endTheApplication() {
        this.getApplication().stopApplication();
    }

    class OkButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // Write the values to the model, then run the post controllers
            Class[] classes = PmDataStorageHelp.getAllPostControllerClasses();
            InstallController ics = null;
            try {

                if (!updateModel())
                    return;
                ics = new InstallController(PmDataStorageController.this, classes);
                ics.initiate();
                ics.run();
                // Reached only when every post-controller ran without a BemException.
                endTheApplication();
            } catch (BemException ee) {
                PmDataStorageController.this.displayError(ee.toString());
            }
        }
    }

    private boolean updateModel() throws BemException {
        NalNameValue nnv;
        boolean syntaxOk;
        try {

            // With a String first argument, this call resolves to the checkSyntax inherited from
            // GuiLogic, not the ServiceValue overload in PmDataStorageLogic. A false result
            // returns before anything is written.
            syntaxOk = pmDataStorageLogic.checkSyntax("GUI", null);
            if (!syntaxOk)
                return false;

            nnv = components.getNameValue("performanceDataPath");
            /**
             * Write back performanceDataPath
             */
            final String PM_LDN = PmDataStorageHelp.getPmServiceLdn(configurator);
            if (PM_LDN == null)
                throw new BemException(ERROR_PMSERVICE_LDN + "\n" + PROBABLE_CAUSE);

            // performanceDataPath is written before the GPEH attributes, so a later failure in
            // this method can leave this first write in place.
            configurator.modifyConfiguredAttribute(PM_LDN, nnv);
            /**
             * Write back fileLocation and maxStorageSize
             */
            Vector attributesToWrite = new Vector();
            attributesToWrite.add(components.getNameValue("fileLocation"));
            attributesToWrite.add(components.getNameValue("maxStorageSize"));
            final String GPEH_LDN = PmDataStorageHelp.getPredefRbsScannerGpehLdn(configurator);
            if (GPEH_LDN == null)
                throw new BemException(ERROR_GPEH_LDN + "\n" + PROBABLE_CAUSE);

            // Both GPEH attributes are written through the configurator directly, not through
            // PmDataStorageLogic.modifyConfiguredAttributes.
            configurator.modifyConfiguredAttributes(GPEH_LDN, attributesToWrite);
        } catch (Exception e) {
            // Errors here do not end the application: the message is shown, and returning false
            // keeps the dialog open.
            this.displayErrorMsg(e.toString());
            return false;

        }
        return true;
    }

}
