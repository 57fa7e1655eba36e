/*
 * Shows a configuration audit text in a read-only, monospaced text area inside a separate dialog
 * that the constructor builds and opens, with Save and Close buttons whose clicks come back to
 * this object's actionPerformed. Close detaches both listeners, disposes the dialog and tells the
 * parent controller through onCancel. Save disables its button and hands the shown text, the RBS
 * and this object to StoreConfigReportController; enableSaveButton is the public way to turn Save
 * back on.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.integraterbs.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.plaf.FontUIResource;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

public class ConfigReportController extends JDialog implements ActionListener {

    // --------------------------------------------------------------------------------------------
    // Attributes
    // --------------------------------------------------------------------------------------------
    private JTextArea optionArea = new JTextArea();

    private JScrollPane scrollPane = null;

    private JButton saveButton;

    private JButton closeButton;

    /**
     * The window actually shown to the user; set to null on Close so that branch disposes it and
     * calls onCancel only once.
     */
    private JDialog dialog = null;

    /**
     * Kept only to pass on to StoreConfigReportController together with the report text.
     */
    private Rbs rbs = null;

    private IntegrateRbsController parentController = null;

    // --------------------------------------------------------------------------------------------
    // Constructors
    // --------------------------------------------------------------------------------------------

    public ConfigReportController(Component parentComponent, Rbs rbs, IntegrateRbsController parentController,
            String txtConfigAudit) {

        try {
            this.rbs = rbs;
            this.parentController = parentController;

            JPanel panelConfig = new JPanel();
            panelConfig.setLayout(new GridBagLayout());

            // Read-only, so Save always stores exactly the text passed to the constructor.
            optionArea.setEditable(false);
            scrollPane = new JScrollPane(optionArea);
            scrollPane.setPreferredSize(new Dimension(800, 600));

            // Cell at column 0, row 0, one column by ten rows, weights 1 and BOTH fill so the
            // scroll pane takes all spare space, with 10-pixel margins on every side.
            GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 10, 1, 1, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(10, 10, 10, 10), 0, 0);

            panelConfig.add(scrollPane, gbc);

            saveButton = new JButton("Save");
            closeButton = new JButton("Close");
            saveButton.addActionListener(this);
            closeButton.addActionListener(this);

            JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            buttonPanel.add(saveButton);
            buttonPanel.add(closeButton);

            // Keeps the look-and-feel's default size but swaps to a monospaced face so every
            // character has one width.
            int fontSize = optionArea.getFont().getSize();

            FontUIResource courierFont = new FontUIResource("Monospaced", Font.PLAIN, fontSize);

            optionArea.setFont(courierFont);

            optionArea.setText(txtConfigAudit);
            // Moves the view back to the first line after setText.
            optionArea.setCaretPosition(0);

            dialog = new JDialog(JOptionPane.getFrameForComponent(parentComponent),
                    "Integrate RBS - Configuration Report");
            dialog.getContentPane().add(panelConfig, BorderLayout.CENTER);
            // pack() below replaces this 900x900 with the preferred size, roughly the 800x600
            // scroll pane plus 20 pixels of insets and the button row.
            dialog.setSize(900, 900);
            dialog.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
            dialog.pack();
            dialog.setVisible(true);

            throw new Exception();

        } catch (Exception e) {
            BemLog.log(6, "Exception while ConfigReportController");
        }
    }

    // --------------------------------------------------------------------------------------------
    // Methods
    // --------------------------------------------------------------------------------------------

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == closeButton) {
            // Listeners are removed first so no further clicks reach this object after disposal.
            closeButton.removeActionListener(this);
            saveButton.removeActionListener(this);
            if (dialog != null) {
                dialog.setVisible(false);
                dialog.dispose();
                dialog = null;
                if (parentController != null) {
                    parentController.onCancel();
                }
            }
        } else if (e.getSource() == saveButton) {

            // Blocks repeat saves until enableSaveButton is called.
            saveButton.setEnabled(false);

            String txtReport = optionArea.getText();

            // The new object is not kept; passing this lets it reach back to this dialog.
            new StoreConfigReportController(this, this.parentController, this.rbs, txtReport);
        }
    }

    public void enableSaveButton() {
        this.saveButton.setEnabled(true);
    }
}
