/*
 * Wraps a check box that carries its own text in an unlabelled, non-mandatory component with no
 * component or attribute name, and maps its ticked state to and from Boolean attribute values.
 */
package se.elnolia.wcdma.rbs.bem.common.gui.components;

import javax.swing.JCheckBox;

/**
 * A single check box with its text.
 */
public class BemCheckBoxSingle extends BemLabeledComponent {

    private static final long serialVersionUID = 1L;

    public BemCheckBoxSingle(String text) {
        super("", new JCheckBox(text), false, null, null);
    }

    /**
     * @param source
     *            who asks ("GUI", "XML"), null for any; the box has one value for all
     * @return whether the box is ticked
     */
    public boolean getValue(String source) {
        return ((JCheckBox) getEntry()).isSelected();
    }

    public void setValue(boolean ticked) {
        ((JCheckBox) getEntry()).setSelected(ticked);
    }

    Object getAttributeValue() {
        return Boolean.valueOf(getValue(null));
    }

    void setAttributeValue(Object value) {
        // Ticks for Boolean.TRUE or any string spelling true in any case, such as TRUE; anything
        // else, null included, unticks.
        setValue(Boolean.TRUE.equals(value) || "true".equalsIgnoreCase(String.valueOf(value)));
    }
}
