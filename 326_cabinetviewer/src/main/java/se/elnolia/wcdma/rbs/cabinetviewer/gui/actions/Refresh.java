/*
 * A plain refresh action: actionPerformed logs the target's name and asks the operable to refresh
 * itself. It shows no options, no prompt text and no second step, since performTheAction and
 * addOptions do nothing. The one-string constructor lets a subclass give the action its own
 * display name.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * This action is used to refresh the viewer, assume all resources are trusted.
 */
public class Refresh extends CabinetViewerAction {

    public static final String ACTION_DISPLAY_NAME_REFRESH = "Refresh";

    public Refresh(final Operable vpo) {
        super(vpo, ACTION_DISPLAY_NAME_REFRESH, "");
    }

    public Refresh(final String refreshAll) {
        // Takes a display name and no operable; NodeRefresh uses it to label its action.
        super(refreshAll, "");
    }

    /**
     * Default Constructor.
     */
    public Refresh() {
        super(ACTION_DISPLAY_NAME_REFRESH, "");
    }

    /** {@inheritDoc} */
    public void actionPerformed(final ActionEvent ev) {
        Trace.observation(this, "Refresh: " + operable.getViewableObjectName());
        getOperable().refresh();
    }

    /** {@inheritDoc} */
    protected void performTheAction() {
    }

    /** {@inheritDoc} */
    protected void addOptions(final JPanel actionScreen, final GridBagConstraints c) {
    }

    /**
     * null here means the action has no prompt text.
     */
    protected String getText() {
        return null;
    }
}
