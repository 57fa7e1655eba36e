package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Struct;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * This is an implementaion for converting special indicator structs of a support unit
 * to a display string, one "name : status" line per indicator.
 */
public class SpecialIndicatorConverter implements ValueConverter {

    private static final String STRUCT_ATTR_NAME = "indicatorName";

    private static final String STRUCT_ATTR_VALUE = "indicatorStatus";

    private static final String[] INDICATOR_VALUES = {"Not applicable", "Not available",
        "No fault exist in support unit (Off)", "A HW fault exist in support unit (Steady on)"};

    /**
     *  Convert
     */
    public Object convert(Object obj) {
        if (obj == null) {
            return null;
        }

        // Only Struct[] is converted; any other type gives null.
        if (obj instanceof Struct[]) {
            Struct[] strArr = (Struct[]) obj;
            if (strArr.length == 0) {
                return "-";
            }

            // iterate all struts
            StringBuffer buff = new StringBuffer();
            for (int i = 0; i < strArr.length; i++) {
                // get list of result object
                NameValue res1 = strArr[i].getMember(STRUCT_ATTR_NAME);
                NameValue res2 = strArr[i].getMember(STRUCT_ATTR_VALUE);

                // One struct missing either member makes the whole result null, even if other
                // structs are complete.
                if ((res1 == null) || (res2 == null)) {
                    Trace.error(this, "Wrong mib configuation");
                    return null;
                }
                if (i != 0) {
                    buff.append("\n");
                }

                // The status must be numeric text. Otherwise NumberFormatException leaves
                // convert(). Example: status 3 gives "<name> : A HW fault exist in support unit
                // (Steady on)".
                buff.append(res1.getValue() + " : "
                        + getValue(Integer.parseInt(res2.getValue().toString())));
            }
            return buff.toString();
        }

        return null;
    }

    /**
     * return enum value from index if valid, else return "-".
     * 
     * @param index index of enum
     * @return enum value
     */
    private String getValue(int index) {
        // An index outside 0..3 is traced and shown as "-".
        if (index >= 0 && index < INDICATOR_VALUES.length) {
            return INDICATOR_VALUES[index];
        } else {
            Trace.warning(this, index + " out of index of PROVIDED_SERVICES");
            return "-";
        }
    }
}
