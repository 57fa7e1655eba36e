package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;

/**
 * Interface for the TmaDeviceSet type, which does not extend Reservable. It adds three writable,
 * persistent integer attributes: dlTrafficDelay, ulTrafficDelay and dlAttenuation, each with a
 * getter and a setter.
 */
public interface GenTmaDeviceSetMo extends ManagedObject, MaoHasAlarm {

    public static final int CLIENT_ID = 0;

    public static final String TYPE_NAME = "TmaDeviceSet";

    public static final String DL_TRAFFIC_DELAY_ATTR_TYPE = "Integer";

    public static final String DL_TRAFFIC_DELAY = "dlTrafficDelay";

    /**
     * The default of 100 lies inside the declared 0..2000 range.
     */
    public static final int DL_TRAFFIC_DELAY_DEF_VALUE = 100;

    public static final int DL_TRAFFIC_DELAY_STP_VALUE = 1;

    /**
     * The bounds are one-element arrays, so the limits are read from index 0, here giving 0 and
     * 2000.
     */
    public static final int[] DL_TRAFFIC_DELAY_MIN_VALUES = { 0 };

    public static final int [] DL_TRAFFIC_DELAY_MAX_VALUES = { 2000 };

    public static final String DL_TRAFFIC_DELAY_MANDATORY = "optional";

    public static final String DL_TRAFFIC_DELAY_READWRITE = "readAndWrite";

    /**
     * dlTrafficDelay is persistent "true" and readAndWrite, matching the set of attributes that
     * have setters.
     */
    public static final String DL_TRAFFIC_DELAY_PERSISTENT = "true";

    public static final String UL_TRAFFIC_DELAY_ATTR_TYPE = "Integer";

    public static final String UL_TRAFFIC_DELAY = "ulTrafficDelay";

    /**
     * The default of 350 is also within 0..2000. Because it differs from the downlink default of
     * 100, the two delays cannot share a default constant.
     */
    public static final int UL_TRAFFIC_DELAY_DEF_VALUE = 350;

    public static final int UL_TRAFFIC_DELAY_STP_VALUE = 1;

    public static final int[] UL_TRAFFIC_DELAY_MIN_VALUES = { 0 };

    /**
     * The upper bound of 2000 is the same as for dlTrafficDelay.
     */
    public static final int [] UL_TRAFFIC_DELAY_MAX_VALUES = { 2000 };

    public static final String UL_TRAFFIC_DELAY_MANDATORY = "optional";

    public static final String UL_TRAFFIC_DELAY_READWRITE = "readAndWrite";

    public static final String UL_TRAFFIC_DELAY_PERSISTENT = "true";

    public static final String DL_ATTENUATION_ATTR_TYPE = "Integer";

    public static final String DL_ATTENUATION = "dlAttenuation";

    /**
     * The default of 2 lies within 0..500.
     */
    public static final int DL_ATTENUATION_DEF_VALUE = 2;

    public static final int DL_ATTENUATION_STP_VALUE = 1;

    public static final int[] DL_ATTENUATION_MIN_VALUES = { 0 };

    /**
     * At 500, this upper bound is a quarter of the 2000 limit on the two delay attributes.
     */
    public static final int [] DL_ATTENUATION_MAX_VALUES = { 500 };

    public static final String DL_ATTENUATION_MANDATORY = "optional";

    public static final String DL_ATTENUATION_READWRITE = "readAndWrite";

    public static final String DL_ATTENUATION_PERSISTENT = "true";

    public static final String ALARM_STATUS_ATTR_TYPE = "Integer";

    public static final String ALARM_STATUS = "alarmStatus";

    public static final int ALARM_STATUS_DEF_VALUE = 0;

    public static final int ALARM_STATUS_STP_VALUE = 1;

    public static final int[] ALARM_STATUS_MIN_VALUES = { 0 };

    /**
     * alarmStatus ranges over 0..31, the five-bit range shared by all four interfaces.
     */
    public static final int [] ALARM_STATUS_MAX_VALUES = { 31 };

    public static final String ALARM_STATUS_MANDATORY = "optional";

    public static final String ALARM_STATUS_READWRITE = "readAndWrite";

    public static final String ALARM_STATUS_PERSISTENT = "true";

    public static final String AVAILABILITY_STATUS_ATTR_TYPE = "Integer";

    public static final String AVAILABILITY_STATUS = "availabilityStatus";

    public static final int AVAILABILITY_STATUS_DEF_VALUE = 0;

    public static final int AVAILABILITY_STATUS_STP_VALUE = 1;

    public static final int AVAILABILITY_STATUS_MIN_VALUE = 0;

    public static final int AVAILABILITY_STATUS_MAX_VALUE = 1056;

    public static final String AVAILABILITY_STATUS_MANDATORY = "optional";

    /**
     * availabilityStatus is readOnly, so only a getter is declared for it here.
     */
    public static final String AVAILABILITY_STATUS_READWRITE = "readOnly";

    public static final String AVAILABILITY_STATUS_PERSISTENT = "false";

    public static final String OPERATIONAL_STATE_ATTR_TYPE = "Integer";

    public static final String OPERATIONAL_STATE = "operationalState";

    public static final int OPERATIONAL_STATE_DEF_VALUE = 0;

    public static final int OPERATIONAL_STATE_STP_VALUE = 1;

    public static final int OPERATIONAL_STATE_MIN_VALUE = 0;

    /**
     * operationalState is limited to 0 and 1.
     */
    public static final int OPERATIONAL_STATE_MAX_VALUE = 1;

    public static final String OPERATIONAL_STATE_MANDATORY = "optional";

    public static final String OPERATIONAL_STATE_READWRITE = "readOnly";

    public static final String OPERATIONAL_STATE_PERSISTENT = "false";

    public static final String USER_LABEL_ATTR_TYPE = "String";

    public static final String USER_LABEL = "userLabel";

    public static final String USER_LABEL_DEF_VALUE = "";

    /**
     * A userLabel may be up to 128 characters, the same limit as in the other three types.
     */
    public static final int USER_LABEL_MAX_LENGTH = 128;

    public static final int USER_LABEL_MIN_LENGTH = 0;

    public static final String USER_LABEL_MANDATORY = "optional";

    public static final String USER_LABEL_READWRITE = "readAndWrite";

    public static final String USER_LABEL_PERSISTENT = "true";

    /**
     * Get dlTrafficDelay value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    int getDlTrafficDelay(Coordinator coord) throws MoAccessException;

    /**
     * Set dlTrafficDelay value
     *
     * @param dlTrafficDelay
     *            The new dlTrafficDelay value
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    void setDlTrafficDelay(int dlTrafficDelay, Coordinator coord) throws MoAccessException;

    /**
     * Get ulTrafficDelay value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    int getUlTrafficDelay(Coordinator coord) throws MoAccessException;

    /**
     * Set ulTrafficDelay value
     *
     * @param ulTrafficDelay
     *            The new ulTrafficDelay value
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    void setUlTrafficDelay(int ulTrafficDelay, Coordinator coord) throws MoAccessException;

    /**
     * Get dlAttenuation value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    int getDlAttenuation(Coordinator coord) throws MoAccessException;

    /**
     * Set dlAttenuation value
     *
     * @param dlAttenuation
     *            The new dlAttenuation value
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    void setDlAttenuation(int dlAttenuation, Coordinator coord) throws MoAccessException;

    /**
     * Get alarmStatus value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    int getAlarmStatus(Coordinator coord) throws MoAccessException;

    /**
     * Set alarmStatus value
     *
     * @param alarmStatus
     *            The new alarmStatus value
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    void setAlarmStatus(int alarmStatus, Coordinator coord) throws MoAccessException;

    /**
     * Get availabilityStatus value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    int getAvailabilityStatus(Coordinator coord) throws MoAccessException;

    /**
     * Get operationalState value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    int getOperationalState(Coordinator coord) throws MoAccessException;

    /**
     * Get userLabel value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    String getUserLabel(Coordinator coord) throws MoAccessException;

    /**
     * Set userLabel value
     *
     * @param userLabel
     *            The new userLabel value
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    void setUserLabel(String userLabel, Coordinator coord) throws MoAccessException;

}
