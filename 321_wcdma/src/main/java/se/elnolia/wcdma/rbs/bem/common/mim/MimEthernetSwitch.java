/*
 * Lists the attribute names, bounds, defaults and TYPE_ fields of an Ethernet switch managed
 * object, plus one action with two parameters, as static constants read by outside code in any
 * order, and answers mandatory checks against an empty list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimEthernetSwitch {

    public static final String MOTYPENAME = new String("EthernetSwitch");

    public static final String ATTRNAME_UNTAGGEDINGRESSVID = "untaggedIngressVid";

    /**
     * VID bounds are 1 to 4095 inclusive with default 1 on the lower bound; priority below runs 0
     * to 7 with default 0, again the lower bound.
     */
    public static final Integer MIN_UNTAGGEDINGRESSVID = new Integer(1);

    public static final Integer MAX_UNTAGGEDINGRESSVID = new Integer(4095);

    public static final Integer DEFAULT_UNTAGGEDINGRESSVID = new Integer(1);

    public static Integer TYPE_UNTAGGEDINGRESSVID;

    public static final String ATTRNAME_UNTAGGEDINGRESSPRIORITY = "untaggedIngressPriority";

    public static final Integer MIN_UNTAGGEDINGRESSPRIORITY = new Integer(0);

    public static final Integer MAX_UNTAGGEDINGRESSPRIORITY = new Integer(7);

    public static final Integer DEFAULT_UNTAGGEDINGRESSPRIORITY = new Integer(0);

    public static Integer TYPE_UNTAGGEDINGRESSPRIORITY;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_MACADDRESS = "macAddress";

    /**
     * Unlike MimEthernetLink, macAddress has a default here, written as six colon-separated
     * two-digit groups and created with new String, so compare it with equals.
     */
    public static final String DEFAULT_MACADDRESS = new String("00:00:00:00:00:00");

    public static String TYPE_MACADDRESS;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_PBITQUEUEMAP = "pbitQueueMap";

    public static NalStruct[] TYPE_PBITQUEUEMAP;

    public static final String ATTRNAME_LINKAGGLINKSELECTION = "linkAggLinkSelection";

    /**
     * No MIN_ or MAX_ exists for this attribute, so only the default 2 is fixed here;
     * MimEthernetSwitchModule gives the same attribute name a default of 5.
     */
    public static final Integer DEFAULT_LINKAGGLINKSELECTION = new Integer(2);

    public static Integer TYPE_LINKAGGLINKSELECTION;

    public static final String ATTRNAME_ENABLEVLAN = "enableVlan";

    /**
     * new Boolean("false") parses its text and yields a Boolean whose booleanValue is false; any
     * string other than "true", ignoring case, would give false too.
     */
    public static final Boolean DEFAULT_ENABLEVLAN = new Boolean("false");

    public static Boolean TYPE_ENABLEVLAN;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_ETHERNETSWITCHID = "EthernetSwitchId";

    public static String TYPE_ETHERNETSWITCHID;

    public static final String ATTRNAME_VLANMEMBERSHIP = "vlanMembership";

    public static NalStruct[] TYPE_VLANMEMBERSHIP;

    public static final String ACTIONNAME_SETPBITQUEUE = "setPbitQueue";

    /**
     * The parameter is spelled pBit with a capital B while the attribute is pbitQueueMap, so
     * string matching across the two must not assume one casing.
     */
    public static final String ACTIONPARAMNAME_SETPBITQUEUE_PBIT = "pBit";

    public static final String ACTIONPARAMNAME_SETPBITQUEUE_QUEUE = "queue";

    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Returns false for every name: the mandatory list is empty, so the loop never executes.
     */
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
