/*
 * Builds the Swing welcome page of the modify wizard. The page shows a splash picture on the left,
 * and beside it a heading, read-only information text, a configuration file path field with a
 * browse button, and the next/cancel button panel. The constructor places nothing, so init must be
 * called before the view is shown to build the layout. Through WelcomeViewer a caller gets the
 * buttons, reads and writes the file path, replaces the information text, or swaps the whole page
 * for a fixed notice.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.view;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.gui.components.BemStringField;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationView;
import se.elnolia.wcdma.support.gui.resources.ImageConstant;

/**This class represents the java view for the WelcomeView window. It creates
 * and updates the user interface.
 */
@SuppressWarnings("serial")
public class WelcomeView extends AbstractApplicationView implements WelcomeViewer {
    private final JPanel welcomePanel = new JPanel();
    private final JTextArea infoTextArea = new JTextArea();
    private final AbstractApplicationView.WhatNextButtonPanel buttonPanel = new AbstractApplicationView.WhatNextButtonPanel();
    private final JPanel preconditionPanel = new JPanel();
    private final JLabel headingLabel = new JLabel();
    private final JPanel headingPanel = new JPanel();
    /**
     * Returned by the getPreferredSize override, so the page keeps 800 by 400 whatever its
     * contents ask for.
     */
    private final Dimension thePreferedDimension = new Dimension(800, 400);
    private final JPanel configurationFilePanel = new JPanel();
    private BemStringField filePathStringField;
    private final JButton browseButton = new JButton();
    private Border border1;
    private final String welcomeMessage = "Welcome to Ericsson Modify RBS Equipment Configuration Wizard. ";
    private final String infoMessage = "This wizard can be used to modify the RBS configuration from an XML file.\n\n";

    /**
     * Replaced in jbInit by a label holding the splash image; this initial empty label is never
     * added to the page.
     */
    private JLabel picture = new JLabel();

    /**
     * Default Constructor
     */
    public WelcomeView() {
    }

    /**Controls initialization of this view
     */
    public void init() {
        // Any exception from jbInit is only printed, so a failure leaves a partly built view
        // instead of reaching the caller.
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**Creates and configures the gui base.**/
    private void jbInit() throws Exception {
        setPreferredSize(thePreferedDimension);

        putClientProperty("HELP_KEY", "MODIFY_RBS_BUTTON_HELP");

        setLayout(new GridBagLayout());
        welcomePanel.setLayout(new GridBagLayout());
        border1 = BorderFactory.createEtchedBorder();

        ImageIcon image = ImageConstant.BEM_TRUMPET_SPLASH.getImageIcon();
        picture = new JLabel(image);
        picture.putClientProperty("LANGUAGE_CONTROLLED", "NT");

        // Creates a font with the same font name as in the LookAndFeel.
        // The characteristics is changed anyway. This is done to change
        // the base font if the default value changes.
        String fontName = headingLabel.getFont().getFontName();
        // Keeps the look-and-feel font family but forces plain style at size 20 for the heading.
        Font font = new Font(fontName, Font.PLAIN, 20);
        headingLabel.setFont(font);
        headingLabel.setForeground(Color.darkGray);
        headingLabel.setText("MODIFY_RBS_CONFIGURATION_HEADING");

        infoTextArea.setEditable(false);

        this.infoTextArea.setEditable(false);
        this.infoTextArea.setLineWrap(true);
        this.infoTextArea.setWrapStyleWord(true);
        // Copies the panel's background so the read-only text area looks like plain text rather
        // than an input box.
        Color color = welcomePanel.getBackground();
        this.infoTextArea.setBackground(color);
        // Sets the base text that setProductData later rebuilds with extra product data appended.
        infoTextArea.setText(welcomeMessage + infoMessage);

        filePathStringField = new BemStringField("NCONF_FIL_FILE_PATH_LABEL", new Boolean(true), new Integer(30));
        preconditionPanel.setLayout(new GridBagLayout());
        preconditionPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "MODIFY_RBS_CONFIGURATION_INFORMATION"));
        headingPanel.setLayout(new GridBagLayout());
        configurationFilePanel.setLayout(new GridBagLayout());
        configurationFilePanel.setBorder(new TitledBorder(border1, "NCONF_FIL_PANEL_LABEL"));
        // The path field and the browse button share row 0, with the field in column 0 and the
        // button in column 1.
        configurationFilePanel.add(filePathStringField, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        configurationFilePanel.add(browseButton, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        browseButton.setText("NCONF_FIL_BROWSE_BUTTON");
        add(welcomePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 5, 0, 2), 0, 0));
        // The picture occupies column 0 and spans rows 0 to 2. The heading, information and file
        // panels fill rows 0 to 2 of column 1. The button panel sits in row 3 below the picture's
        // span, anchored to the bottom right.
        welcomePanel.add(picture, new GridBagConstraints(0, 0, 1, 3, 1.0, 1.0
                , GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        welcomePanel.add(headingPanel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        welcomePanel.add(preconditionPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 0, 0));
        welcomePanel.add(configurationFilePanel, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 0), 0, 0));
        welcomePanel.add(buttonPanel, new GridBagConstraints(1, 3, 1, 1, 1.0, 1.0
                , GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        preconditionPanel.add(infoTextArea, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // The heading is the only component in its panel and gets 56 pixels of extra width and 3
        // of extra height as internal padding.
        headingPanel.add(headingLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 56, 3));

    }

    /**
     * @return  The 'Next' button.
     */
    public JButton getNextButton() {
        return buttonPanel.nextButton;
    }

    /**
     * @return  The 'Cancel' button.
     */
    public JButton getCancelButton() {
        return buttonPanel.cancelButton;
    }

    /**
     * @return  The 'Browse...' button
     */
    public JComponent getBrowseButtonComponent() {
        return browseButton;
    }

    /**
     * @return The naming file path.
     */
    public String getFilePath() {
        // Maps a null field value to an empty string, so callers get a non-null path.
        String value = filePathStringField.getValue();
        if (value == null) {
            value = new String("");
        }
        return value;
    }

    /**
     * @param value The naming file path.
     */
    public void setFilePath(String value) {
        filePathStringField.setValue(value);
    }

    public void setHeaderText(String header) {
        headingLabel.setText(header);
    }

    // Always returns the default size of the window
    public Dimension getPreferredSize() {
        return thePreferedDimension;
    }

    /**
     * This view supplies no toolbar components and no menus, and returns null for both.
     */
    public JComponent[] getToolBarComponents() {
        return null;
    }

    public JMenu[] getMenus() {
        return null;
    }

    public void hideTheView() {
        this.setVisible(false);
    }

    /**
     * Removes the whole welcome layout and moves the information text area, which was inside
     * preconditionPanel, directly onto this view with default grid constraints and a fixed notice.
     */
    public void setTheViewToDummy() {
        this.remove(welcomePanel);
        this.infoTextArea.setText("This Window can not be removed");
        this.add(infoTextArea);
        this.repaint();
    }

    /**
     * Rebuilds the text from the two fixed messages each time, so repeated calls replace the
     * product data rather than adding to it.
     */
    public void setProductData(String theString) {
        infoTextArea.setText(welcomeMessage + infoMessage + theString);
    }
}
