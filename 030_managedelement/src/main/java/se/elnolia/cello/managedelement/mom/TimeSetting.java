/*
 * Declares the TimeSetting managed object contract: string keys naming each attribute, paired with
 * length or value bounds and defaults, followed by accessors that read or write those attributes.
 * Every accessor takes a Coordinator and may throw MoAccessException, so each attribute access
 * needs a transaction context from the caller. Most attributes have a getter and a setter.
 * daylightSavingTimeOn and nodeUTCTime have only getters, and nodeUTCTime is changed through
 * actionSetNodeUTCTime instead.
 */
package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

public interface TimeSetting {

  // MO Members
  public static final String TIME_SETTING_ID = "TimeSettingId";

  // TimeSetting MOM members
  public static final String USER_LABEL = "userLabel";
  public static final int USER_LABEL_MIN_LENGTH = 0;
  public static final int USER_LABEL_MAX_LENGTH = 128;
  public static final String USER_LABEL_DEFAULT = "";

  /**
   * The MIN/MAX_LENGTH pairs bound the string's length, not a numeric value. A timeOffset may be 0
   * to 6 characters, and the empty default is at the minimum of 0.
   */
  public static final String TIME_OFFSET = "timeOffset";
  public static final int TIME_OFFSET_MIN_LENGTH = 0;
  public static final int TIME_OFFSET_MAX_LENGTH = 6;
  public static final String TIME_OFFSET_DEFAULT = "";

  /**
   * There are no bounds or default constant because the value is a boolean read through
   * getDaylightSavingTimeOn, and no setter is declared for it.
   */
  public static final String DAYLIGHT_SAVING_TIME_ON = "daylightSavingTimeOn";

  public static final String DAYLIGHT_SAVING_TIME_OFFSET = "daylightSavingTimeOffset";
  public static final int DAYLIGHT_SAVING_TIME_OFFSET_MIN_LENGTH = 0;
  /**
   * The daylight saving offset allows at most 5 characters, one fewer than timeOffset.
   */
  public static final int DAYLIGHT_SAVING_TIME_OFFSET_MAX_LENGTH = 5;
  public static final String DAYLIGHT_SAVING_TIME_OFFSET_DEFAULT = "";

  public static final String DAYLIGHT_SAVING_TIME_START_DATE = "daylightSavingTimeStartDate";
  public static final int DAYLIGHT_SAVING_TIME_START_DATE_MIN_LENGTH = 0;
  public static final int DAYLIGHT_SAVING_TIME_START_DATE_MAX_LENGTH = 16;
  public static final String DAYLIGHT_SAVING_TIME_START_DATE_DEFAULT = "";

  public static final String DAYLIGHT_SAVING_TIME_END_DATE = "daylightSavingTimeEndDate";
  public static final int DAYLIGHT_SAVING_TIME_END_DATE_MIN_LENGTH = 0;
  public static final int DAYLIGHT_SAVING_TIME_END_DATE_MAX_LENGTH = 16;
  public static final String DAYLIGHT_SAVING_TIME_END_DATE_DEFAULT = "";

  /**
   * Unlike the string attributes, this one is an int bounded by value. The declared range is -1000
   * to 1000 inclusive, with the default of 0 in the middle.
   */
  public static final String GPS_TO_UTC_LEAP_SECONDS = "gpsToUtcLeapSeconds";
  public static final int GPS_TO_UTC_LEAP_SECONDS_MIN = -1000;
  public static final int GPS_TO_UTC_LEAP_SECONDS_MAX = 1000;
  public static final int GPS_TO_UTC_LEAP_SECONDS_DEFAULT = 0;

  /**
   * This date string allows at most 11 characters, shorter than the 16 allowed for the daylight
   * saving date strings.
   */
  public static final String GPS_TO_UTC_LEAP_SECONDS_CHANGE_DATE = "gpsToUtcLeapSecondsChangeDate";
  public static final int GPS_TO_UTC_LEAP_SECONDS_CHANGE_DATE_MIN_LENGTH = 0;
  public static final int GPS_TO_UTC_LEAP_SECONDS_CHANGE_DATE_MAX_LENGTH = 11;
  public static final String GPS_TO_UTC_LEAP_SECONDS_CHANGE_DATE_DEFAULT = "";

  public static final String DAYLIGHT_SAVING_TIME_OFF_DATE = "daylightSavingTimeOffDate";
  public static final int DAYLIGHT_SAVING_TIME_OFF_DATE_MIN_LENGTH = 0;
  public static final int DAYLIGHT_SAVING_TIME_OFF_DATE_MAX_LENGTH = 16;
  public static final String DAYLIGHT_SAVING_TIME_OFF_DATE_DEFAULT = "";

  public static final String DAYLIGHT_SAVING_TIME_ON_DATE = "daylightSavingTimeOnDate";
  public static final int DAYLIGHT_SAVING_TIME_ON_DATE_MIN_LENGTH = 0;
  public static final int DAYLIGHT_SAVING_TIME_ON_DATE_MAX_LENGTH = 16;
  public static final String DAYLIGHT_SAVING_TIME_ON_DATE_DEFAULT = "";

  /**
   * Only the name is declared here. The value is a long returned by getNodeUTCTime and written
   * through actionSetNodeUTCTime, so no bounds or default exist.
   */
  public static final String NODE_UTCTIME = "nodeUTCTime";

  public static final String DAYLIGHT_SAVING_TIME_START_RULE = "daylightSavingTimeStartRule";
  /**
   * The default is null rather than an empty Struct, so code that falls back to this default gets
   * no rule object.
   */
  public static final Struct DAYLIGHT_SAVING_TIME_START_RULE_DEFAULT = null;

  public static final String DAYLIGHT_SAVING_TIME_END_RULE = "daylightSavingTimeEndRule";
  /**
   * This uses the same null default as the start rule.
   */
  public static final Struct DAYLIGHT_SAVING_TIME_END_RULE_DEFAULT = null;

  // Type Member
  public static final String TYPE_NAME = "TimeSetting";

  // MO Actions Interface
  public String getUserLabel(Coordinator coordinator) throws MoAccessException;

  public void setUserLabel(String aUserLabel, Coordinator coordinator) throws MoAccessException;

  public String getTimeOffset(Coordinator coordinator) throws MoAccessException;

  /**
   * Setters take the new value first and the Coordinator last, and every setter in this interface
   * uses that order.
   */
  public void setTimeOffset(String aTimeOffset, Coordinator coordinator) throws MoAccessException;

  public boolean getDaylightSavingTimeOn(Coordinator coordinator) throws MoAccessException;

  public String getDaylightSavingTimeOffset(Coordinator coordinator) throws MoAccessException;

  public void setDaylightSavingTimeOffset(String aDaylightSavingTimeOffset, Coordinator coordinator)
      throws MoAccessException;

  public String getDaylightSavingTimeStartDate(Coordinator coordinator) throws MoAccessException;

  public void setDaylightSavingTimeStartDate(String aDaylightSavingTimeStartDate,
      Coordinator coordinator) throws MoAccessException;

  public String getDaylightSavingTimeEndDate(Coordinator coordinator) throws MoAccessException;

  public void setDaylightSavingTimeEndDate(String aDaylightSavingTimeEndDate,
      Coordinator coordinator) throws MoAccessException;

  public int getGpsToUtcLeapSeconds(Coordinator coordinator) throws MoAccessException;

  /**
   * The parameter is a plain int, so the type itself does not carry the -1000..1000 range given by
   * GPS_TO_UTC_LEAP_SECONDS_MIN and MAX.
   */
  public void setGpsToUtcLeapSeconds(int aGpsToUtcLeapSeconds, Coordinator coordinator)
      throws MoAccessException;

  public String getGpsToUtcLeapSecondsChangeDate(Coordinator coordinator) throws MoAccessException;

  public void setGpsToUtcLeapSecondsChangeDate(String aGpsToUtcLeapSecondsChangeDate,
      Coordinator coordinator) throws MoAccessException;

  public String getDaylightSavingTimeOffDate(Coordinator coordinator) throws MoAccessException;

  public void setDaylightSavingTimeOffDate(String aDaylightSavingTimeOffDate,
      Coordinator coordinator) throws MoAccessException;

  public String getDaylightSavingTimeOnDate(Coordinator coordinator) throws MoAccessException;

  public void setDaylightSavingTimeOnDate(String aDaylightSavingTimeOnDate,
      Coordinator coordinator) throws MoAccessException;

  /**
   * The node time comes back as a long, unlike the string-valued date attributes.
   */
  public long getNodeUTCTime(Coordinator coordinator) throws MoAccessException;

  /**
   * The result is a Struct whose declared default is null.
   */
  public Struct getDaylightSavingTimeStartRule(Coordinator coordinator) throws MoAccessException;

  public void setDaylightSavingTimeStartRule(Struct daylightSavingTimeStartRule,
      Coordinator coordinator) throws MoAccessException;

  public Struct getDaylightSavingTimeEndRule(Coordinator coordinator) throws MoAccessException;

  public void setDaylightSavingTimeEndRule(Struct daylightSavingTimeEndRule,
      Coordinator coordinator) throws MoAccessException;

  /**
   * This is the only method here named as an action rather than a setter. It is the declared way
   * to change nodeUTCTime, which has no setter.
   */
  public void actionSetNodeUTCTime(long aUtcTime, Coordinator coordinator) throws MoAccessException;

}
