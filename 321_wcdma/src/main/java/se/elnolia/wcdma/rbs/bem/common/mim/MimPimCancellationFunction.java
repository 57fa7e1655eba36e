/*
 * Holds constants that describe the PimCancellationFunction managed-object type. It gives
 * attribute names, ranges and defaults for userLabel and sharedFunctionIdentifier, and static
 * fields whose declared types give each attribute's value type. reservedBy is typed as an array of
 * NalMo, so it lists other managed objects. There are no mandatory attributes, so isMandatory
 * returns false for any name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimPimCancellationFunction {
    public static final String MOTYPENAME = new String("PimCancellationFunction");

    //
    // Attribute: operationalState
    //
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * Integer-typed with no range or default, as is availabilityStatus.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    //
    // Attribute: availabilityStatus
    //
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    //
    // Attribute: reservedBy
    //
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * A NalMo array with no default, so it holds references to other managed objects.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    //
    // Attribute: userLabel
    //
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Length bounds for the label string; the empty default has length 0 and so meets MINLEN.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    //
    // Attribute: sharedFunctionIdentifier
    //
    public static final String ATTRNAME_SHAREDFUNCTIONIDENTIFIER = "sharedFunctionIdentifier";

    /**
     * The range is -1 to 53 and the default is -1, so the default sits exactly at the lower bound
     * and still satisfies MIN <= value <= MAX.
     */
    public static final Integer MIN_SHAREDFUNCTIONIDENTIFIER = new Integer(-1);

    public static final Integer MAX_SHAREDFUNCTIONIDENTIFIER = new Integer(53);

    public static final Integer DEFAULT_SHAREDFUNCTIONIDENTIFIER = new Integer(-1);

    public static Integer TYPE_SHAREDFUNCTIONIDENTIFIER;

    //
    // Attribute: PimCancellationFunctionId
    //
    public static final String ATTRNAME_PIMCANCELLATIONFUNCTIONID = "PimCancellationFunctionId";

    public static String TYPE_PIMCANCELLATIONFUNCTIONID;

    // ----------------------------------------------------------------------
    // ACTION
    // ----------------------------------------------------------------------
    // NONE

    // ======================================================================
    // Attribute lists
    // ======================================================================
    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Check if a given attribute is mandatory.
     * 
     * @param pName
     *            The attribute name
     * @return True if the attribute is mandatory
     */
    public static boolean isMandatory(final String pName) {
        // The mandatory list is empty, so the loop body never runs and false is returned.
        boolean found = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Calling equals on the entry means a null pName cannot throw here.
            if (ATTRLIST_MANDATORY[i].equals(pName)) {
                found = true;
                break;
            }
        }

        return found;
    }

}
