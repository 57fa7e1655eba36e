/*
 * Names the attributes of the Ipv6Interface managed object type, with numeric ranges, defaults and
 * typed placeholders. Counter attributes come in two forms: Integer ones with explicit bounds, and
 * Long ones with none. Only ethernetRef is mandatory, and isMandatory checks names against that
 * one-entry list. All members are static constants or unassigned static fields.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimIpv6Interface {
    public static final String MOTYPENAME = new String( "Ipv6Interface" );
    public static final String ATTRNAME_PMIPIFSTATSREASMREQDS				= "pmIpIfStatsReasmReqds";
    /**
     * These bounds span the whole int range, so any Integer value passes a check against them. The
     * same pair recurs on each Integer pm counter below.
     */
    public static final Integer MIN_PMIPIFSTATSREASMREQDS					= new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPIFSTATSREASMREQDS					= new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPIFSTATSREASMREQDS;
    public static final String ATTRNAME_VID				= "vid";
    /**
     * The range runs from 0 to 4094 and the default of 1 lies inside it. A range check that
     * accepts 0 therefore lets through a value other than the default.
     */
    public static final Integer MIN_VID					= new Integer(0);
    public static final Integer MAX_VID					= new Integer(4094);
    public static final Integer DEFAULT_VID					= new Integer(1);
    public static Integer TYPE_VID;
    public static final String ATTRNAME_PMUDPIFSTATSINERROR				= "pmUdpIfStatsInError";
    public static final Integer MIN_PMUDPIFSTATSINERROR					= new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMUDPIFSTATSINERROR					= new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMUDPIFSTATSINERROR;
    public static final String ATTRNAME_PMIPIFSTATSHCOUTOCTETS				= "pmIpIfStatsHCOutOctets";
    /**
     * Long-typed counters have no MIN_ or MAX_ constants, so no range is declared for them here.
     */
    public static Long TYPE_PMIPIFSTATSHCOUTOCTETS;
    public static final String ATTRNAME_TRAFFICSCHEDULERREF				= "trafficSchedulerRef";
    /**
     * A single NalMo rather than an array, so one reference is expected, unlike reservedBy below.
     */
    public static NalMo TYPE_TRAFFICSCHEDULERREF;
    public static final String ATTRNAME_INTERFACENAME				= "interfaceName";
    public static String TYPE_INTERFACENAME;
    public static final String ATTRNAME_PMIPIFSTATSINADDRERRORS				= "pmIpIfStatsInAddrErrors";
    public static final Integer MIN_PMIPIFSTATSINADDRERRORS					= new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPIFSTATSINADDRERRORS					= new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPIFSTATSINADDRERRORS;
    public static final String ATTRNAME_VLAN				= "vLan";
    /**
     * new Boolean("false") parses its string, and any text other than a case-insensitive "true"
     * would also give false.
     */
    public static final Boolean DEFAULT_VLAN					= new Boolean( "false" );
    public static Boolean TYPE_VLAN;
    public static final String ATTRNAME_PMIPIFSTATSINUNKNOWNPROTOS				= "pmIpIfStatsInUnknownProtos";
    public static final Integer MIN_PMIPIFSTATSINUNKNOWNPROTOS					= new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPIFSTATSINUNKNOWNPROTOS					= new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPIFSTATSINUNKNOWNPROTOS;
    public static final String ATTRNAME_USERLABEL				= "userLabel";
    /**
     * The bounds are lengths of the label string, not numeric values. The default "" has length 0
     * and so meets the minimum exactly.
     */
    public static final Integer MINLEN_USERLABEL					= new Integer(0);
    public static final Integer MAXLEN_USERLABEL					= new Integer(128);
    public static final  String DEFAULT_USERLABEL					= new String( "" );
    public static String TYPE_USERLABEL;
    public static final String ATTRNAME_IPV6INTERFACEID				= "Ipv6InterfaceId";
    public static String TYPE_IPV6INTERFACEID;
    public static final String ATTRNAME_PMIPIFSTATSINDISCARDS				= "pmIpIfStatsInDiscards";
    public static final Integer MIN_PMIPIFSTATSINDISCARDS					= new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPIFSTATSINDISCARDS					= new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPIFSTATSINDISCARDS;
    public static final String ATTRNAME_RESERVEDBY				= "reservedBy";
    /**
     * Array-typed, so this attribute holds several references, while trafficSchedulerRef and
     * ethernetRef hold one each.
     */
    public static NalMo TYPE_RESERVEDBY[];
    public static final String ATTRNAME_PMIPIFSTATSOUTFRAGCREATES				= "pmIpIfStatsOutFragCreates";
    public static final Integer MIN_PMIPIFSTATSOUTFRAGCREATES					= new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPIFSTATSOUTFRAGCREATES					= new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPIFSTATSOUTFRAGCREATES;
    public static final String ATTRNAME_OPERATIONALSTATE				= "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    public static final String ATTRNAME_PMIPIFSTATSHCINRECEIVES				= "pmIpIfStatsHCInReceives";
    public static Long TYPE_PMIPIFSTATSHCINRECEIVES;
    public static final String ATTRNAME_ETHERNETREF				= "ethernetRef";
    public static NalMo TYPE_ETHERNETREF;
    public static final String ATTRNAME_PMIPIFSTATSREASMFAILS				= "pmIpIfStatsReasmFails";
    public static final Integer MIN_PMIPIFSTATSREASMFAILS					= new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPIFSTATSREASMFAILS					= new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPIFSTATSREASMFAILS;
    public static final String ATTRNAME_PMIPIFSTATSHCINOCTETS				= "pmIpIfStatsHCInOctets";
    public static Long TYPE_PMIPIFSTATSHCINOCTETS;
    public static final String ATTRNAME_PMIPIFSTATSHCOUTTRANSMITS				= "pmIpIfStatsHCOutTransmits";
    public static Long TYPE_PMIPIFSTATSHCOUTTRANSMITS;
    public static final String ATTRNAME_PMIPIFSTATSOUTDISCARDS				= "pmIpIfStatsOutDiscards";
    public static final Integer MIN_PMIPIFSTATSOUTDISCARDS					= new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPIFSTATSOUTDISCARDS					= new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPIFSTATSOUTDISCARDS;
    public static final String ATTRNAME_PMIPIFSTATSINHDRERRORS				= "pmIpIfStatsInHdrErrors";
    public static final Integer MIN_PMIPIFSTATSINHDRERRORS					= new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPIFSTATSINHDRERRORS					= new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPIFSTATSINHDRERRORS;
    public static final String ATTRNAME_AVAILABILITYSTATUS				= "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    public static final String ATTRNAME_MTU				= "mtu";
    /**
     * The default of 1500 lies between the bounds of 1280 and 2000, so a value of 1279 or 2001
     * falls outside while the default stays valid.
     */
    public static final Integer MIN_MTU					= new Integer(1280);
    public static final Integer MAX_MTU					= new Integer(2000);
    public static final Integer DEFAULT_MTU					= new Integer(1500);
    public static Integer TYPE_MTU;
    /**
     * Built from the ATTRNAME_ETHERNETREF constant, so the mandatory entry always equals that
     * attribute name.
     */
    public static final String ATTRLIST_MANDATORY[]                  = {ATTRNAME_ETHERNETREF};

    /**
     * Linear scan with case-sensitive equals. For example, "ethernetRef" matches at index 0 and
     * returns true, while "EthernetRef" or "mtu" runs past the single entry and returns false. The
     * array elements are non-null constants, so a null argument simply yields false.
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
