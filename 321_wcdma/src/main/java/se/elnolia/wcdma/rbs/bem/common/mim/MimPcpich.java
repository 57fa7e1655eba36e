/*
 * Lists the MO type name, three attribute names and one action name as string constants, with no
 * value ranges. isMandatory returns false for every name, since ATTRLIST_MANDATORY holds no
 * entries.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPcpich {
    /**
     * Built with new String, so it is a separate object from the literal; compare it with equals,
     * not ==.
     */
    public final static String MOTYPENAME = new String("Pcpich");
    public final static String ATTRNAME_PCPICHID = "PcpichId";
    public static String TYPE_PCPICHID;
    public final static String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    public final static String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    public final static String ACTIONNAME_READNBAPDATA = "readNbapData";

    public final static String[] ATTRLIST_MANDATORY = {};

    public static boolean isMandatory(String theAttrName) {
        boolean found = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(theAttrName)) {
                found = true;

                break;
            }
        }

        return found;
    }
}
