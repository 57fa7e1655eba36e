/*
 * Holds the type name, userLabel bounds and default, and identifier name for an Ethernet switch
 * fabric managed object, with an isMandatory check that, given the empty list, returns false for
 * every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimEthernetSwitchFabric {

    public static final String MOTYPENAME = new String("EthernetSwitchFabric");

    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Length bounds 0 to 128, as in MimEthernetLink and MimEthernetSwitch.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_ETHERNETSWITCHFABRICID = "EthernetSwitchFabricId";

    public static String TYPE_ETHERNETSWITCHFABRICID;

    public static final String[] ATTRLIST_MANDATORY = {};

    public static boolean isMandatory(String attributeName) {
        boolean mandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
