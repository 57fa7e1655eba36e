/*
 * Declares the attribute contract for the Sts3CspeTtp managed object. Name constants, length
 * bounds and defaults are paired with transactional getters and setters that take a Coordinator
 * and may throw MoAccessException. The attribute set and signatures match Sts1SpeTtp; only the id
 * constant and TYPE_NAME differ, and reservedBy sits at a different point in the declaration
 * order. Read-only attributes such as the pm counters, the state values and reservedBy have no
 * setter here.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface Sts3CspeTtp {
	
	/**
	 * This names the identifying attribute. Unlike every other attribute constant in this
	 * interface, it has no getter or setter.
	 */
	public static final String STS3_CSPE_TTP_ID = "Sts3CspeTtpId";
	
	public static final String USER_LABEL = "userLabel";
	public static final int USER_LABEL_MIN_LENGTH = 0;
	public static final int USER_LABEL_MAX_LENGTH = 128;
	public static final String USER_LABEL_DEFAULT = "";


	public static final String AVAILABILITY_STATUS = "availabilityStatus";

	public static final String OPERATIONAL_STATE = "operationalState";

	/**
	 * These three boolean switches default to false and each has both a getter and a setter.
	 */
	public static final String AIS_PREPORTING = "aisPReporting";
	public static final boolean AIS_PREPORTING_DEFAULT = false;

	public static final String RDI_PREPORTING = "rdiPReporting";
	public static final boolean RDI_PREPORTING_DEFAULT = false;

	public static final String TIM_CONSEQUENT_ACTION = "timConsequentAction";
	public static final boolean TIM_CONSEQUENT_ACTION_DEFAULT = false;


	public static final String EXPECTED_PATH_TRACE = "expectedPathTrace";
	public static final int EXPECTED_PATH_TRACE_MIN_LENGTH = 0;
	public static final int EXPECTED_PATH_TRACE_MAX_LENGTH = 64;
	public static final String EXPECTED_PATH_TRACE_DEFAULT = "";

	/**
	 * The transmitted trace shares the expected trace's bounds, 0 to 64 characters. Nothing in
	 * this interface checks a value against them.
	 */
	public static final String TRANSMITTED_PATH_TRACE = "transmittedPathTrace";
	public static final int TRANSMITTED_PATH_TRACE_MIN_LENGTH = 0;
	public static final int TRANSMITTED_PATH_TRACE_MAX_LENGTH = 64;
	public static final String TRANSMITTED_PATH_TRACE_DEFAULT = "";


	/**
	 * This returns a single ManagedObject, matching Sts1SpeTtp.
	 */
	public static final String RESERVED_BY = "reservedBy";

	public static final String PM_ESP = "pmEsp";

	public static final String PM_SESP = "pmSesp";

	public static final String PM_UASP = "pmUasp";

	public static final String CURRENT_PM_REGISTER = "currentPmRegister";

	/**
	 * This string equals the interface's simple name.
	 */
	public static final String TYPE_NAME = "Sts3CspeTtp";
	
	/**
	 * The Coordinator argument ties the access to the caller's transaction, and MoAccessException
	 * is the only checked exception declared.
	 */
	public String getUserLabel(Coordinator transaction) throws MoAccessException;

	public void setUserLabel(String value, Coordinator transaction) throws MoAccessException;


	public int getAvailabilityStatus(Coordinator transaction) throws MoAccessException;

	public int getOperationalState(Coordinator transaction) throws MoAccessException;


	public boolean getAisPReporting(Coordinator transaction) throws MoAccessException;

	public void setAisPReporting(boolean value, Coordinator transaction) throws MoAccessException;


	public boolean getRdiPReporting(Coordinator transaction) throws MoAccessException;

	public void setRdiPReporting(boolean value, Coordinator transaction) throws MoAccessException;


	public boolean getTimConsequentAction(Coordinator transaction) throws MoAccessException;

	public void setTimConsequentAction(boolean value, Coordinator transaction) throws MoAccessException;


	public String getExpectedPathTrace(Coordinator transaction) throws MoAccessException;

	/**
	 * The trace setters take any String, so the 64-character limit above must be kept by whoever
	 * calls them or by the implementing class.
	 */
	public void setExpectedPathTrace(String value, Coordinator transaction) throws MoAccessException;


	public String getTransmittedPathTrace(Coordinator transaction) throws MoAccessException;

	public void setTransmittedPathTrace(String value, Coordinator transaction) throws MoAccessException;


	public ManagedObject getReservedBy(Coordinator transaction) throws MoAccessException;


	public int getPmEsp(Coordinator transaction) throws MoAccessException;


	public int getPmSesp(Coordinator transaction) throws MoAccessException;


	public int getPmUasp(Coordinator transaction) throws MoAccessException;


	/**
	 * The current pm register is exposed as a String array through a getter only.
	 */
	public String[] getCurrentPmRegister(Coordinator transaction) throws MoAccessException;

}
