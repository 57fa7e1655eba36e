package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.InternalErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.MoDisabledException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotActiveException;

/**
 * Attribute and action contract for the EDbchDeviceSet managed object. Besides the attributes
 * shared with the other device sets, it is Reservable and lists up to 5 reserving objects in
 * reservedBy. It also carries start and stop actions for RDBT measurements. The measType bounds
 * allow 105..106 inclusive, which is two values. That count lines up with
 * ACTIVE_RDBT_MEASUREMENTS_SEQ_MAX_LENGTH of 2. None of these bounds are checked by the interface,
 * so callers and implementations apply them.
 */
public interface GenEDbchDeviceSetMo extends ManagedObject, Reservable, MaoHasAlarm {

	/**
	 * START_RDBT_MEASUREMENT_MEAS_TYPE holds the same parameter name string, so change the two
	 * together.
	 */
	public static final String STOP_RDBT_MEASUREMENT_MEAS_TYPE = "measType";
	public static final String STOP_RDBT_MEASUREMENT_MEAS_TYPE_ATTR_TYPE = "Integer";
	/**
	 * The default of 0 lies outside 105..106, so it is not a measType that this action's own
	 * bounds accept.
	 */
	public static final int STOP_RDBT_MEASUREMENT_MEAS_TYPE_DEF_VALUE = 0;
	public static final int STOP_RDBT_MEASUREMENT_MEAS_TYPE_STP_VALUE = 1;
	/**
	 * The bounds are inclusive, so 105 and 106 are the only accepted types. They repeat the start
	 * action's bounds. Keep the two pairs identical so that every type that can be started can
	 * also be stopped.
	 */
	public static final int STOP_RDBT_MEASUREMENT_MEAS_TYPE_105_106_MIN = 105;
	public static final int STOP_RDBT_MEASUREMENT_MEAS_TYPE_105_106_MAX = 106;
	/**
	 * Apart from MoAccessException, this action declares only NotActiveException.
	 */
	public void actionStopRdbtMeasurement(int measType, Coordinator coord) throws MoAccessException, NotActiveException;
	public static final String START_RDBT_MEASUREMENT_MEAS_TYPE = "measType";
	public static final String START_RDBT_MEASUREMENT_MEAS_TYPE_ATTR_TYPE = "Integer";
	/**
	 * This is the same default of 0 as the stop action, and it is also outside the accepted range.
	 */
	public static final int START_RDBT_MEASUREMENT_MEAS_TYPE_DEF_VALUE = 0;
	public static final int START_RDBT_MEASUREMENT_MEAS_TYPE_STP_VALUE = 1;
	/**
	 * These are the same 105..106 bounds as the stop action. Editing one pair without the other
	 * lets start and stop disagree on which types are valid.
	 */
	public static final int START_RDBT_MEASUREMENT_MEAS_TYPE_105_106_MIN = 105;
	public static final int START_RDBT_MEASUREMENT_MEAS_TYPE_105_106_MAX = 106;
	/**
	 * This action declares AlreadyActiveException, InternalErrorException and MoDisabledException
	 * in addition to MoAccessException. A caller that pairs start with stop has to catch a
	 * different set of exceptions for each.
	 */
	public void actionStartRdbtMeasurement(int measType, Coordinator coord) throws MoAccessException, AlreadyActiveException, InternalErrorException, MoDisabledException;



	/**
	 * Client identifier
	 */
	public static final int CLIENT_ID = 0;

	// Type:

	/**
	 * Type Name
	 */
	public static final String TYPE_NAME = "EDbchDeviceSet";

	/**
	 * Max Length
	 */
	public static final int RESERVED_BY_SEQ_MAX_LENGTH = 5;

	/**
	 * Data type
	 */
	public static final String RESERVED_BY_ATTR_TYPE = "Sequence";

	/**
	 * Attribute name
	 */
	public static final String RESERVED_BY = "reservedBy";

	/**
	 * Attribute characteristics
	 */
	public static final String RESERVED_BY_MANDATORY = "optional";

	/**
	 * Attribute characteristics
	 */
	public static final String RESERVED_BY_READWRITE = "readOnly";

	/**
	 * Attribute characteristics
	 */
	public static final String RESERVED_BY_PERSISTENT = "false";

	/**
	 * <b>Attribute Name:</b> reservedBy
	 * <b>Datatype      :</b> Sequence
	 * <b>Max length    :</b> 5
	 */
	public ManagedObject[] getReservedBy(Coordinator coord) throws MoAccessException;

	/**
	 * Max Length
	 */
	public static final int ACTIVE_RDBT_MEASUREMENTS_SEQ_MAX_LENGTH = 2;

	/**
	 * Data type
	 */
	public static final String ACTIVE_RDBT_MEASUREMENTS_ATTR_TYPE = "Sequence";

	/**
	 * Attribute name
	 */
	public static final String ACTIVE_RDBT_MEASUREMENTS = "activeRdbtMeasurements";

	/**
	 * Default value
	 */
	public static final int ACTIVE_RDBT_MEASUREMENTS_DEF_VALUE = 0;

	/**
	 * STP value
	 */
	public static final int ACTIVE_RDBT_MEASUREMENTS_STP_VALUE = 1;

	/**
	 * Minimum values
	 */
	public static final int[] ACTIVE_RDBT_MEASUREMENTS_MIN_VALUES = new int[] { 0 };

	/**
	 * Maximum values
	 */
	public static final int[] ACTIVE_RDBT_MEASUREMENTS_MAX_VALUES = new int[] { 0 };

	/**
	 * Attribute characteristics
	 */
	public static final String ACTIVE_RDBT_MEASUREMENTS_MANDATORY = "optional";

	/**
	 * Attribute characteristics
	 */
	public static final String ACTIVE_RDBT_MEASUREMENTS_READWRITE = "readOnly";

	/**
	 * Attribute characteristics
	 */
	public static final String ACTIVE_RDBT_MEASUREMENTS_PERSISTENT = "false";

	/**
	 * <b> Attribute Name:</b> activeRdbtMeasurements<br>
	 * <b> Datatype      :</b> Sequence<br>
	 * <b> Max length    :</b> 2<br>
	 * <b> Min value     : 0</b> <br>
	 * <b> Max value     : 0</b> <br>
	 */
	public int[] getActiveRdbtMeasurements(Coordinator coord) throws MoAccessException;



	// Alarm Status

	/**
	 * Data type
	 */
	public static final String ALARM_STATUS_ATTR_TYPE = "Integer";

	/**
	 * Attribute name
	 */
	public static final String ALARM_STATUS = "alarmStatus";

	/**
	 * Default value
	 */
	public static final int ALARM_STATUS_DEF_VALUE = 0;

	/**
	 * STP value
	 */
	public static final int ALARM_STATUS_STP_VALUE = 1;

	/**
	 * Minimum values
	 */
	public static final int[] ALARM_STATUS_MIN_VALUES = new int[] { 0 };

	/**
	 * Maximum values
	 */
	public static final int[] ALARM_STATUS_MAX_VALUES = new int[] { 31 };

	/**
	 * Attribute characteristics
	 */
	public static final String ALARM_STATUS_MANDATORY = "optional";

	/**
	 * Attribute characteristics
	 */
	public static final String ALARM_STATUS_READWRITE = "readAndWrite";

	/**
	 * Attribute characteristics
	 */
	public static final String ALARM_STATUS_PERSISTENT = "true";

	/**
	 * <b> Attribute Name:</b> alarmStatus<br>
	 * <b> Datatype      :</b> Integer<br>
	 * <b> Range         :</b> <br>
	 * <ul><li> ( min : 0, max: 31 )</li>
	 * </ul>
	 * <b> Default value :</b> 0.<br>
	 */
	public int getAlarmStatus(Coordinator coord) throws MoAccessException;

	/**
	 * <b> Attribute Name:</b> alarmStatus<br>
	 * <b> Datatype      :</b> Integer<br>
	 * <b> Range         :</b> <br>
	 * <ul><li> ( min : 0, max: 31 )</li>
	 * </ul>
	 * <b> Default value :</b> 0.<br>
	 */
	public void setAlarmStatus(int value, Coordinator coord) throws MoAccessException;



	// Availability Status

	/**
	 * Data type
	 */
	public static final String AVAILABILITY_STATUS_ATTR_TYPE = "Integer";

	/**
	 * Attribute name
	 */
	public static final String AVAILABILITY_STATUS = "availabilityStatus";

	/**
	 * Default value
	 */
	public static final int AVAILABILITY_STATUS_DEF_VALUE = 0;

	/**
	 * STP value
	 */
	public static final int AVAILABILITY_STATUS_STP_VALUE = 1;

	/**
	 * Minimum value
	 */
	public static final int AVAILABILITY_STATUS_MIN_VALUE = 0;

	/**
	 * Maximum value
	 */
	public static final int AVAILABILITY_STATUS_MAX_VALUE = 1056;

	/**
	 * Attribute characteristics
	 */
	public static final String AVAILABILITY_STATUS_MANDATORY = "optional";

	/**
	 * Attribute characteristics
	 */
	public static final String AVAILABILITY_STATUS_READWRITE = "readOnly";

	/**
	 * Attribute characteristics
	 */
	public static final String AVAILABILITY_STATUS_PERSISTENT = "false";

	/**
	 * <b> Attribute Name:</b> availabilityStatus<br>
	 * <b> Datatype      :</b> Integer<br>
	 * <b> Range         :</b> ( min : 0, max: 1056 )<br>
	 * <b> Default value :</b> 0.<br>
	 */
	public int getAvailabilityStatus(Coordinator coord) throws MoAccessException;








	// Operational State

	/**
	 * Data type
	 */
	public static final String OPERATIONAL_STATE_ATTR_TYPE = "Integer";

	/**
	 * Attribute name
	 */
	public static final String OPERATIONAL_STATE = "operationalState";

	/**
	 * Default value
	 */
	public static final int OPERATIONAL_STATE_DEF_VALUE = 0;

	/**
	 * STP value
	 */
	public static final int OPERATIONAL_STATE_STP_VALUE = 1;

	/**
	 * Minimum value
	 */
	public static final int OPERATIONAL_STATE_MIN_VALUE = 0;

	/**
	 * Maximum value
	 */
	public static final int OPERATIONAL_STATE_MAX_VALUE = 1;

	/**
	 * Attribute characteristics
	 */
	public static final String OPERATIONAL_STATE_MANDATORY = "optional";

	/**
	 * Attribute characteristics
	 */
	public static final String OPERATIONAL_STATE_READWRITE = "readOnly";

	/**
	 * Attribute characteristics
	 */
	public static final String OPERATIONAL_STATE_PERSISTENT = "false";

	/**
	 * <b> Attribute Name:</b> operationalState<br>
	 * <b> Datatype      :</b> Integer<br>
	 * <b> Range         :</b> ( min : 0, max: 1 )<br>
	 * <b> Default value :</b> 0.<br>
	 */
	public int getOperationalState(Coordinator coord) throws MoAccessException;

	// User Label

	/**
	 * Data type
	 */
	public static final String USER_LABEL_ATTR_TYPE = "String";

	/**
	 * Attribute name
	 */
	public static final String USER_LABEL = "userLabel";

	/**
	 * Default value
	 */
	public static final String USER_LABEL_DEF_VALUE = "";

	/**
	 * Maximum length
	 */
	public static final int USER_LABEL_MAX_LENGTH = 128;

	/**
	 * Minimum length
	 */
	public static final int USER_LABEL_MIN_LENGTH = 0;

	/**
	 * Attribute characteristics
	 */
	public static final String USER_LABEL_MANDATORY = "optional";

	/**
	 * Attribute characteristics
	 */
	public static final String USER_LABEL_READWRITE = "readAndWrite";

	/**
	 * Attribute characteristics
	 */
	public static final String USER_LABEL_PERSISTENT = "true";

	/**
	 * <b> Attribute Name:</b> userLabel<br>
	 * <b> Datatype      :</b> String<br>
	 * <b> Range         :</b> <br>
	 * <ul><li> ( min : 0, <br>max: 128 )</li>
	 * </ul>
	 * <b> Default value :</b> .<br>
	 */
	public String getUserLabel(Coordinator coord) throws MoAccessException;

	/**
	 * <b> Attribute Name:</b> userLabel<br>
	 * <b> Datatype      :</b> String<br>
	 * <b> Range         :</b> <br>
	 * <ul><li> ( min : 0, <br>max: 128 )</li>
	 * </ul>
	 * <b> Default value :</b> .<br>
	 */
	public void setUserLabel(String value, Coordinator coord) throws MoAccessException;






	// Usage State

	/**
	 * Data type
	 */
	public static final String USAGE_STATE_ATTR_TYPE = "Integer";

	/**
	 * Attribute name
	 */
	public static final String USAGE_STATE = "usageState";

	/**
	 * Default value
	 */
	public static final int USAGE_STATE_DEF_VALUE = 0;

	/**
	 * STP value
	 */
	public static final int USAGE_STATE_STP_VALUE = 1;

	/**
	 * Minimum value
	 */
	public static final int USAGE_STATE_MIN_VALUE = 0;

	/**
	 * Maximum value
	 */
	public static final int USAGE_STATE_MAX_VALUE = 2;

	/**
	 * Attribute characteristics
	 */
	public static final String USAGE_STATE_MANDATORY = "optional";

	/**
	 * Attribute characteristics
	 */
	public static final String USAGE_STATE_READWRITE = "readOnly";

	/**
	 * Attribute characteristics
	 */
	public static final String USAGE_STATE_PERSISTENT = "false";

	/**
	 * <b> Attribute Name:</b> usageState<br>
	 * <b> Datatype      :</b> Integer<br>
	 * <b> Range         :</b> ( min : 0, max: 2 )<br>
	 * <b> Default value :</b> 0.<br>
	 */
	public int getUsageState(Coordinator coord) throws MoAccessException;


}
