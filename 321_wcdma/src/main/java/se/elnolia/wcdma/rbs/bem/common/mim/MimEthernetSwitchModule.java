/*
 * Gives the name, bounds, defaults and TYPE_ fields for the attributes of an Ethernet switch
 * module managed object as static constants; isMandatory checks names against an empty list, so it
 * returns false throughout.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimEthernetSwitchModule {

    public static final String MOTYPENAME = new String("EthernetSwitchModule");

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_MACADDRESS = "macAddress";

    /**
     * Same default text as MimEthernetSwitch, but a separate new String instance, so == between
     * the two fails while equals holds.
     */
    public static final String DEFAULT_MACADDRESS = new String("00:00:00:00:00:00");

    public static String TYPE_MACADDRESS;

    public static final String ATTRNAME_BACKPLANEPORTSTATE = "backPlanePortState";

    /**
     * The only Integer-array TYPE_ field here, so backPlanePortState holds a sequence of Integer
     * values rather than one.
     */
    public static Integer[] TYPE_BACKPLANEPORTSTATE;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_ETHERNETSWITCHMODULEID = "EthernetSwitchModuleId";

    public static String TYPE_ETHERNETSWITCHMODULEID;

    public static final String ATTRNAME_LINKAGGLINKSELECTION = "linkAggLinkSelection";

    /**
     * Default 5, where MimEthernetSwitch uses 2 for the same attribute name; neither class defines
     * bounds for it, so a lookup must pick the class by object type.
     */
    public static final Integer DEFAULT_LINKAGGLINKSELECTION = new Integer(5);

    public static Integer TYPE_LINKAGGLINKSELECTION;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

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
