package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Constants for the TransportOptionStruct struct. The names here are member names, and isMandatory
 * checks against them too.
 */
public class MimTransportOptionStruct {
    public static final String STRUCTNAME = new String("TransportOptionStruct");
    public static final String MEMBERNAME_ATM = "atm";
    public static Boolean TYPE_ATM;
    public static final String MEMBERNAME_IPV4 = "ipV4";
    public static Boolean TYPE_IPV4;

    /**
     * Empty, so both boolean members are optional and isMandatory always returns false.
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
