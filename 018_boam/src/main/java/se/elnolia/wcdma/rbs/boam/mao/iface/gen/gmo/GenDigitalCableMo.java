package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;

/**
 * Contract for the DigitalCable managed object. It joins an A side and a B side, each given by an
 * object reference and a connector number. It is not Reservable. Both references, electricalDelay
 * and both connectors are flagged mandatory and persistent. Only alarmStatus, electricalDelay and
 * userLabel have setters declared here. Each accessor takes a Coordinator and may throw
 * MoAccessException.
 */
public interface GenDigitalCableMo extends ManagedObject, MaoHasAlarm {

	/**
	 * The client identification for this MAO implementation
	 */
	final int CLIENT_ID = 0;

	/**
	 * Name of the MAO as specified in the MODEL
	 */
	final String TYPE_NAME = "DigitalCable";

	/* Attribute DigitalCable.alarmStatus */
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

	/* Attribute DigitalCable.connectedToObjectARef */
	/**
	 * Name of the MO type referenced by the attribute "connectedToObjectARef".
	 */
	public static final String CONNECTED_TO_OBJECT_A_REF_ORIGINREF = "ConnectedToObjectARefMo";

	/**
	 * Type name for the attribute "CONNECTED_TO_OBJECT_A_REF".
	 */
	static final String CONNECTED_TO_OBJECT_A_REF_ATTR_TYPE = "Reference";

	/**
	 * Name of the attribute "CONNECTED_TO_OBJECT_A_REF".
	 */
	static final String CONNECTED_TO_OBJECT_A_REF = "connectedToObjectARef";
	/**
	 * Flag that indicates if the attribute CONNECTED_TO_OBJECT_A_REF is
	 * mandatory or optional. Contains "mandatory" if the attribute is mandatory
	 * or "optional" if the attribute is optional.
	 */
	public static final String CONNECTED_TO_OBJECT_A_REF_MANDATORY = "mandatory";
	/**
	 * Flag that indicates if the attribute CONNECTED_TO_OBJECT_A_REF is
	 * readable and/or writeable. Contains "readAndWrite" if the attribute is
	 * readable and writeable or "readOnly" if the attribute is only readable.
	 */
	public static final String CONNECTED_TO_OBJECT_A_REF_READWRITE = "readAndWrite";
	/**
	 * Flag that indicates if the attribute CONNECTED_TO_OBJECT_A_REF is
	 * persistent. Contains "true" if the attribute is persistent and
	 * "false" if the attribute is non-persistent.
	 */
	public static final String CONNECTED_TO_OBJECT_A_REF_PERSISTENT = "true";

	/* Attribute DigitalCable.connectedToObjectBRef */
	/**
	 * Name of the MO type referenced by the attribute "connectedToObjectBRef".
	 */
	public static final String CONNECTED_TO_OBJECT_B_REF_ORIGINREF = "ConnectedToObjectBRefMo";

	/**
	 * Type name for the attribute "CONNECTED_TO_OBJECT_B_REF".
	 */
	static final String CONNECTED_TO_OBJECT_B_REF_ATTR_TYPE = "Reference";

	/**
	 * Name of the attribute "CONNECTED_TO_OBJECT_B_REF".
	 */
	static final String CONNECTED_TO_OBJECT_B_REF = "connectedToObjectBRef";
	/**
	 * Flag that indicates if the attribute CONNECTED_TO_OBJECT_B_REF is
	 * mandatory or optional. Contains "mandatory" if the attribute is mandatory
	 * or "optional" if the attribute is optional.
	 */
	public static final String CONNECTED_TO_OBJECT_B_REF_MANDATORY = "mandatory";
	/**
	 * Flag that indicates if the attribute CONNECTED_TO_OBJECT_B_REF is
	 * readable and/or writeable. Contains "readAndWrite" if the attribute is
	 * readable and writeable or "readOnly" if the attribute is only readable.
	 */
	public static final String CONNECTED_TO_OBJECT_B_REF_READWRITE = "readAndWrite";
	/**
	 * Flag that indicates if the attribute CONNECTED_TO_OBJECT_B_REF is
	 * persistent. Contains "true" if the attribute is persistent and
	 * "false" if the attribute is non-persistent.
	 */
	public static final String CONNECTED_TO_OBJECT_B_REF_PERSISTENT = "true";

	/* Attribute DigitalCable.electricalDelay */
	/**
	 * Type name for the attribute "electricalDelay".
	 */
	static final String ELECTRICAL_DELAY_ATTR_TYPE = "Integer";

	/**
	 * Name of the attribute "electricalDelay".
	 */
	static final String ELECTRICAL_DELAY = "electricalDelay";

	/**
	 * Integer holding default value for attribute electricalDelay.
	 */
	static final int ELECTRICAL_DELAY_DEF_VALUE = 0;

	/**
	 * Step size
	 */
	static final int ELECTRICAL_DELAY_STP_VALUE = 1;

	/**
	 * Array of int holding minimum values for attribute electricalDelay.
	 */
	static final int[] ELECTRICAL_DELAY_MIN_VALUES = new int[] {
			-1
	};

	/**
	 * Array of int holding maximum values for attribute electricalDelay.
	 */
	static final int[] ELECTRICAL_DELAY_MAX_VALUES = new int[] {
			10000
	};
	/**
	 * Flag that indicates if the attribute ELECTRICAL_DELAY is mandatory or
	 * optional. Contains "mandatory" if the attribute is mandatory or
	 * "optional" if the attribute is optional.
	 */
	public static final String ELECTRICAL_DELAY_MANDATORY = "mandatory";
	/**
	 * Flag that indicates if the attribute ELECTRICAL_DELAY is readable and/or
	 * writeable. Contains "readAndWrite" if the attribute is readable and
	 * writeable or "readOnly" if the attribute is only readable.
	 */
	public static final String ELECTRICAL_DELAY_READWRITE = "readAndWrite";
	/**
	 * Flag that indicates if the attribute ELECTRICAL_DELAY is persistent.
	 * Contains "true" if the attribute is persistent and "false"
	 * if the attribute is non-persistent.
	 */
	public static final String ELECTRICAL_DELAY_PERSISTENT = "true";

	/* Attribute DigitalCable.objectAConnector */
	/**
	 * Type name for the attribute "objectAConnector".
	 */
	static final String OBJECT_A_CONNECTOR_ATTR_TYPE = "Integer";

	/**
	 * Name of the attribute "objectAConnector".
	 */
	static final String OBJECT_A_CONNECTOR = "objectAConnector";

	/**
	 * Integer holding default value for attribute objectAConnector.
	 */
	static final int OBJECT_A_CONNECTOR_DEF_VALUE = 1;

	/**
	 * Step size
	 */
	static final int OBJECT_A_CONNECTOR_STP_VALUE = 1;

	/**
	 * Integer holding min value for attribute objectAConnector.
	 */
	static final int OBJECT_A_CONNECTOR_MIN_VALUE = 1;

	/**
	 * Integer holding max value for attribute objectAConnector.
	 */
	static final int OBJECT_A_CONNECTOR_MAX_VALUE = 14;
	/**
	 * Flag that indicates if the attribute OBJECT_A_CONNECTOR is mandatory or
	 * optional. Contains "mandatory" if the attribute is mandatory or
	 * "optional" if the attribute is optional.
	 */
	public static final String OBJECT_A_CONNECTOR_MANDATORY = "mandatory";
	/**
	 * Flag that indicates if the attribute OBJECT_A_CONNECTOR is readable
	 * and/or writeable. Contains "readAndWrite" if the attribute is readable
	 * and writeable or "readOnly" if the attribute is only readable.
	 */
	public static final String OBJECT_A_CONNECTOR_READWRITE = "readAndWrite";
	/**
	 * Flag that indicates if the attribute OBJECT_A_CONNECTOR is persistent.
	 * Contains "true" if the attribute is persistent and
	 * "false" if the attribute is non-persistent.
	 */
	public static final String OBJECT_A_CONNECTOR_PERSISTENT = "true";

	/* Attribute DigitalCable.objectBConnector */
	/**
	 * Type name for the attribute "objectBConnector".
	 */
	static final String OBJECT_B_CONNECTOR_ATTR_TYPE = "Integer";

	/**
	 * Name of the attribute "objectBConnector".
	 */
	static final String OBJECT_B_CONNECTOR = "objectBConnector";

	/**
	 * Integer holding default value for attribute objectBConnector.
	 */
	static final int OBJECT_B_CONNECTOR_DEF_VALUE = 1;

	/**
	 * Step size
	 */
	static final int OBJECT_B_CONNECTOR_STP_VALUE = 1;

	/**
	 * Integer holding min value for attribute objectBConnector.
	 */
	static final int OBJECT_B_CONNECTOR_MIN_VALUE = 1;

	/**
	 * Integer holding max value for attribute objectBConnector.
	 */
	static final int OBJECT_B_CONNECTOR_MAX_VALUE = 3;
	/**
	 * Flag that indicates if the attribute OBJECT_B_CONNECTOR is mandatory or
	 * optional. Contains "mandatory" if the attribute is mandatory or
	 * "optional" if the attribute is optional.
	 */
	public static final String OBJECT_B_CONNECTOR_MANDATORY = "mandatory";
	/**
	 * Flag that indicates if the attribute OBJECT_B_CONNECTOR is readable
	 * and/or writeable. Contains "readAndWrite" if the attribute is readable
	 * and writeable or "readOnly" if the attribute is only readable.
	 */
	public static final String OBJECT_B_CONNECTOR_READWRITE = "readAndWrite";
	/**
	 * Flag that indicates if the attribute OBJECT_B_CONNECTOR is persistent.
	 * Contains "true" if the attribute is persistent and
	 * "false" if the attribute is non-persistent.
	 */
	public static final String OBJECT_B_CONNECTOR_PERSISTENT = "true";

	/* Attribute DigitalCable.userLabel */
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
	 * The model range is 0 to 31 with step 1 and default 0. The bounds sit at index 0 of the MIN
	 * and MAX arrays.
	 */
	int getAlarmStatus(Coordinator coordinator) throws MoAccessException;

	/**
	 * The model accepts 0 to 31. The attribute is flagged persistent.
	 */
	void setAlarmStatus(int alarmStatus, Coordinator coordinator) throws MoAccessException;

	/**
	 * Returns one referenced object, not a sequence. The MO type it points to is named by
	 * CONNECTED_TO_OBJECT_A_REF_ORIGINREF. The attribute is mandatory and persistent.
	 */
	ManagedObject getConnectedToObjectARef(Coordinator coordinator) throws MoAccessException;

	/**
	 * Returns one referenced object. The MO type is named by CONNECTED_TO_OBJECT_B_REF_ORIGINREF.
	 * Like the A side, it is mandatory and persistent.
	 */
	ManagedObject getConnectedToObjectBRef(Coordinator coordinator) throws MoAccessException;

	/**
	 * The model range is -1 to 10000 with step 1, so the lower bound is negative. The default is
	 * 0. The bounds are one-element arrays read at index 0.
	 */
	int getElectricalDelay(Coordinator coordinator) throws MoAccessException;

	/**
	 * The model accepts -1 through 10000. The attribute is mandatory and persistent, so a value
	 * set here is expected to be kept.
	 */
	void setElectricalDelay(int electricalDelay, Coordinator coordinator) throws MoAccessException;

	/**
	 * The range is 1 to 14 and the default is 1, so 0 is outside the model range.
	 */
	int getObjectAConnector(Coordinator coordinator) throws MoAccessException;

	/**
	 * The range is only 1 to 3, much narrower than the A side's 1 to 14. The default is 1.
	 */
	int getObjectBConnector(Coordinator coordinator) throws MoAccessException;

	/**
	 * Persistent label. Its default is the empty string.
	 */
	String getUserLabel(Coordinator coordinator) throws MoAccessException;

	/**
	 * The model allows 0 to 128 characters. The label is optional, unlike the connection
	 * attributes.
	 */
	void setUserLabel(String userLabel, Coordinator coordinator) throws MoAccessException;

}
