/*
 * Holds the schema constants for the IpLicensing managed object type: its attribute name strings,
 * default values, a length range for userLabel and the list of mandatory attributes that
 * isMandatory searches. Callers read the static fields directly, so there is no instance state or
 * required call order.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimIpLicensing {
    public static final String MOTYPENAME = new String("IpLicensing");

    public static final String ATTRNAME_FEATURESTATEETHERNETOAMSERVICE = "featureStateEthernetOamService";
    public static final java.lang.Integer DEFAULT_FEATURESTATEETHERNETOAMSERVICE = new Integer(0);
    /**
     * The TYPE_ fields are non-final and are not assigned anywhere in this class.
     */
    public static java.lang.Integer TYPE_FEATURESTATEETHERNETOAMSERVICE;

    public static final String ATTRNAME_IPLICENSINGID = "IpLicensingId";
    public static java.lang.String TYPE_IPLICENSINGID;

    public static final String ATTRNAME_FEATURESTATEIPFLOWMONITORING = "featureStateIpFlowMonitoring";
    public static final java.lang.Integer DEFAULT_FEATURESTATEIPFLOWMONITORING = new Integer(0);
    public static java.lang.Integer TYPE_FEATURESTATEIPFLOWMONITORING;

    public static final String ATTRNAME_LICENSESTATEETHERNETOAMSERVICE = "licenseStateEthernetOamService";
    public static java.lang.Integer TYPE_LICENSESTATEETHERNETOAMSERVICE;

    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * Length bounds for userLabel, from 0 up to 128.
     */
    public static final java.lang.Integer MINLEN_USERLABEL = new Integer(0);
    public static final java.lang.Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static java.lang.String TYPE_USERLABEL;

    public static final String ATTRNAME_LICENSESTATEIPFLOWMONITORING = "licenseStateIpFlowMonitoring";
    public static java.lang.Integer TYPE_LICENSESTATEIPFLOWMONITORING;

    /**
     * This list is empty, so isMandatory returns false for every name, including the ones defined
     * above.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {
    };

    public static boolean isMandatory(java.lang.String attrName) {
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the list entry rather than on attrName, so a null argument gives
            // false instead of throwing.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        return found;
    }

}
