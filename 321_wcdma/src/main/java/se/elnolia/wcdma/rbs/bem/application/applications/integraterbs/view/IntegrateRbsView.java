/*
 * Lays out the Integrate RBS window as a two-column GridBagLayout of labels and controls, with a
 * right-aligned button row below. It exposes each control through a getter; the controller reads,
 * fills and listens to them. The view has no logic of its own: the controller writes the progress
 * bar and step label from its event-thread callbacks.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.integraterbs.view;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationView;

/**
 * The Integrate RBS window: the integration parameters (how the configuration is obtained, the
 * logical name and FTP login for the automatic way, the OAM and site files for the manual way,
 * whether to wait for OSS-RC), the total and step progress, and the Start and Cancel buttons.
 */
public class IntegrateRbsView extends AbstractApplicationView {

    private static final long serialVersionUID = 1L;

    /**
     * The controller checks it when AI_autoIntegrate is "YES" and writes YES or NO from it on
     * Start.
     */
    private final JCheckBox autoIntegrateBox = new JCheckBox("Obtain configuration data automatically");

    private final JTextField logicalNameField = new JTextField(30);

    private final JTextField userNameField = new JTextField(30);

    private final JPasswordField passwordField = new JPasswordField(30);

    private final JTextField oamFileField = new JTextField(30);

    private final JTextField siteFileField = new JTextField(30);

    private final JCheckBox waitForOssBox = new JCheckBox("Wait for OSS-RC to detect the RBS");

    /**
     * The 0 to 100 range matches the percent the controller passes to setValue.
     */
    private final JProgressBar totalProgressBar = new JProgressBar(0, 100);

    /**
     * Starts as a space so the row has its height before the first step text arrives.
     */
    private final JLabel stepLabel = new JLabel(" ");

    private final JButton startButton = new JButton("Start");

    private final JButton cancelButton = new JButton("Cancel");

    /**
     * Next grid row for addRow. Each call uses it and then advances it, so the order of the addRow
     * calls in init is the top-to-bottom order of the rows.
     */
    private int row = 0;

    @Override
    protected void init() {
        setLayout(new BorderLayout());
        JPanel fields = new JPanel(new GridBagLayout());
        addRow(fields, null, autoIntegrateBox);
        addRow(fields, "Logical name:", logicalNameField);
        addRow(fields, "User name:", userNameField);
        addRow(fields, "Password:", passwordField);
        addRow(fields, "OAM configuration file:", oamFileField);
        addRow(fields, "Site configuration file:", siteFileField);
        addRow(fields, null, waitForOssBox);
        // String painting lets the controller's setString show the step description on the bar.
        totalProgressBar.setStringPainted(true);
        addRow(fields, "Progress:", totalProgressBar);
        addRow(fields, null, stepLabel);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(startButton);
        buttons.add(cancelButton);
        add(fields, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    /**
     * A null label leaves column 0 empty. The component always goes in column 1 with weightx 1.0
     * and horizontal fill, so it takes the extra width. For example, the first call puts the
     * checkbox at row 0, column 1, and moves row to 1.
     */
    private void addRow(JPanel panel, String label, JComponent component) {
        if (label != null) {
            panel.add(new JLabel(label), new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(4, 8, 4, 8), 0, 0));
        }
        panel.add(component, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(4, 8, 4, 8), 0, 0));
        row++;
    }

    public JCheckBox getAutoIntegrateBox() {
        return autoIntegrateBox;
    }

    public JTextField getLogicalNameField() {
        return logicalNameField;
    }

    public JTextField getUserNameField() {
        return userNameField;
    }

    public JPasswordField getPasswordField() {
        return passwordField;
    }

    public JTextField getOamFileField() {
        return oamFileField;
    }

    public JTextField getSiteFileField() {
        return siteFileField;
    }

    public JCheckBox getWaitForOssBox() {
        return waitForOssBox;
    }

    public JProgressBar getTotalProgressBar() {
        return totalProgressBar;
    }

    public JLabel getStepLabel() {
        return stepLabel;
    }

    public JButton getStartButton() {
        return startButton;
    }

    public JButton getCancelButton() {
        return cancelButton;
    }
}
