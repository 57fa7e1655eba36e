package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Generated MimClass for NeMo EDchResourcesReadNbapDataStruct. Class wide type information for Struct.
 * 
 * 
 */
public class MimEDchResourcesReadNbapDataStruct {
    /** The struct name "EDchResourcesReadNbapDataStruct" */
    public static final String STRUCTNAME = new String("EDchResourcesReadNbapDataStruct");

    /** "noOfEHichERgchCodes" is filled with number of e-hich codes defined in EHichERgchCodes array. */
    public static final String MEMBERNAME_NOOFEHICHERGCHCODES = "noOfEHichERgchCodes";
    /** Datatype for member noOfEHichERgchCodes.    */
    public static Integer TYPE_NOOFEHICHERGCHCODES;
    /** "eAgchCodes" contains e-agch codes.   If any member has value 0 this means that no e-agch code has been established. */
    public static final String MEMBERNAME_EAGCHCODES = "eAgchCodes";
    /** Datatype for member eAgchCodes.    */
    public static Integer[] TYPE_EAGCHCODES;
    /** "noOfEAgchCodes" is filled with number of e-agch codes defined in EAgchCodes array. */
    public static final String MEMBERNAME_NOOFEAGCHCODES = "noOfEAgchCodes";
    /** Datatype for member noOfEAgchCodes.    */
    public static Integer TYPE_NOOFEAGCHCODES;
    /** "eHichERgchCodes" contains e-hich codes.   If any member has value 0 this means that no e-hich code has been established. */
    public static final String MEMBERNAME_EHICHERGCHCODES = "eHichERgchCodes";
    /** Datatype for member eHichERgchCodes.    */
    public static Integer[] TYPE_EHICHERGCHCODES;
    /** "eulMaxTargetRtwp" corresponds to the Maximum Allowed E-DCH Received Total Wideband Power defined in Information Element "Max Target Received Total Wideband Power for E-DCH" . */
    public static final String MEMBERNAME_EULMAXTARGETRTWP = "eulMaxTargetRtwp";
    /** Datatype for member eulMaxTargetRtwp.    */
    public static Integer TYPE_EULMAXTARGETRTWP;
    /** "scramblingCode" is filled with the scrambling code for the E-DCH. */
    public static final String MEMBERNAME_SCRAMBLINGCODE = "scramblingCode";
    /** Int datatype.    */
    public static Integer TYPE_SCRAMBLINGCODE;

    /** Includes all mandatory attributes for MO EDchResourcesReadNbapDataStruct. */
    public static final String[] ATTRLIST_MANDATORY = new String[] { };

    /**
     * Checks if an attribute is mandatory in the MO EDchResourcesReadNbapDataStruct.
     * 
     * @param attributeName
     *                Name of attribute to check
     */
    public static boolean isMandatory(String attributeName) {
        // The names checked here are struct member names such as MEMBERNAME_SCRAMBLINGCODE. The
        // list is empty, so the result is false for all of them.
        boolean result = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Calling equals on the list entry makes a null argument give false rather than an
            // exception. Names must match case exactly.
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                result = true;
                break;
            }
        }
        // Gives false when nothing matched, which is every case while ATTRLIST_MANDATORY has no
        // entries.
        return result;
    }
}
