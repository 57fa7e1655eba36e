package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Constants for the TsIpAddressRange struct: a String ipAddress member and an Integer mask member.
 */
public class MimTsIpAddressRange {
    public static final String STRUCTNAME = new String("TsIpAddressRange");
    public static final String MEMBERNAME_MASK = "mask";
    public static Integer TYPE_MASK;
    public static final String MEMBERNAME_IPADDRESS = "ipAddress";
    public static String TYPE_IPADDRESS;

    /**
     * Empty, so both members are optional and isMandatory always returns false.
     */
    public static final String[] ATTRLIST_MANDATORY = {};
    
    /**
     * Test if the parameter is a mandatory attribute.
     * 
     * @param attrName
     *            attribute name to test
     * @return true if the attrName is mandatory
     */
    public static boolean isMandatory(String attrName) {
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        return found;
    }    

}
