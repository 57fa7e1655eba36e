/*
 * Places virtual unit views on the content panel of a ContainerView, building new grid constraints
 * on each call. Adds without a constraint fill a four-column grid row by row. addVirtualSlot wraps
 * a view in its own one-slot SubrackLayout panel, and addSupportUnit puts a view at column 0 of a
 * new row. add and addVirtualSlot share virtualUnitGridX as a running counter, and addVirtualSlot
 * and addSupportUnit share virtualUnitGridY, so the order of calls decides where each view lands.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.List;

import javax.swing.JPanel;

/*
 * Container for virtual units, laid out in a GridBagLayout on its content panel.
 */

public class VirtualContainerView extends ContainerView {

    public static final String NAME = "VirtualContainer";

    /**
     * This is a running counter starting at 1, not a fixed column.
     */
    private int virtualUnitGridX = 1;
    int virtualUnitGridY = 1;

    private int virtualSlotIndex = 0;

    public VirtualContainerView(String name) {
        super(name);
        setToolTipText(name);
    }

    public VirtualContainerView(String name, String id) {
        super(name, id);
        setToolTipText(name + " " + id);
    }

    /**
     * This method overrides the super class method to place components added without constraints in a grid of four
     * columns, filled row by row.
     */
    @Override
    public void add(Component component, Object object) {
        if (object == null) {
            GridBagConstraints gridbagconst = new GridBagConstraints();
            // Worked example: counter values 1 to 4 give columns 1 to 4 in row 1, and a counter of
            // 5 wraps to column 1 in row 2.
            gridbagconst.gridx = (virtualUnitGridX - 1) % 4 + 1;
            gridbagconst.gridy = (virtualUnitGridX - 1) / 4 + 1;
            virtualUnitGridX++;
            gridbagconst.gridwidth = 1;
            gridbagconst.gridheight = 1;
            gridbagconst.weightx = 1;
            gridbagconst.weighty = 1;
            gridbagconst.fill = GridBagConstraints.BOTH;
            gridbagconst.insets = new Insets(0, 3, 0, 3);
            getContentPanel().add(component, gridbagconst);
        } else {
            super.add(component, object);
        }
    }

    public void addVirtualSlot(Component component, SubrackLayout subrackLayout) {
        JPanel slotPanel = new JPanel();
        SubrackLayout slotLayout = new SubrackLayout();

        slotPanel.setLayout(slotLayout);

        // With a null layout, the new slot keeps SubrackLayout's default width.
        if (subrackLayout != null) {
            // Pick the slot width from the given layout
            List slotWidths = subrackLayout.slotWidth;
            // The index is incremented before it is read, so the first call reads slotWidth index
            // 1; that entry must exist and be an Integer.
            virtualSlotIndex++;
            slotLayout.setupWideSlot(1, (Integer) slotWidths.get(virtualSlotIndex));
        }

        GridBagConstraints gridbagconst = new GridBagConstraints();

        // Unlike add, this uses the counter directly as the column without wrapping at four, and
        // it advances the same counter.
        gridbagconst.gridx = virtualUnitGridX++;
        gridbagconst.gridy = virtualUnitGridY;
        gridbagconst.gridwidth = 1;
        gridbagconst.gridheight = 1;
        gridbagconst.weightx = 1;
        gridbagconst.weighty = 1;
        gridbagconst.fill = GridBagConstraints.VERTICAL;
        gridbagconst.anchor = GridBagConstraints.WEST;

        gridbagconst.insets = new Insets(5, 5, 5, 5);

        // The component must be a VoView and always goes into slot 1 of its own panel.
        slotPanel.add((VoView) component, new Integer(1));
        getContentPanel().add(slotPanel, gridbagconst);

    }

    public void addSupportUnit(Component component, Object object) {
        if (object == null) {
            GridBagConstraints gridbagconst = new GridBagConstraints();
            gridbagconst.gridx = 0;
            // Each support unit takes a new row, and later addVirtualSlot calls move down to the
            // row below it.
            gridbagconst.gridy = virtualUnitGridY++;
            gridbagconst.gridwidth = component.getWidth();
            gridbagconst.gridheight = 1;
            gridbagconst.weightx = 1;
            gridbagconst.weighty = 1;
            gridbagconst.fill = GridBagConstraints.BOTH;

            gridbagconst.insets = new Insets(5, 5, 5, 5);
            getContentPanel().add(component, gridbagconst);
        } else {
            super.add(component, object);
        }
    }

}
