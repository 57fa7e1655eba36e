package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;

/**
 * Interface for the TimDevice type. Each attribute has a name constant plus constants for its
 * type, bounds, access and persistence. Attributes marked readAndWrite get both a getter and a
 * setter, while readOnly ones get only a getter. Unlike GenTimDeviceSetMo, this type also extends
 * Reservable and carries reservedBy.
 */
public interface GenTimDeviceMo extends ManagedObject, Reservable, MaoHasAlarm {

    /**
     * Holds 0, the same value as CLIENT_ID in the other three interfaces here.
     */
    public static final int CLIENT_ID = 0;

    public static final String TYPE_NAME = "TimDevice";

    public static final String IS_STABLE_ATTR_TYPE = "Integer";

    /**
     * Each attribute name string matches its accessor, as "isStable" does getIsStable. The
     * ATTR_TYPE "Integer" matches that getter's int return.
     */
    public static final String IS_STABLE = "isStable";

    public static final int IS_STABLE_DEF_VALUE = 0;

    public static final int IS_STABLE_STP_VALUE = 1;

    /**
     * With a minimum of 0 and a maximum of 2, isStable allows three values, and the default 0 sits
     * at the bottom.
     */
    public static final int IS_STABLE_MIN_VALUE = 0;

    public static final int IS_STABLE_MAX_VALUE = 2;

    public static final String IS_STABLE_MANDATORY = "optional";

    /**
     * Because isStable is readOnly, only getIsStable is declared and there is no setter.
     */
    public static final String IS_STABLE_READWRITE = "readOnly";

    public static final String IS_STABLE_PERSISTENT = "false";

    public static final String IS_SYNCHRONIZED_ATTR_TYPE = "Integer";

    public static final String IS_SYNCHRONIZED = "isSynchronized";

    public static final int IS_SYNCHRONIZED_DEF_VALUE = 0;

    public static final int IS_SYNCHRONIZED_STP_VALUE = 1;

    public static final int IS_SYNCHRONIZED_MIN_VALUE = 0;

    /**
     * The range 0..3 is one wider than isStable's, so four values are allowed.
     */
    public static final int IS_SYNCHRONIZED_MAX_VALUE = 3;

    public static final String IS_SYNCHRONIZED_MANDATORY = "optional";

    public static final String IS_SYNCHRONIZED_READWRITE = "readOnly";

    public static final String IS_SYNCHRONIZED_PERSISTENT = "false";

    /**
     * reservedBy holds at most 5 entries, and getReservedBy returns them as a ManagedObject array.
     */
    public static final int RESERVED_BY_SEQ_MAX_LENGTH = 5;

    public static final String RESERVED_BY_ATTR_TYPE = "Sequence";

    public static final String RESERVED_BY = "reservedBy";

    public static final String RESERVED_BY_MANDATORY = "optional";

    public static final String RESERVED_BY_READWRITE = "readOnly";

    /**
     * This is the only readOnly attribute here whose persistent flag is "true"; isStable,
     * isSynchronized, availabilityStatus, operationalState and usageState are "false".
     */
    public static final String RESERVED_BY_PERSISTENT = "true";

    public static final String ALARM_STATUS_ATTR_TYPE = "Integer";

    public static final String ALARM_STATUS = "alarmStatus";

    public static final int ALARM_STATUS_DEF_VALUE = 0;

    public static final int ALARM_STATUS_STP_VALUE = 1;

    /**
     * Writable integer attributes give their bounds as one-element arrays, while readOnly ones use
     * single ints, so code that reads bounds has to handle both forms. The range 0..31 covers
     * exactly five bits, since 2^5 - 1 = 31.
     */
    public static final int[] ALARM_STATUS_MIN_VALUES = { 0 };

    public static final int [] ALARM_STATUS_MAX_VALUES = { 31 };

    public static final String ALARM_STATUS_MANDATORY = "optional";

    /**
     * alarmStatus is readAndWrite and persistent, which is why setAlarmStatus is declared
     * alongside the getter.
     */
    public static final String ALARM_STATUS_READWRITE = "readAndWrite";

    public static final String ALARM_STATUS_PERSISTENT = "true";

    public static final String AVAILABILITY_STATUS_ATTR_TYPE = "Integer";

    public static final String AVAILABILITY_STATUS = "availabilityStatus";

    public static final int AVAILABILITY_STATUS_DEF_VALUE = 0;

    public static final int AVAILABILITY_STATUS_STP_VALUE = 1;

    public static final int AVAILABILITY_STATUS_MIN_VALUE = 0;

    public static final int AVAILABILITY_STATUS_MAX_VALUE = 1056;

    public static final String AVAILABILITY_STATUS_MANDATORY = "optional";

    public static final String AVAILABILITY_STATUS_READWRITE = "readOnly";

    public static final String AVAILABILITY_STATUS_PERSISTENT = "false";

    public static final String OPERATIONAL_STATE_ATTR_TYPE = "Integer";

    public static final String OPERATIONAL_STATE = "operationalState";

    public static final int OPERATIONAL_STATE_DEF_VALUE = 0;

    public static final int OPERATIONAL_STATE_STP_VALUE = 1;

    public static final int OPERATIONAL_STATE_MIN_VALUE = 0;

    /**
     * operationalState allows only the two values 0 and 1.
     */
    public static final int OPERATIONAL_STATE_MAX_VALUE = 1;

    public static final String OPERATIONAL_STATE_MANDATORY = "optional";

    public static final String OPERATIONAL_STATE_READWRITE = "readOnly";

    public static final String OPERATIONAL_STATE_PERSISTENT = "false";

    public static final String USAGE_STATE_ATTR_TYPE = "Integer";

    public static final String USAGE_STATE = "usageState";

    public static final int USAGE_STATE_DEF_VALUE = 0;

    public static final int USAGE_STATE_STP_VALUE = 1;

    public static final int USAGE_STATE_MIN_VALUE = 0;

    public static final int USAGE_STATE_MAX_VALUE = 2;

    public static final String USAGE_STATE_MANDATORY = "optional";

    public static final String USAGE_STATE_READWRITE = "readOnly";

    public static final String USAGE_STATE_PERSISTENT = "false";

    public static final String USER_LABEL_ATTR_TYPE = "String";

    public static final String USER_LABEL = "userLabel";

    public static final String USER_LABEL_DEF_VALUE = "";

    /**
     * A userLabel may be from USER_LABEL_MIN_LENGTH 0 up to 128 characters long.
     */
    public static final int USER_LABEL_MAX_LENGTH = 128;

    public static final int USER_LABEL_MIN_LENGTH = 0;

    public static final String USER_LABEL_MANDATORY = "optional";

    public static final String USER_LABEL_READWRITE = "readAndWrite";

    public static final String USER_LABEL_PERSISTENT = "true";

    /**
     * Get isStable value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    int getIsStable(Coordinator coord) throws MoAccessException;

    /**
     * Get isSynchronized value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    int getIsSynchronized(Coordinator coord) throws MoAccessException;

    /**
     * Get reservedBy value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    ManagedObject[] getReservedBy(Coordinator coord) throws MoAccessException;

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
     * Get usageState value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    int getUsageState(Coordinator coord) throws MoAccessException;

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
