/*
 * Labels an 8-character text field for a time of day, and gives its text as the attribute value
 * only when the text parses as HH:mm:ss.
 */
package se.elnolia.wcdma.rbs.bem.common.gui.components;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.JTextField;

/**
 * A labelled field for a time of day, HH:mm:ss.
 */
public class BemTimeField extends BemLabeledComponent {

    private static final long serialVersionUID = 1L;

    /** The format of the time. */
    public static final String TIME_FORMAT = "HH:mm:ss";

    public BemTimeField(String label, String componentName, String attributeName) {
        super(label, new JTextField(8), false, componentName, attributeName);
    }

    /**
     * @return the time as entered, null if it is not a time of day in TIME_FORMAT
     */
    Object getAttributeValue() {
        String text = ((JTextField) getEntry()).getText();
        SimpleDateFormat f = new SimpleDateFormat(TIME_FORMAT);
        // Non-lenient parsing rejects out-of-range fields such as "25:00:00" instead of rolling
        // them over, so such text gives null.
        f.setLenient(false);
        try {
            f.parse(text);
            // The entered text itself is returned, not the parsed date. Empty text fails to parse
            // and gives null.
            return text;
        } catch (ParseException e) {
            return null;
        }
    }

    void setAttributeValue(Object value) {
        ((JTextField) getEntry()).setText(value == null ? "" : value.toString());
    }
}
