package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Static constants for the ConsumedEnergy managed object: attribute names, bounds and typed
 * fields.
 */
public class MimConsumedEnergy {

    public static final String MOTYPENAME = new String("ConsumedEnergy");

    /**
     * This attribute represents the consumed energy during the last consumption period.
     */
    public static final String ATTRNAME_PMCONSUMEDENERGY = "pmConsumedEnergy";

    /**
     * These bounds span the whole int range, so a range check against them never rejects an
     * Integer. A sum kept in int that passes Integer.MAX_VALUE wraps to a negative value instead
     * of failing.
     */
    public static final Integer MIN_PMCONSUMEDENERGY = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMCONSUMEDENERGY = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMCONSUMEDENERGY;

    /**
     * The number of units contributing to this energy consumption PM.
     */
    public static final String ATTRNAME_NOOFCONTRIBUTINGUNITS = "noOfContributingUnits";

    /**
     * Both unit counts share the range 0..100.
     */
    public static final Integer MIN_NOOFCONTRIBUTINGUNITS = new Integer(0);

    public static final Integer MAX_NOOFCONTRIBUTINGUNITS = new Integer(100);

    public static Integer TYPE_NOOFCONTRIBUTINGUNITS;

    /**
     * This attribute represents the accumulated consumed energy.
     */
    public static final String ATTRNAME_PMCONSUMEDENERGYACCUMULATED = "pmConsumedEnergyAccumulated";

    public static final Integer MIN_PMCONSUMEDENERGYACCUMULATED = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMCONSUMEDENERGYACCUMULATED = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMCONSUMEDENERGYACCUMULATED;

    /**
     * This attribute represents the power consumption.
     */
    public static final String ATTRNAME_PMPOWERCONSUMPTION = "pmPowerConsumption";

    /**
     * Power consumption is a list with no bounds defined here.
     */
    public static Integer[] TYPE_PMPOWERCONSUMPTION;

    /**
     * The total number of units of the defined unit type.
     */
    public static final String ATTRNAME_TOTALNUMBEROFUNITS = "totalNumberOfUnits";

    public static final Integer MIN_TOTALNUMBEROFUNITS = new Integer(0);

    public static final Integer MAX_TOTALNUMBEROFUNITS = new Integer(100);

    public static Integer TYPE_TOTALNUMBEROFUNITS;

    /**
     * List of managed objects reserved by the ConsumedEnergy.
     */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    public static NalMo[] TYPE_RESERVEDBY;

    /**
     * This RDN attribute is a unique identity of the MO.
     */
    public static final String ATTRNAME_CONSUMEDENERGYID = "ConsumedEnergyId";

    /**
     * The identifier name starts with an upper-case letter; match it exactly.
     */
    public static String TYPE_CONSUMEDENERGYID;

    // Attributes with mandatory existence
    public static final String[] ATTRLIST_MANDATORY = new String[] { };

    /**
     * Returns whether the given attribute is listed as mandatory.
     */
    public static boolean isMandatory(String attributeName) {
        // Always false while ATTRLIST_MANDATORY is empty.
        boolean ret = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }

}
