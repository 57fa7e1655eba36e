/*
 * Supplies key/value string pairs to ListResourceBundle lookup by returning the static CONTENTS
 * array itself from getContents. The protected constants spell the keys for the daylight-saving
 * rule members, the two rule strings and the setNodeUTCTime parameter, so package code can look
 * them up by the same names.
 */
package se.elnolia.cello.managedelement;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the timesettings constants.
 */
public class cello_timesetting_mi
    extends ListResourceBundle 
{
    /**
     * Each rule's own entry and its day-rule, month and time entries take consecutive values, "29"
     * to "32" for the start rule and "33" to "36" for the end rule.
     */
    protected static final String DAYLIGHT_SAVING_TIME_START_RULE_DAY_RULE = "daylightSavingTimeStartRule_dayRule";
    protected static final String DAYLIGHT_SAVING_TIME_START_RULE_MONTH = "daylightSavingTimeStartRule_month";
    protected static final String DAYLIGHT_SAVING_TIME_START_RULE_TIME = "daylightSavingTimeStartRule_time";
    protected static final String DAYLIGHT_SAVING_TIME_END_RULE_DAY_RULE = "daylightSavingTimeEndRule_dayRule";
    protected static final String DAYLIGHT_SAVING_TIME_END_RULE_MONTH = "daylightSavingTimeEndRule_month";
    protected static final String DAYLIGHT_SAVING_TIME_END_RULE_TIME = "daylightSavingTimeEndRule_time";
    protected static final String DST_START_RULE_STRING = "dstStartRuleString";
    protected static final String DST_END_RULE_STRING = "dstEndRuleString";

    protected static final String SET_NODE_UTCTIME_TIME = "setNodeUTCTime_time";
    
    /**
     * SET_NODE_UTCTIME is not a key in CONTENTS; only its parameter key SET_NODE_UTCTIME_TIME is,
     * mapped to "102".
     */
    public static final int SET_NODE_UTCTIME = 101;

    /**
     * Values are not listed in order: daylightSavingTimeOffDate and daylightSavingTimeOnDate map
     * to "39" and "40" but come before nodeUTCTime at "28". Lookup goes by key only, so row order
     * has no effect.
     */
    static final Object[][] CONTENTS = {
	{ "serviceName", "CELLO_TIMESETTING_SERVICE_NAME" },
	{ "pvFirstWanted", "R3A" },
	{ "pvSecondWanted", "R2A" },
	{ "pvThirdWanted", "R2A" },
    { "froType", "62D" },
    { "timeOffset", "21" },
    { "daylightSavingTimeOn", "22" },
    { "daylightSavingTimeOffset", "23" },
    { "daylightSavingTimeStartDate", "24" },
    { "daylightSavingTimeEndDate", "25" },
    { "gpsToUtcLeapSeconds", "26" },
    { "gpsToUtcLeapSecondsChangeDate", "27" },
    { "daylightSavingTimeOffDate", "39" },
    { "daylightSavingTimeOnDate", "40" },
    { "nodeUTCTime", "28" },
    { "daylightSavingTimeStartRule", "29" },
    { "daylightSavingTimeEndRule", "33" },
    { DAYLIGHT_SAVING_TIME_START_RULE_DAY_RULE, "30" },
    { DAYLIGHT_SAVING_TIME_START_RULE_MONTH, "31" },
    { DAYLIGHT_SAVING_TIME_START_RULE_TIME, "32" },
    { DAYLIGHT_SAVING_TIME_END_RULE_DAY_RULE, "34" },
    { DAYLIGHT_SAVING_TIME_END_RULE_MONTH, "35" },
    { DAYLIGHT_SAVING_TIME_END_RULE_TIME, "36" },
    { DST_START_RULE_STRING, "37" },
    { DST_END_RULE_STRING, "38" }, 

    { SET_NODE_UTCTIME_TIME, "102" }
    };

    public Object[][] getContents() {
	return CONTENTS;
    }
}
