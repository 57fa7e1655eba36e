/*
 * Describes the AcDevice managed object as a contract. For each attribute it publishes the
 * attribute name, a type string, a default, bounds and three flag strings, and it declares the
 * accessors that implementations provide. Each accessor takes a Coordinator from the caller and
 * may throw MoAccessException. Only userLabel is flagged readAndWrite, and only userLabel has a
 * setter; the readOnly attributes expose getters alone.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface GenAcDeviceMo extends ManagedObject, Reservable {

	public static final int CLIENT_ID = 0;
	/**
	 * TYPE_NAME has no modifiers, but as an interface field it is implicitly public static final,
	 * like the fields declared with them.
	 */
	String TYPE_NAME = "AcDevice";

	/**
	 * Upper bound of 5 entries for the reservedBy sequence, whose entries getReservedBy hands back
	 * as a ManagedObject array.
	 */
	public static final int RESERVED_BY_SEQ_MAX_LENGTH = 5;
	public static final String RESERVED_BY_ATTR_TYPE = "Sequence";
	public static final String RESERVED_BY = "reservedBy";
	public static final String RESERVED_BY_MANDATORY = "optional";
	public static final String RESERVED_BY_READWRITE = "readOnly";
	/**
	 * The mandatory, read-write and persistence flags are strings, not booleans, so code that
	 * reads them must compare text such as "true" or "readOnly".
	 */
	public static final String RESERVED_BY_PERSISTENT = "true";

	public static final String AVAILABILITY_STATUS_ATTR_TYPE = "Integer";
	public static final String AVAILABILITY_STATUS = "availabilityStatus";
	/**
	 * availabilityStatus ranges 0..1056 with default 0; every integer attribute in this file has
	 * STP value 1.
	 */
	public static final int AVAILABILITY_STATUS_DEF_VALUE = 0;
	public static final int AVAILABILITY_STATUS_STP_VALUE = 1;
	public static final int AVAILABILITY_STATUS_MIN_VALUE = 0;
	public static final int AVAILABILITY_STATUS_MAX_VALUE = 1056;
	public static final String AVAILABILITY_STATUS_MANDATORY = "optional";
	public static final String AVAILABILITY_STATUS_READWRITE = "readOnly";
	/**
	 * availabilityStatus, operationalState and usageState are all flagged non-persistent, unlike
	 * reservedBy and userLabel.
	 */
	public static final String AVAILABILITY_STATUS_PERSISTENT = "false";

	public static final String OPERATIONAL_STATE_ATTR_TYPE = "Integer";
	public static final String OPERATIONAL_STATE = "operationalState";
	public static final int OPERATIONAL_STATE_DEF_VALUE = 0;
	public static final int OPERATIONAL_STATE_STP_VALUE = 1;
	public static final int OPERATIONAL_STATE_MIN_VALUE = 0;
	/**
	 * operationalState is bounded 0..1, so only two values pass its range check.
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
	/**
	 * usageState is bounded 0..2, which allows three values.
	 */
	public static final int USAGE_STATE_MAX_VALUE = 2;
	public static final String USAGE_STATE_MANDATORY = "optional";
	public static final String USAGE_STATE_READWRITE = "readOnly";
	public static final String USAGE_STATE_PERSISTENT = "false";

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

	/**
	 * Returns reservation holders as ManagedObject references rather than as names.
	 */
	public ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException;

	public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException;

	public int getOperationalState(Coordinator coordinator) throws MoAccessException;

	public int getUsageState(Coordinator coordinator) throws MoAccessException;

	/**
	 * This is the only setter here, matching userLabel being the only attribute flagged
	 * readAndWrite.
	 */
	public void setUserLabel(final String userLabel, Coordinator coordinator) throws MoAccessException;

	public String getUserLabel(Coordinator coordinator) throws MoAccessException;

}
