/*
 * Builds a progress dialog with a current-action label, a progress bar, a scrollable read-only
 * result area, a cancel warning and a cancel button. All of them sit in one grid panel placed at
 * the centre of a BorderLayout. The dialog has no heading, and init builds everything itself,
 * printing any construction failure instead of rethrowing it. The progress bar, action field,
 * result area, cancel button and warning are public fields, so callers reach them directly; only
 * the warning text also has a setter.
 */
package se.elnolia.wcdma.rbs.bem.wizard.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractDialogView;

public class ProgressDialogView extends AbstractDialogView {

    private final JLabel packageNameLabel = new JLabel();

    private final JLabel installationProgressLabel = new JLabel();

    public JProgressBar jProgressBar = new JProgressBar();

    public JLabel packageNameField = new JLabel();

    public JButton cancelButton = new JButton();

    private final GridBagLayout progressGridBagLayout = new GridBagLayout();

    private final JPanel progressPanel = new JPanel();

    private final JLabel resultLabel = new JLabel();

    public JTextArea resultArea = new JTextArea();

    public JLabel cancelWarning = new JLabel();

    /**
     * Used as both the preferred size and the actual size of the grid panel that fills the
     * dialog's centre.
     */
    private final Dimension thePreferredDimension = new Dimension(940, 500);

    /** The minimum x-size of progress bar. */
    private final int minimumSizeX = 74;

    /** The minimum y-size of progress bar. */
    private final int minimumSizeY = 29;

    /** The number of columns of the result text-area. */
    private final int noResultColumns = 60;

    /**
     * No superclass init is called; the whole dialog is built in jbInit.
     */
    protected void init() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(new BorderLayout());
        packageNameField.setBackground(Color.lightGray);
        // This is the same LANGUAGE_CONTROLLED marker value that BemWizardGuiView stores when
        // heading text is set directly.
        packageNameField.putClientProperty("LANGUAGE_CONTROLLED", "NT");
        packageNameLabel.setText(WizardLanguageHelp.getTranslation("NCONF_CURRENT_ACTION"));
        progressPanel.setLayout(progressGridBagLayout);
        installationProgressLabel.setText(WizardLanguageHelp.getTranslation("NCONF_PROGRESS"));
        cancelButton.setText(WizardLanguageHelp.getTranslation("GSL_CANCEL"));
        // The translated warning is only a default; setCancelWarningMEssage replaces it.
        cancelWarning.setText(WizardLanguageHelp.getTranslation("NCONF_CANCEL_WARNING"));
        cancelButton.setBackground(Color.lightGray);
        resultArea.setEditable(false);
        resultArea.setBackground(Color.lightGray);
        resultArea.setText(" ");
        resultArea.setVisible(true);
        // Sixty columns set the text area's preferred width inside the scroll pane, and the pane
        // stretches further because its cell fills both ways.
        resultArea.setColumns(noResultColumns);
        // Minimum and preferred size are both set, so GridBagLayout keeps the bar at least 74 by
        // 29 even when the panel gets too small for preferred sizes.
        jProgressBar.setMinimumSize(new Dimension(minimumSizeX, minimumSizeY));
        jProgressBar.setPreferredSize(new Dimension(minimumSizeX, minimumSizeY));
        JScrollPane pane = new JScrollPane(resultArea);
        resultLabel.setText(WizardLanguageHelp.getTranslation("NCONF_PROGRESS_WINDOW_RESULT"));
        // From the top, the rows are: 0 current action, 1 progress, 2 to 3 result area with its
        // label in row 2, 4 cancel warning, and 5 cancel button anchored bottom-left.
        progressPanel.add(packageNameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
        progressPanel.add(installationProgressLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
        progressPanel.add(packageNameField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
        progressPanel.add(jProgressBar, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
        progressPanel.add(cancelButton, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0,
                GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
        // Only this pane has vertical weight, so it takes every spare pixel of height when the
        // dialog grows.
        progressPanel.add(pane, new GridBagConstraints(1, 2, 1, 2, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(10, 10, 10, 10), 0, 0));
        progressPanel.add(resultLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
        progressPanel.add(cancelWarning, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
        progressPanel.setPreferredSize(thePreferredDimension);
        progressPanel.setSize(thePreferredDimension);
        this.add(progressPanel, BorderLayout.CENTER); 
    }

    /**
     * Replaces the default warning set in jbInit with the caller's text.
     */
    public void setCancelWarningMEssage(String message) {
        cancelWarning.setText(message);
    }
}
