package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;

public interface GenDpclDeviceSetMo extends ManagedObject, MaoHasAlarm {

	/**
	 * Client identifier
	 */
	public static final int CLIENT_ID = 0;

	// Type:

	/**
	 * Type Name
	 */
	public static final String TYPE_NAME = "DpclDeviceSet";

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
