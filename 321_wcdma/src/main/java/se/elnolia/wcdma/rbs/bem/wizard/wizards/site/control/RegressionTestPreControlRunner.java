/*
 * Dialog controller that, once visible, builds an InstallController over the classes from
 * getControllerClasses, sizes the progress bar from the result of initiate, and starts it. The
 * install controller reports back through the ProgressReporter methods, which add up progress and
 * queue the Swing updates on the event thread. Either reportComplete or reportError prints a line
 * through the regression test utilities and closes the dialog. An error also marks the test as
 * failed.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import javax.swing.SwingUtilities;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.ProgressReporter;
import se.elnolia.wcdma.rbs.bem.common.util.RegressionTestInDesigntestUtils;
import se.elnolia.wcdma.rbs.bem.wizard.util.InstallController;
import se.elnolia.wcdma.rbs.bem.wizard.view.ProgressDialogView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractDialogController;

/**
 * In a regression test, runs the site wizard's pre controllers (the preconditions and the Rbs of
 * the input file) without its pages, showing their progress; the dialog closes when they have
 * run. A failure counts as a test error.
 */
public class RegressionTestPreControlRunner extends AbstractDialogController implements ProgressReporter {

    private ProgressDialogView view = null;

    /**
     * The last reported text, returned by getReportedProgress.
     */
    private String currentDescription = "";

    /**
     * Running sum of the step sizes; nothing here ever resets it.
     */
    private int currentProgress = 0;

    /**
     * @return the controllers to run
     */
    protected Class[] getControllerClasses() {
        return WizardHelp.getTheInstance().getAllPreControllerClasses();
    }

    protected void afterVisible() {
        view = (ProgressDialogView) getView();
        // Cancel is disabled, so the dialog closes only through reportComplete or reportError.
        view.cancelButton.setEnabled(false);
        try {
            InstallController installController = new InstallController(this, getControllerClasses());
            // Math.max keeps the maximum at 1 or more, so a run that initiates zero reports still
            // gets a valid bar.
            view.jProgressBar.setMaximum(Math.max(1, installController.initiate()));
            installController.start();
        } catch (BemException e) {
            // A failure while setting up is handled like a failure during the run: test error,
            // printout, close.
            reportError(e);
        }
    }

    public void reportProgress(String header, String text) {
        reportProgress(header, text, 1);
    }

    public void reportProgress(String header, final String text, int stepSize) {
        currentDescription = text;
        currentProgress += stepSize;
        // Copied into a final local because the Runnable runs later and must show the value of
        // this report, not a later one.
        final int value = currentProgress;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                view.packageNameField.setText(text);
                view.jProgressBar.setValue(value);
            }
        });
    }

    public void reportError(final BemException exception) {
        RegressionTestInDesigntestUtils.setTestError();
        RegressionTestInDesigntestUtils.printout(getClass().getName() + " failed: " + exception.toString());
        close();
    }

    public void reportComplete(StringBuffer report) {
        RegressionTestInDesigntestUtils.printout(getClass().getName() + " completed"
                + (report == null ? "" : ": " + report.toString().trim()));
        close();
    }

    public String getReportedProgress() {
        return currentDescription;
    }

    private void close() {
        // closeDialog is queued on the event thread behind any progress updates already queued.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                closeDialog();
            }
        });
    }
}
