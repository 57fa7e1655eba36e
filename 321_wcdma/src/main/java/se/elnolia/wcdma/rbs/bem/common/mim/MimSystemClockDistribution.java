package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * This is a constant class to hold attribute information for the MO type SystemClockDistribution.
 * <br>
 * Each attribute has defined constants for the following properties of an attribute, where they apply:
 * <ol>
 * <li>ATTRNAME_X : The 'name' of the attribute in SPI representation, i.e a string
 * <li>MIN_X : The minimum value of this attribute, only present if there is a minimum value
 * <li>MAX_X : The maximum value of this attribute, only present if there is a maximum value
 * <li>TYPE_X : A field whose declared type is the data type of this attribute
 * </ol>
 */
public class MimSystemClockDistribution {
    /**
     * The name of this MO in SPI representation.
     */
    public static final String MOTYPENAME = new String("SystemClockDistribution");

    public static final String ATTRNAME_SYSTEMCLOCKDISTRIBUTIONID = "SystemClockDistributionId";

    /**
     * This field is left null. Only its declared String type describes the attribute.
     */
    public static String TYPE_SYSTEMCLOCKDISTRIBUTIONID;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Length limits in characters, from 0 to 128, so the empty default is within range.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * reservedBy is multi-valued here, typed NalMo[], so it can list several MOs.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * The list is empty, so isMandatory always returns false for this MO type.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[0];

    /**
     * Uses an exact, case-sensitive match, and a null name gives false.
     */
    public static boolean isMandatory(String attributeName) {
        boolean found = false;
        for (int iIter = 0; iIter < ATTRLIST_MANDATORY.length; iIter++) {
            if (ATTRLIST_MANDATORY[iIter].equals(attributeName)) {
                found = true;
                break;
            }
        }
        return found;
    }

}
