/*
 * Names the members of the Ipv4AddressInfo structure, with empty-string defaults for two of them.
 * It is a structure rather than an MO type, so it uses STRUCTNAME and MEMBERNAME_ prefixes.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimIpv4AddressInfo {
    public static final String STRUCTNAME = new String( "Ipv4AddressInfo" );
    public static final String MEMBERNAME_IPADDRESS				= "ipAddress";
    public static final  String DEFAULT_IPADDRESS					= new String( "" );
    public static String TYPE_IPADDRESS;
    public static final String MEMBERNAME_PREFIXLENGTH				= "prefixLength";
    public static Integer TYPE_PREFIXLENGTH;
    public static final String MEMBERNAME_BROADCASTADDRESS				= "broadcastAddress";
    public static final  String DEFAULT_BROADCASTADDRESS					= new String( "" );
    public static String TYPE_BROADCASTADDRESS;
    public static final String ATTRLIST_MANDATORY[]                  = {};

    /**
     * The argument is compared against an empty list, so a member name, like any other string,
     * yields false.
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
