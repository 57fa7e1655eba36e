package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * Minimized container view that places its units in a single row on a content panel.
 */

public class VirtualMinimizedContainerView extends VoView {

    public static final String NAME = "VirtualMinimizedContainer";

    final JPanel contentPanel = new JPanel();
    /**
     * Counts every add, including the content panel added in buildCabinet. It is 1 after
     * construction, so the first unit gets no gap and each later unit gets a 5 pixel left gap.
     */
    private int noOfCompoments = 0;

    private int virtualUnitGridX = 1;
    static final int virtualUnitGridY = 1;

    public VirtualMinimizedContainerView(String name) {
        super(name);
        // buildCabinet adds the content panel through the constrained branch of add, which also
        // counts it.
        this.buildCabinet();
    }

    /**
     * VirtualMinimizedContainerView does not have any label, as implied by <code>VoView</code>, so this method does nothing.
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
     * Returns the JPanel used as ContentPane. This is where all other containers and/or units are added.
     * 
     * @return The ContentPane JPanel for the container.
     */
    protected JPanel getContentPanel() {
        return contentPanel;
    }

    /**
     * This method overrides the super class method to place components added without constraints in a single row on
     * the content panel.
     */
    @Override
    public void add(Component component, Object object) {
        if (object == null) {
            GridBagConstraints gridbagconst = new GridBagConstraints();
            // Units fill a single row, columns 1, 2, 3 and so on.
            gridbagconst.gridx = virtualUnitGridX++;
            gridbagconst.gridy = virtualUnitGridY;
            gridbagconst.gridwidth = 1;
            gridbagconst.gridheight = 1;
            gridbagconst.weightx = 1;
            gridbagconst.weighty = 1;
            gridbagconst.fill = GridBagConstraints.BOTH;
            if (noOfCompoments > 1) {
                gridbagconst.insets = new Insets(0, 5, 0, 0);
            }
            getContentPanel().add(component, gridbagconst);
        } else {
            super.add(component, object);
        }
        noOfCompoments++;
    }

    /**
     * Builds the layout: the content panel, where all the other units are packed, fills the view.
     */
    public void buildCabinet() {

        setLayout(new GridBagLayout());

        this.setOpaque(false);
        contentPanel.setLayout(new GridBagLayout());
        contentPanel.setOpaque(false);

        GridBagConstraints gridbagconst = new GridBagConstraints();

        gridbagconst.gridx = 0;
        gridbagconst.gridy = virtualUnitGridY;
        gridbagconst.fill = GridBagConstraints.BOTH;
        gridbagconst.weightx = 1;
        gridbagconst.weighty = 1;
        // Non-null constraints send the content panel to the superclass add, placing it on the
        // view itself.
        add(contentPanel, gridbagconst);

    }

    @Override
    public Insets getViewInsets() {
        // No margin around the view.
        return new Insets(0, 0, 0, 0);
    }

}
