package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * This view motivates the existence of a cabinet and/or a subrack. It acts as a container for other
 * classes; i.e. it can contain board views or other subclasses of VoView.
 */
public class CabinetView extends VoView {
    /**
     * The label for the view of a full cabinet.
     */
    public static final String CABINET = "Cabinet";

    //=======================================================================//
    // Instance Variable(s)                                                   

    final JPanel contentPanel = new JPanel();

    /**
     * The label containing the name and image of this view, placed at the top.
     */
    private HorizontalLabel cabinetLabel;

    /**
     * The label containing the name and image of this view, placed to the left.
     */
    private VerticalLabel subrackLabel;

    //=======================================================================//
    // Constructor(s)                                                         
    //=======================================================================//

    /**
     * The constructor for the view of a full cabinet.
     * 
     * @param name
     *            the name of the view
     */
    public CabinetView(String name) {
        // For example, "A" becomes the name "A Cabinet".
        super(name + " " + CABINET);
        buildCabinet();
    }

    //=======================================================================//
    // Public Constructor(s)                                                 
    //=======================================================================//
    /**
     * Specific views belonging to a certain Cabinet.
     * @param voData
     */
    public CabinetView(VoData voData) {
        super(voData);
        // The name and the tooltip are the same. For example, specific type "T" gives "T Cabinet".
        this.setName(voData.getSpecificType() + " " + CABINET);
        this.setToolTipText(voData.getSpecificType() + " " + CABINET);
        buildCabinet();
    }

    //=======================================================================//
    // Public Constructor(s)                                                 
    //=======================================================================//
    /**
     * Specific views belonging to a certain Cabinet, with a suffix appended to the name.
     * @param voData
     */
    public CabinetView(VoData voData, String suffix) {
        super(voData);
        // The suffix is appended without a space. For example, "T" with suffix "2" gives "T
        // Cabinet2". The empty string literal adds nothing.
        this.setName(voData.getSpecificType() + " " + CABINET + "" + suffix);
        this.setToolTipText(voData.getSpecificType() + " " + CABINET + suffix);
        buildCabinet();
    }

    //=======================================================================//
    // Public Constructor(s)                                                 
    //=======================================================================//
    /**
     * @param viewName
     * @param suffix "Subrack" builds a subrack, anything else a cabinet
     */
    public CabinetView(String viewName, String suffix) {
        // The name is viewName followed directly by the suffix, so "A" and "Subrack" give
        // "ASubrack". The comparison is case-sensitive, and a null suffix throws here.
        super(viewName + suffix);
        if (suffix.equals("Subrack")) {
            buildSubrack();
        } else {
            buildCabinet();
        }
    }

    //=======================================================================//
    // Public Methods                                                         
    //=======================================================================//

    //=======================================================================//
    /**
     * A Cabinet can't have a user specific label.
     * @param labelName
     */
    public void setLabel(String labelName) {

    }

    //=======================================================================//
    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VoView#setLedViewActive()
     */
    public void setLedViewActive() {

    }

    //=======================================================================//
    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VoView#setStateViewActive()
     */
    public void setStateViewActive() {

    }

    //=======================================================================//
    // Protected Methods                                                     
    //=======================================================================//
    /**
     * @return the contentPanel
     */
    protected JPanel getContentPanel() {
        return contentPanel;
    }

    //=======================================================================//
    // Protected Methods                                                     
    //=======================================================================//
    /**
     * @return the cabinetLabel
     */
    protected HorizontalLabel getCabinetLabel() {
        return cabinetLabel;
    }

    //=======================================================================//
    // Protected Methods                                                     
    //=======================================================================//
    /**
     * @param newCabinetLabel the cabinetLabel to set
     */
    protected void setCabinetLabel(HorizontalLabel newCabinetLabel) {
        this.cabinetLabel = newCabinetLabel;
    }

    //=======================================================================//
    // Protected Methods                                                     
    //=======================================================================//
    /**
     * @return the subrackLabel
     */
    protected VerticalLabel getSubrackLabel() {
        return subrackLabel;
    }

    //=======================================================================//
    // Protected Methods                                                     
    //=======================================================================//
    /**
     * @param newSubrackLabel the subrackLabel to set
     */
    protected void setSubrackLabel(VerticalLabel newSubrackLabel) {
        this.subrackLabel = newSubrackLabel;
    }

    //=======================================================================//
    // Private Methods                                                       
    //=======================================================================//

    //=======================================================================//
    /**
     * Creates the label and graphical representation for a full cabinet.
     */
    public void buildCabinet() {

        // Do common initialization.
        super.initialise();

        // The label sits in row 0. The content panel in row 1 takes all extra space because both
        // of its weights are 1.
        this.setLayout(new GridBagLayout());
        contentPanel.setLayout(new GridBagLayout());
        contentPanel.setOpaque(false);

        // Construct the label.
        cabinetLabel = new HorizontalLabel(this.getName());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(0, 10, 0, 10);
        this.add(cabinetLabel, gbc);

        // New constraints are used so the label's insets and position do not leak into the content
        // panel.
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(10, 10, 10, 10);

        this.add(contentPanel, gbc);

    }

    //=======================================================================//
    // Private Methods                                                       
    //=======================================================================//

    //=======================================================================//
    /**
     * Creates the label and graphical representation for a subrack.
     */
    public void buildSubrack() {

        // Do common initialization.
        super.initialise();

        this.setLayout(new GridBagLayout());
        contentPanel.setLayout(new GridBagLayout());
        contentPanel.setOpaque(false);

        // Construct the label.
        subrackLabel = new VerticalLabel(this.getName());
        // The label sits in column 0, and the content panel sits to its right spanning three rows.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(10, 0, 10, 0);
        this.add(subrackLabel, gbc);

        // The reused constraints are overwritten field by field. Weights of 0 keep the content
        // panel from taking extra space.
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 3;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 5, 5, 5);
        this.add(contentPanel, gbc);

    }

    //=======================================================================//
    /**
     * A specialized add for Voview
     * @param voView
     * @param gridBagConstraints
     */
    public void add(VoView voView, GridBagConstraints gridBagConstraints) {
        // When the static type is VoView, Java picks this more specific overload over
        // add(Component, Object). The view then goes straight into the content panel with the
        // given constraints.
        contentPanel.add(voView, gridBagConstraints);
    }

    //=======================================================================//
    // Public Methods                                                         
    //=======================================================================//

    //=======================================================================//
    /**
     * Components added with a GridMounting go into the content panel.
     * @param comp
     * @param iAd
     */
    public void add(Component comp, Object iAd) {
        // Only a GridMounting routes into the content panel. The label and content panel added in
        // buildCabinet and buildSubrack use plain GridBagConstraints and reach super.add through
        // the else branch.
        if (iAd instanceof GridMounting) {
            GridMounting mount = (GridMounting) iAd;
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = mount.getGridX();
            gbc.gridy = mount.getGridY();
            gbc.gridwidth = mount.getGridW();
            gbc.gridheight = mount.getGridH();
            // Integer relative sizes become GridBagConstraints weights. The two-argument
            // GridMounting gives 1 for both.
            gbc.weightx = mount.getRelativeWidth();
            gbc.weighty = mount.getRelativeHeight();
            gbc.fill = GridBagConstraints.BOTH;
            if (comp instanceof VoView) {
                // A VoView supplies its own insets. Any other component gets 5 on every side.
                gbc.insets = ((VoView) comp).getViewInsets();
            } else {
                gbc.insets = new Insets(5, 5, 5, 5);
            }
            contentPanel.add(comp, gbc);
        } else {
            super.add(comp, iAd);
        }
    }

    //=======================================================================//
    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VoView#cleanUp()
     */
    public void cleanUp() {
        super.cleanUp();
        // Only direct VoView children of the content panel are cleaned. Each child handles its own
        // nested views in its own cleanUp.
        Component[] ar = contentPanel.getComponents();
        for (int i = 0; i < ar.length; i++) {
            if (ar[i] instanceof VoView) {
                ((VoView) ar[i]).cleanUp();
            }
        }
    }
}
