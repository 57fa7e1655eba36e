/*
 * Describes the Aich managed object. Every attribute is flagged readOnly and non-persistent, so
 * the interface declares getters only; each takes a Coordinator and may throw MoAccessException.
 * Unlike the device interfaces here, it extends neither Reservable nor MaoHasAlarm and has no
 * userLabel. It adds a reference attribute, dbchDeviceSetRef, and two integer attributes,
 * pmNegativeMessages and pmPositiveMessages. It also adds an action, actionReadNbapData, which
 * returns a Struct rather than a scalar.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

public interface GenAichMo extends ManagedObject {

	public static final int CLIENT_ID = 0;
	String TYPE_NAME = "Aich";

	public static final String AVAILABILITY_STATUS_ATTR_TYPE = "Integer";
	public static final String AVAILABILITY_STATUS = "availabilityStatus";
	public static final int AVAILABILITY_STATUS_DEF_VALUE = 0;
	public static final int AVAILABILITY_STATUS_STP_VALUE = 1;
	public static final int AVAILABILITY_STATUS_MIN_VALUE = 0;
	/**
	 * availabilityStatus spans 0..1056 with default 0, the same range as in the device interfaces.
	 */
	public static final int AVAILABILITY_STATUS_MAX_VALUE = 1056;
	public static final String AVAILABILITY_STATUS_MANDATORY = "optional";
	public static final String AVAILABILITY_STATUS_READWRITE = "readOnly";
	public static final String AVAILABILITY_STATUS_PERSISTENT = "false";

	/**
	 * ORIGINREF gives the type string "DbchDeviceSetRefMo" for this reference attribute. The
	 * reference is single-valued, so getDbchDeviceSetRef returns one ManagedObject rather than an
	 * array.
	 */
	public static final String DBCH_DEVICE_SET_REF_ORIGINREF = "DbchDeviceSetRefMo";
	public static final String DBCH_DEVICE_SET_REF_ATTR_TYPE = "Reference";
	public static final String DBCH_DEVICE_SET_REF = "dbchDeviceSetRef";
	public static final String DBCH_DEVICE_SET_REF_MANDATORY = "optional";
	public static final String DBCH_DEVICE_SET_REF_READWRITE = "readOnly";
	/**
	 * The reference attribute has no default or bounds constants, only name, type, origin and
	 * flags.
	 */
	public static final String DBCH_DEVICE_SET_REF_PERSISTENT = "false";

	public static final String OPERATIONAL_STATE_ATTR_TYPE = "Integer";
	public static final String OPERATIONAL_STATE = "operationalState";
	public static final int OPERATIONAL_STATE_DEF_VALUE = 0;
	public static final int OPERATIONAL_STATE_STP_VALUE = 1;
	public static final int OPERATIONAL_STATE_MIN_VALUE = 0;
	/**
	 * operationalState is 0..1 with default 0.
	 */
	public static final int OPERATIONAL_STATE_MAX_VALUE = 1;
	public static final String OPERATIONAL_STATE_MANDATORY = "optional";
	public static final String OPERATIONAL_STATE_READWRITE = "readOnly";
	public static final String OPERATIONAL_STATE_PERSISTENT = "false";

	public static final String PM_NEGATIVE_MESSAGES_ATTR_TYPE = "Integer";
	public static final String PM_NEGATIVE_MESSAGES = "pmNegativeMessages";
	public static final int PM_NEGATIVE_MESSAGES_DEF_VALUE = 0;
	public static final int PM_NEGATIVE_MESSAGES_STP_VALUE = 1;
	/**
	 * Both pm attributes give their bounds as one-entry arrays, here {0} for minimum and maximum
	 * alike, in the same array form that alarmStatus uses elsewhere.
	 */
	public static final int[] PM_NEGATIVE_MESSAGES_MIN_VALUES = { 0 };
	public static final int[] PM_NEGATIVE_MESSAGES_MAX_VALUES = { 0 };
	public static final String PM_NEGATIVE_MESSAGES_MANDATORY = "optional";
	public static final String PM_NEGATIVE_MESSAGES_READWRITE = "readOnly";
	/**
	 * Not persisted, like every other attribute of this object.
	 */
	public static final String PM_NEGATIVE_MESSAGES_PERSISTENT = "false";

	public static final String PM_POSITIVE_MESSAGES_ATTR_TYPE = "Integer";
	public static final String PM_POSITIVE_MESSAGES = "pmPositiveMessages";
	public static final int PM_POSITIVE_MESSAGES_DEF_VALUE = 0;
	public static final int PM_POSITIVE_MESSAGES_STP_VALUE = 1;
	public static final int[] PM_POSITIVE_MESSAGES_MIN_VALUES = { 0 };
	public static final int[] PM_POSITIVE_MESSAGES_MAX_VALUES = { 0 };
	public static final String PM_POSITIVE_MESSAGES_MANDATORY = "optional";
	public static final String PM_POSITIVE_MESSAGES_READWRITE = "readOnly";
	public static final String PM_POSITIVE_MESSAGES_PERSISTENT = "false";

	public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException;

	/**
	 * Returns the referenced object directly rather than its name.
	 */
	public ManagedObject getDbchDeviceSetRef(Coordinator coordinator) throws MoAccessException;

	public int getOperationalState(Coordinator coordinator) throws MoAccessException;

	/**
	 * Returns an int; its allowed range is described by the one-entry PM_NEGATIVE_MESSAGES bound
	 * arrays.
	 */
	public int getPmNegativeMessages(Coordinator coordinator) throws MoAccessException;

	public int getPmPositiveMessages(Coordinator coordinator) throws MoAccessException;

	/**
	 * This is the only action in this interface. It takes no input beyond the Coordinator, yields
	 * a Struct, and declares MoAccessException as its only checked exception.
	 */
	public Struct actionReadNbapData(Coordinator coordinator) throws MoAccessException;

}
