/*
 * Describes the AiDeviceSet managed object through per-attribute constants and Coordinator-taking
 * accessors that may throw MoAccessException. It carries AiDevice's attributes minus
 * administrativeState and reservedBy. It extends MaoHasAlarm but not Reservable, and it declares
 * no getReservedBy. alarmStatus and userLabel are flagged both readAndWrite and persistent, and
 * these two get setters. Availability, operational and usage state are read-only and
 * non-persistent, so they have getters only.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;

public interface GenAiDeviceSetMo extends ManagedObject, MaoHasAlarm {

	public static final int CLIENT_ID = 0;
	/**
	 * As in the other interfaces, TYPE_NAME lacks modifiers but is still public static final.
	 */
	String TYPE_NAME = "AiDeviceSet";

	public static final String ALARM_STATUS_ATTR_TYPE = "Integer";
	public static final String ALARM_STATUS = "alarmStatus";
	public static final int ALARM_STATUS_DEF_VALUE = 0;
	public static final int ALARM_STATUS_STP_VALUE = 1;
	/**
	 * The one-entry bound arrays give alarmStatus the single range 0..31, read by index rather
	 * than as scalars.
	 */
	public static final int[] ALARM_STATUS_MIN_VALUES = { 0 };
	public static final int[] ALARM_STATUS_MAX_VALUES = { 31 };
	public static final String ALARM_STATUS_MANDATORY = "optional";
	public static final String ALARM_STATUS_READWRITE = "readAndWrite";
	/**
	 * Persisted and writable, unlike the availability, operational and usage state attributes
	 * below.
	 */
	public static final String ALARM_STATUS_PERSISTENT = "true";

	public static final String AVAILABILITY_STATUS_ATTR_TYPE = "Integer";
	public static final String AVAILABILITY_STATUS = "availabilityStatus";
	public static final int AVAILABILITY_STATUS_DEF_VALUE = 0;
	public static final int AVAILABILITY_STATUS_STP_VALUE = 1;
	public static final int AVAILABILITY_STATUS_MIN_VALUE = 0;
	/**
	 * availabilityStatus spans 0..1056 with default 0.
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
	/**
	 * operationalState is 0..1 with default 0, so only two values pass the bounds.
	 */
	public static final int OPERATIONAL_STATE_MAX_VALUE = 1;
	public static final String OPERATIONAL_STATE_MANDATORY = "optional";
	public static final String OPERATIONAL_STATE_READWRITE = "readOnly";
	public static final String OPERATIONAL_STATE_PERSISTENT = "false";

	/**
	 * The userLabel constants come before usageState here, and the method list keeps that order
	 * with getUsageState last.
	 */
	public static final String USER_LABEL_ATTR_TYPE = "String";
	public static final String USER_LABEL = "userLabel";
	public static final String USER_LABEL_DEF_VALUE = "";
	/**
	 * userLabel length is bounded 0..128.
	 */
	public static final int USER_LABEL_MAX_LENGTH = 128;
	public static final int USER_LABEL_MIN_LENGTH = 0;
	public static final String USER_LABEL_MANDATORY = "optional";
	public static final String USER_LABEL_READWRITE = "readAndWrite";
	public static final String USER_LABEL_PERSISTENT = "true";

	public static final String USAGE_STATE_ATTR_TYPE = "Integer";
	public static final String USAGE_STATE = "usageState";
	public static final int USAGE_STATE_DEF_VALUE = 0;
	public static final int USAGE_STATE_STP_VALUE = 1;
	public static final int USAGE_STATE_MIN_VALUE = 0;
	/**
	 * usageState is bounded 0..2 with default 0.
	 */
	public static final int USAGE_STATE_MAX_VALUE = 2;
	public static final String USAGE_STATE_MANDATORY = "optional";
	public static final String USAGE_STATE_READWRITE = "readOnly";
	public static final String USAGE_STATE_PERSISTENT = "false";

	public int getAlarmStatus(Coordinator coordinator) throws MoAccessException;

	/**
	 * One of only two setters, matching the two attributes flagged readAndWrite.
	 */
	public void setAlarmStatus(final int alarmStatus, Coordinator coordinator) throws MoAccessException;

	public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException;

	public int getOperationalState(Coordinator coordinator) throws MoAccessException;

	public void setUserLabel(final String userLabel, Coordinator coordinator) throws MoAccessException;

	public String getUserLabel(Coordinator coordinator) throws MoAccessException;

	/**
	 * Declared after the userLabel accessor pair, mirroring the order of the constants above.
	 */
	public int getUsageState(Coordinator coordinator) throws MoAccessException;

}
