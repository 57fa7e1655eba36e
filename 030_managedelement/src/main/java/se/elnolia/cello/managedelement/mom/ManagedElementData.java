/*
 * Declares the attribute names, defaults and value bounds of a managed element's data object, with
 * a typed getter for every attribute and a setter for each writable one. It also declares actions
 * that create or delete each of three NTP server groups and set the node's unique id. Every method
 * takes a Coordinator from the transaction package and declares MoAccessException, so a caller
 * supplies the coordinator on each call and handles failure per call. Constants come first,
 * grouped as name, optional MIN and MAX, then DEFAULT. The methods follow roughly the same order,
 * with the third NTP group, the status and the extended disk sizes placed last.
 */
package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The interface checks none of the MIN, MAX or DEFAULT constants itself, so any range enforcement
 * lives in implementations or callers. Fields in an interface are implicitly public static final,
 * so the repeated modifiers change nothing.
 */
public interface ManagedElementData {

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------
    public static final String MANAGED_ELEMENT_DATA_ID = "ManagedElementDataId";

    /**
     * Each attribute name string is the getter's name without the get prefix and with the first
     * letter lowered, for example getAutoConfigurationAllowed and autoConfigurationAllowed. When
     * renaming, keep the constant and its accessors in step.
     */
    public static final String AUTO_CONFIGURATION_ALLOWED = "autoConfigurationAllowed";

    public static final boolean AUTO_CONFIGURATION_ALLOWED_DEFAULT = true;

    public static final String DOCUMENT_SERVER_ADDRESS = "documentServerAddress";

    public static final String DOCUMENT_SERVER_ADDRESS_DEFAULT = "";

    public static final String LOGON_SERVER_ADDRESS = "logonServerAddress";

    public static final String LOGON_SERVER_ADDRESS_DEFAULT = "";

    /**
     * Primary, secondary and third NTP groups each have five attributes: server address,
     * service-active flag, min poll, max poll and burst flag. Their bounds and defaults are
     * identical across groups, but each group has its own constants, so changing one group's
     * limits leaves the others as they were.
     */
    public static final String NTP_SERVER_ADDRESS_PRIMARY = "ntpServerAddressPrimary";

    public static final String NTP_SERVER_ADDRESS_PRIMARY_DEFAULT = "";

    public static final String NTP_SERVICE_ACTIVE_PRIMARY = "ntpServiceActivePrimary";

    public static final boolean NTP_SERVICE_ACTIVE_PRIMARY_DEFAULT = false;

    public static final String NTP_MIN_POLL_PRIMARY = "ntpMinPollPrimary";

    /**
     * Poll bounds run from 16 to 131072, that is 2^4 to 2^17, with defaults of 64 for min poll and
     * 1024 for max poll. No relation between min poll and max poll is declared; they are separate
     * constants.
     */
    public static final int NTP_MIN_POLL_PRIMARY_MIN = 16;

    public static final int NTP_MIN_POLL_PRIMARY_MAX = 131072;

    public static final int NTP_MIN_POLL_PRIMARY_DEFAULT = 64;

    public static final String NTP_MAX_POLL_PRIMARY = "ntpMaxPollPrimary";

    public static final int NTP_MAX_POLL_PRIMARY_MIN = 16;

    public static final int NTP_MAX_POLL_PRIMARY_MAX = 131072;

    public static final int NTP_MAX_POLL_PRIMARY_DEFAULT = 1024;

    public static final String NTP_BURST_FLAG_PRIMARY = "ntpBurstFlagPrimary";

    public static final boolean NTP_BURST_FLAG_PRIMARY_DEFAULT = false;

    public static final String NTP_SERVER_ADDRESS_SECONDARY = "ntpServerAddressSecondary";

    public static final String NTP_SERVER_ADDRESS_SECONDARY_DEFAULT = "";

    public static final String NTP_SERVICE_ACTIVE_SECONDARY = "ntpServiceActiveSecondary";

    public static final boolean NTP_SERVICE_ACTIVE_SECONDARY_DEFAULT = false;

    public static final String NTP_MIN_POLL_SECONDARY = "ntpMinPollSecondary";

    public static final int NTP_MIN_POLL_SECONDARY_MIN = 16;

    public static final int NTP_MIN_POLL_SECONDARY_MAX = 131072;

    public static final int NTP_MIN_POLL_SECONDARY_DEFAULT = 64;

    public static final String NTP_MAX_POLL_SECONDARY = "ntpMaxPollSecondary";

    public static final int NTP_MAX_POLL_SECONDARY_MIN = 16;

    public static final int NTP_MAX_POLL_SECONDARY_MAX = 131072;

    public static final int NTP_MAX_POLL_SECONDARY_DEFAULT = 1024;

    public static final String NTP_BURST_FLAG_SECONDARY = "ntpBurstFlagSecondary";

    public static final boolean NTP_BURST_FLAG_SECONDARY_DEFAULT = false;

    public static final String NODE_UTCTIME = "nodeUTCTime";

    /**
     * nodeUTCTime is the only long attribute with a setter and defaults to zero, which is why
     * getNodeUTCTime and setNodeUTCTime use long rather than int.
     */
    public static final long NODE_UTCTIME_DEFAULT = 0L;

    public static final String NODE_LOCAL_TIME_ZONE = "nodeLocalTimeZone";

    public static final String NODE_LOCAL_TIME_ZONE_DEFAULT = "";

    public static final String DAYLIGHT_SAVING_TIME = "daylightSavingTime";

    public static final boolean DAYLIGHT_SAVING_TIME_DEFAULT = false;

    /**
     * hdVolumeCSize, hdVolumeCFreespace, nodeUniqueID, docLibSystemDefined,
     * autoConfigurationStatus and the two Ext sizes have no DEFAULT constant and only getters
     * below. Of these, only nodeUniqueID can be written, through actionSetNodeUniqueId.
     */
    public static final String HD_VOLUME_CSIZE = "hdVolumeCSize";

    public static final String HD_VOLUME_CFREESPACE = "hdVolumeCFreespace";

    public static final String NODE_UNIQUE_ID = "nodeUniqueID";

    public static final String SW_SERVER_URL_LIST = "swServerUrlList";

    public static final String SW_SERVER_URL_LIST_DEFAULT = "";

    public static final String PIU_GROUP_ESCALATION_TYPE = "piuGroupEscalationType";

    /**
     * piuGroupEscalationType is a plain int with a default but no MIN or MAX constant, so this
     * interface does not state its valid values.
     */
    public static final int PIU_GROUP_ESCALATION_TYPE_DEFAULT = 4;

    public static final String MINIMUM_HD_VOLUME_CFREESPACE = "minimumHdVolumeCFreespace";

    /**
     * Minimum free space on volume C is bounded 0 to 999 with default 20. Unlike the
     * hdVolumeCFreespace reading, it has a setter.
     */
    public static final int MINIMUM_HD_VOLUME_CFREESPACE_MIN = 0;

    public static final int MINIMUM_HD_VOLUME_CFREESPACE_MAX = 999;

    public static final int MINIMUM_HD_VOLUME_CFREESPACE_DEFAULT = 20;

    public static final String DOC_LIB_SYSTEM_DEFINED = "docLibSystemDefined";

    public static final String DOC_LIB_USER_DEFINED = "docLibUserDefined";

    public static final String DOC_LIB_USER_DEFINED_DEFAULT = "";

    /**
     * The third NTP group declares its constants in a different order from primary and secondary:
     * burst, max, min, address, active. Their values are the same, and the third group's methods
     * below have the same shapes.
     */
    public static final String NTP_BURST_FLAG_THIRD = "ntpBurstFlagThird";

    public static final boolean NTP_BURST_FLAG_THIRD_DEFAULT = false;

    public static final String NTP_MAX_POLL_THIRD = "ntpMaxPollThird";

    public static final int NTP_MAX_POLL_THIRD_MIN = 16;

    public static final int NTP_MAX_POLL_THIRD_MAX = 131072;

    public static final int NTP_MAX_POLL_THIRD_DEFAULT = 1024;

    public static final String NTP_MIN_POLL_THIRD = "ntpMinPollThird";

    public static final int NTP_MIN_POLL_THIRD_MIN = 16;

    public static final int NTP_MIN_POLL_THIRD_MAX = 131072;

    public static final int NTP_MIN_POLL_THIRD_DEFAULT = 64;

    public static final String NTP_SERVER_ADDRESS_THIRD = "ntpServerAddressThird";

    public static final String NTP_SERVER_ADDRESS_THIRD_DEFAULT = "";

    public static final String NTP_SERVICE_ACTIVE_THIRD = "ntpServiceActiveThird";

    public static final boolean NTP_SERVICE_ACTIVE_THIRD_DEFAULT = false;

    public static final String AUTO_CONFIGURATION_STATUS = "autoConfigurationStatus";

    /**
     * getHdVolumeCSizeExt and getHdVolumeCFreespaceExt return long, where getHdVolumeCSize and
     * getHdVolumeCFreespace return int, whose range ends at 2147483647.
     */
    public static final String HD_VOLUME_CSIZE_EXT = "hdVolumeCSizeExt";

    public static final String HD_VOLUME_CFREESPACE_EXT = "hdVolumeCFreespaceExt";

    /**
     * TYPE_NAME equals the interface's simple name, while MANAGED_ELEMENT_DATA_ID is a separate
     * name carrying the Id suffix.
     */
    public static final String TYPE_NAME = "ManagedElementData";

    // ------------------------------------------------------------------------
    // Methods
    // ------------------------------------------------------------------------

    public boolean getAutoConfigurationAllowed(Coordinator coordinator) throws MoAccessException;

    /**
     * Setters take the value first and the coordinator last; getters take only the coordinator.
     */
    public void setAutoConfigurationAllowed(boolean value, Coordinator coordinator)
            throws MoAccessException;

    public String getDocumentServerAddress(Coordinator coordinator) throws MoAccessException;

    public void setDocumentServerAddress(String value, Coordinator coordinator)
            throws MoAccessException;

    public String getLogonServerAddress(Coordinator coordinator) throws MoAccessException;

    public void setLogonServerAddress(String value, Coordinator coordinator)
            throws MoAccessException;

    public String getNtpServerAddressPrimary(Coordinator coordinator) throws MoAccessException;

    public void setNtpServerAddressPrimary(String value, Coordinator coordinator)
            throws MoAccessException;

    public boolean getNtpServiceActivePrimary(Coordinator coordinator) throws MoAccessException;

    public void setNtpServiceActivePrimary(boolean value, Coordinator coordinator)
            throws MoAccessException;

    /**
     * Poll getters and setters use int, matching the int MIN, MAX and DEFAULT constants; the upper
     * bound 131072 fits easily.
     */
    public int getNtpMinPollPrimary(Coordinator coordinator) throws MoAccessException;

    public void setNtpMinPollPrimary(int value, Coordinator coordinator) throws MoAccessException;

    public int getNtpMaxPollPrimary(Coordinator coordinator) throws MoAccessException;

    public void setNtpMaxPollPrimary(int value, Coordinator coordinator) throws MoAccessException;

    public boolean getNtpBurstFlagPrimary(Coordinator coordinator) throws MoAccessException;

    public void setNtpBurstFlagPrimary(boolean value, Coordinator coordinator)
            throws MoAccessException;

    public String getNtpServerAddressSecondary(Coordinator coordinator) throws MoAccessException;

    public void setNtpServerAddressSecondary(String value, Coordinator coordinator)
            throws MoAccessException;

    public boolean getNtpServiceActiveSecondary(Coordinator coordinator) throws MoAccessException;

    public void setNtpServiceActiveSecondary(boolean value, Coordinator coordinator)
            throws MoAccessException;

    public int getNtpMinPollSecondary(Coordinator coordinator) throws MoAccessException;

    public void setNtpMinPollSecondary(int value, Coordinator coordinator)
            throws MoAccessException;

    public int getNtpMaxPollSecondary(Coordinator coordinator) throws MoAccessException;

    public void setNtpMaxPollSecondary(int value, Coordinator coordinator)
            throws MoAccessException;

    public boolean getNtpBurstFlagSecondary(Coordinator coordinator) throws MoAccessException;

    public void setNtpBurstFlagSecondary(boolean value, Coordinator coordinator)
            throws MoAccessException;

    public long getNodeUTCTime(Coordinator coordinator) throws MoAccessException;

    public void setNodeUTCTime(long value, Coordinator coordinator) throws MoAccessException;

    public String getNodeLocalTimeZone(Coordinator coordinator) throws MoAccessException;

    public void setNodeLocalTimeZone(String value, Coordinator coordinator)
            throws MoAccessException;

    public boolean getDaylightSavingTime(Coordinator coordinator) throws MoAccessException;

    public void setDaylightSavingTime(boolean value, Coordinator coordinator)
            throws MoAccessException;

    /**
     * hdVolumeCSize and hdVolumeCFreespace have getters only and are read-only through this
     * interface.
     */
    public int getHdVolumeCSize(Coordinator coordinator) throws MoAccessException;

    public int getHdVolumeCFreespace(Coordinator coordinator) throws MoAccessException;

    /**
     * There is no setNodeUniqueID. The id is written through actionSetNodeUniqueId, whose
     * parameter name ends in ID while the method name ends in Id.
     */
    public String getNodeUniqueID(Coordinator coordinator) throws MoAccessException;

    public String getSwServerUrlList(Coordinator coordinator) throws MoAccessException;

    public void setSwServerUrlList(String value, Coordinator coordinator)
            throws MoAccessException;

    public int getPiuGroupEscalationType(Coordinator coordinator) throws MoAccessException;

    public void setPiuGroupEscalationType(int value, Coordinator coordinator)
            throws MoAccessException;

    public int getMinimumHdVolumeCFreespace(Coordinator coordinator) throws MoAccessException;

    public void setMinimumHdVolumeCFreespace(int value, Coordinator coordinator)
            throws MoAccessException;

    public String getDocLibSystemDefined(Coordinator coordinator) throws MoAccessException;

    public String getDocLibUserDefined(Coordinator coordinator) throws MoAccessException;

    public void setDocLibUserDefined(String value, Coordinator coordinator)
            throws MoAccessException;

    public boolean getNtpBurstFlagThird(Coordinator coordinator) throws MoAccessException;

    public void setNtpBurstFlagThird(boolean value, Coordinator coordinator)
            throws MoAccessException;

    public int getNtpMaxPollThird(Coordinator coordinator) throws MoAccessException;

    public void setNtpMaxPollThird(int value, Coordinator coordinator)
            throws MoAccessException;

    public int getNtpMinPollThird(Coordinator coordinator) throws MoAccessException;

    public void setNtpMinPollThird(int value, Coordinator coordinator)
            throws MoAccessException;

    public String getNtpServerAddressThird(Coordinator coordinator) throws MoAccessException;

    public void setNtpServerAddressThird(String value, Coordinator coordinator)
            throws MoAccessException;

    public boolean getNtpServiceActiveThird(Coordinator coordinator) throws MoAccessException;

    public void setNtpServiceActiveThird(boolean value, Coordinator coordinator)
            throws MoAccessException;

    /**
     * autoConfigurationStatus is a read-only int, while autoConfigurationAllowed is a writable
     * boolean.
     */
    public int getAutoConfigurationStatus(Coordinator coordinator) throws MoAccessException;

    public long getHdVolumeCSizeExt(Coordinator coordinator) throws MoAccessException;

    public long getHdVolumeCFreespaceExt(Coordinator coordinator) throws MoAccessException;

    /**
     * The create actions take the NTP values in the order address, min poll, max poll, burst flag,
     * service active, which differs from the constant order. Because min and max poll are adjacent
     * ints, swapping them still compiles: passing 1024 then 64 instead of 64 then 1024 gives no
     * error here.
     */
    public void actionCreateNtpPrimary(String ntpServerAddress,
            int ntpMinPoll,
            int ntpMaxPoll,
            boolean ntpBurstFlag,
            boolean ntpServiceActive,
            Coordinator coordinator) throws MoAccessException;

    public void actionCreateNtpSecondary(String ntpServerAddress,
            int ntpMinPoll,
            int ntpMaxPoll,
            boolean ntpBurstFlag,
            boolean ntpServiceActive,
            Coordinator coordinator) throws MoAccessException;

    /**
     * Each group has its own delete action taking only the coordinator, so clearing all three
     * groups takes three calls.
     */
    public void actionDeleteNtpPrimary(Coordinator coordinator) throws MoAccessException;

    public void actionDeleteNtpSecondary(Coordinator coordinator) throws MoAccessException;

    public void actionSetNodeUniqueId(String nodeUniqueID,
            Coordinator coordinator) throws MoAccessException;

    /**
     * The third group's create and delete actions have the same signatures as the primary and
     * secondary actions.
     */
    public void actionCreateNtpThird(String ntpServerAddress,
            int ntpMinPoll,
            int ntpMaxPoll,
            boolean ntpBurstFlag,
            boolean ntpServiceActive,
            Coordinator coordinator) throws MoAccessException;

    public void actionDeleteNtpThird(Coordinator coordinator) throws MoAccessException;

}
