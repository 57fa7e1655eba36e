/*
 * Drives the cabinet wizard's welcome page and also acts as the progress reporter for the loading
 * that Next starts. Next disables itself and builds an InstallController over the pre controller
 * classes from WizardHelp. Success arrives in reportComplete and failure in reportError; each is
 * moved onto the Swing event thread with invokeLater, where the wizard is started or Next is
 * enabled again. beforeVisible stops the application without a check when WizardLaunchChecker
 * reports that no wizard has started. cancel clears that launch state before stopping the
 * application.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.ProgressReporter;
import se.elnolia.wcdma.rbs.bem.wizard.util.InstallController;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLaunchChecker;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.control.DataFlexController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.model.CabinetFlexModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.view.DataFlexView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.view.WelcomeViewer;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationController;

/**
 * Controller of the cabinet wizard's welcome page: Next loads the current configuration from the
 * node (the wizard's pre controllers: plug and play of the DUWs, the cabinet's Rbs), then starts
 * the wizard with its cabinet data page; Cancel (or closing the window) stops it. Only one wizard
 * runs at a time.
 */
public class WelcomeController extends AbstractApplicationController implements ProgressReporter {

    private WelcomeViewer myView = null;

    /**
     * Holds the text of the latest progress report; the header and step size given with it are not
     * kept.
     */
    private String currentProgressDescription = "Not started";

    protected void init() {
        myView = (WelcomeViewer) getView();
        myView.getNextButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Disabled first, so a second click cannot start a second load while this one
                // runs; reportError enables it again.
                myView.getNextButton().setEnabled(false);
                try {
                    InstallController installController = new InstallController(WelcomeController.this,
                            WizardHelp.getTheInstance().getAllPreControllerClasses());
                    installController.initiate();
                    installController.start();
                } catch (BemException be) {
                    reportError(be);
                }
            }
        });
        myView.getCancelButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancel();
            }
        });
    }

    protected void beforeVisible() {
        if (!WizardLaunchChecker.wizardStarted()) {
            getApplication().stopApplicationNoCheck();
        }
    }

    protected void afterVisible() {
        myView.setHeaderText(CabinetFlexModel.WIZARD_NAME);
    }

    protected void cancel() {
        // Clears the launch state before the application stops.
        WizardLaunchChecker.wizardStopped();
        getApplication().stopApplication();
    }

    protected void viewClosing() {
        cancel();
    }

    public void reportProgress(String header, String text) {
        // Passes a step size of 1, which the three-argument form does not use.
        reportProgress(header, text, 1);
    }

    public void reportProgress(String header, String text, int stepSize) {
        currentProgressDescription = text;
    }

    public String getReportedProgress() {
        return currentProgressDescription;
    }

    /**
     * The current configuration is loaded: the wizard starts with its first page.
     */
    public void reportComplete(StringBuffer report) {
        // Swing components are touched only on the event thread, hence invokeLater; the report
        // argument is not read.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                startWizard(false, CabinetFlexModel.WIZARD_NAME, null, DataFlexView.class, DataFlexController.class,
                        new String[0][0]);
                myView.setTheViewToDummy();
            }
        });
    }

    public void reportError(final BemException exception) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getEasyPopUp().displayError(exception);
                myView.getNextButton().setEnabled(true);
            }
        });
    }
}
