package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * MO for creating and managing accounting monitors
 */
public interface PmService {

    // =============================================================================
    // MoAttributes
    // =============================================================================

    /**
     * <pre>
     * This parameter defines the interval between generating updates of the minor alarm
     * </pre>
     */
    public static final String MINOR_ALARM_CEASING_DELTA = "minorAlarmCeasingDelta";

	/**
	 * Lowest value for minorAlarmCeasingDelta. Zero is outside the range, so an update interval of
	 * zero cannot be configured.
	 */
	public static final int MINOR_ALARM_CEASING_DELTA_MIN = 1;
	
	/**
	 * The highest value is 30, above the warning alarm's maximum of 20. The two ceasing deltas
	 * have separate bounds and need not match.
	 */
	public static final int MINOR_ALARM_CEASING_DELTA_MAX = 30;
	
	/**
	 * The default of 5 is the same for the minor and the warning ceasing delta, and it lies inside
	 * both ranges.
	 */
	public static final int MINOR_ALARM_CEASING_DELTA_DEFAULT = 5;

    /**
     * <pre>
     * Identifies maximum number of instances in monitor objects. In the case where this value is set to 0
            monitor objects of the specified type are not allowed
     * </pre>
     */
    public static final String MAX_NO_OF_MONITORS = "maxNoOfMonitors";

	/**
	 * maxNoOfMonitors runs from 1 to 30 with a default of 10. A new PmService therefore allows ten
	 * monitors of each type.
	 */
	public static final int MAX_NO_OF_MONITORS_MIN = 1;
	
	public static final int MAX_NO_OF_MONITORS_MAX = 30;
	
	public static final int MAX_NO_OF_MONITORS_DEFAULT = 10;

    /**
     * <pre>
     * Identifies maximum number of  PmFile instances under PmMesFiles
     * In case the maximum is reached SFWK automatically deletes the complete PmMesFiles
    holding the PmFiles. 
	 * The deletion starts with the oldest PmMesFiles instance.
     * </pre>
     */
    public static final String MAX_NO_OF_PM_FILES = "maxNoOfPmFiles";

	/**
	 * maxNoOfPmFiles runs from 10 to 200.
	 */
	public static final int MAX_NO_OF_PM_FILES_MIN = 10;
	
	public static final int MAX_NO_OF_PM_FILES_MAX = 200;
	
	/**
	 * The default equals the maximum, so a new PmService already allows the most PmFiles. Any
	 * later change can only lower the limit, down to 10, and a lower limit is reached sooner.
	 */
	public static final int MAX_NO_OF_PM_FILES_DEFAULT = 200;

    /**
     * <pre>
     * The name of the volume where the performance data is located
     * (e.g. /C/PM_DATA).
     * </pre>
     */
    public static final String PERFORMANCE_DATA_PATH = "performanceDataPath";

    /**
     * <pre>
     * Base address of the memory (eg. /c/) on which PM data is noted.
     * </pre>
     */
    public static final String PERFORMANCE_DATA_VOLUME = "performanceDataVolume";

	/**
	 * Default value of performanceDataVolume attribute.
	 */
	public static final String PERFORMANCE_DATA_VOLUME_DEFAULT = "/c/";

    /**
     * <pre>
     * Id of the pm service object.
     * </pre>
     */
    public static final String PM_SERVICE_ID = "PmServiceId";

    /**
     * <pre>
     * Label used by the operator to identify the instance.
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
	 * Default value of User Label attribute.
	 */
	public static final String USER_LABEL_DEFAULT = "";

    /**
     * <pre>
     * Percentage of used PM secondary storage memory
     * which is necessary to makes engineering communication
    system sending a warning alarm
     * </pre>
     */
    public static final String WARNING_ALARM_LIMIT_PERCENT = "warningAlarmLimitPercent";

	/**
	 * warningAlarmLimitPercent is a share of used PM storage, from 0 to 100.
	 */
	public static final int WARNING_ALARM_LIMIT_PERCENT_MIN = 0;
	
	public static final int WARNING_ALARM_LIMIT_PERCENT_MAX = 100;
	
	/**
	 * At the default of 80, a volume that is 80 percent full reaches the warning limit.
	 */
	public static final int WARNING_ALARM_LIMIT_PERCENT_DEFAULT = 80;

    /**
     * <pre>
     * This parameter defines the interval between generating updates of the warning alarm
     * </pre>
     */
    public static final String WARNING_ALARM_CEASING_DELTA = "warningAlarmCeasingDelta";

	/**
	 * warningAlarmCeasingDelta runs from 1 to 20 with a default of 5. Its maximum is lower than
	 * the minor alarm's maximum of 30.
	 */
	public static final int WARNING_ALARM_CEASING_DELTA_MIN = 1;
	
	public static final int WARNING_ALARM_CEASING_DELTA_MAX = 20;
	
	public static final int WARNING_ALARM_CEASING_DELTA_DEFAULT = 5;

    /**
     * <pre>
     * Identifies maximum number of instances in PmMesFile object. In the case where this value is set to 0 can't create PmMesFiles.
     * </pre>
     */
    public static final String MAX_NO_OF_COUNTERS = "maxNoOfCounters";

    /**
     * maxNoOfCounters runs from 10,000 to 15,000,000 with a default of 65,000. The maximum is far
     * below the int limit of 2,147,483,647, so the int getter and setter hold every allowed value.
     */
    public static final int MAX_NO_OF_COUNTERS_MIN = 10000;
	
	public static final int MAX_NO_OF_COUNTERS_MAX = 15000000;
	
	public static final int MAX_NO_OF_COUNTERS_DEFAULT = 65000;

    /**
     * <pre>
     * The time-out value in seconds for an open PM transaction. After closing the transaction, PM value is reset.
     * </pre>
     */
    public static final String TRANSACTION_TIME_OUT = "transactionTimeOut";

	/**
	 * transactionTimeOut is in seconds. The range of 60 to 600 is 1 to 10 minutes.
	 */
	public static final int TRANSACTION_TIME_OUT_MIN = 60;
	
	public static final int TRANSACTION_TIME_OUT_MAX = 600;
	
	/**
	 * The default equals the minimum, so a new PmService uses the shortest timeout of 60 seconds.
	 */
	public static final int TRANSACTION_TIME_OUT_DEFAULT = 60;

    // =============================================================================
    // Types
    // =============================================================================

    /**
     * PmService type
     */
    public static final String TYPE_NAME = "PmService";

    // =============================================================================
    // MoAttribute getters/setters
    // =============================================================================

    /**
     * Getter of This parameter defines the interval between generating updates of the minor alarm
     * @param coordinator
     * @return minorAlarmCeasingDelta
     * @throws MoAccessException
     */
    public int getMinorAlarmCeasingDelta(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of This parameter defines the interval between generating updates of the minor alarm
     * @param minorAlarmCeasingDelta
     * @param coordinator
     * @throws MoAccessException
     */
    public void setMinorAlarmCeasingDelta(int minorAlarmCeasingDelta,
            Coordinator coordinator) throws MoAccessException;

    /**
     * Getter of Identifies maximum number of instances in monitor objects. In the case where this value is set to 0
        monitor objects of the specified type are not allowed
     * @param coordinator
     * @return maxNoOfMonitors
     * @throws MoAccessException
     */
    public int getMaxNoOfMonitors(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of Identifies maximum number of instances in monitor objects. In the case where this value is set to 0
        monitor objects of the specified type are not allowed
     * @param maxNoOfMonitors
     * @param coordinator
     * @throws MoAccessException
     */
    public void setMaxNoOfMonitors(int maxNoOfMonitors, Coordinator coordinator)
            throws MoAccessException;

    /**
     * Getter of Identifies maximum number of  PmFile instances under PmMesFiles
In case the maximum is reached SFWK automatically deletes the complete PmMesFiles
holding the PmFiles. The deletion starts with the oldest PmMesFiles instance.
     * @param coordinator
     * @return maxNoOfPmFiles
     * @throws MoAccessException
     */
    public int getMaxNoOfPmFiles(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of Identifies maximum number of  PmFile instances under PmMesFiles
In case the maximum is reached SFWK automatically deletes the complete PmMesFiles
holding the PmFiles. The deletion starts with the oldest PmMesFiles instance.
     * @param maxNoOfPmFiles
     * @param coordinator
     * @throws MoAccessException
     */
    public void setMaxNoOfPmFiles(int maxNoOfPmFiles, Coordinator coordinator)
            throws MoAccessException;

    /**
     * Getter of The name of the volume where the performance data is located
(e.g. /C/PM_DATA).
     * @param coordinator
     * @return performanceDataPath
     * @throws MoAccessException
     */
    public java.lang.String getPerformanceDataPath(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Getter of Base address of the memory (eg. /c/) on which PM data is noted.
     * @param coordinator
     * @return performanceDataVolume
     * @throws MoAccessException
     */
    public java.lang.String getPerformanceDataVolume(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of Base address of the memory (eg. /c/) on which PM data is noted.
     * @param performanceDataVolume
     * @param coordinator
     * @throws MoAccessException
     */
    public void setPerformanceDataVolume(java.lang.String performanceDataVolume,
            Coordinator coordinator) throws MoAccessException;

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
    public void setUserLabel(java.lang.String userLabel, Coordinator coordinator)
            throws MoAccessException;

    /**
     * Getter of Percentage of used PM secondary storage memory
which is necessary to makes engineering communication
system sending a warning alarm
     * @param coordinator
     * @return warningAlarmLimitPercent
     * @throws MoAccessException
     */
    public int getWarningAlarmLimitPercent(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of Percentage of used PM secondary storage memory
which is necessary to makes engineering communication
system sending a warning alarm
     * @param warningAlarmLimitPercent
     * @param coordinator
     * @throws MoAccessException
     */
    public void setWarningAlarmLimitPercent(int warningAlarmLimitPercent,
            Coordinator coordinator) throws MoAccessException;

    /**
     * Getter of This parameter defines the interval between generating updates of the warning alarm
     * @param coordinator
     * @return warningAlarmCeasingDelta
     * @throws MoAccessException
     */
    public int getWarningAlarmCeasingDelta(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of This parameter defines the interval between generating updates of the warning alarm
     * @param warningAlarmCeasingDelta
     * @param coordinator
     * @throws MoAccessException
     */
    public void setWarningAlarmCeasingDelta(int warningAlarmCeasingDelta,
            Coordinator coordinator) throws MoAccessException;

    /**
     * Getter of Identifies maximum number of instances in PmMesFile object. In the case where this value is set to 0 can't create PmMesFiles.
     * @param coordinator
     * @return maxNoOfCounters
     * @throws MoAccessException
     */
    public int getMaxNoOfCounters(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of Identifies maximum number of instances in PmMesFile object. In the case where this value is set to 0 can't create PmMesFiles.
     * @param maxNoOfCounters
     * @param coordinator
     * @throws MoAccessException
     */
    public void setMaxNoOfCounters(int maxNoOfCounters, Coordinator coordinator)
            throws MoAccessException;

    /**
     * Getter of The time-out value in seconds for an open PM transaction. After closing the transaction, PM value is reset.
     * @param coordinator
     * @return transactionTimeOut
     * @throws MoAccessException
     */
    public int getTransactionTimeOut(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Setter of The time-out value in seconds for an open PM transaction. After closing the transaction, PM value is reset.
     * @param transactionTimeOut
     * @param coordinator
     * @throws MoAccessException
     */
    public void setTransactionTimeOut(int transactionTimeOut,
            Coordinator coordinator) throws MoAccessException;

}
