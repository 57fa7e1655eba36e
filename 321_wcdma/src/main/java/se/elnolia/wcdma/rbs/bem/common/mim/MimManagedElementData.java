/*
 * Holds the string names for the ManagedElementData managed object type, its attributes and its
 * actions. The actions create and delete the primary, secondary and third NTP server entries or
 * set the node unique id. Some numeric attributes carry MIN and MAX bounds and a DEFAULT, while
 * the text and boolean attributes have at most a DEFAULT. Each attribute also has a TYPE_ field
 * declared as Integer, Long, Boolean or String and left null. The parameter names of each create
 * action repeat the attribute names of the matching server entry. isMandatory answers false for
 * every name, as ATTRLIST_MANDATORY is empty.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/*-----------------------------------------------------
The class contains the names that are used to identify 
Managed Objects, managed object attributes, operation 
identifications and paramter names.
-----------------------------------------------------*/
public class MimManagedElementData {

    /**
     * Built with new String, so compare with equals rather than == against a literal.
     */
    public static final String MOTYPENAME = new String("ManagedElementData");

    public static final String ATTRNAME_MINIMUMHDVOLUMECFREESPACE = "minimumHdVolumeCFreespace";

    /**
     * The default of 20 lies inside the range of 0 to 999 that MIN and MAX give.
     */
    public static final Integer MIN_MINIMUMHDVOLUMECFREESPACE = new Integer(0);

    public static final Integer MAX_MINIMUMHDVOLUMECFREESPACE = new Integer(999);

    public static final Integer DEFAULT_MINIMUMHDVOLUMECFREESPACE = new Integer(20);

    public static Integer TYPE_MINIMUMHDVOLUMECFREESPACE = null;

    public static final String ATTRNAME_HDVOLUMECFREESPACE = "hdVolumeCFreespace";

    /**
     * MIN and MAX span the whole int range, so a bounds check against them accepts every int
     * value; the same holds for hdVolumeCSize.
     */
    public static final Integer MIN_HDVOLUMECFREESPACE = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_HDVOLUMECFREESPACE = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_HDVOLUMECFREESPACE = null;

    public static final String ATTRNAME_DOCLIBSYSTEMDEFINED = "docLibSystemDefined";

    public static String TYPE_DOCLIBSYSTEMDEFINED = null;

    public static final String ATTRNAME_NTPMINPOLLSECONDARY = "ntpMinPollSecondary";

    /**
     * Every NTP min-poll and max-poll attribute shares the range 16 to 131072. The min-poll
     * defaults are 64 and the max-poll defaults are 1024, both inside that range, and each min
     * default is below its max default.
     */
    public static final Integer MIN_NTPMINPOLLSECONDARY = new Integer(16);

    public static final Integer MAX_NTPMINPOLLSECONDARY = new Integer(131072);

    public static final Integer DEFAULT_NTPMINPOLLSECONDARY = new Integer(64);

    public static Integer TYPE_NTPMINPOLLSECONDARY = null;

    public static final String ATTRNAME_NTPBURSTFLAGPRIMARY = "ntpBurstFlagPrimary";

    /**
     * Boolean(String) gives true only for "true" in any letter case, so this default is false.
     * DEFAULT_AUTOCONFIGURATIONALLOWED, built from "true", is the only true default among the
     * booleans here.
     */
    public static final Boolean DEFAULT_NTPBURSTFLAGPRIMARY = new Boolean("false");

    public static Boolean TYPE_NTPBURSTFLAGPRIMARY = null;

    public static final String ATTRNAME_NTPMAXPOLLTHIRD = "ntpMaxPollThird";

    public static final Integer MIN_NTPMAXPOLLTHIRD = new Integer(16);

    public static final Integer MAX_NTPMAXPOLLTHIRD = new Integer(131072);

    public static final Integer DEFAULT_NTPMAXPOLLTHIRD = new Integer(1024);

    public static Integer TYPE_NTPMAXPOLLTHIRD = null;

    public static final String ATTRNAME_NTPBURSTFLAGSECONDARY = "ntpBurstFlagSecondary";

    public static final Boolean DEFAULT_NTPBURSTFLAGSECONDARY = new Boolean("false");

    public static Boolean TYPE_NTPBURSTFLAGSECONDARY = null;

    public static final String ATTRNAME_NODEUTCTIME = "nodeUTCTime";

    /**
     * Declared Long rather than Integer, so the default 0 is a long. Compare it with Long values,
     * since Long.equals returns false for an Integer argument.
     */
    public static final Long DEFAULT_NODEUTCTIME = new Long(0);

    public static Long TYPE_NODEUTCTIME = null;

    public static final String ATTRNAME_MANAGEDELEMENTDATAID = "ManagedElementDataId";

    public static String TYPE_MANAGEDELEMENTDATAID = null;

    public static final String ATTRNAME_PIUGROUPESCALATIONTYPE = "piuGroupEscalationType";

    /**
     * Has a DEFAULT of 4 but no MIN or MAX, so no range is given here for this attribute.
     */
    public static final Integer DEFAULT_PIUGROUPESCALATIONTYPE = new Integer(4);

    public static Integer TYPE_PIUGROUPESCALATIONTYPE = null;

    public static final String ATTRNAME_NTPSERVERADDRESSTHIRD = "ntpServerAddressThird";

    public static final String DEFAULT_NTPSERVERADDRESSTHIRD = new String("");

    public static String TYPE_NTPSERVERADDRESSTHIRD = null;

    public static final String ATTRNAME_SWSERVERURLLIST = "swServerUrlList";

    public static final String DEFAULT_SWSERVERURLLIST = new String("");

    public static String TYPE_SWSERVERURLLIST = null;

    public static final String ATTRNAME_NTPSERVERADDRESSPRIMARY = "ntpServerAddressPrimary";

    public static final String DEFAULT_NTPSERVERADDRESSPRIMARY = new String("");

    public static String TYPE_NTPSERVERADDRESSPRIMARY = null;

    public static final String ATTRNAME_HDVOLUMECSIZE = "hdVolumeCSize";

    public static final Integer MIN_HDVOLUMECSIZE = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_HDVOLUMECSIZE = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_HDVOLUMECSIZE = null;

    public static final String ATTRNAME_DOCLIBUSERDEFINED = "docLibUserDefined";

    public static final String DEFAULT_DOCLIBUSERDEFINED = new String("");

    public static String TYPE_DOCLIBUSERDEFINED = null;

    public static final String ATTRNAME_DAYLIGHTSAVINGTIME = "daylightSavingTime";

    public static final Boolean DEFAULT_DAYLIGHTSAVINGTIME = new Boolean("false");

    public static Boolean TYPE_DAYLIGHTSAVINGTIME = null;

    public static final String ATTRNAME_NTPBURSTFLAGTHIRD = "ntpBurstFlagThird";

    public static final Boolean DEFAULT_NTPBURSTFLAGTHIRD = new Boolean("false");

    public static Boolean TYPE_NTPBURSTFLAGTHIRD = null;

    public static final String ATTRNAME_LOGONSERVERADDRESS = "logonServerAddress";

    public static final String DEFAULT_LOGONSERVERADDRESS = new String("");

    public static String TYPE_LOGONSERVERADDRESS = null;

    public static final String ATTRNAME_HDVOLUMECSIZEEXT = "hdVolumeCSizeExt";

    /**
     * Declared Long, whereas hdVolumeCSize and hdVolumeCFreespace are Integer. Neither Ext
     * attribute has a MIN, MAX or DEFAULT.
     */
    public static Long TYPE_HDVOLUMECSIZEEXT = null;

    public static final String ATTRNAME_AUTOCONFIGURATIONALLOWED = "autoConfigurationAllowed";

    public static final Boolean DEFAULT_AUTOCONFIGURATIONALLOWED = new Boolean("true");

    public static Boolean TYPE_AUTOCONFIGURATIONALLOWED = null;

    public static final String ATTRNAME_HDVOLUMECFREESPACEEXT = "hdVolumeCFreespaceExt";

    public static Long TYPE_HDVOLUMECFREESPACEEXT = null;

    public static final String ATTRNAME_NODEUNIQUEID = "nodeUniqueID";

    public static final String DEFAULT_NODEUNIQUEID = new String("");

    public static String TYPE_NODEUNIQUEID = null;

    public static final String ATTRNAME_NTPSERVICEACTIVEPRIMARY = "ntpServiceActivePrimary";

    public static final Boolean DEFAULT_NTPSERVICEACTIVEPRIMARY = new Boolean("false");

    public static Boolean TYPE_NTPSERVICEACTIVEPRIMARY = null;

    public static final String ATTRNAME_NTPSERVERADDRESSSECONDARY = "ntpServerAddressSecondary";

    public static final String DEFAULT_NTPSERVERADDRESSSECONDARY = new String("");

    public static String TYPE_NTPSERVERADDRESSSECONDARY = null;

    public static final String ATTRNAME_NTPMAXPOLLPRIMARY = "ntpMaxPollPrimary";

    public static final Integer MIN_NTPMAXPOLLPRIMARY = new Integer(16);

    public static final Integer MAX_NTPMAXPOLLPRIMARY = new Integer(131072);

    public static final Integer DEFAULT_NTPMAXPOLLPRIMARY = new Integer(1024);

    public static Integer TYPE_NTPMAXPOLLPRIMARY = null;

    public static final String ATTRNAME_AUTOCONFIGURATIONSTATUS = "autoConfigurationStatus";

    /**
     * autoConfigurationStatus has only its name and a TYPE_ field, with no DEFAULT, MIN or MAX.
     */
    public static Integer TYPE_AUTOCONFIGURATIONSTATUS = null;

    public static final String ATTRNAME_NTPMAXPOLLSECONDARY = "ntpMaxPollSecondary";

    public static final Integer MIN_NTPMAXPOLLSECONDARY = new Integer(16);

    public static final Integer MAX_NTPMAXPOLLSECONDARY = new Integer(131072);

    public static final Integer DEFAULT_NTPMAXPOLLSECONDARY = new Integer(1024);

    public static Integer TYPE_NTPMAXPOLLSECONDARY = null;

    public static final String ATTRNAME_NTPMINPOLLTHIRD = "ntpMinPollThird";

    public static final Integer MIN_NTPMINPOLLTHIRD = new Integer(16);

    public static final Integer MAX_NTPMINPOLLTHIRD = new Integer(131072);

    public static final Integer DEFAULT_NTPMINPOLLTHIRD = new Integer(64);

    public static Integer TYPE_NTPMINPOLLTHIRD = null;

    public static final String ATTRNAME_NTPSERVICEACTIVETHIRD = "ntpServiceActiveThird";

    public static final Boolean DEFAULT_NTPSERVICEACTIVETHIRD = new Boolean("false");

    public static Boolean TYPE_NTPSERVICEACTIVETHIRD = null;

    public static final String ATTRNAME_DOCUMENTSERVERADDRESS = "documentServerAddress";

    public static final String DEFAULT_DOCUMENTSERVERADDRESS = new String("");

    public static String TYPE_DOCUMENTSERVERADDRESS = null;

    public static final String ATTRNAME_NTPSERVICEACTIVESECONDARY = "ntpServiceActiveSecondary";

    public static final Boolean DEFAULT_NTPSERVICEACTIVESECONDARY = new Boolean("false");

    public static Boolean TYPE_NTPSERVICEACTIVESECONDARY = null;

    public static final String ATTRNAME_NODELOCALTIMEZONE = "nodeLocalTimeZone";

    public static final String DEFAULT_NODELOCALTIMEZONE = new String("");

    public static String TYPE_NODELOCALTIMEZONE = null;

    public static final String ATTRNAME_NTPMINPOLLPRIMARY = "ntpMinPollPrimary";

    public static final Integer MIN_NTPMINPOLLPRIMARY = new Integer(16);

    public static final Integer MAX_NTPMINPOLLPRIMARY = new Integer(131072);

    public static final Integer DEFAULT_NTPMINPOLLPRIMARY = new Integer(64);

    public static Integer TYPE_NTPMINPOLLPRIMARY = null;

    /**
     * The three delete actions have no ACTIONPARAMNAME entries, while each create action lists
     * five, one per attribute of its NTP server entry.
     */
    public static final String ACTIONNAME_DELETENTPPRIMARY = "deleteNtpPrimary";

    public static final String ACTIONNAME_CREATENTPSECONDARY = "createNtpSecondary";

    /**
     * Same string as ATTRNAME_NTPSERVERADDRESSSECONDARY, and each of the other create parameters
     * likewise equals its attribute name. A name taken from either constant therefore matches the
     * other with equals.
     */
    public static final String ACTIONPARAMNAME_CREATENTPSECONDARY_NTPSERVERADDRESSSECONDARY = "ntpServerAddressSecondary";

    public static final String ACTIONPARAMNAME_CREATENTPSECONDARY_NTPMINPOLLSECONDARY = "ntpMinPollSecondary";

    public static final String ACTIONPARAMNAME_CREATENTPSECONDARY_NTPMAXPOLLSECONDARY = "ntpMaxPollSecondary";

    public static final String ACTIONPARAMNAME_CREATENTPSECONDARY_NTPBURSTFLAGSECONDARY = "ntpBurstFlagSecondary";

    public static final String ACTIONPARAMNAME_CREATENTPSECONDARY_NTPSERVICEACTIVESECONDARY = "ntpServiceActiveSecondary";

    public static final String ACTIONNAME_CREATENTPTHIRD = "createNtpThird";

    public static final String ACTIONPARAMNAME_CREATENTPTHIRD_NTPSERVERADDRESSTHIRD = "ntpServerAddressThird";

    public static final String ACTIONPARAMNAME_CREATENTPTHIRD_NTPMINPOLLTHIRD = "ntpMinPollThird";

    public static final String ACTIONPARAMNAME_CREATENTPTHIRD_NTPMAXPOLLTHIRD = "ntpMaxPollThird";

    public static final String ACTIONPARAMNAME_CREATENTPTHIRD_NTPBURSTFLAGTHIRD = "ntpBurstFlagThird";

    public static final String ACTIONPARAMNAME_CREATENTPTHIRD_NTPSERVICEACTIVETHIRD = "ntpServiceActiveThird";

    public static final String ACTIONNAME_DELETENTPTHIRD = "deleteNtpThird";

    public static final String ACTIONNAME_SETNODEUNIQUEID = "setNodeUniqueId";

    /**
     * The parameter is "nodeUniqueId" while ATTRNAME_NODEUNIQUEID is "nodeUniqueID". String.equals
     * is case-sensitive, so these two names do not match each other, unlike the NTP create
     * parameters.
     */
    public static final String ACTIONPARAMNAME_SETNODEUNIQUEID_NODEUNIQUEID = "nodeUniqueId";

    public static final String ACTIONNAME_CREATENTPPRIMARY = "createNtpPrimary";

    public static final String ACTIONPARAMNAME_CREATENTPPRIMARY_NTPSERVERADDRESSPRIMARY = "ntpServerAddressPrimary";

    public static final String ACTIONPARAMNAME_CREATENTPPRIMARY_NTPMINPOLLPRIMARY = "ntpMinPollPrimary";

    public static final String ACTIONPARAMNAME_CREATENTPPRIMARY_NTPMAXPOLLPRIMARY = "ntpMaxPollPrimary";

    public static final String ACTIONPARAMNAME_CREATENTPPRIMARY_NTPBURSTFLAGPRIMARY = "ntpBurstFlagPrimary";

    public static final String ACTIONPARAMNAME_CREATENTPPRIMARY_NTPSERVICEACTIVEPRIMARY = "ntpServiceActivePrimary";

    public static final String ACTIONNAME_DELETENTPSECONDARY = "deleteNtpSecondary";

    /**
     * Empty, so no attribute of this type is listed as mandatory.
     */
    public static final String[] ATTRLIST_MANDATORY = { };

    /**
     * Linear scan calling String.equals on each list entry. A null argument would give false
     * because equals(null) is false, and here the empty list makes the result false for every
     * input.
     */
    public static boolean isMandatory(final String p_attributeName) {
        boolean lv_mandatoryResult = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(p_attributeName)) {
                lv_mandatoryResult = true;
                break;
            }
        }
        return lv_mandatoryResult;
    }

}
