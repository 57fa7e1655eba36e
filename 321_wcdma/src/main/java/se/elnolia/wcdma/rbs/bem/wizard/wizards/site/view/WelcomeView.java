/*
 * A fixed-size Swing welcome page for a site equipment configuration wizard, showing a read-only
 * precondition text, a header label and next, cancel and help buttons. The view builds its
 * components when its base class calls init, and after that the owner uses the getters to wire the
 * next and cancel buttons. It can set the header and append product data to the welcome text. It
 * can also hide the view or swap its content for a fixed message.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationView;

public class WelcomeView extends AbstractApplicationView implements WelcomeViewer {

    private final JPanel welcomePanel = new JPanel();
    private final JTextArea infoTextArea = new JTextArea();
    private final JPanel buttonPanel = new JPanel();
    private final JButton nextButton = new JButton();
    private final JButton helpButton = new JButton();
    private final JButton cancelButton = new JButton();
    private final JPanel preconditionPanel = new JPanel();
    private final JLabel headingLabel = new JLabel();
    private final JPanel headingPanel = new JPanel();
    private final FlowLayout flowLayout1 = new FlowLayout();
    /**
     * Returned itself by getPreferredSize, so the view reports 700 by 500 whatever its children
     * would need.
     */
    private final Dimension thePreferedDimension = new Dimension(700, 500);
    private final String l1 = "Welcome to Ericsson Site Equipment Configuration Wizard\n\n";
    private final String l2 = "INFORMATION:\n";
    private final String l3 = "* Cabinet Equipment Configuration must be performed before running Site Equipment Configuration.\n";
    private final String l4 = "* Pressing <next> will start the wizard and\n";
    private final String l5 = "  the current configuration will be loaded from the node.  \n";
    private final String l6 = "* Pressing <cancel> will terminate the wizard.\n\n\n\n";

    public WelcomeView() {
        super();
    }

    /**
     * Initiate the view.
     */
    @Override
    protected void init() {

        // Any exception from building the components is caught here, so init returns normally even
        // if the view is only partly built.
        try {
            jbInit();
        } catch (final Exception e) {
        }
    }

    /**
     * Build the components of the view.
     * 
     * @throws Exception
     */
    private void jbInit() throws Exception {

        setPreferredSize(thePreferedDimension);
        // Same help key as the help button gets below, so the view and its button share one help
        // entry.
        this.putClientProperty("HELP_KEY", "SITE_EQUIPMENT_CONFIGURATION_BUTTON_HELP");
        this.setLayout(new GridBagLayout());
        welcomePanel.setLayout(new GridBagLayout());
        infoTextArea.setEditable(false);
        infoTextArea.setBackground(Color.lightGray);
        infoTextArea.setLineWrap(true);
        infoTextArea.setWrapStyleWord(true);
        // setProductData writes this same text again before its suffix, so a change here must also
        // be made there.
        infoTextArea.setText("Welcome to Ericsson Site Equipment Configuration Wizard\n\n" + "INFORMATION:\n"
                + "* Cabinet Equipment Configuration must be performed before running Site Equipment Configuration.\n"
                + "* Pressing <next> will start the wizard and\n"
                + "  the current configuration will be loaded from the node.  \n"
                + "* Pressing <cancel> will terminate the wizard.\n\n\n\n");
        // The texts are set exactly as given, and this class does no lookup on them.
        nextButton.setText("GSL_NEXT");
        buttonPanel.setLayout(flowLayout1);
        helpButton.setText("GSL_HELP");
        helpButton.putClientProperty("HELP_ENABLE", "");
        helpButton.putClientProperty("HELP_KEY", "SITE_EQUIPMENT_CONFIGURATION_BUTTON_HELP");
        cancelButton.setText("GSL_CANCEL");
        preconditionPanel.setLayout(new GridBagLayout());
        preconditionPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "NCONF_PRECONDITION"));
        headingPanel.setLayout(new GridBagLayout());
        // welcomePanel fills this view; inside it, rows 0, 1 and 2 hold the heading, the
        // precondition box and the buttons, each with weight 1.0 so extra height is shared among
        // them.
        this.add(welcomePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 5, 0, 2), 0, 0));
        welcomePanel.add(preconditionPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(18, 24, 0, 40), 0, 0));
        preconditionPanel.add(infoTextArea, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 2, 5, 0), 51, -9));
        welcomePanel.add(headingPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(7, 42, 0, 75), 0, -2));

        // The label is the only child of headingPanel, so gridy 1 just places it in the first used
        // row, anchored west.
        headingPanel.add(headingLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 93, 12, 66), 56, 3));
        welcomePanel.add(buttonPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(20, 47, 35, 69), 179, 3));
        // FlowLayout lays out children in the order added, which gives next, cancel, help from
        // left to right.
        buttonPanel.add(nextButton, null);
        buttonPanel.add(cancelButton, null);
        buttonPanel.add(helpButton, null);
        helpButton.setToolTipText("GSL_HELP");
        nextButton.setToolTipText("BEM_BUTTON_WIZARD_NEXT");
        cancelButton.setToolTipText("BEM_BUTTON_WIZARD_CANCEL");
    }

    /**
     * Get 'NEXT' (<next>) button.
     * 
     * @return JButton <next> button.
     */
    public JButton getNextButton() {
        // No listener is attached here, so the caller must add the action for moving on.
        return nextButton;
    }

    /**
     * Get cancel button.
     * 
     * @return JButton Cancel button.
     */
    public JButton getCancelButton() {
        // As with next, the caller supplies the cancel behaviour.
        return cancelButton;
    }

    /**
     * Set the label resid for the header.
     * 
     * @param ll
     *            the label resid
     */
    public void setHeaderText(final String ll) {
        // The heading label stays empty until this is called.
        this.headingLabel.setText(ll);
    }

    /**
     * Get UI dimension (width and height) for this view.
     * 
     * @return Dimension
     */
    @Override
    public Dimension getPreferredSize() {
        return thePreferedDimension;
    }

    /**
     * Get toolbar components for this view. This view has no toolbar.
     * 
     * @return JComponent[]
     */
    @Override
    public JComponent[] getToolBarComponents() {
        return null;
    }

    /**
     * Get menus to be added in the application menu for this view. This view has no menu.
     * 
     * @return JMenu[]
     */
    @Override
    public JMenu[] getMenus() {
        return null;
    }

    /**
     * Hide this view.
     * 
     */
    public void hideTheView() {
        this.setVisible(false);
    }

    /**
     * Replace the main panel with a dummy text.
     */
    public void setTheViewToDummy() {
        // Removing welcomePanel also removes the buttons, so only the message remains; adding
        // infoTextArea moves it out of the precondition panel, and with no constraints it gets
        // GridBagLayout defaults.
        this.remove(welcomePanel);
        infoTextArea.setText("This Window can not be removed");
        this.add(infoTextArea);
        this.repaint();
    }

    /**
     * Replaces any earlier text, including the dummy message, with the welcome text plus prodData
     * appended last; a null argument is appended as the word null by string concatenation.
     */
    public void setProductData(final String prodData) {
        infoTextArea.setText("Welcome to Ericsson Site Equipment Configuration Wizard\n\n" + "INFORMATION:\n"
                + "* Cabinet Equipment Configuration must be performed before running Site Equipment Configuration.\n"
                + "* Pressing <next> will start the wizard and\n"
                + "  the current configuration will be loaded from the node.  \n"
                + "* Pressing <cancel> will terminate the wizard.\n\n\n\n" + prodData);
    }

}
