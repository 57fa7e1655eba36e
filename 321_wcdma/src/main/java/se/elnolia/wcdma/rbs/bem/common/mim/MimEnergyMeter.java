/*
 * Describes one managed object type with constants only: its type name, attribute names, and
 * integer bounds for the measured values. An empty mandatory list makes isMandatory return false
 * for every name. Most numeric attributes use the full int range. powerLoad instead uses
 * two-element bound arrays. The TYPE_ fields are never assigned in this class and start as null.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimEnergyMeter {

    public static final String MOTYPENAME = new String("EnergyMeter");

    public static final String ATTRNAME_POWERLOAD = "powerLoad";
    /**
     * Paired by index with MAX_POWERLOAD, these arrays give two ranges: -1 to -1 and 0 to 100. So
     * 50 fits the second range, -1 fits the first, and -2 or 101 fits neither.
     */
    public static final Integer[] MIN_POWERLOAD = { new Integer(-1), new Integer(0) };
    public static final Integer[] MAX_POWERLOAD = { new Integer(-1), new Integer(100) };
    /**
     * A single Integer type field, even though its bounds are arrays of two entries.
     */
    public static Integer TYPE_POWERLOAD;

    public static final String ATTRNAME_UNITENERGYCONSUMPTION = "unitEnergyConsumption";
    /**
     * Bounds from Integer.MIN_VALUE to Integer.MAX_VALUE exclude no int value. The same holds for
     * each voltage, current and power attribute below.
     */
    public static final Integer MIN_UNITENERGYCONSUMPTION = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_UNITENERGYCONSUMPTION = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_UNITENERGYCONSUMPTION;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_OUTPUTPOWER = "outputPower";
    public static final Integer MIN_OUTPUTPOWER = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_OUTPUTPOWER = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_OUTPUTPOWER;

    public static final String ATTRNAME_INPUTVOLTAGE = "inputVoltage";
    public static final Integer MIN_INPUTVOLTAGE = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_INPUTVOLTAGE = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_INPUTVOLTAGE;

    public static final String ATTRNAME_OUTPUTVOLTAGE = "outputVoltage";
    public static final Integer MIN_OUTPUTVOLTAGE = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_OUTPUTVOLTAGE = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_OUTPUTVOLTAGE;

    public static final String ATTRNAME_OUTPUTCURRENT = "outputCurrent";
    public static final Integer MIN_OUTPUTCURRENT = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_OUTPUTCURRENT = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_OUTPUTCURRENT;

    public static final String ATTRNAME_UNITPOWERCONSUMPTION = "unitPowerConsumption";
    public static final Integer MIN_UNITPOWERCONSUMPTION = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_UNITPOWERCONSUMPTION = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_UNITPOWERCONSUMPTION;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    /**
     * State attributes get no bounds, only a name and an Integer type field.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_INPUTCURRENT = "inputCurrent";
    public static final Integer MIN_INPUTCURRENT = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_INPUTCURRENT = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_INPUTCURRENT;

    public static final String ATTRNAME_ENERGYMETERID = "EnergyMeterId";
    public static String TYPE_ENERGYMETERID;

    /**
     * No attribute of this type is mandatory, so the loop in isMandatory never runs.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Returns if an attribute is mandatory.
     * 
     * @param attrName
     *            The name of the attribute.
     * @return Whether the attribute is mandatory or not.
     */
    public static boolean isMandatory(String attrName) {

        // With the empty list the loop body never runs, and the method falls through to false for
        // any attrName, null included.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i += 1) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                return true;
            }
        }
        return false;
    }
}
