package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * The class include attributes for the MO TrafficManagement.
 * 
 */
public class MimTrafficManagement {

    /**
     * Attribute for MO name "TrafficManagement".
     */
    public static final String MOTYPENAME = new String("TrafficManagement");

    /**
     * TrafficManagement.featureState attribute identifier.
     */
    public static final String ATTRNAME_FEATURESTATE = "featureState";

    /**
     * TrafficManagement.featureState default value.
     */
    public static final java.lang.Integer DEFAULT_FEATURESTATE = new java.lang.Integer(0);

    /**
     * TrafficManagement.featureState type.
     */
    public static Integer TYPE_FEATURESTATE;

    /**
     * TrafficManagement.userLabel attribute identifier.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Minimum length of TrafficManagement.userLabel value.
     */
    public static final java.lang.Integer MINLEN_USERLABEL = new java.lang.Integer(0);

    /**
     * Maximum length of TrafficManagement.userLabel value.
     */
    public static final java.lang.Integer MAXLEN_USERLABEL = new java.lang.Integer(128);

    /**
     * TrafficManagement.userLabel default value.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * TrafficManagement.userLabel type.
     */
    public static String TYPE_USERLABEL;

    /**
     * TrafficManagement.TrafficManagementId attribute identifier.
     */
    public static final String ATTRNAME_TRAFFICMANAGEMENTID = "TrafficManagementId";

    /**
     * TrafficManagement.TrafficManagementId type.
     */
    public static String TYPE_TRAFFICMANAGEMENTID;

    /**
     * TrafficManagement.licenseState attribute identifier.
     */
    public static final String ATTRNAME_LICENSESTATE = "licenseState";

    /**
     * TrafficManagement.licenseState type.
     */
    public static Integer TYPE_LICENSESTATE;

    /**
     * Mandatory attribute id list.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * isMandatory return whether given string argument is a mandatory attribute.
     * 
     * @param value
     *            Attribute name to check.
     */
    public static boolean isMandatory(String value) {
        // ATTRLIST_MANDATORY is empty for TrafficManagement, so this always returns false. That
        // holds for featureState even though it has a default of 0, and for licenseState and
        // TrafficManagementId.
        boolean ret = false;
        // An empty list means the loop body never runs. Only a name added to the list can reach
        // the true branch.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The list entry is the receiver of equals, so a null argument gives false rather than
            // an exception.
            if (ATTRLIST_MANDATORY[i].equals(value)) {
                ret = true;
                // The first match fixes the result, so scanning stops there.
                break;
            }
        }
        return ret;
    }

}
