/*
 * Names the attributes of the Ippm managed object type as static constants, with defaults and
 * userLabel length bounds. It uses the same empty-mandatory-list check as its sibling classes.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimIppm {
    public static final String MOTYPENAME = new String( "Ippm" );
    public static final String ATTRNAME_RESPONDERFEATURESTATE				= "responderFeatureState";
    /**
     * Built with new Integer, so it is a separate boxed object and must be compared with equals.
     */
    public static final Integer DEFAULT_RESPONDERFEATURESTATE					= new Integer(0);
    public static Integer TYPE_RESPONDERFEATURESTATE;
    public static final String ATTRNAME_USERLABEL				= "userLabel";
    public static final Integer MINLEN_USERLABEL					= new Integer(0);
    public static final Integer MAXLEN_USERLABEL					= new Integer(128);
    public static final  String DEFAULT_USERLABEL					= new String( "" );
    public static String TYPE_USERLABEL;
    public static final String ATTRNAME_IPPMID				= "IppmId";
    public static String TYPE_IPPMID;
    public static final String ATTRNAME_RESPONDERLICENSESTATE				= "responderLicenseState";
    public static Integer TYPE_RESPONDERLICENSESTATE;
    public static final String ATTRLIST_MANDATORY[]                  = {};

    /**
     * With ATTRLIST_MANDATORY empty, this returns false for any input.
     */
    public static boolean isMandatory(String attrName) {
        boolean mandatory = false;
        for(int i = 0; i < ATTRLIST_MANDATORY.length; i++){
            if(ATTRLIST_MANDATORY[i].equals(attrName)){
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
