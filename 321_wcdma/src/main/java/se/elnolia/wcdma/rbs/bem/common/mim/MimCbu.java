package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class contains information about CBU MO from MIM.
 */

public class MimCbu {

    public static final String MOTYPENAME = new String("Cbu");

    public static final String ATTRNAME_AVAILABILITYSTATUSTU = "availabilityStatusTu";
    /**
     * The TYPE_ fields are never assigned here and stay null unless set from outside.
     */
    public static Integer TYPE_AVAILABILITYSTATUSTU;

    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * The length limits are 0 and 128. The empty default has length 0, so it meets the lower
     * limit.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_CBUID = "CbuId";
    public static String TYPE_CBUID;

    public static final String ATTRNAME_AVAILABILITYSTATUSET = "availabilityStatusEt";
    public static Integer TYPE_AVAILABILITYSTATUSET;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * This list is empty, so isMandatory returns false for every name, null included.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Checks if the given attribute is mandatory (i.e. it is undefined if it looses its value).
     *
     * @param attributeName
     *            the attribute name
     * @return True if the attribute is mandatory
     */
    public static boolean isMandatory(final String attributeName) {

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
