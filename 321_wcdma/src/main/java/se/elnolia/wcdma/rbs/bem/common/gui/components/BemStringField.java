/*
 * Labels a single-line text field of a given width whose text is the attribute value; a null value
 * is written as an empty field.
 */
package se.elnolia.wcdma.rbs.bem.common.gui.components;

import javax.swing.JTextField;

/**
 * A labelled text field.
 */
public class BemStringField extends BemLabeledComponent {

    private static final long serialVersionUID = 1L;

    public BemStringField(String label, Boolean mandatory, Integer columns) {
        // Leaves the field without a component or attribute name.
        this(label, mandatory, columns, null, null);
    }

    /**
     * @param componentName
     *            the name BemGuiComponents knows it by
     * @param attributeName
     *            the MO attribute its value goes to
     */
    public BemStringField(String label, Boolean mandatory, Integer columns, String componentName, String attributeName) {
        // The wrapper arguments are unboxed here, and columns sets the text field's width in
        // characters.
        super(label, new JTextField(columns.intValue()), mandatory.booleanValue(), componentName, attributeName);
    }

    public String getValue() {
        return ((JTextField) getEntry()).getText();
    }

    public void setValue(String value) {
        ((JTextField) getEntry()).setText(value);
    }

    Object getAttributeValue() {
        return getValue();
    }

    void setAttributeValue(Object value) {
        // Null becomes "" so the field is cleared rather than showing the word null; any other
        // value is shown through its toString.
        setValue(value == null ? "" : value.toString());
    }
}
