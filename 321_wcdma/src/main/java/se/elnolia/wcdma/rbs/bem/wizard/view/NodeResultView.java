/*
 * Shows progress and result text as a wizard page: a current-action label, a progress bar and a
 * read-only, scrollable result area, laid out in a grid panel that becomes the base view's main
 * panel. init builds the base heading first and then this content, and it prints any failure
 * instead of rethrowing it. Callers update the page through the setters, which pass values
 * straight to the Swing components, or through the public component fields.
 */
package se.elnolia.wcdma.rbs.bem.wizard.view;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;

public class NodeResultView extends BemWizardGuiView implements NodeResultViewer {

    private final JLabel packageNameLabel = new JLabel();

    private final JLabel installationProgressLabel = new JLabel();

    /**
     * This field is public, so code outside the class can change the bar without going through the
     * setters below.
     */
    public JProgressBar jProgressBar = new JProgressBar();

    public JLabel packageNameField = new JLabel();

    private final GridBagLayout progressGridBagLayout = new GridBagLayout();

    private final JPanel progressPanel = new JPanel();

    private final JLabel resultLabel = new JLabel();

    public JTextArea resultArea = new JTextArea();

    /**
     * Preferred progress bar size; the column's horizontal fill stretches the width, so mostly the
     * 29-pixel height is kept.
     */
    private final int minimumSizeX = 74;

    private final int minimumSizeY = 29;

    /**
     * The page returns no Bem components, so the vector is always empty.
     */
    public Vector getBemComponents() {
        return new Vector(0, 1);
    }

    protected void init() {
        try {
            super.init();
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        packageNameField.setBackground(Color.lightGray);
        packageNameLabel.setText(WizardLanguageHelp.getTranslation("NCONF_CURRENT_ACTION"));
        progressPanel.setLayout(progressGridBagLayout);
        installationProgressLabel.setText(WizardLanguageHelp.getTranslation("NCONF_PROGRESS"));
        resultArea.setEditable(false);
        resultArea.setBackground(Color.lightGray);
        resultArea.setText(" ");
        resultArea.setVisible(true);
        jProgressBar.setPreferredSize(new Dimension(minimumSizeX, minimumSizeY));
        JScrollPane pane = new JScrollPane(resultArea);
        resultLabel.setText(WizardLanguageHelp.getTranslation("NCONF_PROGRESS_WINDOW_RESULT"));
        // Column 0 holds the labels in rows 0 to 2 and column 1 the values; only the scroll pane,
        // spanning rows 2 and 3, has vertical weight, so it takes all spare height.
        progressPanel.add(packageNameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(10, 10, 10, 10), 0, 0));
        progressPanel.add(installationProgressLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(10, 10, 10, 10), 0, 0));
        progressPanel.add(packageNameField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 10, 10, 10), 0, 0));
        progressPanel.add(jProgressBar, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 10, 10, 10), 0, 0));
        progressPanel.add(pane, new GridBagConstraints(1, 2, 1, 2, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10),
                0, 0));
        progressPanel.add(resultLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
                10, 10, 10, 10), 0, 0));
        addMainPanel(progressPanel);
    }

    /**
     * Zero weights give the heading row no spare space, so the result area gets all of it; this
     * runs inside the base init just before the heading panel is added.
     */
    protected void setupHeadingWeight() {
        headingWeightX = 0;
        headingWeightY = 0;
    }

    protected String getSubHeading() {
        return WizardLanguageHelp.getTranslation("NCONF_CURRENT_CONFIGURATION");
    }

    /**
     * The progress bar's model keeps minimum, value and maximum in order, so with min 0 and max
     * 100, setProgressCurrentValue(150) shows 100 and -5 shows 0.
     */
    public void setProgressMin(int value) {
        jProgressBar.setMinimum(value);
    }

    public void setProgressMax(int value) {
        jProgressBar.setMaximum(value);
    }

    public void setProgressCurrentValue(int value) {
        jProgressBar.setValue(value);
    }

    /**
     * Any status string goes into the current-action field, whatever the parameter is named.
     */
    public void setCurrentStatusText(String packageName) {
        packageNameField.setText(packageName);
    }

    /**
     * Replaces the whole result text rather than appending to it.
     */
    public void setResultText(String message) {
        resultArea.setText(message);
    }

}
