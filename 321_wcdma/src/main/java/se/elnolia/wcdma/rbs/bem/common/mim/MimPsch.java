/*
 * Describes the Psch managed-object type with two Integer state attributes, a String id and one
 * action name. No attribute has a default or limit, and isMandatory always returns false since its
 * list is empty.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPsch {
    public static final String MOTYPENAME = new String("Psch");

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS = null;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE = null;

    public static final String ATTRNAME_PSCHID = "PschId";

    public static String TYPE_PSCHID = null;

    /**
     * The structure described in MimPschReadNbapDataStruct contains this action name inside its
     * own name, PschReadNbapDataStruct.
     */
    public static final String ACTIONNAME_READNBAPDATA = "readNbapData";

    public static final String[] ATTRLIST_MANDATORY = { };

    public static boolean isMandatory(String attrName) {
        boolean retVal = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                retVal = true;
                break;
            }

        return retVal;
    }

}
