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
 * Attribute and action contract for the EScDeviceSet managed object. Like EDbchDeviceSet, it is
 * Reservable with up to 5 entries in reservedBy and has RDBT start and stop actions. Its measType,
 * however, is split into two inclusive ranges, 100..104 and 108..109, which leaves 105..107 out.
 * That gives 5 + 2 = 7 valid types, matching ACTIVE_RDBT_MEASUREMENTS_SEQ_MAX_LENGTH of 7. The
 * highest valid type, 109, equals the maximum value allowed in activeRdbtMeasurements. The
 * interface itself checks none of this.
 */
public interface GenEScDeviceSetMo extends ManagedObject, Reservable, MaoHasAlarm {

	/**
	 * START_RDBT_MEASUREMENT_MEAS_TYPE holds the same parameter name string, so change the two
	 * together.
	 */
	public static final String STOP_RDBT_MEASUREMENT_MEAS_TYPE = "measType";
	public static final String STOP_RDBT_MEASUREMENT_MEAS_TYPE_ATTR_TYPE = "Integer";
	/**
	 * The default of 0 is below 100, so it falls outside both accepted ranges.
	 */
	public static final int STOP_RDBT_MEASUREMENT_MEAS_TYPE_DEF_VALUE = 0;
	public static final int STOP_RDBT_MEASUREMENT_MEAS_TYPE_STP_VALUE = 1;
	/**
	 * This is the first accepted range, 100..104 inclusive. A value is accepted only if it lies in
	 * this range or in 108..109. Testing against 100..109 as one span would wrongly accept 105,
	 * 106 and 107.
	 */
	public static final int STOP_RDBT_MEASUREMENT_MEAS_TYPE_100_104_MIN = 100;
	public static final int STOP_RDBT_MEASUREMENT_MEAS_TYPE_100_104_MAX = 104;
	/**
	 * This is the second accepted range, 108..109 inclusive. For example, 104 and 108 pass, while
	 * 107 and 110 fail.
	 */
	public static final int STOP_RDBT_MEASUREMENT_MEAS_TYPE_108_109_MIN = 108;
	public static final int STOP_RDBT_MEASUREMENT_MEAS_TYPE_108_109_MAX = 109;
	/**
	 * Apart from MoAccessException, this action declares only NotActiveException. Its two ranges
	 * repeat the start action's, so keep all four bounds identical so that every type that can be
	 * started can also be stopped.
	 */
	public void actionStopRdbtMeasurement(int measType, Coordinator coord) throws MoAccessException, NotActiveException;
	public static final String START_RDBT_MEASUREMENT_MEAS_TYPE = "measType";
	public static final String START_RDBT_MEASUREMENT_MEAS_TYPE_ATTR_TYPE = "Integer";
	/**
	 * This is the same default as the stop action, and it is outside both ranges.
	 */
	public static final int START_RDBT_MEASUREMENT_MEAS_TYPE_DEF_VALUE = 0;
	public static final int START_RDBT_MEASUREMENT_MEAS_TYPE_STP_VALUE = 1;
	/**
	 * These are the same two ranges as the stop action. Editing one pair without the other lets
	 * start and stop disagree on which types are valid.
	 */
	public static final int START_RDBT_MEASUREMENT_MEAS_TYPE_100_104_MIN = 100;
	public static final int START_RDBT_MEASUREMENT_MEAS_TYPE_100_104_MAX = 104;
	public static final int START_RDBT_MEASUREMENT_MEAS_TYPE_108_109_MIN = 108;
	public static final int START_RDBT_MEASUREMENT_MEAS_TYPE_108_109_MAX = 109;
	/**
	 * This action declares AlreadyActiveException, InternalErrorException and MoDisabledException
	 * besides MoAccessException.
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
	public static final String TYPE_NAME = "EScDeviceSet";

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
	public static final int ACTIVE_RDBT_MEASUREMENTS_SEQ_MAX_LENGTH = 7;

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
	public static final int[] ACTIVE_RDBT_MEASUREMENTS_MAX_VALUES = new int[] { 109 };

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
	 * <b> Max length    :</b> 7<br>
	 * <b> Min value     : 0</b> <br>
	 * <b> Max value     : 109</b> <br>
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
