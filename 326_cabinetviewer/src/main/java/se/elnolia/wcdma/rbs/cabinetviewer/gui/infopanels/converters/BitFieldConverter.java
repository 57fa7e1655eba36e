package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

import java.util.HashMap;
import java.util.Map;

/**
 * This is an example of applying a bitwise operation
 * on a numeric value for presenting one display value
 * in the interface.
 * 
 */
public class BitFieldConverter implements ValueConverter {

    /**
     * Keys are bit positions stored as strings, such as "3". Adding the same position again
     * replaces its text.
     */
    private Map database = new HashMap();

    private int maxBitPosition;

    private String defaultValue;

    static final int MASK = 0x01;

    private static final String REFERENCE_STRING = "Ljava.lang.Object;@";

    private static final String NOT_READABLE = "[Not readable]";

    /**
     * The constructor.
     */
    public BitFieldConverter() {

    }

    /**
     * Add a string value for a bit position.
     * 
     * @param bitPosition bit position
     * @param value string value
     */
    public void add(int bitPosition, String value) {
        // The highest added position sets how many bits convert() tests.
        if (bitPosition > maxBitPosition) {
            this.maxBitPosition = bitPosition;
        }
        database.put(bitPosition + "", value);
    }

    /**
     * Sets the default value, i.e. the display item that
     * will used unless a value is set by the add() method.
     * 
     * @param value value
     */
    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

    public Object convert(Object obj) {
        if (obj == null) {
            return null;
        }

        String strNo = obj.toString();
        if (strNo.contains(REFERENCE_STRING)) {
            return NOT_READABLE;
        }

        // Evaluate number
        int number;
        try {
            number = Integer.parseInt(strNo);
        } catch (Exception e) {
            // the converter serves no purpose in this case
            return obj;
        }

        StringBuffer modifiedField = new StringBuffer();
        // Bit i (counted from 0) maps to position i + 1. Example: 5 is binary 101, so positions 1
        // and 3 are set. If those have texts "A" and "C", the result is "A C".
        for (int i = 0; i <= maxBitPosition; i++) {
            int calcValue = number >> i; // right-shifting the value
            int val = calcValue & MASK; // anding calcValue with MASK

            int bitPosition = i + 1; // bit positions start at 1

            if (val == 1) {
                if (database.containsKey(bitPosition + "")) {
                    modifiedField = modifiedField.append(database.get(bitPosition + "") + " ");
                }
            }
        }
        String value = modifiedField.toString().trim();
        // No set bit has a text: the default is returned, or the input unchanged when there is no
        // default.
        if ("".equals(value)) {
            if (defaultValue != null) {
                return defaultValue;
            } else {
                // the original value is returned unless a default value is set
                return obj;
            }
        }
        return value;

    }

}
