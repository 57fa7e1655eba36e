/*
 * Adds to the base controller a cancelled flag that subclasses set and read. It also gives a
 * listener base that routes the Next, Cancel and Help buttons of a WhatNextButtonPanel to three
 * abstract methods.
 */
package se.elnolia.wcdma.support.gui.guilib.infra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The controller of the main view of an EM application.
 */
public abstract class AbstractApplicationController extends AbstractController {

    /** Set when the user cancelled the work the controller runs. */
    protected boolean isCancelled = false;

    public boolean isCancelled() {
        return isCancelled;
    }

    public void setCancelled(boolean isCancelled) {
        this.isCancelled = isCancelled;
    }

    /**
     * Handles the buttons of a WhatNextButtonPanel: it registers itself on them when created.
     */
    public abstract static class WhatNextButtonListener implements ActionListener {

        private final AbstractApplicationView.WhatNextButtonPanel panel;

        public WhatNextButtonListener(AbstractApplicationView.WhatNextButtonPanel panel) {
            this.panel = panel;
            // Each listener made for a panel registers itself, so two listeners on one panel both
            // react to every press.
            panel.nextButton.addActionListener(this);
            panel.cancelButton.addActionListener(this);
            panel.helpButton.addActionListener(this);
        }

        public void actionPerformed(ActionEvent e) {
            // Compares the event source by identity; events from any other source are ignored.
            if (e.getSource() == panel.nextButton) {
                onNextButton();
            } else if (e.getSource() == panel.cancelButton) {
                onCancelButton();
            } else if (e.getSource() == panel.helpButton) {
                onHelpButton();
            }
        }

        protected abstract void onNextButton();

        protected abstract void onCancelButton();

        protected abstract void onHelpButton();
    }
}
