package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.repairdeliverynote;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * View class handling the display of the GUI that makes you create or edit a Repair Delivery Note.
 */

public class RepairDeliveryView extends JFrame { 
        
    /**
     * The displayed title of the window.
     */
    public static final String REPAIR_DELIVERY_NOTE = "Repair Delivery Note";
    
    /**
     * The displayed string for the general information panel.
     */
    public static final String GENERAL_INFO = "General Information:";
    
    /**
     * The displayed string for the preparedby label.
     */
    public static final String PREP_BY = "Prepared by:";
    
    /**
     * The displayed tooltip for the operator name field.
     */
    public static final String PREP_BY_TOOL_TIP = "Name of the operator preparing the "
            + "log entry.";
    
    /**
     * The displayed string for the date label.
     */
    public static final String DATE = "Date:";
    
    /**
     * The displayed string for the country code label.
     */
    public static final String COUNTRY_CODE = "Country code:      *";
    
    /**
     * The displayed tooltip for the country code combo box.
     */
    public static final String COUNTRY_CODE_TOOL_TIP = "Two letter country-code.";
    
    /**
     * The displayed string for the fault informatin panel.
     */
    public static final String FAULT_INFO = "Fault information:";
    
    /**
     * The displayed string for the state code label.
     */
    public static final String STATE_CODE = "State code:    *";
    
    /**
     * The displayed tooltip for the state code combo box.
     */
    public static final String STATE_CODE_TOOL_TIP = "R - Repaired Unit failed during "
        + "installation\n S - Unit in service when fault occured\n T - New unit failed "
        + "during isntallation or test\n";
    
    /**
     * The displayed string for the description of fault label.
     */
    public static final String DESCR_OF_FAULT = "Description of fault:";
    
    /**
     * The displayed tooltip for the description of fault text area.
     */
    public static final String DESCR_OF_FAULT_TOOL_TIP = "Specific description of the "
        + "observed fault.";
    
    /**
     * The displayed string for the trouble report no label.
     */
    public static final String TR_NO = "Trouble report no:    ";
    
    /**
     * The displayed tooltip for the trouble report number text area.
     */
    public static final String TR_NO_TOOL_TIP = "If the board has a connection with a "
        + "trouble report number must be supplied.";
    
    
    /**
     * The displayed string for the complaint reference label.
     */
    public static final String COMPL_REF = "Complaint reference:  ";
    
    /**
     * The displayed tooltip for the complaint reference text area.
     */
    public static final String COMPL_REF_TOOL_TIP = "Complaint reference.";
    
    /**
     * The displayed string for the save button.
     */
    public static final String SAVE = "Save";
    
    /**
     * The displayed string for the cancel button.
     */
    public static final String CANCEL = "Cancel";
    
    private static final int WINDOW_WIDTH = 620;
    private static final int WINDOW_HEIGTH = 440;
    private static final int MAX_DESCRIPTION = 64;
    private static final int MAX_PREPARED_BY = 15;
    private static final int MAX_TROUBLE_REPORT = 10;
    private static final int MAX_COMPLAINT_REF = 8;
    

    /**
     * Save button.
     */
    private JButton saveButton;
    
    /**
     * Cancel button.
     */
    private JButton cancelButton;

    /**
     * Label for the prepared by text field.
     */
    private JLabel prepByLabel = new JLabel(PREP_BY);

    /**
     * Text field for the operators name.
     */
    private JTextField prepTextField;
    
    /**
     * Label for Date text.
     */
    private JLabel dateLabel = new JLabel(DATE);

    
    /**
     * Value of date of creation of log entry.
     */
    private JLabel date;

    /**
     * Date text shown in place of {@link #date} once a date has been set.
     */
    private JLabel date2;

    /**
     * Label for country code combo box.
     */
    private JLabel ccLabel = new JLabel(COUNTRY_CODE);

    /**
     * Combo box for the country code.
     */
    private JComboBox countryCodeCombo;
    
    /**
     * Label for state code combo box.
     */
    private JLabel stateCodeLabel = new JLabel(STATE_CODE);

    /**
     * Combo box for the state code.
     */
    private JComboBox stateCodeCombo = new JComboBox(new String[] {"R", "S", "T" });
    
    /**
     * Label for description of fault text area.
     */
    private JLabel faultDesLabel = new JLabel(DESCR_OF_FAULT);
    
    /**
     * Text area for description of fault.
     */
    private JTextArea faultDesTextArea;
    
    /**
     * Label for Trouble report number text field.
     */
    private JLabel trRepNoLabel = new JLabel(TR_NO);
    
    /**
     * Text field for the Trouble Report number.
     */
    private JTextField trRepNoTextField;
    
    /**
     * Label for Complaint reference text field.
     */
    private JLabel compRefLabel = new JLabel(COMPL_REF);
    
    /**
     * Text field for the Complaint reference.
     */
    private JTextField compRefTextField;
    
    /**
     * This method initialises the view GUI.
     */
    public void init() {

        // Every component the getters, setters and listener methods use is created in the panel
        // builders called below. Call init before any other public method, or those methods fail
        // on a null field.
        this.setLayout(new BorderLayout());
        this.setTitle(REPAIR_DELIVERY_NOTE);

        JPanel mainInfoPanel = new JPanel();
        mainInfoPanel.setLayout(new BorderLayout());
        mainInfoPanel.add(getInfoPanel(), BorderLayout.NORTH);
        mainInfoPanel.add(getFaultInfoPanel(), BorderLayout.SOUTH);

        add(mainInfoPanel, BorderLayout.NORTH);
        add(createButtonPanel(), BorderLayout.SOUTH);

        this.setPreferredSize(new Dimension(WINDOW_WIDTH, WINDOW_HEIGTH));
        packAndCentralize();
    }
    
    /**
     * This method packes the view window in preferred size and centers it. 
     * Also tries to make the window a bit smaller if needed.
     */
    protected void packAndCentralize() {
        // pack lays out the frame from the preferred size set in init. The bounds set below then
        // replace the packed size with the fixed window size.
        pack();
        int frameWidth = WINDOW_WIDTH;
        int frameHeight = WINDOW_HEIGTH;
        // Window position and size
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the fixed size on the screen. A 1024 pixel wide screen gives x = (1024 - 620) /
        // 2 = 202.
        int x = (d.width - frameWidth) / 2;
        int y = (d.height - frameHeight) / 2;

        // A screen narrower than the window gives a negative x. The window is then pinned to the
        // left edge and shrunk to the full screen width.
        if (x < 0) {
            x = 0;
            frameWidth = d.width;
        }

        // On a screen shorter than the window, the height drops to 95% of the screen. A 400 pixel
        // high screen gives 380.
        if (y < 0) {
            y = 0;
            frameHeight = (int) (d.height * 0.95);
        }
        setBounds(x, y, frameWidth, frameHeight);
    }
    
    /**
     * Sets the listeners for the save and cancel buttons.
     * 
     * @param savel Listener for the save button.
     * @param cancell Listener for the cancel button.
     */
    public void setButtonListeners(ActionListener savel, ActionListener cancell) {
        saveButton.addActionListener(savel);
        cancelButton.addActionListener(cancell);
    }
    
    /**
     * Returns the name of the operator collected from the operator name field.
     * 
     * @return Operator name.
     */
    public String getPrepBy() {
        // The text getters never return null; null text becomes an empty string.
        String prepBy = prepTextField.getText();
        if (prepBy == null) {
            prepBy = "";
        }
        return prepBy;
    }
    
    /**
     * Returns the country code from the country code combo box.
     * 
     * @return Country code.
     */    
    public String getCountryCode() {
        // The list built from the ISO country codes is not empty, so a fresh form has its first
        // code selected and this does not see a null selection.
        return countryCodeCombo.getSelectedItem().toString();
    }
    
    /**
     * Returns the description of the fault from the description text area.
     * 
     * @return Description of fault.
     */
    public String getDesOfFault() {
        String desc = faultDesTextArea.getText();
        if (desc == null) {
            desc = "";
        }
        return desc;
    }
    
    /**
     * Returns the trouble ticket number from the trouble ticket number text field.
     * 
     * @return Trouble ticket number.
     */
    public String getTrNo() {
        String trtic = trRepNoTextField.getText();
        if (trtic == null) {
            trtic = "";
        }
        return trtic;
    }
    
    /**
     * Returns the complaint reference from the complaint reference text field.
     * 
     * @return Complaint reference.
     */
    public String getCompRef() {
        String compref = compRefTextField.getText();
        if (compref == null) {
            compref = "";
        }
        return compref;
    }
    
    /**
     * Returns the state code from the state code combo box.
     * 
     * @return State code.
     */
    public String getStateCode() {
        return stateCodeCombo.getSelectedItem().toString();
    }
    
    /**
     * Set the prepared by text, typically if you are editing a log entry.
     * 
     * @param preppedBy Name to fill in the text field.
     */
    public void setPrepBy(String preppedBy) {
        prepTextField.setText(preppedBy);
    }
    
    /**
     * Set the selected item in the country code combo box.
     * 
     * @param countryCode Country code to be selected.
     */
    public void setCountryCode(String countryCode) {
        // The list holds upper-case two-letter codes, so lower-case input is raised to match. A
        // value not in the list leaves the current selection unchanged, because the combo box is
        // not editable. A null code throws.
        countryCodeCombo.setSelectedItem(countryCode.toUpperCase());
    }
    
    /**
     * Set the description of fault field.
     * 
     * @param desOfFaultText Text to be set in the description of fault field.
     */
    public void setDesOfFault(String desOfFaultText) {
        faultDesTextArea.setText(desOfFaultText);
    }
    
    /**
     * Set the trouble report number.
     * 
     * @param trNo Trouble repot number to be set in the trouble report number field.
     */
    public void setTrNo(String trNo) {
        trRepNoTextField.setText(trNo);
    }
    
    /**
     * Set the complaint reference.
     * 
     * @param compRef Complaint reference to be set in the complaint reference field.
     */
    public void setCompRef(String compRef) {
        compRefTextField.setText(compRef);
    }
    
    /**
     * Hides the current creation date and shows the given date text in its place.
     *  
     * @param dateTime Date text to be shown.
     */
    public void setDateTime(String dateTime) {
        // The creation time label keeps its text and is only hidden. The given text appears in the
        // separate cell next to it.
        date.setVisible(false);
        date2.setVisible(true);
        date2.setText(dateTime);   
    }

    /**
     * Set the selected item in the state code combo box.
     * 
     * @param stateCode State code to be selected.
     */
    public void setStateCode(String stateCode) {
        // Same rule as the country code: only "R", "S" or "T" after upper-casing change the
        // selection, and null throws.
        stateCodeCombo.setSelectedItem(stateCode.toUpperCase());
    }
    
    /**
     * Disables the save button and all labels and input fields.
     */
    public void disableSaveButton() {
        // Makes the whole form read-only. The cancel button stays enabled so the window can still
        // be closed.
        saveButton.setEnabled(false);
        ccLabel.setEnabled(false);
        countryCodeCombo.setEnabled(false);
        prepByLabel.setEnabled(false);
        prepTextField.setEnabled(false);
        stateCodeLabel.setEnabled(false);
        stateCodeCombo.setEnabled(false);
        faultDesLabel.setEnabled(false);
        faultDesTextArea.setEnabled(false);
        trRepNoLabel.setEnabled(false);
        trRepNoTextField.setEnabled(false);
        compRefLabel.setEnabled(false);
        compRefTextField.setEnabled(false);
        dateLabel.setEnabled(false);
        date.setEnabled(false);
        date2.setEnabled(false);
        
    }

    /**
     * Builds and returns the panel with the "General Information" box.
     * 
     * @return Panel containing the objects for the "General Information" box. 
     */
    private JPanel getInfoPanel() {
        
        JPanel infoPanel = new JPanel();

        infoPanel.setLayout(new GridBagLayout());
        TitledBorder tb2 = new TitledBorder(GENERAL_INFO);
        infoPanel.setBorder(tb2);
        
        JPanel topPanel = new JPanel();
        
        LimitedDocument documentPB = new LimitedDocument(MAX_PREPARED_BY);
        // The field is one column wider than its character limit, so the longest allowed entry
        // fits without scrolling.
        prepTextField = new JTextField(documentPB, "", new Integer(MAX_PREPARED_BY + 1));
        prepTextField.setToolTipText(PREP_BY_TOOL_TIP);
        prepTextField.setName("operatorName");
        topPanel.add(prepByLabel);
        topPanel.add(prepTextField);
        
        GridBagConstraints c = new GridBagConstraints();
        
        c.gridx = 0; c.gridy = 0; c.weightx = 1.0;
        c.anchor = GridBagConstraints.NORTHWEST; c.fill = GridBagConstraints.HORIZONTAL;
        infoPanel.add(topPanel, c);
        
        // c is reused, so these insets, and the anchor and fill set above, also apply to every
        // later cell added with c until they are reassigned.
        c.gridx = 2; c.gridy = 0; c.insets = new Insets(5, 5, 0, 5);
        infoPanel.add(dateLabel, c);
        
        DateFormat dateFormatShort = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale
                .getDefault());
        DateFormat timeFormatShort = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale
                .getDefault());

        Date now = new Date();

        String formattedDate = dateFormatShort.format(now);
        String formattedTime = timeFormatShort.format(now);
        
        // Stamped once, when the panel is built, in the default locale's medium date and time
        // style. It is not refreshed while the window stays open.
        date = new JLabel(formattedDate + " " + formattedTime);
        c.gridx = 3; c.gridy = 0;
        infoPanel.add(date, c);
        date.setVisible(true);
        
        date2 = new JLabel("");
        c.gridx = 4; c.gridy = 0;
        infoPanel.add(date2, c);
        date2.setVisible(false);
        
        // The filler takes almost all spare width, so the cells before it stay packed to the left.
        // With weights 1 and 99 it gets 99/100 of any extra space.
        c.weightx = 99; c.gridx = 5; c.gridy = 0;
        infoPanel.add(new JPanel(), c);
        
        JPanel midPanel  = new JPanel(new GridBagLayout());
        
        // Offers every code the platform knows, in upper case, in the order Locale returns them.
        countryCodeCombo = new JComboBox(Locale.getISOCountries());
        countryCodeCombo.setToolTipText(COUNTRY_CODE_TOOL_TIP);
        countryCodeCombo.setName("countryCode");
        
        GridBagConstraints gb = new GridBagConstraints();
        gb.gridx = 0; gb.gridy = 0; gb.weightx = 1.0; gb.weighty = 1.0;
        gb.anchor = GridBagConstraints.WEST;
        midPanel.add(ccLabel, gb);
        gb.gridx = 1; gb.gridy = 0;
        midPanel.add(countryCodeCombo, gb);
        // Same filler rule: a weight of 99 against 1 keeps the label and combo box at the left.
        gb.gridx = 2; gb.gridy = 0; gb.weightx = 99;
        midPanel.add(new JPanel(), gb);
        
        c.gridx = 0; c.gridy = 1; c.weightx = 1.0;
        c.insets = new Insets(5, 5, 0, 0);
        infoPanel.add(midPanel, c);
        
        return infoPanel;
    }

    /**
     * Builds and returns the panel with the "Fault information" box.
     * 
     * @return Panel containing the objects for the "Fault information" box
     */
    private JPanel getFaultInfoPanel() {

        JPanel faultInfoPanel = new JPanel(new GridBagLayout());

        Border border = BorderFactory.createEtchedBorder();

        TitledBorder tb = new TitledBorder(FAULT_INFO);
        faultInfoPanel.setBorder(tb);
        
        JPanel stPanel = new JPanel(new GridBagLayout());
        stateCodeCombo.setToolTipText(STATE_CODE_TOOL_TIP);
        stateCodeCombo.setName("stateCode");
        GridBagConstraints gb = new GridBagConstraints();
        gb.gridx = 0; gb.gridy = 0; gb.weightx = 1.0; gb.weighty = 1.0;
        gb.anchor = GridBagConstraints.WEST;
        stPanel.add(stateCodeLabel, gb);
        gb.gridx = 1; gb.gridy = 0; 
        stPanel.add(stateCodeCombo, gb);
        gb.gridx = 2; gb.gridy = 0; gb.weightx = 99;
        stPanel.add(new JPanel(), gb);
        
        faultInfoPanel.add(stPanel, new GridBagConstraints(0, 0, 4, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        
        faultInfoPanel.add(faultDesLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));

        LimitedDocument doc = new LimitedDocument(MAX_DESCRIPTION);
        // Limited to 64 characters even though the area shows 8 rows of 40 columns.
        faultDesTextArea = new JTextArea(doc, null, 8, 40);
        faultDesTextArea.setToolTipText(DESCR_OF_FAULT_TOOL_TIP);
        faultDesTextArea.setBorder(border);
        faultDesTextArea.setName("faultDescription");
        
        // The larger weighty lets the scrolled description take most of the extra height when the
        // window grows.
        faultInfoPanel.add(new JScrollPane(faultDesTextArea), new GridBagConstraints(1, 1, 5, 1, 1.0,
            5.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        
        JPanel trNPanel = new JPanel(new GridBagLayout());
        LimitedDocument trDoc = new LimitedDocument(MAX_TROUBLE_REPORT);
        trRepNoTextField = new JTextField(trDoc, "", new Integer(MAX_TROUBLE_REPORT + 1));
        trRepNoTextField.setToolTipText(TR_NO_TOOL_TIP);
        trRepNoTextField.setName("troubleReport");
        GridBagConstraints tb2 = new GridBagConstraints();
        tb2.gridx = 0; tb2.gridy = 0; tb2.weightx = 1.0; tb2.weighty = 1.0;
        tb2.anchor = GridBagConstraints.WEST;
        trNPanel.add(trRepNoLabel, tb2);
        tb2.gridx = 1; tb2.gridy = 0;
        trNPanel.add(trRepNoTextField, tb2);
        tb2.gridx = 2; tb2.gridy = 0; tb2.weightx = 99;
        trNPanel.add(new JPanel(), tb2);
        
        // Rows 2 to 4 have no components, and GridBagLayout gives empty rows no height, so this
        // row sits directly under the description.
        faultInfoPanel.add(trNPanel, new GridBagConstraints(0, 5, 4, 1, 1.0, 1.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        
        JPanel cfPanel = new JPanel(new GridBagLayout());
        LimitedDocument cfDoc = new LimitedDocument(MAX_COMPLAINT_REF);
        compRefTextField = new JTextField(cfDoc, "", new Integer(MAX_COMPLAINT_REF + 1));
        compRefTextField.setToolTipText(COMPL_REF_TOOL_TIP);
        compRefTextField.setName("compReference");
        GridBagConstraints cfb = new GridBagConstraints();
        cfb.gridx = 0; cfb.gridy = 0; cfb.weightx = 1.0; cfb.weighty = 1.0;
        cfb.anchor = GridBagConstraints.WEST;
        cfPanel.add(compRefLabel, cfb);
        cfb.gridx = 1; cfb.gridy = 0;
        cfPanel.add(compRefTextField, cfb);
        cfb.gridx = 2; cfb.gridy = 0; cfb.weightx = 99;
        cfPanel.add(new JPanel(), cfb);
        
        faultInfoPanel.add(cfPanel, new GridBagConstraints(0, 6, 4, 1, 1.0, 1.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        
        return faultInfoPanel;
    }
    
    /**
     * Creates the button panel containing save and cancel.
     * 
     * @return Panel containing the save and cancel buttons.
     */
    private JPanel createButtonPanel() {

        JPanel buttonPanel = new JPanel(new GridBagLayout());

        saveButton = new JButton(SAVE);
        saveButton.setToolTipText(SAVE);
        cancelButton = new JButton(CANCEL);
        cancelButton.setToolTipText(CANCEL);

        GridBagConstraints b = new GridBagConstraints();
        // The wide filler pushes the two buttons to the right edge.
        b.gridx = 0; b.gridy = 0; b.weightx = 99; 
        b.anchor = GridBagConstraints.WEST; b.fill = GridBagConstraints.HORIZONTAL;
        buttonPanel.add(new JPanel(), b);

        b.gridx = 1; b.gridy = 0; b.weightx = 1;
        b.anchor = GridBagConstraints.EAST; b.fill = GridBagConstraints.NONE;
        // The save button has no right inset and the cancel button no left inset, so the two
        // buttons sit side by side with no gap.
        b.insets = new Insets(5, 5, 5, 0);
        buttonPanel.add(saveButton, b);
        
        b.gridx = 2; b.gridy = 0; 
        b.anchor = GridBagConstraints.EAST; b.fill = GridBagConstraints.NONE;
        b.insets = new Insets(5, 0, 5, 5);
        buttonPanel.add(cancelButton, b);
        
        return buttonPanel;
    }
    
    
    /**
     * A class to define a length limited document handler.
     */
    class LimitedDocument extends PlainDocument {

        /**
         * Limit on the total document length in characters, counted across every line of a text
         * area, newlines included.
         */
        private int maxCharacters;

        public LimitedDocument(int maxChars) {
            maxCharacters = maxChars;
        }

        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
            // The whole insertion is rejected, not truncated, when it would pass the limit. With a
            // limit of 15 and 12 characters present, pasting 5 characters gives 17 > 15, so
            // nothing is inserted and no message is shown. Setting text on the field goes through
            // this method too, so a setter given text longer than the limit leaves the field
            // empty.
            if ((this.getLength() + str.length()) <= maxCharacters) {
                super.insertString(offs, str, a);
            }
        }
    }
        
}
