package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/*
 * Container for virtual units, stacked in a single column on its content panel.
 */

public class VirtualHorizontalContainerView extends ContainerView {

    public static final String NAME = "VirtualHorizontalContainer";

    static final int virtualUnitGridX = 1;
    /**
     * Units stack in column 1 starting at row 1; each unconstrained add takes the next row.
     */
    private int virtualUnitGridY = 1;

    public VirtualHorizontalContainerView(String name) {
        super(name);
        setToolTipText(name);
    }

    /**
     * This method overrides the super class method to stack components added without constraints in a single column,
     * one per row.
     */
    @Override
    public void add(Component component, Object object) {
        if (object == null) {
            GridBagConstraints gridbagconst = new GridBagConstraints();
            gridbagconst.gridx = virtualUnitGridX;
            gridbagconst.gridy = virtualUnitGridY++;
            gridbagconst.gridwidth = 1;
            gridbagconst.gridheight = 1;
            gridbagconst.weightx = 1;
            gridbagconst.weighty = 1;
            gridbagconst.fill = GridBagConstraints.BOTH;
            // Leaves 3 pixels above and below each unit and none at the sides.
            gridbagconst.insets = new Insets(3, 0, 3, 0);
            getContentPanel().add(component, gridbagconst);
        } else {
            super.add(component, object);
        }
    }

}
