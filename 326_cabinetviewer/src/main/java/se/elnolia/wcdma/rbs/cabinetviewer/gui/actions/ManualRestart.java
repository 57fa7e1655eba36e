/*
 * Builds a Swing panel where the user picks a restart rank and a restart reason from fixed lists
 * and may type a short note of up to 80 characters. The constructor fills the option arrays before
 * it lays out the panel, because the combo boxes are built from those arrays. Callers clear the
 * fields, show the panel, call verifyInput and only then read the choices through getRank,
 * getReason and getInfo. The rank and reason come back as zero-based list positions, not as text.
 * verifyInput reports the first missing mandatory field in a dialog over the parent frame.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * This class is responsible for the panel with user inputs for Restart actions.
 */
public class ManualRestart {

    /**
     * Order matters: getRank returns a position in this array, so "Cold" is sent as 2.
     */
    private String[] ranks;

    /**
     * Order matters in the same way: getReason returns a position here, so "Planned
     * Reconfiguration" is 0.
     */
    private String[] reasons;

    /**
     * May be null, because the NodeRestart default constructor passes null; the dialogs then have
     * no owner frame.
     */
    final JFrame parent;

    private JComboBox rankComboBox;

    private JComboBox reasonComboBox;

    private JTextArea infoTextArea;

    private JPanel panel;

    /**
     * Constructor.
     * 
     * @param parentFrame
     *            the frame used as parent for message dialogs.
     */
    public ManualRestart(final JFrame parentFrame) {
        parent = parentFrame;
        // init must run first, since createPanel builds the combo boxes from ranks and reasons.
        init();
        createPanel();
    }

    /**
     * Initialize internal data.
     */
    private void init() {

        ranks = new String[] { "Warm", "Refresh", "Cold", "Cold with test" };
        reasons = new String[] {

        "Planned Reconfiguration",

        "Unplanned Node external problems",

        "Unplanned Node upgrade problems",

        "Unplanned O&M issue",

        "Unplanned Cyclic recovery",

        "Unplanned Locked resources",

        "Unplanned Cold with HW test",

        "Unplanned Call processing degradation",

        "Unplanned Low coverage" };
    }

    /**
     * Creates the user input panel.
     */
    private void createPanel() {
        panel = new JPanel(new GridBagLayout());

        final GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(5, 5, 5, 5);

        c.gridx = 1;
        c.gridy = 2;
        panel.add(new JLabel("Rank:*"), c);

        c.gridx = 2;
        c.gridy = 2;
        rankComboBox = new JComboBox(ranks);
        rankComboBox.setName("rank");
        // Starting with no selection makes getSelectedIndex return -1, so the user has to choose a
        // rank on purpose.
        rankComboBox.setSelectedItem(null);
        panel.add(rankComboBox, c);

        c.gridx = 1;
        c.gridy = 3;
        panel.add(new JLabel("Reason:*"), c);

        c.gridx = 2;
        c.gridy = 3;
        reasonComboBox = new JComboBox(reasons);
        reasonComboBox.setName("reason");
        reasonComboBox.setSelectedItem(null);
        panel.add(reasonComboBox, c);

        c.gridx = 1;
        c.gridy = 4;
        panel.add(new JLabel("Info:"), c);

        c.gridx = 1;
        c.gridy = 5;
        // The info area spans both columns, fills the width and takes the extra space when the
        // panel grows.
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 10.0;
        c.weighty = 10.0;
        c.gridwidth = 2;
        // The document drops any insertion that would take the text past 80 characters.
        infoTextArea = new JTextArea(new FixedSizePlainDocument(80));
        infoTextArea.setName("info");
        infoTextArea.setRows(3);
        infoTextArea.setLineWrap(true);
        JScrollPane infoTextAreaScrollPane = new JScrollPane(infoTextArea);
        panel.add(infoTextAreaScrollPane, c);
    }

    /**
     * @return true if user input is OK.
     */
    public boolean verifyInput() {
        // -1 means nothing is selected. Only the first missing field is reported and focused, so
        // the rank is checked before the reason.
        if (getRank() == -1) {
            JOptionPane.showMessageDialog(parent, "Rank is mandatory");
            rankComboBox.requestFocus();
            return false;
        } else if (getReason() == -1) {
            JOptionPane.showMessageDialog(parent, "Reason is mandatory");
            reasonComboBox.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Clears the user input fields.
     */
    public void clear() {
        // Restores the state set in createPanel, so a reused instance does not carry over the last
        // user's input.
        rankComboBox.setSelectedItem(null);
        reasonComboBox.setSelectedItem(null);
        infoTextArea.setText("");
    }

    /**
     * @return the panel with user inputs.
     */
    public JPanel getPanel() {
        return panel;
    }

    /**
     * @return the rank selected.
     */
    public int getRank() {
        // Returns -1 when nothing is selected, otherwise a position in ranks.
        return rankComboBox.getSelectedIndex();
    }

    /**
     * @return the reason selected.
     */
    public int getReason() {
        return reasonComboBox.getSelectedIndex();
    }

    /**
     * @return the info.
     */
    public String getInfo() {
        return infoTextArea.getText();
    }

    /**
     * Document that rejects insertions exceeding a maximum length.
     */
    class FixedSizePlainDocument extends PlainDocument {
        int maxSize;

        /**
         * @param maxSize
         *            the maximum number of characters.
         */
        public FixedSizePlainDocument(final int maxSize) {
            this.maxSize = maxSize;
        }

        /**
         * @param str
         * @throws BadLocationException
         */
        @Override
        public void insertString(final int offset, final String str, final AttributeSet attr) throws BadLocationException {

            // The whole insertion is rejected, not cut short. With 78 characters present, pasting
            // 5 gives 83 > 80 and nothing is added, while typing 2 single characters reaches
            // exactly 80.
            if (getLength() + str.length() <= maxSize) {
                super.insertString(offset, str, attr);
            }
        }
    }
}
