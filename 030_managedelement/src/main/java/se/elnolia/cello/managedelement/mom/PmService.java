/*
 * Declares the tunable limits of a performance-monitoring service: alarm ceasing deltas, caps on
 * monitors, files and counters, a warning alarm percentage, a transaction timeout, a data volume
 * and path, and a user label. Most attributes come as a name with MIN, MAX and DEFAULT constants
 * plus an int getter and setter that take a Coordinator. performanceDataPath is read-only and has
 * no default. The interface states the bounds but enforces none of them.
 */
package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface PmService {

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------
    public static final String MINOR_ALARM_CEASING_DELTA = "minorAlarmCeasingDelta";

    public static final int MINOR_ALARM_CEASING_DELTA_MIN = 1;

    public static final int MINOR_ALARM_CEASING_DELTA_MAX = 30;

    /**
     * Both ceasing deltas default to 5, but the minor one may go up to 30 while the warning one
     * stops at 20.
     */
    public static final int MINOR_ALARM_CEASING_DELTA_DEFAULT = 5;

    public static final String MAX_NO_OF_MONITORS = "maxNoOfMonitors";

    public static final int MAX_NO_OF_MONITORS_MIN = 1;

    public static final int MAX_NO_OF_MONITORS_MAX = 30;

    public static final int MAX_NO_OF_MONITORS_DEFAULT = 10;

    public static final String MAX_NO_OF_PM_FILES = "maxNoOfPmFiles";

    public static final int MAX_NO_OF_PM_FILES_MIN = 10;

    public static final int MAX_NO_OF_PM_FILES_MAX = 200;

    /**
     * The default for maxNoOfPmFiles equals its maximum of 200, so from the default a setting can
     * only move down, to no less than 10.
     */
    public static final int MAX_NO_OF_PM_FILES_DEFAULT = 200;

    public static final String PERFORMANCE_DATA_PATH = "performanceDataPath";

    /**
     * performanceDataVolume is a writable string defaulting to /c/, while performanceDataPath has
     * only a getter and no default.
     */
    public static final String PERFORMANCE_DATA_VOLUME = "performanceDataVolume";

    public static final String PERFORMANCE_DATA_VOLUME_DEFAULT = "/c/";

    public static final String PM_SERVICE_ID = "PmServiceId";

    public static final String USER_LABEL = "userLabel";

    public static final int USER_LABEL_MIN_LENGTH = 0;

    public static final int USER_LABEL_MAX_LENGTH = 128;

    public static final String USER_LABEL_DEFAULT = "";

    public static final String WARNING_ALARM_LIMIT_PERCENT = "warningAlarmLimitPercent";

    public static final int WARNING_ALARM_LIMIT_PERCENT_MIN = 0;

    public static final int WARNING_ALARM_LIMIT_PERCENT_MAX = 100;

    /**
     * The warning limit is a percentage from 0 to 100 with default 80.
     */
    public static final int WARNING_ALARM_LIMIT_PERCENT_DEFAULT = 80;

    public static final String WARNING_ALARM_CEASING_DELTA = "warningAlarmCeasingDelta";

    public static final int WARNING_ALARM_CEASING_DELTA_MIN = 1;

    public static final int WARNING_ALARM_CEASING_DELTA_MAX = 20;

    public static final int WARNING_ALARM_CEASING_DELTA_DEFAULT = 5;

    public static final String MAX_NO_OF_COUNTERS = "maxNoOfCounters";

    public static final int MAX_NO_OF_COUNTERS_MIN = 10000;

    public static final int MAX_NO_OF_COUNTERS_MAX = 7500000;

    /**
     * maxNoOfCounters spans 10000 to 7500000 with default 65000. The top value is far below the
     * int limit of 2147483647, so the int getter and setter cover the whole range.
     */
    public static final int MAX_NO_OF_COUNTERS_DEFAULT = 65000;

    public static final String TRANSACTION_TIME_OUT = "transactionTimeOut";

    public static final int TRANSACTION_TIME_OUT_MIN = 60;

    public static final int TRANSACTION_TIME_OUT_MAX = 600;

    /**
     * The timeout default of 60 equals its minimum, so from the default a setting can only move
     * up, to at most 600.
     */
    public static final int TRANSACTION_TIME_OUT_DEFAULT = 60;

    /**
     * TYPE_NAME equals the interface's simple name; PM_SERVICE_ID is a separate id attribute name.
     */
    public static final String TYPE_NAME = "PmService";

    // ------------------------------------------------------------------------
    // Methods
    // ------------------------------------------------------------------------

    public int getMinorAlarmCeasingDelta(Coordinator coordinator) throws MoAccessException;

    /**
     * Setters take the value first and the Coordinator last, like every setter in this package's
     * interfaces.
     */
    public void setMinorAlarmCeasingDelta(int value, Coordinator coordinator)
            throws MoAccessException;

    public int getMaxNoOfMonitors(Coordinator coordinator) throws MoAccessException;

    public void setMaxNoOfMonitors(int value, Coordinator coordinator)
            throws MoAccessException;

    public int getMaxNoOfPmFiles(Coordinator coordinator) throws MoAccessException;

    public void setMaxNoOfPmFiles(int value, Coordinator coordinator)
            throws MoAccessException;

    public String getPerformanceDataPath(Coordinator coordinator) throws MoAccessException;

    public String getPerformanceDataVolume(Coordinator coordinator) throws MoAccessException;

    public void setPerformanceDataVolume(String value, Coordinator coordinator)
            throws MoAccessException;

    public String getUserLabel(Coordinator coordinator) throws MoAccessException;

    public void setUserLabel(String value, Coordinator coordinator) throws MoAccessException;

    public int getWarningAlarmLimitPercent(Coordinator coordinator) throws MoAccessException;

    public void setWarningAlarmLimitPercent(int value, Coordinator coordinator)
            throws MoAccessException;

    public int getWarningAlarmCeasingDelta(Coordinator coordinator) throws MoAccessException;

    public void setWarningAlarmCeasingDelta(int value, Coordinator coordinator)
            throws MoAccessException;

    public int getMaxNoOfCounters(Coordinator coordinator) throws MoAccessException;

    public void setMaxNoOfCounters(int value, Coordinator coordinator)
            throws MoAccessException;

    public int getTransactionTimeOut(Coordinator coordinator) throws MoAccessException;

    public void setTransactionTimeOut(int value, Coordinator coordinator)
            throws MoAccessException;

}
