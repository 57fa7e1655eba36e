/*
 * Describes the TmfDataStruct structure by name. Each member has a constant holding its member
 * name and a static TYPE field whose declared Java type mirrors that member's type, either a
 * scalar Integer or an Integer array. isMandatory checks a name against ATTRLIST_MANDATORY; that
 * list is empty here, so the loop never runs and every name, null included, gives false.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

//------------------------------------------------------------------------------
// TmfDataStruct
//------------------------------------------------------------------------------
public class MimTmfDataStruct {
    /**
     * Built with new String, so this is a distinct object from the literal and only equals
     * comparisons will match it, not ==.
     */
    public static final String STRUCTNAME = new String("TmfDataStruct");

    public static final String MEMBERNAME_ULAIRFREQUENCY = "ulAirFrequency";
    public static Integer TYPE_ULAIRFREQUENCY; // int

    public static final String MEMBERNAME_DLDELAY = "dlDelay";
    public static Integer[] TYPE_DLDELAY; // array, int

    public static final String MEMBERNAME_IFBANDWIDTH = "ifBandwidth";
    public static Integer TYPE_IFBANDWIDTH;// int

    public static final String MEMBERNAME_ULFEEDERFREQUENCY = "ulFeederFrequency";
    public static Integer[] TYPE_ULFEEDERFREQUENCY;// array, int

    public static final String MEMBERNAME_ULDELAY = "ulDelay";
    public static Integer[] TYPE_ULDELAY;// array, int

    /** Holds names of attributes that must be set */
    public static final String[] ATTRLIST_MANDATORY = {
    };

    public static boolean isMandatory(String attributeName) {
        boolean found = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                found = true;
                break;
            }
        }
        return found;
    }

}
