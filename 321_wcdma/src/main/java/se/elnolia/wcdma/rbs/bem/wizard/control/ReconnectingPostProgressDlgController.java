/*
 * Runs on the Swing thread when the dialog appears: it builds an InstallController from the
 * wizard's post controller classes, sizes the progress bar from initiate, and starts it. The
 * installation then calls back through ProgressReporter, possibly from another thread, and every
 * view change is posted to the event thread. Each ending, whether complete, error or cancel,
 * clears WizardLaunchChecker and informs the parent controller, which must be both a
 * BemWizardGuiController and an EmasWorkarounder.
 */
package se.elnolia.wcdma.rbs.bem.wizard.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.ProgressReporter;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.util.InstallController;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardHelper;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLaunchChecker;
import se.elnolia.wcdma.rbs.bem.wizard.view.ProgressDialogView;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractDialogController;

/**
 * The progress dialog of a wizard's finish: it runs the wizard's post controllers (the
 * installation on the node, which may change the node's address, so that the element manager has
 * to reconnect) in an InstallController and shows their progress and report. The finish page that
 * started the dialog (an EmasWorkarounder) is told how the installation ended, which ends the
 * wizard (another may start); Cancel stops it.
 */
public class ReconnectingPostProgressDlgController extends AbstractDialogController implements ProgressReporter {

    /** The JacORB property that switches SSL on for the connection to the node. */
    private static final String CORBA_SSL_PROPERTY = "jacorb.security.support_ssl";

    private ProgressDialogView view = null;

    private InstallController installController = null;

    /**
     * Starts at 1 and is kept at least 1, so the bar always has a non-empty range.
     */
    private int maxProgress = 1;

    /**
     * Sum of the reported steps; it may pass maxProgress, and the bar value is clamped instead.
     */
    private int currentProgress = 0;

    private String currentDescription = "";

    /**
     * @return whether the connection to the node is a CORBA security (SSL) session
     */
    public static boolean isCorbaSecurityActive() {
        // Case-insensitive; an unset property gives false.
        return "on".equalsIgnoreCase(System.getProperty(CORBA_SSL_PROPERTY));
    }

    /**
     * @return the helper of the wizard whose finish page started the dialog
     */
    protected WizardHelper getWizardHelp() {
        return ((BemWizardGuiController) getParentController()).wizardHelp;
    }

    protected void afterVisible() {
        view = (ProgressDialogView) getView();
        view.cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelInstallation();
            }
        });
        try {
            installController = new InstallController(this, getWizardHelp().getAllPostControllerClasses());
            // If initiate returns 0 or less the bar still runs from 0 to 1.
            maxProgress = Math.max(1, installController.initiate());
            view.jProgressBar.setMinimum(0);
            view.jProgressBar.setMaximum(maxProgress);
            view.jProgressBar.setValue(0);
            installController.start();
        } catch (WizardException e) {
            reportError(e);
        }
    }

    private void cancelInstallation() {
        // Disabled at once so a second press cannot start another cancel thread.
        view.cancelButton.setEnabled(false);
        final InstallController running = installController;
        // stopExecution runs off the event thread so the dialog stays responsive until it returns;
        // the notice and the close go back to the event thread afterwards.
        new Thread("BEM-cancel installation") {
            public void run() {
                if (running != null) {
                    running.stopExecution();
                }
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        WizardLaunchChecker.wizardStopped();
                        getEmasWorkarounder().reportInstallerCancelled();
                        closeDialog();
                    }
                });
            }
        }.start();
    }

    private EmasWorkarounder getEmasWorkarounder() {
        return (EmasWorkarounder) getParentController();
    }

    public void reportProgress(String header, String text) {
        reportProgress(header, text, BemWizardGuiController.DEFAULT_PROGRESS_STEP_SIZE);
    }

    public void reportProgress(String header, final String text, int stepSize) {
        currentDescription = text;
        currentProgress += stepSize;
        // Clamped: with maxProgress 5 and steps adding up to 7, the bar shows 5.
        final int value = Math.min(currentProgress, maxProgress);
        // Values are captured in finals since the Runnable runs later on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                view.packageNameField.setText(text);
                view.jProgressBar.setValue(value);
            }
        });
    }

    public void reportError(final BemException exception) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                view.resultArea.setText(exception.getProperties().getPopUpMessge());
                view.cancelButton.setEnabled(false);
                // Anything other than a WizardException is wrapped, keeping the original as cause,
                // because the finish page accepts only that type.
                WizardException we = exception instanceof WizardException ? (WizardException) exception
                        : new WizardException(exception.toString(), exception);
                WizardLaunchChecker.wizardStopped();
                getEmasWorkarounder().reportInstallerError(we);
            }
        });
    }

    public void reportComplete(final StringBuffer report) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                view.jProgressBar.setValue(maxProgress);
                // A null report shows an empty text and reaches the finish page as an empty
                // buffer.
                view.resultArea.setText(report == null ? "" : report.toString());
                view.cancelButton.setEnabled(false);
                WizardLaunchChecker.wizardStopped();
                getEmasWorkarounder().reportInstallerComplete(report == null ? new StringBuffer() : report);
            }
        });
    }

    public String getReportedProgress() {
        return currentDescription;
    }
}
