package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

/**
 * MO holding the node's time settings: UTC offset, daylight saving rules and dates, GPS to UTC
 * leap seconds, node UTC time and installed NTP keys. Every accessor goes through a Coordinator
 * and may throw MoAccessException. daylightSavingTimeOn, nodeUTCTime and installedNtpKeyIds have
 * only getters. nodeUTCTime changes through actionSetNodeUTCTime. The installed key list changes
 * through actionInstallNtpKeys and actionRemoveNtpKeys. Each installed key is an NtpKeyData
 * struct, which StructNtpKeyData.createStruct can build, and the list holds 1 to 10 ids. String
 * attributes are bounded by their MIN_LENGTH and MAX_LENGTH constants and default to the empty
 * string, which the minimum length of 0 allows. The offset limit of 6 characters fits a signed
 * hours and minutes value such as +05:30, which is exactly 6 characters. The date attributes allow
 * up to 16 characters.
 */
public interface TimeSetting {

    // =============================================================================
    // MoAttributes
    // =============================================================================

    /**
     * <pre>
     * Id of the time setting instance.
     * </pre>
     */
    public static final String TIME_SETTING_ID = "TimeSettingId";

    /**
     * <pre>
     * The label to be used by operator to identify the instance.
     * </pre>
     */
    public static final String USER_LABEL = "userLabel";
    
    /**
	 * minimum value of userLabel is 0
	 */
	public static final int USER_LABEL_MIN_LENGTH = 0;
	
	/**
	 * maximum value of userLabel is 128
	 */
	public static final int USER_LABEL_MAX_LENGTH = 128;
	
	/**
	 * Default value of userLabel attribute.
	 */
	public static final String USER_LABEL_DEFAULT = "";


    /**
     * <pre>
     * Defines UTC offset (from the UTC to the local time. Time offset is including daylight saving time if activated.
     * It can be specified additional minutes in case of time zone has a 30 minutes offset to UTC time
     * e.g.    (+:east of UTC) or (-:west of UTC)
     * GMT + 5.5 hours (Delhi):         +05:30
     * GMT - 4 hours   (New York):      -04:00
     * GMT + 10 hours  (Sydney):        +10:00
     * GMT + 1 hour    (Norway):        +01:00
     * GMT + 3 hours   (Moscow):        +03:00
     * GMT - 10 hours  (Hawaii):        -10:00
     * </pre>
     */
    public static final String TIME_OFFSET = "timeOffset";

	/**
	 * minimum value of time offset is 0
	 */
	public static final int TIME_OFFSET_MIN_LENGTH = 0;

	/**
	 * maximum value of time offset is 6
	 */
	public static final int TIME_OFFSET_MAX_LENGTH = 6;

	/**
	 * Default value of time offset attribute.
	 */
	public static final String TIME_OFFSET_DEFAULT = "";


    /**
     * <pre>
     * Controls when the daylight saving time starts and ends.
     * 
     * In order to get the daylight time a rule is defined according to the fulliing equation:
     * W = # of week of the month
     * N = nth weekday of the month; e.g. 1st Sunday (0,1,...6)  0 is Sunday
     * 
    1. -Mm.w.d, always applies to east around east of UTC
    2. System makes the following calculation, which includes around updating the DST settings with offset+= --daylightSavingTimeOffset
     *           *  The first year for which the day light rules will be applied is the one set in daylightSavingTimeStartDate
    *   *  Get the week day of the first day of the month defined by the [m] month parameter.  week day is  dayOf1st=0 based where Sunday=0, Monday=1 and so on.
    *   *  If the week day value of the first day of the month is higher than the end week day then adds 7 to the end week day.
    *   *  The date for the given month is given calculating the difference between the end week day value and the week day value of the 1st of the month. 
    *           ((7 - (dayOf1st+(d-1)))%7)+1
    *   * The mon - month, where Jan is 1, Feb is 2 and so on.
    *   * The w -  the week of the month. e.g. 1, 2, 3, 4, 5: week 1 to 5.  If 5 is specified, it will mean day=-1, which is the last week in the month.
    *   * The d - day of the week,e.g. 0, 1, 2, 3,4, 5, 6, Sunday=0, Monday=1, Tuesday=2 and so on.
    *   Examples
    *           -m3.5.0, the last Sunday of March
    *           -m10.5.0, the last Sunday of October
    *           -m10.2.1, the first Monday of October
    4. If (RTC time > DST_ON AND RTC_time < DST_OFF)  daylight saving time is in progress.
     * </pre>
     */
    public static final String DAYLIGHT_SAVING_TIME_ON = "daylightSavingTimeOn";

    /**
     * <pre>
     * Defines how much time, in addition to time offset, the system should
     * shift the clock when it enters daylight saving time. or value. If no value is supplied, 1 hour is used.
     * E.g. time offset is 5 hours 30 minutes and this time value set to 1 hour 30 minutes. The system calculates time difference from UTC to daylight saving time by adding two values (time offset and daylightSavingTimeOffset) and system is set to 7 hours of time difference to UTC time.
     * </pre>
     */
    public static final String DAYLIGHT_SAVING_TIME_OFFSET = "daylightSavingTimeOffset";

	/**
	 * minimum value of daylight saving time offset is 0
	 */
	public static final int DAYLIGHT_SAVING_TIME_OFFSET_MIN_LENGTH = 0;

	/**
	 * maximum value of daylight saving time offset is 5
	 */
	public static final int DAYLIGHT_SAVING_TIME_OFFSET_MAX_LENGTH = 5;

	/**
	 * Default value of daylight saving time  offset attribute.
	 */
	public static final String DAYLIGHT_SAVING_TIME_OFFSET_DEFAULT = "";


    /**
     * <pre>
     * The system applies the rule defined in daylightSavingTimeStartRule struct member to calculate when the DST mode must be enabled.
     * The calculation must be done from the date defined in daylightSavingTimeStartDate until the one defined in daylightSavingTimeEndDate.
     * The weekOfMonth values will be the following:
     * LAST = 5
     * FIRST_TO_FIFTH = 1,2,3,4,5
     * If the parameter is not set, empty or if it includes an invalid timezone string, the RCT daylight saving calculation depending on the date is disabled and the daylightSavingTimeOnDate parameter is set to 00:00:00 January, 1, 2000.
     * </pre>
     */
    public static final String DAYLIGHT_SAVING_TIME_START_DATE = "daylightSavingTimeStartDate";

	/**
	 * minimum value of daylight Saving time start date is 0
	 */
	public static final int DAYLIGHT_SAVING_TIME_START_DATE_MIN_LENGTH = 0;

	/**
	 * maximum value of daylight Saving time start date is 16
	 */
	public static final int DAYLIGHT_SAVING_TIME_START_DATE_MAX_LENGTH = 16;

	/**
	 * Default value of Daylight Saving Time start date attribute.
	 */
	public static final String DAYLIGHT_SAVING_TIME_START_DATE_DEFAULT = "";


    /**
     * <pre>
     * The system applies the rule defined in daylightSavingTimeEndRule struct member to calculate when the DST mode must be disabled.
     * The calculation must be done from the date defined in daylightSavingTimeStartDate until the one defined in daylightSavingTimeEndDate.
     * The weekOfMonth values will be the following:
     * LAST = 5
     * FIRST_TO_FIFTH = 1,2,3,4,5
     * If the parameter is not set, empty or if it includes an invalid timezone string, the RCT daylight saving calculation depending on date is diabled and the daylightSavingTimeOnDate parameter is set to 00:00:00 January, 1, 2000
     * </pre>
     */
    public static final String DAYLIGHT_SAVING_TIME_END_DATE = "daylightSavingTimeEndDate";

	/**
	 * minimum value of daylight Saving time end date is 0
	 */
	public static final int DAYLIGHT_SAVING_TIME_END_DATE_MIN_LENGTH = 0;

	/**
	 * maximum value of daylight Saving time end date is 16
	 */
	public static final int DAYLIGHT_SAVING_TIME_END_DATE_MAX_LENGTH = 16;

	/**
	 * Default value of Daylight Saving Time end date attribute.
	 */
	public static final String DAYLIGHT_SAVING_TIME_END_DATE_DEFAULT = "";


    /**
     * <pre>
     * Defines Global Positioning System to Coordinated Universal Time (GPS to UTC) leap seconds
     * It is used by the SNTP,  NTP and ATHI protocol to notify the time client
     * when the leap second will take place.
     * </pre>
     */
    public static final String GPS_TO_UTC_LEAP_SECONDS = "gpsToUtcLeapSeconds";

	/**
	 * The leap second count may be negative. It runs from -1000 to 1000, and the default of 0
	 * means no leap seconds until one is set.
	 */
	public static final int GPS_TO_UTC_LEAP_SECONDS_MIN = -1000;
	
	public static final int GPS_TO_UTC_LEAP_SECONDS_MAX = 1000;
	
	public static final int GPS_TO_UTC_LEAP_SECONDS_DEFAULT = 0;

    /**
     * <pre>
     * Applied only SNTP and ATHI protocols. It is used to
     * notify the time client the beginning of the gps_to_utc_lip_seconds_change_date parameter.
    The format of this attribute is YYYY_DDMMTHH:MM:SS.
     * </pre>
     */
    public static final String GPS_TO_UTC_LEAP_SECONDS_CHANGE_DATE = "gpsToUtcLeapSecondsChangeDate";

	/**
	 * minimum value of GPS to UTC Leap Seconds Change Date is 0
	 */
	public static final int GPS_TO_UTC_LEAP_SECONDS_CHANGE_DATE_MIN_LENGTH = 0;

	/**
	 * maximum value of GPS to UTC Leap Seconds change date time id 11
	 */
	public static final int GPS_TO_UTC_LEAP_SECONDS_CHANGE_DATE_MAX_LENGTH = 11;

	/**
	 * Default value of GPS to UTC Leap Seconds Change date attribute.
	 */
	public static final String GPS_TO_UTC_LEAP_SECONDS_CHANGE_DATE_DEFAULT = "";


    /**
     * <pre>
     * The date and time for the transition to daylight saving time.
     * yyyy-Y-Mm.w.d:hh:mm:st+hh:mm
     * 2005-03-28:12:30:00:00+01 : March,28, noon 30
     * seconds (millisecons) no timezone
     * east of UTC
     * the time is for the default year 2000
     * 
    1. Example of supported definition :  +Mm.w.d:hh:mm:st, always applies to east around east of UTC
    2. The RTC system makes the following calculation, which includes around updating the
     * </pre>
     */
    public static final String DAYLIGHT_SAVING_TIME_OFF_DATE = "daylightSavingTimeOffDate";

	/**
	 * minimum value of Daylight Saving Time offf date is 0
	 */
	public static final int DAYLIGHT_SAVING_TIME_OFF_DATE_MIN_LENGTH = 0;

	/**
	 * maximum value of Daylight Saving Time off date time is 16
	 */
	public static final int DAYLIGHT_SAVING_TIME_OFF_DATE_MAX_LENGTH = 16;

	/**
	 * Default value of daylight saving time off date attribute.
	 */
	public static final String DAYLIGHT_SAVING_TIME_OFF_DATE_DEFAULT = "";


    /**
     * <pre>
     * The date and time for the transition to daylight saving time.
     * yyyy-Y-Mm.w.d:hh:mm:st+hh:mm
     * 2005-03-28:12:30:00:00+01    March,28, noon 30
     * seconds (millisecons) no timezone
     * east of UTC
     * the time is for the default year 2000
     * DST starts.
     * 
     * The RTC system makes the following calculation, which includes around updating the offset:
     * W = # of week of the month
     * N = nth weekday of the month; e.g. 1st Sunday (0,1,...6)  0 is Sunday
     * the daylightSavingTimeStart/EndDate, and -dst/off DstRule, RTC is determined by by setting daylightSavingTimeOnDate/OffDate :
     * </pre>
     */
    public static final String DAYLIGHT_SAVING_TIME_ON_DATE = "daylightSavingTimeOnDate";

	/**
	 * minimum value of Daylight Saving Time on date is 0
	 */
	public static final int DAYLIGHT_SAVING_TIME_ON_DATE_MIN_LENGTH = 0;

	/**
	 * maximum value of Daylight Saving Time on date time is 16
	 */
	public static final int DAYLIGHT_SAVING_TIME_ON_DATE_MAX_LENGTH = 16;

	/**
	 * Default value of daylight saving time on date attribute.
	 */
	public static final String DAYLIGHT_SAVING_TIME_ON_DATE_DEFAULT = "";


    /**
     * <pre>
     * The UTC time of the node represented in milliseconds.
     * </pre>
     */
    public static final String NODE_UTCTIME = "nodeUTCTime";

    /**
     * <pre>
     * Controls when the daylight saving time starts and ends.
     * In order to get the daylight time a rule is defined according to the fulliing equation:
     * W = # of week of the month
     * N = nth weekday of the month; e.g. 1st Sunday (0,1,...6)  0 is Sunday
     * 1. -Mm.w.d, always applies to east around east of UTC
     * 2. System makes the following calculation, which includes around
     *        updating the DST settings with offset+= --daylightSavingTimeOffset
     * 3. If (RTC time > DST_ON AND RTC_time < DST_OFF) DST is in progress.
     *       RTC_t_dst = GMT +gmt_offest+ daylightSavingTimeOffset
     *       RTC_t_no_dst = GMT + gmt_offest
     * </pre>
     */
    public static final String DAYLIGHT_SAVING_TIME_START_RULE = "daylightSavingTimeStartRule";

	/**
	 * A null default means no start rule struct is present. Code that reads this attribute or its
	 * default must handle null before using struct elements.
	 */
	public static final Struct DAYLIGHT_SAVING_TIME_START_RULE_DEFAULT = null;


    /**
     * <pre>
     * The system applies the rule defined in daylightSavingTimeEndRule struct member to calculate when the DST mode must be disabled.
     * The calculation must be done from the date defined in daylightSavingTimeStartDate until the one defined in daylightSavingTimeEndDate.
     * The weekOfMonth values will be the following:
     * LAST = 5
     * FIRST_TO_FIFTH = 1,2,3,4,5
     * If the parameter is not set, empty or if it includes an invalid timezone string, the RCT daylight saving calculation depending on date is diabled and the daylightSavingTimeOnDate parameter is set to 00:00:00 January, 1, 2000
     * </pre>
     */
    public static final String DAYLIGHT_SAVING_TIME_END_RULE = "daylightSavingTimeEndRule";

	/**
	 * The end rule also defaults to null. It is set through its own setter, so handle each rule's
	 * null separately.
	 */
	public static final Struct DAYLIGHT_SAVING_TIME_END_RULE_DEFAULT = null;


    /**
     * <pre>
     * The IDs of the installed NTP keys in the system.
     * </pre>
     */
    public static final String INSTALLED_NTP_KEY_IDS = "installedNtpKeyIds";

	/**
	 * Installed NTP Key Ids Sequence minimum length is 1
	 */
	public static final int INSTALLED_NTP_KEY_IDS_SEQ_MIN_LENGTH = 1;

	/**
	 * Installed NTP Key Ids Sequence maximum length is 10
	 */
	public static final int INSTALLED_NTP_KEY_IDS_SEQ_MAX_LENGTH = 10;

    // =============================================================================
    // Types
    // TimeSetting type
    // =============================================================================

    public static final String TYPE_NAME = "TimeSetting";

    // =============================================================================
    // MoAttribute getters/setters
    // =============================================================================

    /**
     * Getter of Label used by the operator to identify the instance.
     * @param coordinator
     * @return userLabel
     * @throws MoAccessException
     */
    public java.lang.String getUserLabel(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of Label used by the operator to identify the instance.
     * @param userLabel
     * @param coordinator
     * @throws MoAccessException
     */
    public void setUserLabel(String userLabel, Coordinator coordinator)
            throws MoAccessException;

    /**
     * Getter of Defines UTC offset (from the UTC to the local time. Time offset is including daylight saving time if activated.
It can be specified additional minutes in case of time zone has a 30 minutes offset to UTC time
e.g.    (+:east of UTC) or (-:west of UTC)
GMT + 5.5 hours (Delhi):         +05:30
GMT - 4 hours   (New York):      -04:00
GMT + 10 hours  (Sydney):        +10:00
GMT + 1 hour    (Norway):        +01:00
GMT + 3 hours   (Moscow):        +03:00
GMT - 10 hours  (Hawaii):        -10:00
     * @param coordinator
     * @return timeOffset
     * @throws MoAccessException
     */
    public java.lang.String getTimeOffset(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of Defines UTC offset (from the UTC to the local time. Time offset is including daylight saving time if activated.
It can be specified additional minutes in case of time zone has a 30 minutes offset to UTC time
e.g.    (+:east of UTC) or (-:west of UTC)
GMT + 5.5 hours (Delhi):         +05:30
GMT - 4 hours   (New York):      -04:00
GMT + 10 hours  (Sydney):        +10:00
GMT + 1 hour    (Norway):        +01:00
GMT + 3 hours   (Moscow):        +03:00
GMT - 10 hours  (Hawaii):        -10:00
     * @param timeOffset
     * @param coordinator
     * @throws MoAccessException
     */
    public void setTimeOffset(java.lang.String timeOffset, Coordinator coordinator)
            throws MoAccessException;

    /**
     * Getter of Controls when the daylight saving time starts and ends.

In order to get the daylight time a rule is defined according to the fulliing equation:
W = # of week of the month
N = nth weekday of the month; e.g. 1st Sunday (0,1,...6)  0 is Sunday

1. -Mm.w.d, always applies to east around east of UTC
2. System makes the following calculation, which includes around updating the DST settings with offset+= --daylightSavingTimeOffset
    *  The first year for which the day light rules will be applied is the one set in daylightSavingTimeStartDate
	*   *  Get the week day of the first day of the month defined by the [m] month parameter.  week day is  dayOf1st=0 based where Sunday=0, Monday=1 and so on.
	*   *  If the week day value of the first day of the month is higher than the end week day then adds 7 to the end week day.
	*   *  The date for the given month is given calculating the difference between the end week day value and the week day value of the 1st of the month. 
	*           ((7 - (dayOf1st+(d-1)))%7)+1
	*   * The mon - month, where Jan is 1, Feb is 2 and so on.
	*   * The w -  the week of the month. e.g. 1, 2, 3, 4, 5: week 1 to 5.  If 5 is specified, it will mean day=-1, which is the last week in the month.
	*   * The d - day of the week,e.g. 0, 1, 2, 3,4, 5, 6, Sunday=0, Monday=1, Tuesday=2 and so on.
	*   Examples
	*           -m3.5.0, the last Sunday of March
	*           -m10.5.0, the last Sunday of October
	*           -m10.2.1, the first Monday of October
4. If (RTC time > DST_ON AND RTC_time < DST_OFF)  daylight saving time is in progress.
     * @param coordinator
     * @return daylightSavingTimeOn
     * @throws MoAccessException
     */
    public boolean getDaylightSavingTimeOn(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Getter of Defines how much time, in addition to time offset, the system should
shift the clock when it enters daylight saving time. or value. If no value is supplied, 1 hour is used.
E.g. time offset is 5 hours 30 minutes and this time value set to 1 hour 30 minutes. The system calculates time difference from UTC to daylight saving time by adding two values (time offset and daylightSavingTimeOffset) and system is set to 7 hours of time difference to UTC time.
     * @param coordinator
     * @return daylightSavingTimeOffset
     * @throws MoAccessException
     */
    public java.lang.String getDaylightSavingTimeOffset(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of Defines how much time, in addition to time offset, the system should
shift the clock when it enters daylight saving time. or value. If no value is supplied, 1 hour is used.
E.g. time offset is 5 hours 30 minutes and this time value set to 1 hour 30 minutes. The system calculates time difference from UTC to daylight saving time by adding two values (time offset and daylightSavingTimeOffset) and system is set to 7 hours of time difference to UTC time.
     * @param daylightSavingTimeOffset
     * @param coordinator
     * @throws MoAccessException
     */
    public void setDaylightSavingTimeOffset(java.lang.String daylightSavingTimeOffset,
            Coordinator coordinator) throws MoAccessException;

    /**
     * Getter of The system applies the rule defined in daylightSavingTimeStartRule struct member to calculate when the DST mode must be enabled.
The calculation must be done from the date defined in daylightSavingTimeStartDate until the one defined in daylightSavingTimeEndDate.
The weekOfMonth values will be the following:
LAST = 5
FIRST_TO_FIFTH = 1,2,3,4,5
If the parameter is not set, empty or if it includes an invalid timezone string, the RCT daylight saving calculation depending on the date is disabled and the daylightSavingTimeOnDate parameter is set to 00:00:00 January, 1, 2000.
     * @param coordinator
     * @return daylightSavingTimeStartDate
     * @throws MoAccessException
     */
    public java.lang.String getDaylightSavingTimeStartDate(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of The system applies the rule defined in daylightSavingTimeStartRule struct member to calculate when the DST mode must be enabled.
The calculation must be done from the date defined in daylightSavingTimeStartDate until the one defined in daylightSavingTimeEndDate.
The weekOfMonth values will be the following:
LAST = 5
FIRST_TO_FIFTH = 1,2,3,4,5
If the parameter is not set, empty or if it includes an invalid timezone string, the RCT daylight saving calculation depending on the date is disabled and the daylightSavingTimeOnDate parameter is set to 00:00:00 January, 1, 2000.
     * @param daylightSavingTimeStartDate
     * @param coordinator
     * @throws MoAccessException
     */
    public void setDaylightSavingTimeStartDate(java.lang.String daylightSavingTimeStartDate,
            Coordinator coordinator) throws MoAccessException;

    /**
     * Getter of The system applies the rule defined in daylightSavingTimeEndRule struct member to calculate when the DST mode must be disabled.
The calculation must be done from the date defined in daylightSavingTimeStartDate until the one defined in daylightSavingTimeEndDate.
The weekOfMonth values will be the following:
LAST = 5
FIRST_TO_FIFTH = 1,2,3,4,5
If the parameter is not set, empty or if it includes an invalid timezone string, the RCT daylight saving calculation depending on date is diabled and the daylightSavingTimeOnDate parameter is set to 00:00:00 January, 1, 2000
     * @param coordinator
     * @return daylightSavingTimeEndDate
     * @throws MoAccessException
     */
    public java.lang.String getDaylightSavingTimeEndDate(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of The system applies the rule defined in daylightSavingTimeEndRule struct member to calculate when the DST mode must be disabled.
The calculation must be done from the date defined in daylightSavingTimeStartDate until the one defined in daylightSavingTimeEndDate.
The weekOfMonth values will be the following:
LAST = 5
FIRST_TO_FIFTH = 1,2,3,4,5
If the parameter is not set, empty or if it includes an invalid timezone string, the RCT daylight saving calculation depending on date is diabled and the daylightSavingTimeOnDate parameter is set to 00:00:00 January, 1, 2000
     * @param daylightSavingTimeEndDate
     * @param coordinator
     * @throws MoAccessException
     */
    public void setDaylightSavingTimeEndDate(java.lang.String daylightSavingTimeEndDate,
            Coordinator coordinator) throws MoAccessException;

    /**
     * Getter of Defines Global Positioning System to Coordinated Universal Time (GPS to UTC) leap seconds
It is used by the SNTP,  NTP and ATHI protocol to notify the time client
when the leap second will take place.
     * @param coordinator
     * @return gpsToUtcLeapSeconds
     * @throws MoAccessException
     */
    public int getGpsToUtcLeapSeconds(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of Defines Global Positioning System to Coordinated Universal Time (GPS to UTC) leap seconds
It is used by the SNTP,  NTP and ATHI protocol to notify the time client
when the leap second will take place.
     * @param gpsToUtcLeapSeconds
     * @param coordinator
     * @throws MoAccessException
     */
    public void setGpsToUtcLeapSeconds(int gpsToUtcLeapSeconds,
            Coordinator coordinator) throws MoAccessException;

    /**
     * Getter of Applied only SNTP and ATHI protocols. It is used to
notify the time client the beginning of the gps_to_utc_lip_seconds_change_date parameter.
The format of this attribute is YYYY_DDMMTHH:MM:SS.
     * @param coordinator
     * @return gpsToUtcLeapSecondsChangeDate
     * @throws MoAccessException
     */
    public java.lang.String getGpsToUtcLeapSecondsChangeDate(
            Coordinator coordinator) throws MoAccessException;

    /**
     * Setter of Applied only SNTP and ATHI protocols. It is used to
notify the time client the beginning of the gps_to_utc_lip_seconds_change_date parameter.
The format of this attribute is YYYY_DDMMTHH:MM:SS.
     * @param gpsToUtcLeapSecondsChangeDate
     * @param coordinator
     * @throws MoAccessException
     */
    public void setGpsToUtcLeapSecondsChangeDate(
            java.lang.String gpsToUtcLeapSecondsChangeDate,
            Coordinator coordinator) throws MoAccessException;

    /**
     * Getter of The date and time for the transition to daylight saving time.
yyyy-Y-Mm.w.d:hh:mm:st+hh:mm
2005-03-28:12:30:00:00+01 : March,28, noon 30
seconds (millisecons) no timezone
east of UTC
the time is for the default year 2000

1. Example of supported definition :  +Mm.w.d:hh:mm:st, always applies to east around east of UTC
2. The RTC system makes the following calculation, which includes around updating the
     * @param coordinator
     * @return daylightSavingTimeOffDate
     * @throws MoAccessException
     */
    public java.lang.String getDaylightSavingTimeOffDate(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of The date and time for the transition to daylight saving time.
yyyy-Y-Mm.w.d:hh:mm:st+hh:mm
2005-03-28:12:30:00:00+01 : March,28, noon 30
seconds (millisecons) no timezone
east of UTC
the time is for the default year 2000

1. Example of supported definition :  +Mm.w.d:hh:mm:st, always applies to east around east of UTC
2. The RTC system makes the following calculation, which includes around updating the
     * @param daylightSavingTimeOffDate
     * @param coordinator
     * @throws MoAccessException
     */
    public void setDaylightSavingTimeOffDate(java.lang.String daylightSavingTimeOffDate,
            Coordinator coordinator) throws MoAccessException;

    /**
     * Getter of The date and time for the transition to daylight saving time.
yyyy-Y-Mm.w.d:hh:mm:st+hh:mm
2005-03-28:12:30:00:00+01    March,28, noon 30
seconds (millisecons) no timezone
east of UTC
the time is for the default year 2000
DST starts.

The RTC system makes the following calculation, which includes around updating the offset:
W = # of week of the month
N = nth weekday of the month; e.g. 1st Sunday (0,1,...6)  0 is Sunday
the daylightSavingTimeStartDate, and -dst/off DstRule, RTC is determined by by setting daylightSavingTimeOnDate/OffDate :
     * @param coordinator
     * @return daylightSavingTimeOnDate
     * @throws MoAccessException
     */
    public java.lang.String getDaylightSavingTimeOnDate(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of The date and time for the transition to daylight saving time.
yyyy-Y-Mm.w.d:hh:mm:st+hh:mm
2005-03-28:12:30:00:00+01    March,28, noon 30
seconds (millisecons) no timezone
east of UTC
the time is for the default year 2000
DST starts.

The RTC system makes the following calculation, which includes around updating the offset:
W = # of week of the month
N = nth weekday of the month; e.g. 1st Sunday (0,1,...6)  0 is Sunday
the daylightSavingTimeStartDate, and -dst/off DstRule, RTC is determined by by setting daylightSavingTimeOnDate/OffDate :
     * @param daylightSavingTimeOnDate
     * @param coordinator
     * @throws MoAccessException
     */
    public void setDaylightSavingTimeOnDate(java.lang.String daylightSavingTimeOnDate,
            Coordinator coordinator) throws MoAccessException;

    /**
     * Getter of The UTC time of the node represented in milliseconds.
     * @param coordinator
     * @return nodeUTCTime
     * @throws MoAccessException
     */
    public long getNodeUTCTime(Coordinator coordinator) throws MoAccessException;

    /**
     * Getter of Controls when the daylight saving time starts and ends.
In order to get the daylight time a rule is defined according to the fulliing equation:
W = # of week of the month
N = nth weekday of the month; e.g. 1st Sunday (0,1,...6)  0 is Sunday
1. -Mm.w.d, always applies to east around east of UTC
2. System makes the following calculation, which includes around
    updating the DST settings with offset+= --daylightSavingTimeOffset
3. If (RTC time > DST_ON AND RTC_time < DST_OFF) DST is in progress.
   RTC_t_dst = GMT +gmt_offest+ daylightSavingTimeOffset
   RTC_t_no_dst = GMT + gmt_offest
     * @param coordinator
     * @return daylightSavingTimeStartRule
     * @throws MoAccessException
     */
    public Struct getDaylightSavingTimeStartRule(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of Controls when the daylight saving time starts and ends.
In order to get the daylight time a rule is defined according to the fulliing equation:
W = # of week of the month
N = nth weekday of the month; e.g. 1st Sunday (0,1,...6)  0 is Sunday
1. -Mm.w.d, always applies to east around east of UTC
2. System makes the following calculation, which includes around
    updating the DST settings with offset+= --daylightSavingTimeOffset
3. If (RTC time > DST_ON AND RTC_time < DST_OFF) DST is in progress.
   RTC_t_dst = GMT +gmt_offest+ daylightSavingTimeOffset
   RTC_t_no_dst = GMT + gmt_offest
     * @param daylightSavingTimeStartRule
     * @param coordinator
     * @throws MoAccessException
     */
    public void setDaylightSavingTimeStartRule(
            Struct daylightSavingTimeStartRule, Coordinator coordinator)
            throws MoAccessException;

    /**
     * Getter of The system applies the rule defined in daylightSavingTimeEndRule struct member to calculate when the DST mode must be disabled.
The calculation must be done from the date defined in daylightSavingTimeStartDate until the one defined in daylightSavingTimeEndDate.
The weekOfMonth values will be the following:
LAST = 5
FIRST_TO_FIFTH = 1,2,3,4,5
If the parameter is not set, empty or if it includes an invalid timezone string, the RCT daylight saving calculation depending on date is diabled and the daylightSavingTimeOnDate parameter is set to 00:00:00 January, 1, 2000
     * @param coordinator
     * @return daylightSavingTimeEndRule
     * @throws MoAccessException
     */
    public Struct getDaylightSavingTimeEndRule(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of The system applies the rule defined in daylightSavingTimeEndRule struct member to calculate when the DST mode must be disabled.
The calculation must be done from the date defined in daylightSavingTimeStartDate until the one defined in daylightSavingTimeEndDate.
The weekOfMonth values will be the following:
LAST = 5
FIRST_TO_FIFTH = 1,2,3,4,5
If the parameter is not set, empty or if it includes an invalid timezone string, the RCT daylight saving calculation depending on date is diabled and the daylightSavingTimeOnDate parameter is set to 00:00:00 January, 1, 2000
     * @param daylightSavingTimeEndRule
     * @param coordinator
     * @throws MoAccessException
     */
    public void setDaylightSavingTimeEndRule(Struct daylightSavingTimeEndRule,
            Coordinator coordinator) throws MoAccessException;

    /**
     * Getter of The IDs of the installed NTP keys in the system.
     * @param coordinator
     * @return installedNtpKeyIds
     * @throws MoAccessException
     */
    public int[] getInstalledNtpKeyIds(Coordinator coordinator)
            throws MoAccessException;

    // =============================================================================
    // MoAction methods
    // =============================================================================

    /**
     * Set time in UTC
     * @param nodeUtcTime
     * @param coordinator
     */
    public void actionSetNodeUTCTime(long nodeUtcTime, Coordinator coordinator)
            throws MoAccessException;

    /**
     * Installation of ntp keys.
     * @param ntpKeyData
     * @param coordinator
     */
    public void actionInstallNtpKeys(Struct[] ntpKeyData,
            Coordinator coordinator) throws MoAccessException;

    /**
     * Remove ntp keys.
     * @param ntpKeyIds
     * @param coordinator
     */
    public void actionRemoveNtpKeys(int[] ntpKeyIds, Coordinator coordinator)
            throws MoAccessException;

}
