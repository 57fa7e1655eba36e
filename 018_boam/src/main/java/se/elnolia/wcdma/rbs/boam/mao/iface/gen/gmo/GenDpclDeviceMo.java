package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;

/**
 * Contract for the DpclDevice managed object. It is Reservable and has alarm support. Its
 * constants copy the model metadata and must match it. Setters are declared only for alarmStatus
 * and userLabel, the two "readAndWrite" attributes. All accessors take the caller's Coordinator
 * and may throw MoAccessException.
 */
public interface GenDpclDeviceMo extends ManagedObject, Reservable, MaoHasAlarm {

	/* Attribute DpclDevice.reservedBy */
	/**
	 * The client identification for this MAO implementation
	 */
	final int CLIENT_ID = 0;

	/**
	 * Name of the MAO as specified in the MODEL
	 */
	final String TYPE_NAME = "DpclDevice";

	/**
	 * Maximum length of the sequence "reservedBy".
	 */
	public static final int RESERVED_BY_SEQ_MAX_LENGTH = 5;

	/**
	 * Type name for the attribute "RESERVED_BY".
	 */
	static final String RESERVED_BY_ATTR_TYPE = "Sequence";

	/**
	 * Name of the attribute "RESERVED_BY".
	 */
	static final String RESERVED_BY = "reservedBy";
	/**
	 * Flag that indicates if the attribute RESERVED_BY is mandatory or
	 * optional. Contains "mandatory" if the attribute is mandatory or
	 * "optional" if the attribute is optional.
	 */
	public static final String RESERVED_BY_MANDATORY = "optional";
	/**
	 * Flag that indicates if the attribute RESERVED_BY is readable and/or
	 * writeable. Contains "readAndWrite" if the attribute is readable and
	 * writeable or "readOnly" if the attribute is only readable.
	 */
	public static final String RESERVED_BY_READWRITE = "readOnly";
	/**
	 * Flag that indicates if the attribute RESERVED_BY is persistent.
	 * Contains "true" if the attribute is persistent and "false"
	 * if the attribute is non-persistent.
	 */
	public static final String RESERVED_BY_PERSISTENT = "true";

	/* Attribute DpclDevice.alarmStatus */
	/**
	 * Type name for the attribute "alarmStatus".
	 */
	static final String ALARM_STATUS_ATTR_TYPE = "Integer";

	/**
	 * Name of the attribute "alarmStatus".
	 */
	static final String ALARM_STATUS = "alarmStatus";

	/**
	 * Integer holding default value for attribute component alarmStatus in
	 * sequence alarmStatusSeq.
	 */
	static final int ALARM_STATUS_DEF_VALUE = 0;

	/**
	 * Step size for int
	 */
	static final int ALARM_STATUS_STP_VALUE = 1;

	/**
	 * Array of int holding minimum values for attribute alarmStatus, but each
	 * value in the components' domains.
	 */
	static final int[] ALARM_STATUS_MIN_VALUES = new int[] {
			0
	};

	/**
	 * Array of int holding maximum values for attribute alarmStatus, but each
	 * value in the components' domains.
	 */
	static final int[] ALARM_STATUS_MAX_VALUES = new int[] {
			31
	};
	/**
	 * Flag that indicates if the attribute ALARM_STATUS is mandatory or
	 * optional. Contains "mandatory" if the attribute is mandatory or
	 * "optional" if the attribute is optional.
	 */
	public static final String ALARM_STATUS_MANDATORY = "optional";
	/**
	 * Flag that indicates if the attribute ALARM_STATUS is readable and/or
	 * writeable. Contains "readAndWrite" if the attribute is readable and
	 * writeable or "readOnly" if the attribute is only readable.
	 */
	public static final String ALARM_STATUS_READWRITE = "readAndWrite";
	/**
	 * Flag that indicates if the attribute ALARM_STATUS is persistent.
	 * Contains "true" if the attribute is persistent and "false"
	 * if the attribute is non-persistent.
	 */
	public static final String ALARM_STATUS_PERSISTENT = "true";

	/* Attribute DpclDevice.availabilityStatus */
	/**
	 * Type name for the attribute "availabilityStatus".
	 */
	static final String AVAILABILITY_STATUS_ATTR_TYPE = "Integer";

	/**
	 * Name of the attribute "availabilityStatus".
	 */
	static final String AVAILABILITY_STATUS = "availabilityStatus";

	/**
	 * Integer holding default value for attribute availabilityStatus.
	 */
	static final int AVAILABILITY_STATUS_DEF_VALUE = 0;

	/**
	 * Step size
	 */
	static final int AVAILABILITY_STATUS_STP_VALUE = 1;

	/**
	 * Integer holding min value for attribute availabilityStatus.
	 */
	static final int AVAILABILITY_STATUS_MIN_VALUE = 0;

	/**
	 * Integer holding max value for attribute availabilityStatus.
	 */
	static final int AVAILABILITY_STATUS_MAX_VALUE = 1056;
	/**
	 * Flag that indicates if the attribute AVAILABILITY_STATUS is mandatory or
	 * optional. Contains "mandatory" if the attribute is mandatory or
	 * "optional" if the attribute is optional.
	 */
	public static final String AVAILABILITY_STATUS_MANDATORY = "optional";
	/**
	 * Flag that indicates if the attribute AVAILABILITY_STATUS is readable
	 * and/or writeable. Contains "readAndWrite" if the attribute is readable
	 * and writeable or "readOnly" if the attribute is only readable.
	 */
	public static final String AVAILABILITY_STATUS_READWRITE = "readOnly";
	/**
	 * Flag that indicates if the attribute AVAILABILITY_STATUS is persistent.
	 * Contains "true" if the attribute is persistent and
	 * "false" if the attribute is non-persistent.
	 */
	public static final String AVAILABILITY_STATUS_PERSISTENT = "false";

	/* Attribute DpclDevice.operationalState */
	/**
	 * Type name for the attribute "operationalState".
	 */
	static final String OPERATIONAL_STATE_ATTR_TYPE = "Integer";

	/**
	 * Name of the attribute "operationalState".
	 */
	static final String OPERATIONAL_STATE = "operationalState";

	/**
	 * Integer holding default value for attribute operationalState.
	 */
	static final int OPERATIONAL_STATE_DEF_VALUE = 0;

	/**
	 * Step size
	 */
	static final int OPERATIONAL_STATE_STP_VALUE = 1;

	/**
	 * Integer holding min value for attribute operationalState.
	 */
	static final int OPERATIONAL_STATE_MIN_VALUE = 0;

	/**
	 * Integer holding max value for attribute operationalState.
	 */
	static final int OPERATIONAL_STATE_MAX_VALUE = 1;
	/**
	 * Flag that indicates if the attribute OPERATIONAL_STATE is mandatory or
	 * optional. Contains "mandatory" if the attribute is mandatory or
	 * "optional" if the attribute is optional.
	 */
	public static final String OPERATIONAL_STATE_MANDATORY = "optional";
	/**
	 * Flag that indicates if the attribute OPERATIONAL_STATE is readable
	 * and/or writeable. Contains "readAndWrite" if the attribute is readable
	 * and writeable or "readOnly" if the attribute is only readable.
	 */
	public static final String OPERATIONAL_STATE_READWRITE = "readOnly";
	/**
	 * Flag that indicates if the attribute OPERATIONAL_STATE is persistent.
	 * Contains "true" if the attribute is persistent and
	 * "false" if the attribute is non-persistent.
	 */
	public static final String OPERATIONAL_STATE_PERSISTENT = "false";

	/* Attribute DpclDevice.usageState */
	/**
	 * Type name for the attribute "usageState".
	 */
	static final String USAGE_STATE_ATTR_TYPE = "Integer";

	/**
	 * Name of the attribute "usageState".
	 */
	static final String USAGE_STATE = "usageState";

	/**
	 * Integer holding default value for attribute usageState.
	 */
	static final int USAGE_STATE_DEF_VALUE = 0;

	/**
	 * Step size
	 */
	static final int USAGE_STATE_STP_VALUE = 1;

	/**
	 * Integer holding min value for attribute usageState.
	 */
	static final int USAGE_STATE_MIN_VALUE = 0;

	/**
	 * Integer holding max value for attribute usageState.
	 */
	static final int USAGE_STATE_MAX_VALUE = 2;
	/**
	 * Flag that indicates if the attribute USAGE_STATE is mandatory or
	 * optional. Contains "mandatory" if the attribute is mandatory or
	 * "optional" if the attribute is optional.
	 */
	public static final String USAGE_STATE_MANDATORY = "optional";
	/**
	 * Flag that indicates if the attribute USAGE_STATE is readable and/or
	 * writeable. Contains "readAndWrite" if the attribute is readable and
	 * writeable or "readOnly" if the attribute is only readable.
	 */
	public static final String USAGE_STATE_READWRITE = "readOnly";
	/**
	 * Flag that indicates if the attribute USAGE_STATE is persistent.
	 * Contains "true" if the attribute is persistent and "false"
	 * if the attribute is non-persistent.
	 */
	public static final String USAGE_STATE_PERSISTENT = "false";

	/* Attribute DpclDevice.userLabel */
	/**
	 * Type name for the attribute "userLabel".
	 */
	static final String USER_LABEL_ATTR_TYPE = "String";

	/**
	 * Name of the attribute "userLabel".
	 */
	static final String USER_LABEL = "userLabel";

	/**
	 * String holding default value for attribute userLabel.
	 */
	static final String USER_LABEL_DEF_VALUE = "";

	/**
	 * Maximum length of the attribute "USER_LABEL".
	 */
	public static final int USER_LABEL_MAX_LENGTH = 128;

	/**
	 * Minimum length of the attribute "USER_LABEL".
	 */
	public static final int USER_LABEL_MIN_LENGTH = 0;
	/**
	 * Flag that indicates if the attribute USER_LABEL is mandatory or
	 * optional. Contains "mandatory" if the attribute is mandatory or
	 * "optional" if the attribute is optional.
	 */
	public static final String USER_LABEL_MANDATORY = "optional";
	/**
	 * Flag that indicates if the attribute USER_LABEL is readable and/or
	 * writeable. Contains "readAndWrite" if the attribute is readable and
	 * writeable or "readOnly" if the attribute is only readable.
	 */
	public static final String USER_LABEL_READWRITE = "readAndWrite";
	/**
	 * Flag that indicates if the attribute USER_LABEL is persistent.
	 * Contains "true" if the attribute is persistent and "false"
	 * if the attribute is non-persistent.
	 */
	public static final String USER_LABEL_PERSISTENT = "true";

	/**
	 * Returns the reservedBy sequence, which is capped at RESERVED_BY_SEQ_MAX_LENGTH (5) entries.
	 * The attribute is flagged read-only and persistent, and this interface declares no setter for
	 * it.
	 */
	ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException;

	/**
	 * The model range is 0 to 31 with step 1 and default 0. The limits are one-element arrays read
	 * at index 0.
	 */
	int getAlarmStatus(Coordinator coordinator) throws MoAccessException;

	/**
	 * The model accepts 0 to 31. The attribute is flagged persistent, unlike the state attributes.
	 */
	void setAlarmStatus(int alarmStatus, Coordinator coordinator) throws MoAccessException;

	/**
	 * Read-only and non-persistent. The range is 0 to 1056, and the default is 0.
	 */
	int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException;

	/**
	 * Read-only and non-persistent. Only 0 and 1 are in range, and 0 is the default.
	 */
	int getOperationalState(Coordinator coordinator) throws MoAccessException;

	/**
	 * Read-only and non-persistent. The range is 0 to 2, and the default is 0.
	 */
	int getUsageState(Coordinator coordinator) throws MoAccessException;

	/**
	 * Persistent label. Its default is the empty string.
	 */
	String getUserLabel(Coordinator coordinator) throws MoAccessException;

	/**
	 * Lengths from USER_LABEL_MIN_LENGTH (0) to USER_LABEL_MAX_LENGTH (128) are in range. A
	 * 129-character label is outside the model limit.
	 */
	void setUserLabel(String userLabel, Coordinator coordinator) throws MoAccessException;

}
