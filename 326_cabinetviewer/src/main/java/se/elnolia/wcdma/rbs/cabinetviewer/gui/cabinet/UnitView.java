/*
 * Builds the cabinet view of a unit in a unit slot. The view is a grid-bag panel with a name
 * label, an optional state-or-LED panel built from the VoData, and a transparent filler. When the
 * copied properties contain DCCU_EXTRA_GRAPHIC_HANDLE, a current-handle picture is placed above
 * them. The constructors copy the properties and set the name and tooltip before calling
 * buildUnitGui, which reads all of these. Managers, view mode, colours and clean-up are forwarded
 * to the child panels that were created.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.ActionManager;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * This is unit view object that is placed in unit slot. The view
 * contains of:
 * <ol type="number">
 * <li>a label</li>
 * <li>an optional led or state symbol (only one of them).</li>
 * <li>an gap filler</li>
 * </ol>
 */

public class UnitView extends VoView {
    private HorizontalLabel unitLabel;
    private StateOrLedPanel stateOrLedPanel;
    /**
     * Remains null unless the handle layout was built, so every use of it is null-checked.
     */
    private CurrentVisualHandler currentHandlerHandlerPanel = null; // Optional, created only if DCCU_EXTRA_GRAPHIC_HANDLE is set


    public UnitView(final VoData voData, final Hashtable unitProperties) {
        super(voData);
        copyProperties(unitProperties);
        // The specific type is used unchanged as the name, and buildDefaultUnitGui shows it as the
        // label text.
        setName(voData.getSpecificType());
        // The tooltip is set before buildUnitGui because the state-or-LED panel receives
        // getToolTipText() when it is created.
        if (!voData.isPrefixVisible()) {
            setToolTipText(voData.getSpecificType());
        }
        buildUnitGui();
    }

    public UnitView(final String name, final Hashtable unitProperties) {
        super(name);
        copyProperties(unitProperties);
        buildUnitGui();
    }

    @Override
    public void setSelectionManager(final VoSelectionManager manager) {
        // The state-or-LED panel exists only if getVoData() was non-null while building, hence the
        // null test.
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

    public void buildUnitGui() {
        super.initialise();

        setLayout(new GridBagLayout());

        // Only the presence of the key counts, not its value. The handle branch finishes by
        // building the default layout, so the label always exists.
        if (getProperties().get("DCCU_EXTRA_GRAPHIC_HANDLE") != null) { //Visual picture of current handle on top of the
            // unit
            buildDccExtraHandleUnitGui();
        } else {
            buildDefaultUnitGui();
        }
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
    public void setLabel(final String label) {
        // unitLabel is assigned on both build paths, so this works after construction.
        unitLabel.setText(label);
    }

    private void buildDccExtraHandleUnitGui() {
        // Add the first component

        final GridBagConstraints gridBagConstraints = new GridBagConstraints();

        currentHandlerHandlerPanel = new CurrentVisualHandler();
        // Create and add handle components
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.gridx = 0;
        // Row 0 holds the handle above the label in row 1. Its weights of 1 give it a share of
        // spare space.
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);

        // Takes the panel's current background so the handle matches until the next setBackground
        // call.
        currentHandlerHandlerPanel.setBackground(getBackground());
        add(currentHandlerHandlerPanel, gridBagConstraints);

        // Add the second component
        buildDefaultUnitGui();

    }

    private void buildDefaultUnitGui() {
        // Add the first component

        final GridBagConstraints gridBagConstraints = new GridBagConstraints();

        unitLabel = new HorizontalLabel(getName());

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.gridx = 0;
        // The label sits at column 0, row 1 with zero weights, so it stays at its preferred size.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);

        add(unitLabel, gridBagConstraints);

        final VoData voData = getVoData();

        if (voData != null) {
            // Create and add state/led panel
            stateOrLedPanel = new StateOrLedPanel(voData, getToolTipText());
            gridBagConstraints.weightx = 0.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            // The state-or-LED panel sits at column 1 and spans rows 1 and 2, alongside the label
            // and the filler.
            gridBagConstraints.gridheight = 2;
            gridBagConstraints.insets = new Insets(2, 2, 2, 2);

            add(stateOrLedPanel, gridBagConstraints);
        }

        final JPanel empty = new JPanel();
        empty.setOpaque(false);

        // The filler at column 0, row 2 absorbs spare space with weights of 1 and fill BOTH.
        // Because the constraints object is reused, gridheight stays at 2 after the state-or-LED
        // panel is added and at 1 otherwise.
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;

        add(empty, gridBagConstraints);
    }


    @Override
    public void setBackground(final Color bg) {
        // Children can be null at this point, so each is checked before it is recoloured.
        super.setBackground(bg);

        if (stateOrLedPanel != null) {
            stateOrLedPanel.setBackground(bg);
        }
        if (currentHandlerHandlerPanel != null) {
            currentHandlerHandlerPanel.setBackground(bg);
        }
    }

    @Override
    public void setForeground(final Color fg) {
        super.setForeground(fg);

        if (stateOrLedPanel != null) {
            stateOrLedPanel.setForeground(fg);
        }


        if (currentHandlerHandlerPanel != null) {
            currentHandlerHandlerPanel.setForeground(fg);
        }
    }

    @Override
    public void cleanUp() {
        // Only the state-or-LED panel gets its own clean-up after the superclass.
        super.cleanUp();

        if (stateOrLedPanel != null) {
            stateOrLedPanel.cleanUp();
        }

    }
}
