/*
 * Reads the current configuration from the node on a wizard page and reports how the read went.
 * afterVisible builds an InstallController from the wizard's pre-controller classes, passing this
 * object as its ProgressReporter. It then calls initiate to learn the step count, sets up the
 * progress bar, and starts the run. The run calls back reportProgress, reportComplete or
 * reportError. Next stays disabled until reportComplete. installController is cleared on
 * completion or on a failed start, so stop only interrupts a run that is still in progress.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.control;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.ProgressReporter;
import se.elnolia.wcdma.rbs.bem.common.util.SilentModeManager;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.util.InstallController;
import se.elnolia.wcdma.rbs.bem.wizard.view.NodeResultViewer;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.util.WizardHelp;

/**
 * Controller that reads the current configuration from the node and shows the result.
 * 
 * 
 */
public class NodeResultController extends BemWizardGuiController implements ProgressReporter {
    private NodeResultViewer myView = null;

    /**
     * Last step text reported by the run, returned by both getReportedProgress and toString.
     */
    private String currentProgressDescription = "Not started";

    /**
     * Running total of the reported step sizes; it may grow past noProgressToReport.
     */
    private int currentProgressReported = 0;

    /**
     * Step count from initiate, used as the progress bar maximum and never below 1.
     */
    private int noProgressToReport = 0;

    private InstallController installController = null;

    /**
     * After construction initializations
     * 
     */
    protected void init() {
        myView = (NodeResultViewer) getView();
        // wizardHelp has to be set before setWindowTitle, which reads the page numbers from it.
        wizardHelp = WizardHelp.getTheInstance();
        setWindowTitle();
    }

    /**
     * After visible init
     * 
     */
    protected void afterVisible() {
        // Previous is disabled only when no earlier page exists.
        if (super.getPreviousControllerClass() == null) {
            super.setPreviousEnabled(false);
        }
        setNextEnabled(false);
        try {
            installController = createInstallController();
            noProgressToReport = installController.initiate();
            // A zero count is raised to 1, so the bar's maximum is never below its minimum of 1.
            if (noProgressToReport == 0) {
                noProgressToReport = 1;
            }
            myView.setProgressMax(noProgressToReport);
            myView.setProgressMin(1);
            myView.setProgressCurrentValue(1);
            myView.setCurrentStatusText("Reading current configuration from the RBS");
            installController.start();
        } catch (Exception e) {
            // On failure the exception text becomes the result and Next stays disabled.
            String errorMessage = e.toString();
            myView.setResultText(errorMessage);
            installController = null;
        }
    }

    /**
     * Check the syntax
     * 
     */
    protected boolean checkSyntax() {
        return true;
    }

    /**
     * Update the model
     * 
     */
    protected boolean updateModel() {
        return true;
    }

    private void setWindowTitle() {
        String className = getClass().getName();
        String pageNo = String.valueOf(wizardHelp.getPageNumber(className));
        String maxPageNo = String.valueOf(wizardHelp.getTotalPageNumbers());
        myView.setHeaderText(MessageFormat.format("Modify RBS Equipment Configuration page {0}({1})",
                pageNo, maxPageNo));
    }

    /**
     * Stop the installation
     * 
     */
    protected void stop() {
        if (installController != null) {
            installController.stopExecution();

        }
    }

    /**
     * Report complete
     * 
     * @param result
     */
    public void reportComplete(StringBuffer result) {
        // The bar jumps to its maximum whatever total was reported. Any result text is appended on
        // a new line below the success message.
        setNextEnabled(true);
        myView.setProgressCurrentValue(noProgressToReport);
        myView.setCurrentStatusText(" ");
        String message = "Current configuration successfully loaded from Radio Base Station!";
        if (result != null) {
            message += "\n" + result.toString();
        }
        myView.setResultText(message);
        installController = null;
    }

    /**
     * Report a BemException
     * 
     * @param exception
     */
    public void reportError(BemException exception) {
        // The error's pop-up message is shown as the result; Next is not enabled here.
        String errorMessage = exception.getProperties().getPopUpMessge();
        if (SilentModeManager.isSilentMode(errorMessage, true)) {
        }

        myView.setResultText(errorMessage);
    }

    /**
     * Report progress
     * 
     * @param progressCaption
     * @param automaticProgressStep
     */
    public void reportProgress(String progressCaption, String automaticProgressStep) {
        // Uses the default step size from BemWizardGuiController.
        reportProgress(progressCaption, automaticProgressStep, BemWizardGuiController.
                DEFAULT_PROGRESS_STEP_SIZE);
    }

    /**
     * Report progress
     * 
     * @param progressCaption
     * @param automaticProgressStep
     * @param progressStepSize
     */
    public void reportProgress(String progressCaption, String automaticProgressStep,
            int progressStepSize) {
        // The bar moves only while the total stays within the maximum; the status text always
        // updates. With a maximum of 4 and steps of 1, the fifth report leaves the bar at 4 but
        // still shows its text.
        currentProgressReported += progressStepSize;
        currentProgressDescription = automaticProgressStep;
        if (currentProgressReported <= noProgressToReport) {
            myView.setProgressCurrentValue(currentProgressReported);
        }
        myView.setCurrentStatusText(automaticProgressStep);

    }

    /**
     * Get the reported progress
     * 
     * @return the progress description
     */
    public String getReportedProgress() {
        return currentProgressDescription;
    }

    /**
     * create an InstallController
     * 
     * @return the install controller
     */
    public InstallController createInstallController() {
        // The pre-controller classes come from the modify wizard's help object, and this
        // controller receives the progress callbacks.
        Class[] preControllers = wizardHelp.getAllPreControllerClasses();
        return new InstallController(this, preControllers);
    }

    /**
     * toString
     * 
     * @return the last known progress description
     */
    public String toString() {
        return currentProgressDescription;
    }

}
