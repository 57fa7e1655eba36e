/*
 * Declares the attribute contract for the T3PhysPathTerm managed object. Name constants with
 * bounds or defaults are paired with getters and setters that take the caller's Coordinator and
 * may throw MoAccessException. userLabel, administrativeState, shutDownTimeout, loopback and the
 * two reporting switches are settable. lineNo, the state values, the two reservations and the pm
 * values are read-only through this interface.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface T3PhysPathTerm {
	
	public static final String T3_PHYS_PATH_TERM_ID = "T3PhysPathTermId";
	
	public static final String USER_LABEL = "userLabel";
	public static final int USER_LABEL_MIN_LENGTH = 0;
	public static final int USER_LABEL_MAX_LENGTH = 128;
	public static final String USER_LABEL_DEFAULT = "";

	public static final String OPERATIONAL_STATE = "operationalState";

	public static final String AVAILABILITY_STATUS = "availabilityStatus";

	/**
	 * administrativeState defaults to 0, and no constants here name its other values.
	 */
	public static final String ADMINISTRATIVE_STATE = "administrativeState";
	public static final int ADMINISTRATIVE_STATE_DEFAULT = 0;

	/**
	 * These values match T1PhysPathTerm: 0 to 100000 with a default of 1800 inside that range.
	 */
	public static final String SHUT_DOWN_TIMEOUT = "shutDownTimeout";
	public static final int SHUT_DOWN_TIMEOUT_MIN = 0;
	public static final int SHUT_DOWN_TIMEOUT_MAX = 100000;
	public static final int SHUT_DOWN_TIMEOUT_DEFAULT = 1800;

	/**
	 * lineNo is limited to 1 to 2 here, against 1 to 8 for T1PhysPathTerm. It has no default and
	 * no setter.
	 */
	public static final String LINE_NO = "lineNo";
	public static final int LINE_NO_MIN = 1;
	public static final int LINE_NO_MAX = 2;

	public static final String LOOPBACK = "loopback";
	public static final int LOOPBACK_DEFAULT = 0;

	/**
	 * Both reporting switches default to false and are settable.
	 */
	public static final String AIS_REPORTING = "aisReporting";
	public static final boolean AIS_REPORTING_DEFAULT = false;

	public static final String RDI_REPORTING = "rdiReporting";
	public static final boolean RDI_REPORTING_DEFAULT = false;
	
	/**
	 * There is no reservedByImaLink here. Traffic and sync reservations are each read as a single
	 * ManagedObject.
	 */
	public static final String RESERVED_BY_TRAFFIC = "reservedByTraffic";

	public static final String RESERVED_BY_SYNC = "reservedBySync";

	/**
	 * The ES and SES counter names carry a Cpp suffix, while PM_UAS does not. The getters
	 * getPmEsCpp and getPmSesCpp follow the same names.
	 */
	public static final String PM_ES_CPP = "pmEsCpp";

	public static final String PM_SES_CPP = "pmSesCpp";

	public static final String PM_UAS = "pmUas";

	public static final String CURRENT_PM_REGISTER = "currentPmRegister";

	public static final String TYPE_NAME = "T3PhysPathTerm";
	
	public String getUserLabel(Coordinator transaction) throws MoAccessException;

	public void setUserLabel(String value, Coordinator transaction) throws MoAccessException;


	public int getOperationalState(Coordinator transaction) throws MoAccessException;


	public int getAvailabilityStatus(Coordinator transaction) throws MoAccessException;


	/**
	 * The int passed to setAdministrativeState is not range-checked by this interface.
	 */
	public int getAdministrativeState(Coordinator transaction) throws MoAccessException;

	public void setAdministrativeState(int value, Coordinator transaction) throws MoAccessException;


	public int getShutDownTimeout(Coordinator transaction) throws MoAccessException;

	/**
	 * The published 0 to 100000 bounds are left to the caller or the implementing class to apply.
	 */
	public void setShutDownTimeout(int value, Coordinator transaction) throws MoAccessException;


	public int getLineNo(Coordinator transaction) throws MoAccessException;


	public int getLoopback(Coordinator transaction) throws MoAccessException;

	public void setLoopback(int value, Coordinator transaction) throws MoAccessException;


	public boolean getAisReporting(Coordinator transaction) throws MoAccessException;

	public void setAisReporting(boolean value, Coordinator transaction) throws MoAccessException;


	public boolean getRdiReporting(Coordinator transaction) throws MoAccessException;

	public void setRdiReporting(boolean value, Coordinator transaction) throws MoAccessException;


	public ManagedObject getReservedByTraffic(Coordinator transaction) throws MoAccessException;


	public ManagedObject getReservedBySync(Coordinator transaction) throws MoAccessException;


	public int getPmEsCpp(Coordinator transaction) throws MoAccessException;


	public int getPmSesCpp(Coordinator transaction) throws MoAccessException;


	public int getPmUas(Coordinator transaction) throws MoAccessException;


	/**
	 * The register comes back as a String array, read-only.
	 */
	public String[] getCurrentPmRegister(Coordinator transaction) throws MoAccessException;

}
