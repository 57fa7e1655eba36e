package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * This class implements a view of a sector antenna
 */

public class VirtualSectorAntennaContainerView extends ContainerView {

    final String sector;
    final String sectorAntennaId;

    static final int sectorUnitGridX = 0;

    /**
     * Next free row in the single content column. Every unconstrained add and every
     * addPushUpJPanel call moves it down one.
     */
    private int sectorUnitGridY = 0;

    public VirtualSectorAntennaContainerView(String parentName, String sector, String sectorAntennaId) {

        super("");
        this.sector = sector;
        this.sectorAntennaId = sectorAntennaId;
        setToolTipText(parentName + " " + sectorAntennaId);
    }

    /**
     * Builds the layout: the label on top and the content panel, where all the contained units are packed, below it.
     */
    @Override
    public void buildCabinet() {
        super.initialise();

        setLayout(new GridBagLayout());

        // Set layout for the contained Units
        getContentPanel().setLayout(new GridBagLayout());
        getContentPanel().setOpaque(false);

        // Set label
        setCabinetLabel(new HorizontalLabel(getName()));
        GridBagConstraints gridbagconst = new GridBagConstraints();
        gridbagconst.gridx = 0;
        gridbagconst.gridy = 0;
        // The label has a 10 pixel margin on each side and does not fill its cell.
        gridbagconst.insets = new Insets(0, 10, 0, 10);
        add(getCabinetLabel(), gridbagconst);

        gridbagconst.gridx = 0;
        gridbagconst.gridy = 1;
        gridbagconst.fill = GridBagConstraints.BOTH;
        gridbagconst.weightx = 1;
        gridbagconst.weighty = 1;
        gridbagconst.insets = new Insets(2, 2, 2, 2);
        add(getContentPanel(), gridbagconst);

    }

    /**
     * This method overrides the super class method to be able to position the input component based on the component type.
     * 
     */
    @Override
    public void add(Component component, Object object) {
        if (object == null) {
            GridBagConstraints gridbagconst = null;
            if (component instanceof SectorUnitView) {
                // A SectorUnitView brings its own constraints; only the grid cell is overwritten,
                // so its weights, fill and insets stay.
                gridbagconst = ((SectorUnitView) component).getGridBagConstraints();
                gridbagconst.gridx = sectorUnitGridX;
                gridbagconst.gridy = sectorUnitGridY++;
            } else {
                // Zero weights keep other units at their preferred size.
                gridbagconst = new GridBagConstraints();
                gridbagconst.weightx = 0;
                gridbagconst.weighty = 0;
                gridbagconst.gridx = sectorUnitGridX;
                gridbagconst.gridy = sectorUnitGridY++;
                gridbagconst.gridheight = 1;
                gridbagconst.gridwidth = 1;
                gridbagconst.insets = new Insets(2, 2, 2, 2);
            }
            getContentPanel().add(component, gridbagconst);
        } else {
            super.add(component, object);
        }
    }

    public void addPushUpJPanel() {
        GridBagConstraints gridbagconst = new GridBagConstraints();
        gridbagconst.gridx = sectorUnitGridX;
        gridbagconst.gridy = sectorUnitGridY++;
        // The large weight takes almost all spare height, pushing earlier rows up. The panel
        // goes into the content panel, below the contained units.
        gridbagconst.weighty = 100;
        JPanel panel = new JPanel();
        panel.setBackground(RbsLookAndFeel.COLOR_AUTONOMOUS_UNIT);
        getContentPanel().add(panel, gridbagconst);
    }

}
