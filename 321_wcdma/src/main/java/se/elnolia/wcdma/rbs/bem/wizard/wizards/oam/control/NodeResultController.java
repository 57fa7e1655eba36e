package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.ProgressReporter;
import se.elnolia.wcdma.rbs.bem.common.util.SilentModeManager;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.util.InstallController;
import se.elnolia.wcdma.rbs.bem.wizard.view.NodeResultViewer;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.WizardHelp;

/**
 * Connect & GetConfig controller for the NCONF wizard.
 * 
 */
public class NodeResultController extends BemWizardGuiController implements ProgressReporter
{
    private NodeResultViewer myView = null;

    private String currentProgressDescription = "Not started";

    private int currentProgressReported = 0;

    private int noProgressToReport = 0;

    private InstallController installController = null;

    /**
     * See base class.
     * 
     */
    protected void init() {
        myView = (NodeResultViewer) getView();
        wizardHelp = WizardHelp.getTheInstance();
    }

    /**
     * See base class.
     * 
     */
    protected void afterVisible() {
        try {
            // The Next button is disabled; Back is disabled and hidden when there is no previous page
            super.setNextEnabled(false);
            if (super.getPreviousControllerClass() == null) {
                super.setPreviousEnabled(false);
                super.setPreviousVisible(false);
            }

            // initiate returns the number of progress steps.
            installController = createInstallController();
            noProgressToReport = installController.initiate();
            // A count of 0 is raised to 1, so the maximum never falls below the minimum of 1.
            if (noProgressToReport == 0) {
                noProgressToReport = 1;
            }

            myView.setProgressMax(noProgressToReport); // Set the Upper Bound
            myView.setProgressMin(1); // Set the Lower Bound
            myView.setProgressCurrentValue(1);
            myView.setCurrentStatusText("Reading O&M configuration from the RBS");

            // The install starts only after the progress bar and status text are set up.
            installController.start();
        } catch (Exception e) {
            // On failure the exception text is shown. installController is cleared, so a later
            // stop does nothing.
            String popUpMessge = e.toString();
            myView.setResultText(popUpMessge);
            installController = null;
        }
    }

    /**
     * See base class.
     * 
     * @return true in all cases
     */
    protected boolean checkSyntax() {
        return true;
    }

    /**
     * See base class.
     * 
     * @return true in all cases
     */
    protected boolean updateModel() {
        return true;
    }

    /**
     * See base class.
     * 
     */
    protected void stop() {
        // The field is null after completion or a start failure, so there is nothing to stop then.
        if (installController != null) {
            installController.stopExecution();
        }
    }

    /**
     * See base class.
     * 
     * @param str
     *            the reported string
     */
    public void reportComplete(StringBuffer str) {
        setNextEnabled(true);
        // The bar jumps to the maximum on completion, however many steps were actually reported.
        myView.setProgressCurrentValue(noProgressToReport);
        myView.setCurrentStatusText(" ");
        String popUpMessge = "Current configuration successfully loaded from Radio Base Station!";
        if (str != null) {
            popUpMessge = popUpMessge + "\n" + str.toString();
        }

        myView.setResultText(popUpMessge);

        if (SilentModeManager.isSilentMode(popUpMessge, false)) {
        }

        // Clearing the field stops a later stop() call from reaching a finished controller.
        installController = null;
    }

    /**
     * See base class.
     * 
     * @param ex
     *            the reported Exception
     */
    public void reportError(BemException ex) {
        // An error neither enables Next nor clears installController, so stop() still reaches the
        // controller.
        String popUpMessge = ex.getProperties().getPopUpMessge();

        if (SilentModeManager.isSilentMode(popUpMessge, true)) {
        }
        myView.setResultText(popUpMessge);
    }

    /**
     * See base class.
     * 
     * @param caller
     *            the reporting object
     * @param message
     *            the reported string
     */
    public void reportProgress(String caller, String message) {
        reportProgress(caller, message, BemWizardGuiController.DEFAULT_PROGRESS_STEP_SIZE);
    }

    /**
     * This method is used to report a progress into an implementing GUI controller.
     * 
     * @param caller
     *            is the one who is calling
     * @param message
     *            is the actual message to report
     * @param stepSize
     *            is the progress step size. Used to calculate the current max value
     * 
     */
    public void reportProgress(String caller, String message, int stepSize) {

        // The running total is capped only for display. With a maximum of 5 and a step of 2, the
        // bar shows 2 and then 4. At 6 it stays at 4, while the status text still updates.
        currentProgressReported += stepSize;
        currentProgressDescription = message;
        if (currentProgressReported <= noProgressToReport) {
            myView.setProgressCurrentValue(currentProgressReported);
        }
        myView.setCurrentStatusText(message);
    }

    /**
     * Return the current reported progress in String format.
     * 
     * @return the reported progress
     */
    public String getReportedProgress() {
        // This holds the text of the last reported progress message. Before any report it reads
        // "Not started".
        return currentProgressDescription;
    }

    /**
     * Create Connect & GetConfigInstall controller. Defines the array of the class names of the
     * Controllers to be installed. Note: Must abide by the correct order.
     * 
     * @return the created InstallController
     */
    public InstallController createInstallController() {
        // Get an array of the Controller classes that need to
        // be installed BEFORE we actually install ourselves.
        Class[] preControllers = wizardHelp.getAllPreControllerClasses();

        // This controller becomes the progress reporter for the install run.
        return new InstallController(this, preControllers);
    }

    /**
     * String representation.
     * 
     * @return String representation
     */
    public String toString() {
        // This returns the same text as getReportedProgress.
        return currentProgressDescription;
    }
}
