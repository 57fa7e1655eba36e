/*
 * Stacks a bold 18-point heading label above a plain sub-heading label in a two-row grid, with
 * setters for both texts and getters that hand out the labels themselves.
 */
package se.elnolia.wcdma.rbs.bem.common.gui.components;

import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The heading of a wizard page: the heading in a large font and the sub heading under it.
 */
public class BemWizardHeading extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JLabel heading;

    private final JLabel subHeading;

    public BemWizardHeading(String headingText, String subHeadingText) {
        super(new GridLayout(2, 1));
        heading = new JLabel(headingText);
        // The font is derived from the label's own font, so only the style and size change and the
        // font family stays the same.
        heading.setFont(heading.getFont().deriveFont(Font.BOLD, 18f));
        subHeading = new JLabel(subHeadingText);
        add(heading);
        add(subHeading);
    }

    public void setHeadingText(String text) {
        heading.setText(text);
    }

    public void setSubHeadingText(String text) {
        subHeading.setText(text);
    }

    public JComponent getHeadingComponent() {
        return heading;
    }

    public JComponent getSubHeadingComponent() {
        return subHeading;
    }
}
