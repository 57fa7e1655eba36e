/*
 * Describes the AiDevice managed object. Constants give each attribute's name, type, default,
 * bounds, and mandatory, read-write and persistence flags. Each accessor takes a Coordinator and
 * may throw MoAccessException. Compared with AcDevice it adds administrativeState and alarmStatus,
 * both writable and persisted, and it also extends MaoHasAlarm. Setters exist for the three
 * attributes flagged readAndWrite: administrativeState, alarmStatus and userLabel. Every attribute
 * flagged readOnly has a getter only.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;

public interface GenAiDeviceMo extends ManagedObject, Reservable, MaoHasAlarm {

	public static final int CLIENT_ID = 0;
	String TYPE_NAME = "AiDevice";

	public static final String ADMINISTRATIVE_STATE_ATTR_TYPE = "Integer";
	public static final String ADMINISTRATIVE_STATE = "administrativeState";
	/**
	 * administrativeState defaults to 1 within 0..2, while the other integer attributes here
	 * default to 0.
	 */
	public static final int ADMINISTRATIVE_STATE_DEF_VALUE = 1;
	public static final int ADMINISTRATIVE_STATE_STP_VALUE = 1;
	public static final int ADMINISTRATIVE_STATE_MIN_VALUE = 0;
	public static final int ADMINISTRATIVE_STATE_MAX_VALUE = 2;
	public static final String ADMINISTRATIVE_STATE_MANDATORY = "optional";
	public static final String ADMINISTRATIVE_STATE_READWRITE = "readAndWrite";
	/**
	 * Both writable and persistent, the same flag pair that alarmStatus and userLabel carry.
	 */
	public static final String ADMINISTRATIVE_STATE_PERSISTENT = "true";

	/**
	 * The reservedBy sequence is capped at 5 entries, the same as in AcDevice.
	 */
	public static final int RESERVED_BY_SEQ_MAX_LENGTH = 5;
	public static final String RESERVED_BY_ATTR_TYPE = "Sequence";
	public static final String RESERVED_BY = "reservedBy";
	public static final String RESERVED_BY_MANDATORY = "optional";
	public static final String RESERVED_BY_READWRITE = "readOnly";
	public static final String RESERVED_BY_PERSISTENT = "true";

	public static final String ALARM_STATUS_ATTR_TYPE = "Integer";
	public static final String ALARM_STATUS = "alarmStatus";
	public static final int ALARM_STATUS_DEF_VALUE = 0;
	public static final int ALARM_STATUS_STP_VALUE = 1;
	/**
	 * alarmStatus bounds are arrays rather than single ints. Each array holds one entry, giving
	 * the single range 0..31. Code reading these limits must index into the arrays instead of
	 * reading a scalar such as AVAILABILITY_STATUS_MIN_VALUE.
	 */
	public static final int[] ALARM_STATUS_MIN_VALUES = { 0 };
	public static final int[] ALARM_STATUS_MAX_VALUES = { 31 };
	public static final String ALARM_STATUS_MANDATORY = "optional";
	public static final String ALARM_STATUS_READWRITE = "readAndWrite";
	/**
	 * alarmStatus is flagged persistent "true", unlike availability, operational and usage state.
	 */
	public static final String ALARM_STATUS_PERSISTENT = "true";

	public static final String AVAILABILITY_STATUS_ATTR_TYPE = "Integer";
	public static final String AVAILABILITY_STATUS = "availabilityStatus";
	public static final int AVAILABILITY_STATUS_DEF_VALUE = 0;
	public static final int AVAILABILITY_STATUS_STP_VALUE = 1;
	public static final int AVAILABILITY_STATUS_MIN_VALUE = 0;
	/**
	 * Uses the same 0..1056 range and default 0 as availabilityStatus in the other interfaces
	 * here.
	 */
	public static final int AVAILABILITY_STATUS_MAX_VALUE = 1056;
	public static final String AVAILABILITY_STATUS_MANDATORY = "optional";
	public static final String AVAILABILITY_STATUS_READWRITE = "readOnly";
	public static final String AVAILABILITY_STATUS_PERSISTENT = "false";

	public static final String OPERATIONAL_STATE_ATTR_TYPE = "Integer";
	public static final String OPERATIONAL_STATE = "operationalState";
	public static final int OPERATIONAL_STATE_DEF_VALUE = 0;
	public static final int OPERATIONAL_STATE_STP_VALUE = 1;
	public static final int OPERATIONAL_STATE_MIN_VALUE = 0;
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
	public static final int USER_LABEL_MAX_LENGTH = 128;
	public static final int USER_LABEL_MIN_LENGTH = 0;
	public static final String USER_LABEL_MANDATORY = "optional";
	public static final String USER_LABEL_READWRITE = "readAndWrite";
	public static final String USER_LABEL_PERSISTENT = "true";

	/**
	 * Returns a plain int; callers compare it against the 0..2 bounds above.
	 */
	public int getAdministrativeState(Coordinator coordinator) throws MoAccessException;

	/**
	 * The parameter is a plain int, so Java's type does not restrict it to 0..2; range checking
	 * rests with the implementation or the caller.
	 */
	public void setAdministrativeState(final int administrativeState, Coordinator coordinator) throws MoAccessException;

	/**
	 * Reservation holders come back as an array, with the sequence limited to
	 * RESERVED_BY_SEQ_MAX_LENGTH.
	 */
	public ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException;

	public int getAlarmStatus(Coordinator coordinator) throws MoAccessException;

	/**
	 * The value's limits come from ALARM_STATUS_MIN_VALUES and ALARM_STATUS_MAX_VALUES rather than
	 * scalar bounds.
	 */
	public void setAlarmStatus(final int alarmStatus, Coordinator coordinator) throws MoAccessException;

	public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException;

	public int getOperationalState(Coordinator coordinator) throws MoAccessException;

	public int getUsageState(Coordinator coordinator) throws MoAccessException;

	/**
	 * userLabel length must stay within 0..128 per USER_LABEL_MIN_LENGTH and
	 * USER_LABEL_MAX_LENGTH.
	 */
	public void setUserLabel(final String userLabel, Coordinator coordinator) throws MoAccessException;

	public String getUserLabel(Coordinator coordinator) throws MoAccessException;

}
