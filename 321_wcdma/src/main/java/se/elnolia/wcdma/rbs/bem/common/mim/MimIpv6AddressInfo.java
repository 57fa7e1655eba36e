/*
 * Names the two members of the Ipv6AddressInfo structure. Unlike the Ipv4 counterpart, neither
 * member has a default.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimIpv6AddressInfo {
    public static final String STRUCTNAME = new String( "Ipv6AddressInfo" );
    public static final String MEMBERNAME_IPADDRESS				= "ipAddress";
    public static String TYPE_IPADDRESS;
    public static final String MEMBERNAME_PREFIXLENGTH				= "prefixLength";
    public static Integer TYPE_PREFIXLENGTH;
    public static final String ATTRLIST_MANDATORY[]                  = {};

    /**
     * The list is empty, so the result is false for every argument.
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
