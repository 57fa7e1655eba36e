package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.PhysicalViewController;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;

/**
 * Has no options dialog; all the work is done in actionPerformed.
 */
public class StopRefresh extends CabinetViewerAction {

    // Display name for this action
    private static final String ACTION_DISPLAY_NAME_STOPREFRESH = "Stop Refresh";

    private int level;
    private PhysicalViewController physViewController;

    /**
     * Constructor for the StopRefresh class.
     * 
     */
    public StopRefresh(PhysicalViewController physicalViewController) {
        super(ACTION_DISPLAY_NAME_STOPREFRESH, "");
        physViewController = physicalViewController;
    }

    /**
     * Overrides from the base class do nothing.
     */
    protected void performTheAction() {
    }

    /**
     * Disables this action and stops refreshing the top viewable object.
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {

        // Disabled first so that repeated clicks do not send repeated stop requests. Nothing in
        // this class enables it again.
        setEnabled(false);
        Trace.observation(this, "Stop Refresh");

        ViewableObject topViewableObject = physViewController.getTopVo();

        // Without a top viewable object only a warning is traced, and the action stays disabled.
        if (topViewableObject != null) {
            topViewableObject.getCvSession().getVibManager().stopRefreshViewableObject();
        } else {
            Trace.warning(this, "Failed to stop refresh");
        }

    }

    /**
     * Overrides from the base class do nothing.
     */
    protected void addOptions(JPanel panel, GridBagConstraints constraints) {
    }

    /**
     * Overrides from the base class do nothing.
     */
    protected String getText() {
        return null;
    }
}
