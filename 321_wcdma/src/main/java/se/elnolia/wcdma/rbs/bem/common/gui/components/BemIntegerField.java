/*
 * Edits a bounded integer in a text field whose IntegerDocument admits digits and a leading minus.
 * getValue parses the text and returns null for anything empty, unparsable or out of bounds, and
 * that null is also the field's attribute value.
 */
package se.elnolia.wcdma.rbs.bem.common.gui.components;

import javax.swing.JTextField;

import se.elnolia.wcdma.rbs.bem.common.gui.IntegerDocument;

/**
 * A labelled field for an integer within bounds; it takes digits only.
 */
public class BemIntegerField extends BemLabeledComponent {

    private static final long serialVersionUID = 1L;

    /**
     * Inclusive bounds; null means no bound on that side.
     */
    private final Integer min;

    private final Integer max;

    public BemIntegerField(String label, Integer min, Integer max, Boolean mandatory, Integer columns,
            String componentName, String attributeName) {
        // columns and mandatory are unboxed, so neither may be null.
        super(label, new JTextField(columns.intValue()), mandatory.booleanValue(), componentName, attributeName);
        ((JTextField) getEntry()).setDocument(new IntegerDocument());
        this.min = min;
        this.max = max;
    }

    /**
     * @return the value, null when the field is empty or the value lies outside the bounds
     */
    public Integer getValue() {
        String text = ((JTextField) getEntry()).getText();
        try {
            // Parsing fails, giving null, for an empty field, a lone minus sign or a number past
            // the int range such as 3000000000.
            Integer value = Integer.valueOf(text);
            // Example with bounds 1 and 10: 10 is returned, while 11 and 0 give null.
            if ((min != null && value.intValue() < min.intValue()) || (max != null && value.intValue() > max.intValue())) {
                return null;
            }
            return value;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * setText goes through the IntegerDocument, so a value outside the bounds is shown even though
     * getValue then returns null.
     */
    public void setValue(Integer value) {
        ((JTextField) getEntry()).setText(value == null ? "" : value.toString());
    }

    Object getAttributeValue() {
        return getValue();
    }

    /**
     * The value's string form also passes the IntegerDocument, which refuses text such as 12a as a
     * whole and leaves the field empty.
     */
    void setAttributeValue(Object value) {
        ((JTextField) getEntry()).setText(value == null ? "" : value.toString());
    }
}
