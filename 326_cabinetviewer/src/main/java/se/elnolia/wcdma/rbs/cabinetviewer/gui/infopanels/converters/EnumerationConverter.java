package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

import java.util.HashMap;
import java.util.Map;

/**
 * An implementation of the ValueConverter interface. It is used for converting
 * enumerated values to text.
 */
public class EnumerationConverter implements ValueConverter {

    private Map enumeration = new HashMap();

    /**
     * The constructor.
     * 
     * In each pair the first element is the key and the second element is the value.
     *  
     * @param keysAndValues keys and values
     */
    public EnumerationConverter(String[][] keysAndValues) {
        // Each row needs at least two elements; extra elements are ignored. With a duplicate key
        // the later row wins.
        for (int i = 0; i < keysAndValues.length; i++) {
            enumeration.put(keysAndValues[i][0], keysAndValues[i][1]);
        }

    }

    /**
     * The constructor.
     * 
     * @param enumeration enumerations
     */
    public EnumerationConverter(Map enumeration) {
        // The given map is used directly, not copied, so later changes to it affect conversion.
        this.enumeration = enumeration;
    }

    /**
     * Converting the value. 
     * @param obj value to convert
     * @return converted value
     */
    public Object convert(Object obj) {
        Object newval = null;
        if (obj == null) {

            return null;
        }

        // Keys are matched by toString(). An unknown value gives null, not the input.
        newval = enumeration.get(obj.toString());

        return newval;
    }

}
