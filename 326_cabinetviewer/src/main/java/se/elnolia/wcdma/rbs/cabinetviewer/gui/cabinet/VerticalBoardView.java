/*
 * Builds a board view laid out sideways: a state-or-LED panel on the left, stretched both ways,
 * and a name label in the next column. buildBoard reads getVoData() and getName(), so the VoData
 * constructor sets the name first. The panel exists only when VoData is present. Manager,
 * view-mode, background and clean-up calls reach it only in that case.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.ActionManager;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * This is vertical board view object. The view contains of:
 * <ol type="number">
 * <li>a label</li>
 * <li>an optional vertical led panel</li>
 * <li>an optional vertical state panel</li>
 * </ol>
 */

public class VerticalBoardView extends VoView {
    private Label label;
    private VerticalStateOrLedPanel stateOrLedPanel;


    public VerticalBoardView(final VoData voData) {
        super(voData);
        setName(voData.getSpecificType());
        buildBoard();
    }

    public VerticalBoardView(final String name) {
        super(name);
        buildBoard();
    }

    @Override
    public void setLabel(final String label) {
        // label is assigned by every buildBoard run, so this can be called after construction.
        this.label.setText(label);
    }

    @Override
    public void setSelectionManager(final VoSelectionManager manager) {
        super.setSelectionManager(manager);
        if (stateOrLedPanel != null) {
            stateOrLedPanel.setSelectionManager(manager);
        }
    }

    @Override
    public void setActionManager(final ActionManager manager) {
        super.setActionManager(manager);
        if (stateOrLedPanel != null) {
            stateOrLedPanel.setActionManager(manager);
        }
    }

    @Override
    public void setBackground(final Color bg) {
        super.setBackground(bg);
        if (stateOrLedPanel != null) {
            stateOrLedPanel.setBackground(bg);
        }
    }

    public void buildBoard() {
        super.initialise();

        final GridBagConstraints gridBagConstraints = new GridBagConstraints();

        setLayout(new GridBagLayout());

        final VoData voData = getVoData();

        // With weights of 1 and fill BOTH, the state-or-LED panel takes all spare room. Its gridy
        // is left at the default RELATIVE.
        if (voData != null) {
            stateOrLedPanel = new VerticalStateOrLedPanel(voData, getToolTipText());

            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.gridx = 0;
            gridBagConstraints.insets = new Insets(2, 4, 2, 2);

            add(stateOrLedPanel, gridBagConstraints);

        }

        // The field's type is the Label interface, so the label is cast back to JComponent when it
        // is added.
        label = new HorizontalLabel(getName());


        // Zero weights keep the label at its preferred width in column 1, row 0, to the right of
        // the panel.
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new Insets(2, 4, 2, 2);

        add((JComponent) label, gridBagConstraints);

    }

    @Override
    public void setLedViewActive() {
        if (stateOrLedPanel != null) {
            stateOrLedPanel.setLedViewActive();
        }
    }

    @Override
    public void setStateViewActive() {
        if (stateOrLedPanel != null) {
            stateOrLedPanel.setStateViewActive();
        }
    }

    @Override
    public void cleanUp() {
        super.cleanUp();

        if (stateOrLedPanel != null) {
            stateOrLedPanel.cleanUp();
        }
    }
}
