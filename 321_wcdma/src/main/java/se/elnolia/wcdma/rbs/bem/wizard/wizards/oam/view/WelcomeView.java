/*
 * Shows the opening page of a configuration wizard: a fixed-size panel with a heading label, a
 * read-only text area listing preconditions, and Next, Cancel and Help buttons. init builds the
 * whole layout once through jbInit. Callers then fetch the Next and Cancel buttons to attach
 * behavior and set the heading text. They can also append product data to the text, or swap the
 * layout for a single text area with setTheViewToDummy.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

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
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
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

    private final GridBagLayout gridBagLayout1 = new GridBagLayout();

    private final GridBagLayout gridBagLayout2 = new GridBagLayout();

    private final GridBagLayout gridBagLayout3 = new GridBagLayout();

    private final GridBagLayout gridBagLayout4 = new GridBagLayout();

    /**
     * One shared 700 by 500 size, used as the initial size and returned by getPreferredSize.
     */
    private final Dimension thePreferedDimension = new Dimension(700, 500);

    private Border preconditionBorder;

    /**
     * Creates an instance of this class.
     */
    public WelcomeView() {
        super();
    }

    /**
     * Init.
     * 
     */
    @Override
    protected void init() {
        try {
            jbInit();
        } catch (final Exception e) {
            // TODO Handle Exception
        }
    }

    /**
     * Java bean init.
     * 
     */
    private void jbInit() throws Exception {
        this.setPreferredSize(thePreferedDimension);
        this.setSize(thePreferedDimension);
        this.putClientProperty("HELP_KEY", "OAM_ACCESS_CONFIGURATION_BUTTON_HELP");
        this.setLayout(gridBagLayout4);
        preconditionBorder = BorderFactory.createEtchedBorder();
        welcomePanel.setLayout(gridBagLayout3);
        infoTextArea.setEditable(false);
        infoTextArea.setBackground(Color.lightGray);
        infoTextArea.setLineWrap(true);
        infoTextArea.setWrapStyleWord(true);
        // The text is the six line fields joined in this order; setProductData rebuilds the same
        // text with extra data at the end.
        infoTextArea.setText(WELCOME_LINE + INFORMATION_LINE + CABINET_LINE + NEXT_LINE + LOADED_LINE + CANCEL_LINE);

        nextButton.setText(WizardLanguageHelp.getTranslation("GSL_NEXT"));
        buttonPanel.setLayout(flowLayout1);
        helpButton.setText(WizardLanguageHelp.getTranslation("GSL_HELP"));
        helpButton.putClientProperty("HELP_ENABLE", "");
        helpButton.putClientProperty("HELP_KEY", "OAM_ACCESS_CONFIGURATION_BUTTON_HELP");
        cancelButton.setText(WizardLanguageHelp.getTranslation("GSL_CANCEL"));
        preconditionPanel.setLayout(gridBagLayout2);
        preconditionPanel.setBorder(new TitledBorder(preconditionBorder, WizardLanguageHelp.getTranslation("NCONF_PRECONDITION")));
        headingPanel.setLayout(gridBagLayout1);
        // welcomePanel fills this view. Inside it, the heading is in row 0, the preconditions in
        // row 1 and the buttons in row 2.
        this.add(welcomePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 5, 0, 2), 0, 0));
        welcomePanel.add(preconditionPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(18, 24,
                0, 40), 0, 0));
        // The internal padding adds 51 pixels to the text area's minimum width and removes 9 from
        // its height.
        preconditionPanel.add(infoTextArea, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 2, 5,
                0), 51, -9));
        welcomePanel.add(headingPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(7, 42, 0,
                75), 0, -2));
        headingPanel.add(headingLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 93, 12, 66),
                56, 3));
        welcomePanel.add(buttonPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(20, 47, 35,
                69), 179, 3));
        // FlowLayout places the buttons left to right in the order added: Next, Cancel, Help.
        buttonPanel.add(nextButton, null);
        buttonPanel.add(cancelButton, null);
        buttonPanel.add(helpButton, null);
        // The tooltips are set to these key strings exactly as written; unlike the button labels,
        // they do not pass through getTranslation.
        helpButton.setToolTipText("GSL_HELP");
        nextButton.setToolTipText("BEM_BUTTON_WIZARD_NEXT");
        cancelButton.setToolTipText("BEM_BUTTON_WIZARD_CANCEL");
    }

    /**
     * Gets next button.
     * 
     * @return JButton
     */
    public JButton getNextButton() {
        return nextButton;
    }

    /**
     * Gets cancel button.
     * 
     * @return JButton
     */
    public JButton getCancelButton() {
        return cancelButton;
    }

    /**
     * Sets heading text.
     * 
     * @param headingText
     *            Heading Text
     */
    public void setHeaderText(final String headingText) {
        // The client property is set before the text.
        headingLabel.putClientProperty("LANGUAGE_CONTROLLED", "NT");
        headingLabel.setText(headingText);
    }

    /**
     * Gets prefered size.
     * 
     * @return Dimension
     */
    @Override
    public Dimension getPreferredSize() {
        // Returns the shared Dimension field itself, so a caller that changes it also changes the
        // stored size.
        return thePreferedDimension;
    }

    /**
     * Gets tool bar components.
     * 
     * @return JComponent[]
     */
    @Override
    public JComponent[] getToolBarComponents() {
        // TODO fix functionality
        return null;
    }

    /**
     * Gets menus.
     * 
     * @return JMenu[]
     */
    @Override
    public JMenu[] getMenus() {
        // TODO fix functionality
        return null;
    }

    /**
     * Hide the view- 4 wizard.
     * 
     */
    public void hideTheView() {
        this.setVisible(false);
    }

    /**
     * Sets the view to a dummy, to be able to display the text only.
     * 
     */
    public void setTheViewToDummy() {
        this.remove(welcomePanel); // Remove the old build up
        infoTextArea.setText("This Window can not be removed"); // This is the dummy text to show

        this.add(infoTextArea); // Then the dummy textarea is added.
        repaint();
    }

    /**
     * Sets product data.
     * 
     * @param productData
     *            Product Data
     */
    public void setProductData(final String productData) {
        // Each call rebuilds the whole text, so product data from an earlier call is replaced, not
        // kept.
        infoTextArea.setText(WELCOME_LINE + INFORMATION_LINE + CABINET_LINE + NEXT_LINE + LOADED_LINE + CANCEL_LINE + productData);
    }

    /**
     * These final String fields have constant initializers, so Java treats them as constant
     * variables. Their values are inlined wherever they are used, even in jbInit above their
     * declaration.
     */
    private final String WELCOME_LINE = "Welcome to Ericsson O&M Access Configuration Wizard" + "\n\n";

    private final String INFORMATION_LINE = "INFORMATION:" + "\n";

    private final String CABINET_LINE = "* Cabinet Equipment Configuration must be performed before O&M Access Configuration." + "\n";

    private final String NEXT_LINE = "* Pressing <next> will start the wizard and" + "\n";

    private final String LOADED_LINE = "  the current configuration will be loaded from the node.  " + "\n";

    private final String CANCEL_LINE = "* Pressing <cancel> will terminate the wizard." + "\n\n\n\n";

} // WelcomeView
