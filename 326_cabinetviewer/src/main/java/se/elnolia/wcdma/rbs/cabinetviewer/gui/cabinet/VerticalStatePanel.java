/*
 * Shows three state indicators for one VoData object side by side in a single row: operational,
 * administrative and availability. The constructor sets the tooltip and then runs initialise.
 * initialise builds the three labels from the VoData, places each with one-pixel insets and
 * attaches the view's mouse listener to each of them. Background colour and mouse listeners are
 * passed on to the labels rather than to the panel. After cleanUp drops the labels, those calls
 * have no effect.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.MouseListener;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state.AdminStateJLabel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state.AvailabilityStateJLabel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state.OpStateJLabel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

public class VerticalStatePanel extends VoView {

    /**
     * These label fields are null until initialise runs and are null again after cleanUp, so every
     * method that uses them checks for null first.
     */
    private AdminStateJLabel adminStateJLabel;
    private OpStateJLabel opStateJLabel;
    private AvailabilityStateJLabel availabilityStateJLabel;

    public VerticalStatePanel(VoData voData, String toolTipText) {
        super(voData);
        setToolTipText(toolTipText);
        initialise();
    }

    /**
     * VerticalStatePanel does not have any label, as implied by
     * <code>VoView</code>, so this method does nothing.
     */

    @Override
    public void setLabel(String label) {
        // abstract in VoView
    }

    @Override
    public void setLedViewActive() {
        // abstract in VoView
    }

    @Override
    public void setStateViewActive() {
        // abstract in VoView
    }

    // HOOK METHOD
    @Override
    public void cleanUp() {
        // Clearing the references makes setBackground and addVoViewMouseListener skip the labels,
        // and removeAll then detaches them from the panel; calling initialise again creates new
        // labels.
        if (opStateJLabel != null) {
            opStateJLabel = null;
        }
        if (adminStateJLabel != null) {
            adminStateJLabel = null;
        }
        if (availabilityStateJLabel != null) {
            availabilityStateJLabel = null;
        }
        removeAll();
    }

    public void addVoViewMouseListener(MouseListener listener) {
        if (adminStateJLabel != null) {
            adminStateJLabel.addMouseListener(listener);
        }
        if (opStateJLabel != null) {
            opStateJLabel.addMouseListener(listener);
        }
        if (availabilityStateJLabel != null) {
            availabilityStateJLabel.addMouseListener(listener);
        }
    }

    // ----- Construction ------
    // HOOK METHOD
    @Override
    public void initialise() {
        super.initialise();

        // With no border and no opaque fill, only the labels paint, and the parent's background
        // shows through between them.
        setBorder(null);
        setOpaque(false);

        opStateJLabel = new OpStateJLabel(getVoData());
        adminStateJLabel = new AdminStateJLabel(getVoData());
        availabilityStateJLabel = new AvailabilityStateJLabel(getVoData());

        // Where each label sits comes from its gridx value (operational 0, administrative 1,
        // availability 2), not from the order of these calls.
        addOpStateIfApplicable();
        addAdminStateIfApplicable();
        addAvailabilityStateIfApplicable();
        // This must run after the labels are created, because addVoViewMouseListener skips any
        // label that is still null.
        addVoViewMouseListener(getVoViewMouseListener());
    }

    private void addOpStateIfApplicable() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(1, 1, 1, 1);
        add(opStateJLabel, gbc);
    }

    private void addAdminStateIfApplicable() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.insets = new Insets(1, 1, 1, 1);
        add(adminStateJLabel, gbc);
    }

    private void addAvailabilityStateIfApplicable() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 0;
        gbc.insets = new Insets(1, 1, 1, 1);
        add(availabilityStateJLabel, gbc);
    }

    @Override
    public void setBackground(Color color) {
        // This does not call super, so the panel's own background is never set; only the three
        // labels change colour.
        if (opStateJLabel != null) {
            opStateJLabel.setBackground(color);
        }
        if (adminStateJLabel != null) {
            adminStateJLabel.setBackground(color);
        }
        if (availabilityStateJLabel != null) {
            availabilityStateJLabel.setBackground(color);
        }
    }

}
