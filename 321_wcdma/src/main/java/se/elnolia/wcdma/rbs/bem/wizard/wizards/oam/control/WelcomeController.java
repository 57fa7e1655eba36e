/*
 * Drives the welcome page of the wizard. init wires the Next and Cancel buttons, and beforeVisible
 * stops the application before anything shows when WizardLaunchChecker reports no wizard started.
 * Every way of leaving, Cancel or closing the window, goes through cancel, which tells the checker
 * the wizard stopped before stopping the application.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLaunchChecker;
import se.elnolia.wcdma.rbs.bem.wizard.view.FileInputView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.WelcomeViewer;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationController;

/**
 * Controller of the O&M access wizard's welcome page: Next starts the wizard with its file input
 * page, Cancel (or closing the window) stops it. Only one wizard runs at a time.
 */
public class WelcomeController extends AbstractApplicationController {

    private WelcomeViewer myView = null;

    protected void init() {
        myView = (WelcomeViewer) getView();
        myView.getNextButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                startWizard(false, "NCONF_OAM_WIZARD_WINDOW_TITLE", null, FileInputView.class,
                        FileInputOamController.class, new String[0][0]);
                // Once the file input page has been started, the welcome view is switched to its
                // dummy content.
                myView.setTheViewToDummy();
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
            // Stops without the check that cancel's stopApplication uses, and without calling
            // wizardStopped.
            getApplication().stopApplicationNoCheck();
        }
    }

    protected void afterVisible() {
        myView.setHeaderText(OamCIModel.WIZARD_NAME);
    }

    protected void cancel() {
        // The checker is told before the application stops, so the next launch sees no running
        // wizard.
        WizardLaunchChecker.wizardStopped();
        getApplication().stopApplication();
    }

    protected void viewClosing() {
        cancel();
    }
}
