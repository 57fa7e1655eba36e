/*
 * Lists the constant attribute metadata of one managed object type: attribute names, full-range
 * integer bounds for numeric attributes, and length bounds with empty defaults for string
 * attributes. One attribute is mandatory, and isMandatory checks names against it. Callers read
 * the static fields directly; the TYPE_ fields are not assigned here and start as null.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimEnergyMeasurement {

    public static final String MOTYPENAME = new String("EnergyMeasurement");

    public static final String ATTRNAME_ENERGYMETERLISTREF = "energyMeterListRef";
    public static NalMo[] TYPE_ENERGYMETERLISTREF;

    public static final String ATTRNAME_STARTTIME = "startTime";
    /**
     * MINLEN 0 and MAXLEN 16 bound the string length, so the empty default, of length 0, sits on
     * the lower bound. stopTime repeats the same pattern.
     */
    public static final Integer MINLEN_STARTTIME = new Integer(0);
    public static final Integer MAXLEN_STARTTIME = new Integer(16);
    public static final String DEFAULT_STARTTIME = new String("");
    public static String TYPE_STARTTIME;

    public static final String ATTRNAME_ENERGYCONSUMPTION = "energyConsumption";
    public static final Integer MIN_ENERGYCONSUMPTION = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_ENERGYCONSUMPTION = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_ENERGYCONSUMPTION;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    /**
     * State attributes carry only a name and an Integer type field, with no bounds or default.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_POWERCONSUMPTION = "powerConsumption";
    public static final Integer MIN_POWERCONSUMPTION = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_POWERCONSUMPTION = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_POWERCONSUMPTION;

    public static final String ATTRNAME_ENERGYMEASUREMENTID = "EnergyMeasurementId";
    public static String TYPE_ENERGYMEASUREMENTID;

    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * userLabel allows lengths from 0 to 128, eight times the limit of the time strings.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_STOPTIME = "stopTime";
    public static final Integer MINLEN_STOPTIME = new Integer(0);
    public static final Integer MAXLEN_STOPTIME = new Integer(16);
    public static final String DEFAULT_STOPTIME = new String("");
    public static String TYPE_STOPTIME;

    /**
     * energyMeterListRef is the only entry, so isMandatory returns true for it and false for every
     * other attribute here, including those with defaults.
     */
    public static final String[] ATTRLIST_MANDATORY = { "energyMeterListRef" };

    /**
     * Returns if an attribute is mandatory.
     * 
     * @param attrName
     *            The name of the attribute.
     * @return Whether the attribute is mandatory or not.
     */
    public static boolean isMandatory(String attrName) {

        // Case-sensitive scan that calls equals on the entry, so a null attrName returns false.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i += 1) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                return true;
            }
        }
        return false;
    }
}
