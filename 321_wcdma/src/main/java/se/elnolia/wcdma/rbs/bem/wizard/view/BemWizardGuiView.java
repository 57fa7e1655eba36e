/*
 * Lays out a wizard page as a two-row GridBagLayout, with a heading panel in row 0 and one
 * replaceable main panel in row 1. init first sizes the view and then builds the heading from the
 * getHeading and getSubHeading hooks, which return empty strings unless overridden. Subclasses
 * call super.init() first and then pass their content to addMainPanel. setupHeadingWeight runs
 * just before the heading panel is added, so a subclass can set headingWeightX and headingWeightY
 * in time.
 */
package se.elnolia.wcdma.rbs.bem.wizard.view;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.bem.common.gui.components.BemWizardHeading;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractWizardView;

public abstract class BemWizardGuiView extends AbstractWizardView {

    private final JPanel headingPanel = new JPanel();

    private BemWizardHeading headingComponent = null;

    private JPanel mainPanel;

    /**
     * Size used for setSize, setPreferredSize and getPreferredSize; it is 700 by 700 unless a
     * subclass reassigns it before init.
     */
    protected Dimension thePreferedDimension = new Dimension(700, 700);

    protected double headingWeightX = 1.0;

    /**
     * GridBagLayout splits spare vertical space by row weight: with the main panel at 1.0 and 110
     * spare pixels, the heading row gets 10 and the main row gets 100.
     */
    protected double headingWeightY = 0.1;

    protected void init() {
        setupMainPanel();
        setupHeadingPanel();
    }

    protected void setupMainPanel() {
        this.setSize(thePreferedDimension);
        this.setPreferredSize(thePreferedDimension);
        this.setLayout(new GridBagLayout());
    }

    protected void setupHeadingPanel() {
        headingPanel.setLayout(new GridBagLayout());
        String heading = getHeading();
        String subHeading = getSubHeading();
        headingComponent = new BemWizardHeading(heading, subHeading);
        addHeadingComponentToPanel();
        addHeadingPanel();
    }

    protected String getHeading() {
        return "";
    }

    protected String getSubHeading() {
        return "";
    }

    private void addHeadingComponentToPanel() {
        headingPanel.add(headingComponent, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    }

    private void addHeadingPanel() {
        setupHeadingWeight();
        this.add(headingPanel, new GridBagConstraints(0, 0, 1, 1, headingWeightX, headingWeightY, GridBagConstraints.NORTH,
                GridBagConstraints.HORIZONTAL, new Insets(15, 10, 0, 10), 0, 0));
    }

    protected void addMainPanel(JPanel mainPanel) {
        // Any earlier main panel is hidden and removed first, so only one panel ever occupies row
        // 1.
        removeMainPanel();
        this.mainPanel = mainPanel;
        this.add(mainPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(4, 10, 4, 10), 0, 0));
    }

    protected void removeMainPanel() {
        if (mainPanel != null) {
            mainPanel.setVisible(false);
            this.remove(mainPanel);
            // Clearing the field turns a second call into a no-op.
            mainPanel = null;
        }
    }

    protected void setupHeadingWeight() {
    }

    /**
     * Reports thePreferedDimension whatever setPreferredSize was last given.
     */
    public Dimension getPreferredSize() {
        return thePreferedDimension;
    }

    public void setComponent(String name, Object obj) {
        // Always throws a RuntimeException.
        throw new RuntimeException("BemWizardGuiView.setComponent() is called but not implemented");
    }

    public void setHeaderText(String text) {
        // headingComponent stays null until setupHeadingPanel runs, so this method and
        // setSubHeaderText need init to have run first.
        setEnabledHeadingLanguageHandling(false);
        headingComponent.setHeadingText(text);
    }

    public void setSubHeaderText(String text) {
        setEnabledSubHeadingLanguageHandling(false);
        headingComponent.setSubHeadingText(text);
    }

    protected void setEnabledHeadingLanguageHandling(boolean value) {
        setEnabledLanguageHandling(headingComponent.getHeadingComponent(), value);
    }

    protected void setEnabledSubHeadingLanguageHandling(boolean value) {
        setEnabledLanguageHandling(headingComponent.getSubHeadingComponent(), value);
    }

    private void setEnabledLanguageHandling(JComponent component, boolean value) {
        // Passing true removes the property, because putClientProperty with a null value deletes
        // the key; false stores "NT" under LANGUAGE_CONTROLLED.
        String command = "NT";
        if (value) {
            command = null;
        }
        component.putClientProperty("LANGUAGE_CONTROLLED", command);
    }

}
