/*
 * Draws a subrack with a GridBagLayout in three rows: a title label across row 0, a slots panel in
 * row 1 and a bottom row 2. Row 2 holds FAN units and views whose data carry POSITION_BOTTOM.
 * Boards go into the slots panel, which addToSlot creates on first use; its VerticalSubrackLayout
 * stacks them by slot number. Properties copied in the constructors decide whether an AUH board is
 * added first and whether NON_STANDARD_SHALLOW spacing is used, which puts views on odd slot
 * indices only. Selection recolours the slots panel, and cleanUp is passed on to the views inside
 * it.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

public class VerticalSubrackView extends VoView {

    public static final int POSITION_TOP = 0;
    public static final int POSITION_BOTTOM = 2;

    /**
     * Grid row used for FAN units. The top row holds the subrack label here.
     */
    final int fanPosition = POSITION_BOTTOM; // Either top or bottom

    private JPanel slotsPanel;

    HorizontalLabel horizontalSubrackLabel;

    private VerticalSubrackLayout verticalSubrackLayout = new VerticalSubrackLayout();

    /**
     * This offset is added to every slot number in addToSlot. It becomes 1 once an AUH board is
     * added in buildSubrack and is reset to 0 by addWithoutSlot.
     */
    private int slotsConditionalShift = 0;

    public VerticalSubrackView(VoData voData, VerticalSubrackLayout vsl, Hashtable prop) {
        super(voData);
        // The properties must be copied before buildSubrack runs, because it reads them.
        copyProperties(prop);
        // A null layout keeps the one this view created for itself.
        if (vsl != null) {
            verticalSubrackLayout = vsl;
        }
        setName(voData.getSpecificType() + " Subrack");
        setToolTipText(voData.getSpecificType() + " Subrack");
        buildSubrack();
    }

    public VerticalSubrackView(String name, Hashtable prop) {
        super(name + " Subrack");
        copyProperties(prop);
        buildSubrack();
    }

    /**
     * VerticalSubrackView does not have a label, as implied by <code>VoView</code>,
     * so this method does nothing.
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

    /**
     * Builds the subrack layout: the subrack label on top and, if configured, an AUH board in the first position.
     */

    public void buildSubrack() {
        super.initialise();

        setLayout(new GridBagLayout());

        /* ---- label ----- */
        horizontalSubrackLabel = new HorizontalLabel(getName());
        GridBagConstraints gridconstr = new GridBagConstraints();
        gridconstr.gridx = 0;
        gridconstr.gridy = 0;
        gridconstr.gridwidth = 3;
        gridconstr.gridheight = 1;
        gridconstr.weightx = 0;
        gridconstr.weighty = 0;
        gridconstr.anchor = GridBagConstraints.CENTER;
        // The label and the slots panel are added through super.add because this class's add
        // override only places VerticalBoardView and UnitView components.
        super.add(horizontalSubrackLabel, gridconstr);

        if (getProperties().get("CONTAINS_AUH_FIRST_POSITION") != null) {
            BoardView auhView = new BoardView("AUH");
            auhView.setInstallationState(1);
            add(auhView, null);
            // The shift is set after the AUH board is added, so it affects only later addToSlot
            // calls.
            slotsConditionalShift = 1;
        }

    }

    public void addWithoutSlot(VoView voView) {
        // Resetting the shift means views numbered automatically here ignore the AUH offset.
        slotsConditionalShift = 0;
        int position = verticalSubrackLayout.getNumberOfSlots() + 1;
        if (getProperties().get("NON_STANDARD_SHALLOW") != null) {
            // In shallow mode views land on consecutive odd indices. With an empty layout the
            // count is 0 and the position is 1, giving index 1. The list then has size 2, the
            // count is 1 and the position is 2, giving index 3. Next the count is 3 and the
            // position is 3, giving index 5.
            position = (verticalSubrackLayout.getNumberOfSlots() + 1) / 2 + 1;
        }

        VoData voData = voView.getVoData();

        // A view whose data carries POSITION_BOTTOM skips the slots panel and goes straight into
        // grid row 2, column 1, the same cell FAN units use.
        if (voData != null && voData.getProperty("POSITION_BOTTOM") != null) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints.gridy = POSITION_BOTTOM;
            gridBagConstraints.gridx = 1;

            gridBagConstraints.weightx = 1;
            gridBagConstraints.weighty = 1;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            super.add(voView, gridBagConstraints);
        } else {
            addToSlot(voView, position);
        }
    }

    public void addToSlot(VoView voView, int position) {
        position = position + slotsConditionalShift;

        // The slots panel is created on the first call and reused afterwards; it starts with the
        // deselected colours.
        if (slotsPanel == null) {
            slotsPanel = new JPanel();
            slotsPanel.setLayout(verticalSubrackLayout);

            GridBagConstraints gridconstr = new GridBagConstraints();

            gridconstr.insets = new Insets(5, 5, 5, 5);
            gridconstr.gridx = 1;
            gridconstr.gridy = 1;

            gridconstr.weightx = 3;
            gridconstr.weighty = 1;
            gridconstr.fill = GridBagConstraints.BOTH;

            if (getProperties().get("NON_STANDARD_SHALLOW") != null) {
                gridconstr.insets = new Insets(1, 5, 1, 25);
            }

            this.slotsPanel.setBackground(deselectedBackgroundColor);
            this.slotsPanel.setForeground(deselectedForegroundColor);

            super.add(slotsPanel, gridconstr);

        }

        if (getProperties().get("NON_STANDARD_SHALLOW") != null) {
            // Each position p is stored at slot index 2p-1, so positions 1, 2 and 3 use indices 1,
            // 3 and 5 and the even slots stay empty.
            slotsPanel.add(voView, new Integer(position * 2 - 1));
        } else {
            slotsPanel.add(voView, new Integer(position));
        }

    }

    // for setting colors of the subrack (contained in slotsPanel)

    @Override
    public void select() {
        if (this.slotsPanel != null) {
            this.slotsPanel.setBackground(selectedBackgroundColor);
            this.slotsPanel.setForeground(selectedForegroundColor);
        }
        super.select();

    }

    @Override
    public void deSelect() {
        if (this.slotsPanel != null) {
            this.slotsPanel.setBackground(deselectedBackgroundColor);
            this.slotsPanel.setForeground(deselectedForegroundColor);
        }
        super.deSelect();
    }

    @Override
    public void add(Component component, Object object) {

        // VerticalBoardView is tested before UnitView, so a board always goes into a slot; a
        // non-Integer constraint selects the next free position.
        if (component instanceof VerticalBoardView) {
            int position;
            if (object instanceof Integer) {
                position = ((Integer) object).intValue();
            } else {
                position = verticalSubrackLayout.getNumberOfSlots() + 1;
            }
            addToSlot((VoView) component, position);
        } else if (component instanceof UnitView) {

            VoData voData = ((UnitView) component).getVoData();

            // FAN units go to grid row fanPosition, column 1; any other UnitView keeps the
            // constraint the caller passed.
            if (voData != null && voData.getSpecificType().equals("FAN")) {
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.insets = new Insets(5, 5, 5, 5);
                gridBagConstraints.gridy = fanPosition;
                gridBagConstraints.gridx = 1;

                gridBagConstraints.weightx = 1;
                gridBagConstraints.weighty = 1;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                super.add(component, gridBagConstraints);

            } else {
                // A component that is neither a VerticalBoardView nor a UnitView matches neither
                // branch and is not added.
                super.add(component, object);
            }
        }
    }

    // HOOK METHOD
    @Override
    public void cleanUp() {
        // The base clean-up runs first, and then each VoView inside the slots panel is cleaned up;
        // other component types in the panel are left as they are.
        super.cleanUp();

        if (slotsPanel == null) {
            return;
        }

        Component[] components = slotsPanel.getComponents();

        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof VoView) {
                ((VoView) components[i]).cleanUp();
            }
        }
    }

}
