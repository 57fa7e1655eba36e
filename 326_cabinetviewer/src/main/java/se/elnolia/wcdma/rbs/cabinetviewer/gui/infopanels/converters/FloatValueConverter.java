package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * An implementation of the ValueConverter interface. It is used for multiplying
 * numeric values by a factor and formatting them with one decimal.
 */
public class FloatValueConverter implements ValueConverter {

    private float factor;

    /**
     * The constructor.
     * 
     * @param factor the factor each value is multiplied by.
     */
    public FloatValueConverter(float factor) {
        this.factor = factor;
    }

    public Object convert(Object obj) {
        float number;
        if (obj == null) {
            return null;
        }
        String[] newval = null;

        Object[] values = null;
        // An array converts each element; any other value is treated as a one-element array.
        if (obj instanceof Object[]) {
            values = (Object[]) obj;
            newval = new String[values.length];
        } else {
            values = new Object[1];
            values[0] = obj;
            newval = new String[1];
        }

        for (int i = 0; i < values.length; i++) {
            try {
                // One unparseable or null element returns the whole input unchanged.
                number = Float.parseFloat(values[i].toString());
            } catch (Exception e) {
                // the converter is not applicable here
                return obj;
            }
            // At most one decimal, and a trailing zero is dropped: 5.0 becomes "5".
            DecimalFormat format = new DecimalFormat("###.#");

            newval[i] = format.format(number * factor);

        }
        // Elements are joined with ", ". Example: factor 0.1 turns {"12", "7"} into "1.2, 0.7".
        String newObj = Arrays.toString(newval).replaceAll("[\\[\\]]", "");

        return newObj;
    }

}
