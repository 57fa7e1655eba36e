package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Static table for TimeSetting attributes, plus the setNodeUTCTime action and its single parameter
 * name "time". gpsToUtcLeapSeconds is an integer in -1000..1000 with default 0, so negative
 * offsets are allowed. The date and offset attributes are strings with length limits rather than
 * value ranges: the four daylight saving dates up to 16 characters, gpsToUtcLeapSecondsChangeDate
 * up to 11, timeOffset up to 6 and daylightSavingTimeOffset up to 5. All of these default to an
 * empty string, which their minimum length of 0 permits. nodeUTCTime is declared Long, the only
 * 64-bit attribute here, and has no range or default constant. daylightSavingTimeOn defaults to
 * false.
 */
public class MimTimeSetting {
	/** Objects type name string. */
	public static final String MOTYPENAME = new String("TimeSetting"); //$NON-NLS-1$
	/** Action name 'setNodeUTCTime'. */
	public static final String ACTIONNAME_SETNODEUTCTIME = "setNodeUTCTime"; //$NON-NLS-1$

	/** Attribute name 'gpsToUtcLeapSeconds'. */
	public static final String ATTRNAME_GPSTOUTCLEAPSECONDS = "gpsToUtcLeapSeconds"; //$NON-NLS-1$
	/** Attribute 'gpsToUtcLeapSeconds' minimum value. */
	public static final Integer MIN_GPSTOUTCLEAPSECONDS = new Integer(-1000);
	/** Attribute 'gpsToUtcLeapSeconds' maximum value. */
	public static final Integer MAX_GPSTOUTCLEAPSECONDS = new Integer(1000);
	/** Attribute 'gpsToUtcLeapSeconds' default value. */
	public static final Integer DEFAULT_GPSTOUTCLEAPSECONDS = new Integer(0);
	/** Attribute 'gpsToUtcLeapSeconds' type. */
	public static Integer TYPE_GPSTOUTCLEAPSECONDS = null;
	/** Attribute name 'daylightSavingTimeEndDate'. */
	public static final String ATTRNAME_DAYLIGHTSAVINGTIMEENDDATE = "daylightSavingTimeEndDate"; //$NON-NLS-1$
	/** Attribute 'daylightSavingTimeEndDate' length minimum value. */
	public static final Integer MINLEN_DAYLIGHTSAVINGTIMEENDDATE = new Integer(
			0);
	/** Attribute 'daylightSavingTimeEndDate' length maximum value. */
	public static final Integer MAXLEN_DAYLIGHTSAVINGTIMEENDDATE = new Integer(
			16);
	/** Attribute 'daylightSavingTimeEndDate' default value. */
	public static final String DEFAULT_DAYLIGHTSAVINGTIMEENDDATE = new String(
			""); //$NON-NLS-1$
	/** Attribute 'daylightSavingTimeEndDate' type. */
	public static String TYPE_DAYLIGHTSAVINGTIMEENDDATE = null;
	/** Attribute name 'timeOffset'. */
	public static final String ATTRNAME_TIMEOFFSET = "timeOffset"; //$NON-NLS-1$
	/** Attribute 'timeOffset' length minimum value. */
	public static final Integer MINLEN_TIMEOFFSET = new Integer(0);
	/** Attribute 'timeOffset' length maximum value. */
	public static final Integer MAXLEN_TIMEOFFSET = new Integer(6);
	/** Attribute 'timeOffset' default value. */
	public static final String DEFAULT_TIMEOFFSET = new String(""); //$NON-NLS-1$
	/** Attribute 'timeOffset' type. */
	public static String TYPE_TIMEOFFSET = null;
	/** Attribute name 'TimeSettingId'. */
	public static final String ATTRNAME_TIMESETTINGID = "TimeSettingId"; //$NON-NLS-1$
	/** Attribute 'TimeSettingId' type. */
	public static String TYPE_TIMESETTINGID = null;
	/** Attribute name 'daylightSavingTimeOffset'. */
	public static final String ATTRNAME_DAYLIGHTSAVINGTIMEOFFSET = "daylightSavingTimeOffset"; //$NON-NLS-1$
	/** Attribute 'daylightSavingTimeOffset' length minimum value. */
	public static final Integer MINLEN_DAYLIGHTSAVINGTIMEOFFSET = new Integer(0);
	/** Attribute 'daylightSavingTimeOffset' length maximum value. */
	public static final Integer MAXLEN_DAYLIGHTSAVINGTIMEOFFSET = new Integer(5);
	/** Attribute 'daylightSavingTimeOffset' default value. */
	public static final String DEFAULT_DAYLIGHTSAVINGTIMEOFFSET = new String(""); //$NON-NLS-1$
	/** Attribute 'daylightSavingTimeOffset' type. */
	public static String TYPE_DAYLIGHTSAVINGTIMEOFFSET = null;
	/** Attribute name 'daylightSavingTimeOffDate'. */
	public static final String ATTRNAME_DAYLIGHTSAVINGTIMEOFFDATE = "daylightSavingTimeOffDate"; //$NON-NLS-1$
	/** Attribute 'daylightSavingTimeOffDate' length minimum value. */
	public static final Integer MINLEN_DAYLIGHTSAVINGTIMEOFFDATE = new Integer(
			0);
	/** Attribute 'daylightSavingTimeOffDate' length maximum value. */
	public static final Integer MAXLEN_DAYLIGHTSAVINGTIMEOFFDATE = new Integer(
			16);
	/** Attribute 'daylightSavingTimeOffDate' default value. */
	public static final String DEFAULT_DAYLIGHTSAVINGTIMEOFFDATE = new String(
			""); //$NON-NLS-1$
	/** Attribute 'daylightSavingTimeOffDate' type. */
	public static String TYPE_DAYLIGHTSAVINGTIMEOFFDATE = null;
	/** Attribute name 'daylightSavingTimeOnDate'. */
	public static final String ATTRNAME_DAYLIGHTSAVINGTIMEONDATE = "daylightSavingTimeOnDate"; //$NON-NLS-1$
	/** Attribute 'daylightSavingTimeOnDate' length minimum value. */
	public static final Integer MINLEN_DAYLIGHTSAVINGTIMEONDATE = new Integer(0);
	/** Attribute 'daylightSavingTimeOnDate' length maximum value. */
	public static final Integer MAXLEN_DAYLIGHTSAVINGTIMEONDATE = new Integer(16);
	/** Attribute 'daylightSavingTimeOnDate' default value. */
	public static final String DEFAULT_DAYLIGHTSAVINGTIMEONDATE = new String(
			""); //$NON-NLS-1$
	/** Attribute 'daylightSavingTimeOnDate' type. */
	public static String TYPE_DAYLIGHTSAVINGTIMEONDATE = null;
	/** Attribute name 'nodeUTCTime'. */
	public static final String ATTRNAME_NODEUTCTIME = "nodeUTCTime"; //$NON-NLS-1$
	/** Attribute 'nodeUTCTime' type. */
	public static Long TYPE_NODEUTCTIME = null;
	/** Attribute name 'gpsToUtcLeapSecondsChangeDate'. */
	public static final String ATTRNAME_GPSTOUTCLEAPSECONDSCHANGEDATE = "gpsToUtcLeapSecondsChangeDate"; //$NON-NLS-1$
	/** Attribute 'gpsToUtcLeapSecondsChangeDate' length minimum value. */
	public static final Integer MINLEN_GPSTOUTCLEAPSECONDSCHANGEDATE = new Integer(
			0);
	/** Attribute 'gpsToUtcLeapSecondsChangeDate' length maximum value. */
	public static final Integer MAXLEN_GPSTOUTCLEAPSECONDSCHANGEDATE = new Integer(
			11);
	/** Attribute 'gpsToUtcLeapSecondsChangeDate' default value. */
	public static final String DEFAULT_GPSTOUTCLEAPSECONDSCHANGEDATE = new String(
			""); //$NON-NLS-1$
	/** Attribute 'gpsToUtcLeapSecondsChangeDate' type. */
	public static String TYPE_GPSTOUTCLEAPSECONDSCHANGEDATE = null;
	/** Attribute name 'userLabel'. */
	public static final String ATTRNAME_USERLABEL = "userLabel"; //$NON-NLS-1$
	/** Attribute 'userLabel' length minimum value. */
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/** Attribute 'userLabel' length maximum value. */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	/** Attribute 'userLabel' default value. */
	public static final String DEFAULT_USERLABEL = new String(""); //$NON-NLS-1$
	/** Attribute 'userLabel' type. */
	public static String TYPE_USERLABEL = null;
	/** Attribute name 'daylightSavingTimeStartDate'. */
	public static final String ATTRNAME_DAYLIGHTSAVINGTIMESTARTDATE = "daylightSavingTimeStartDate"; //$NON-NLS-1$
	/** Attribute 'daylightSavingTimeStartDate' length minimum value. */
	public static final Integer MINLEN_DAYLIGHTSAVINGTIMESTARTDATE = new Integer(
			0);
	/** Attribute 'daylightSavingTimeStartDate' length maximum value. */
	public static final Integer MAXLEN_DAYLIGHTSAVINGTIMESTARTDATE = new Integer(
			16);
	/** Attribute 'daylightSavingTimeStartDate' default value. */
	public static final String DEFAULT_DAYLIGHTSAVINGTIMESTARTDATE = new String(
			""); //$NON-NLS-1$
	/** Attribute 'daylightSavingTimeStartDate' type. */
	public static String TYPE_DAYLIGHTSAVINGTIMESTARTDATE = null;
	/** Attribute name 'daylightSavingTimeOn'. */
	public static final String ATTRNAME_DAYLIGHTSAVINGTIMEON = "daylightSavingTimeOn"; //$NON-NLS-1$
	/** Attribute 'daylightSavingTimeOn' default value. */
	public static final Boolean DEFAULT_DAYLIGHTSAVINGTIMEON = new Boolean(
			"false");
	/** Attribute 'daylightSavingTimeOn' type. */
	public static Boolean TYPE_DAYLIGHTSAVINGTIMEON = null;

	/** Action parameter name 'setNodeUTCTime.time'. */
	public static final String ACTIONPARAMNAME_SETNODEUTCTIME_TIME = "time"; //$NON-NLS-1$

	/** Mandatory attribute names. */
	public static final String[] ATTRLIST_MANDATORY = new String[] {};

	/**
	 * Check whether attribute is mandatory or not.
	 * 
	 * @param name
	 *            the attribute name to be checked if it is mandatory.
	 * 
	 * @return boolean <code>true</code> if attribute is mandatory, otherwise
	 *         <code>false</code>.
	 */
	public static boolean isMandatory(String name) {

		// Nothing is mandatory, so the method answers false for every attribute name and action
		// parameter name, null included.
		boolean found = false;

		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// The comparison is exact and case-sensitive against the list entries, and action
			// parameter names never appear in this list.
			if (ATTRLIST_MANDATORY[i].equals(name)) {
				found = true;
				break;
			}
		}

		return found;
	}
}
