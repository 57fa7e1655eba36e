package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Name constants for ScpichReadNbapDataStruct. No member has a range or default. The phChId name
 * string is the same one the S-CCPCH struct uses.
 */
public class MimScpichReadNbapDataStruct {

    //
    // STRUCT NAME
    //
    public static final String STRUCTNAME = new String("ScpichReadNbapDataStruct");

    //
    // STRUCT MEMBERS
    //
    public static final String MEMBERNAME_PHCHID = "phChId";
    public static Integer TYPE_PHCHID;

    public static final String MEMBERNAME_SCPICHDLCHANNELISATIONCODENO = "scpichDlChannelisationCodeNo";
    public static Integer TYPE_SCPICHDLCHANNELISATIONCODENO;

    public static final String MEMBERNAME_SCPICHPOWER = "scpichPower";
    public static Integer TYPE_SCPICHPOWER;

    //
    // MANDATORY ATTRIBUTE LIST
    //
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Retrieve the mandatory status of a struct member given its name
     * 
     * @param memberName
     *            The name of a member of the struct
     * @return True if named member is mandatory, False otherwise
     */
    public static boolean isMandatory(final String memberName) {
        // ATTRLIST_MANDATORY is empty, so every name, null included, is reported as not mandatory.
        boolean result = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(memberName)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
