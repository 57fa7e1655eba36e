/*
 * Provides a ListResourceBundle that maps time-setting attribute, operation-parameter and
 * list-element names to string codes, plus entries for the service name, the wanted versions and
 * the type. Operation parameter keys join the operation name and parameter name with an
 * underscore, and list elements add "Element". For example, "installNtpKeys_ntpKeyDataList" has
 * elements "installNtpKeys_ntpKeyDataListElement" with members such as
 * "installNtpKeys_ntpKeyDataListElement_keyType", matching the names StructNtpKeyDataImpl builds.
 * Lookups go through the standard ResourceBundle API, which reads the table from getContents.
 */
package se.elnolia.cello.managedelement;

import java.util.ListResourceBundle;

public class cello_timesetting_mi extends ListResourceBundle {

    /**
     * These protected constants give each nested key one spelling, shared by CONTENTS and by code
     * in this package or in subclasses.
     */
    protected static final String DAYLIGHT_SAVING_TIME_START_RULE_DAY_RULE = "daylightSavingTimeStartRule_dayRule";
    protected static final String DAYLIGHT_SAVING_TIME_START_RULE_MONTH = "daylightSavingTimeStartRule_month";
    protected static final String DAYLIGHT_SAVING_TIME_START_RULE_TIME = "daylightSavingTimeStartRule_time";
    protected static final String DAYLIGHT_SAVING_TIME_END_RULE_DAY_RULE = "daylightSavingTimeEndRule_dayRule";
    protected static final String DAYLIGHT_SAVING_TIME_END_RULE_MONTH = "daylightSavingTimeEndRule_month";
    protected static final String DAYLIGHT_SAVING_TIME_END_RULE_TIME = "daylightSavingTimeEndRule_time";
    protected static final String DST_START_RULE_STRING = "dstStartRuleString";
    protected static final String DST_END_RULE_STRING = "dstEndRuleString";
    protected static final String REMOVE_NTP_KEYS_NTP_KEY_ID_LIST_MEMBER = "removeNtpKeys_ntpKeyIdList_member";
    protected static final String SET_NODE_UTCTIME_TIME = "setNodeUTCTime_time";
    /**
     * The list key, its element key and the three member keys must stay in step with the names
     * toArrayParameter and toStructParameter generate, or lookups for those parameters find no
     * entry.
     */
    protected static final String INSTALL_NTP_KEYS_NTP_KEY_DATA_LIST = "installNtpKeys_ntpKeyDataList";
    protected static final String INSTALL_NTP_KEYS_NTP_KEY_DATA_LIST_ELEMENT = "installNtpKeys_ntpKeyDataListElement";
    protected static final String INSTALL_NTP_KEYS_NTP_KEY_DATA_LIST_ELEMENT_NTP_KEY_ID = "installNtpKeys_ntpKeyDataListElement_ntpKeyId";
    protected static final String INSTALL_NTP_KEYS_NTP_KEY_DATA_LIST_ELEMENT_KEY_TYPE = "installNtpKeys_ntpKeyDataListElement_keyType";
    protected static final String INSTALL_NTP_KEYS_NTP_KEY_DATA_LIST_ELEMENT_NTP_KEY = "installNtpKeys_ntpKeyDataListElement_ntpKey";
    protected static final String REMOVE_NTP_KEYS_NTP_KEY_ID_LIST = "removeNtpKeys_ntpKeyIdList";

    //Operation Constants

    public static final int SET_NODE_UTCTIME = 101;

    /**
     * Operation codes are int constants kept outside the bundle, while parameter codes sit in
     * CONTENTS as strings; the single SET_NODE_UTCTIME parameter key maps to "102", which falls
     * between 101 and this value.
     */
    public static final int INSTALL_NTP_KEYS = 103;

    public static final int REMOVE_NTP_KEYS = 104;

    //These are the names of contents or attributes of the AttributeSet
    static final Object[][] CONTENTS = {
            {"serviceName", "CELLO_TIMESETTING_SERVICE_NAME"}, {"pvFirstWanted", "R4A"},
            {"pvSecondWanted", "R3A"}, {"pvThirdWanted", "R3A"}, {"froType", "62D"},
            {"timeOffset", "21"}, {"daylightSavingTimeOn", "22"},
            {"daylightSavingTimeOffset", "23"}, {"daylightSavingTimeStartDate", "24"},
            {"daylightSavingTimeEndDate", "25"}, {"gpsToUtcLeapSeconds", "26"},
            {"gpsToUtcLeapSecondsChangeDate", "27"}, {"daylightSavingTimeOffDate", "39"},
            {"daylightSavingTimeOnDate", "40"}, {"nodeUTCTime", "28"},
            {"daylightSavingTimeStartRule", "29"}, {"daylightSavingTimeEndRule", "33"},
            {"installedNtpKeyIds", "41"},
            {DAYLIGHT_SAVING_TIME_START_RULE_DAY_RULE, "30"},
            {DAYLIGHT_SAVING_TIME_START_RULE_MONTH, "31"},
            {DAYLIGHT_SAVING_TIME_START_RULE_TIME, "32"},
            {DAYLIGHT_SAVING_TIME_END_RULE_DAY_RULE, "34"},
            {DAYLIGHT_SAVING_TIME_END_RULE_MONTH, "35"},
            {DAYLIGHT_SAVING_TIME_END_RULE_TIME, "36"}, {DST_START_RULE_STRING, "37"},
            {DST_END_RULE_STRING, "38"}, {REMOVE_NTP_KEYS_NTP_KEY_ID_LIST_MEMBER, "48"},
            {SET_NODE_UTCTIME_TIME, "102"}, {INSTALL_NTP_KEYS_NTP_KEY_DATA_LIST, "42"},
            {INSTALL_NTP_KEYS_NTP_KEY_DATA_LIST_ELEMENT, "43"},
            {INSTALL_NTP_KEYS_NTP_KEY_DATA_LIST_ELEMENT_NTP_KEY_ID, "44"},
            {INSTALL_NTP_KEYS_NTP_KEY_DATA_LIST_ELEMENT_KEY_TYPE, "45"},
            {INSTALL_NTP_KEYS_NTP_KEY_DATA_LIST_ELEMENT_NTP_KEY, "46"},
            {REMOVE_NTP_KEYS_NTP_KEY_ID_LIST, "47"}};

    /**
     * Return the contents of this ResourceBundle.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so a caller that changes an
        // entry changes the table for every instance.
        return CONTENTS;
    }
}
