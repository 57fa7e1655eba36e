package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * This is an implementation for converting int value to a predefined String. 
 */
public class ProvidedServicesConverter implements ValueConverter {

    private static final String[] PROVIDED_SERVICES = {"POWER_SUPPLY", "POWER_DISTRIBUTION",
        "FAN", "EXTERNAL_ALARM_PORTS", "BATTERY_BACKUP"};

    public Object convert(Object obj) {
        if (obj == null) {
            return null;
        }

        // Only int[] is converted. Any other type, including Integer or Integer[], gives null.
        if (obj instanceof int[]) {
            int[] intArr = (int[]) obj;
            if (intArr.length == 0) {
                return "-";
            }

            // iterate all int values
            StringBuffer buff = new StringBuffer();
            // One service per line. Example: {0, 2} gives "POWER_SUPPLY\nFAN".
            buff.append(getValue(intArr[0]));
            for (int i = 1; i < intArr.length; i++) {
                buff.append("\n");
                buff.append(getValue(intArr[i]));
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
        // An index outside 0..4 is traced and shown as "-".
        if (index >= 0 && index < PROVIDED_SERVICES.length) {
            return PROVIDED_SERVICES[index];
        } else {
            Trace.warning(this, index + " out of index of PROVIDED_SERVICES");
            return "-";
        }
    }

}
