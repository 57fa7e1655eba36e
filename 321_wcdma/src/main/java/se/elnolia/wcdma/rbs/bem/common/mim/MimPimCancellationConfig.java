/*
 * Holds constants that describe the PimCancellationConfig managed-object type: four attribute
 * names, defaults for two of them, and static fields whose declared types give each attribute's
 * value type. pimCancellationFunctionRef is the single entry in the mandatory list, so isMandatory
 * returns true for exactly that name and false for any other.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimPimCancellationConfig {
    public static final String MOTYPENAME = new String("PimCancellationConfig");

    //
    // Attribute: pimCancellationFunctionRef
    //
    public static final String ATTRNAME_PIMCANCELLATIONFUNCTIONREF = "pimCancellationFunctionRef";

    /**
     * A NalMo array, so this attribute refers to other managed objects rather than holding scalar
     * data; it has no default.
     */
    public static NalMo[] TYPE_PIMCANCELLATIONFUNCTIONREF;

    //
    // Attribute: PimCancellationConfigId
    //
    public static final String ATTRNAME_PIMCANCELLATIONCONFIGID = "PimCancellationConfigId";

    public static String TYPE_PIMCANCELLATIONCONFIGID;

    //
    // Attribute: ulPimCancellationMode
    //
    public static final String ATTRNAME_ULPIMCANCELLATIONMODE = "ulPimCancellationMode";

    /**
     * Has a default of 0, but no MIN or MAX is given.
     */
    public static final Integer DEFAULT_ULPIMCANCELLATIONMODE = new Integer(0);

    public static Integer TYPE_ULPIMCANCELLATIONMODE;

    //
    // Attribute: dlPimCandidate
    //
    public static final String ATTRNAME_DLPIMCANDIDATE = "dlPimCandidate";

    public static final Boolean DEFAULT_DLPIMCANDIDATE = new Boolean("false");

    public static Boolean TYPE_DLPIMCANDIDATE;

    // ----------------------------------------------------------------------
    // ACTION
    // ----------------------------------------------------------------------
    // NONE

    // ======================================================================
    // Attribute lists
    // ======================================================================
    public static final String[] ATTRLIST_MANDATORY = { "pimCancellationFunctionRef" };

    /**
     * Check if a given attribute is mandatory.
     * 
     * @param pName
     *            The attribute name
     * @return True if the attribute is mandatory
     */
    public static boolean isMandatory(final String pName) {
        // Stays false unless some list entry equals pName.
        boolean found = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // An exact, case-sensitive match: "pimCancellationFunctionRef" returns true and
            // "PimCancellationFunctionRef" returns false. A null pName also returns false, because
            // equals is called on the entry.
            if (ATTRLIST_MANDATORY[i].equals(pName)) {
                found = true;
                break;
            }
        }

        return found;
    }

}
