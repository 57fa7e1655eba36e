/*
 * Holds attribute names and defaults for the Ipv6 managed object type, with userLabel length
 * bounds of 0 to 128. None of its attributes is listed as mandatory.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimIpv6 {
    public static final String MOTYPENAME = new String( "Ipv6" );
    public static final String ATTRNAME_FEATURESTATE				= "featureState";
    public static final Integer DEFAULT_FEATURESTATE					= new Integer(0);
    public static Integer TYPE_FEATURESTATE;
    public static final String ATTRNAME_USERLABEL				= "userLabel";
    public static final Integer MINLEN_USERLABEL					= new Integer(0);
    public static final Integer MAXLEN_USERLABEL					= new Integer(128);
    /**
     * The empty default has length 0, which equals MINLEN_USERLABEL, so it sits inside the stated
     * bounds.
     */
    public static final  String DEFAULT_USERLABEL					= new String( "" );
    public static String TYPE_USERLABEL;
    public static final String ATTRNAME_IPV6ID				= "Ipv6Id";
    public static String TYPE_IPV6ID;
    public static final String ATTRNAME_LICENSESTATE				= "licenseState";
    public static Integer TYPE_LICENSESTATE;
    public static final String ATTRLIST_MANDATORY[]                  = {};

    /**
     * Always false here, because ATTRLIST_MANDATORY holds no entries.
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
