/*
 * Declares the attribute contract for the Sts1SpeTtp managed object. String constants give each
 * attribute's name, and some are paired with length bounds or defaults. Typed getters and setters
 * read and write those attributes. Every accessor takes the caller's Coordinator, so each read or
 * write belongs to that transaction, and every accessor may throw MoAccessException. Attributes
 * that have only a getter are read-only through this interface. Sts3CspeTtp declares the same
 * attribute set under its own id and type name.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface Sts1SpeTtp {
	
	/**
	 * Interface fields are implicitly public, static and final, and these literal-initialised ones
	 * are compile-time constants. Callers therefore embed their values when compiled and must be
	 * recompiled if a value here changes. No accessor is declared for this id attribute.
	 */
	public static final String STS1_SPE_TTP_ID = "Sts1SpeTtpId";
	
	public static final String USER_LABEL = "userLabel";
	/**
	 * The interface only publishes these length bounds and does not check them. Keeping a label
	 * within 0 to 128 characters is up to the caller or the implementing class.
	 */
	public static final int USER_LABEL_MIN_LENGTH = 0;
	public static final int USER_LABEL_MAX_LENGTH = 128;
	public static final String USER_LABEL_DEFAULT = "";


	public static final String AVAILABILITY_STATUS = "availabilityStatus";

	public static final String OPERATIONAL_STATE = "operationalState";

	public static final String AIS_PREPORTING = "aisPReporting";
	public static final boolean AIS_PREPORTING_DEFAULT = false;

	public static final String RDI_PREPORTING = "rdiPReporting";
	public static final boolean RDI_PREPORTING_DEFAULT = false;

	public static final String TIM_CONSEQUENT_ACTION = "timConsequentAction";
	public static final boolean TIM_CONSEQUENT_ACTION_DEFAULT = false;


	public static final String EXPECTED_PATH_TRACE = "expectedPathTrace";
	/**
	 * Path trace strings have half the label's upper bound: 64 against 128. The transmitted trace
	 * below uses the same 0 to 64 pair.
	 */
	public static final int EXPECTED_PATH_TRACE_MIN_LENGTH = 0;
	public static final int EXPECTED_PATH_TRACE_MAX_LENGTH = 64;
	public static final String EXPECTED_PATH_TRACE_DEFAULT = "";

	public static final String TRANSMITTED_PATH_TRACE = "transmittedPathTrace";
	public static final int TRANSMITTED_PATH_TRACE_MIN_LENGTH = 0;
	public static final int TRANSMITTED_PATH_TRACE_MAX_LENGTH = 64;
	public static final String TRANSMITTED_PATH_TRACE_DEFAULT = "";

	public static final String PM_ESP = "pmEsp";

	public static final String PM_SESP = "pmSesp";

	public static final String PM_UASP = "pmUasp";

	public static final String CURRENT_PM_REGISTER = "currentPmRegister";

	public static final String RESERVED_BY = "reservedBy";

	public static final String TYPE_NAME = "Sts1SpeTtp";
	
	/**
	 * Each accessor matches the attribute named by the constant of the same stem: getUserLabel and
	 * setUserLabel go with USER_LABEL.
	 */
	public String getUserLabel(Coordinator transaction) throws MoAccessException;

	public void setUserLabel(String value, Coordinator transaction) throws MoAccessException;


	/**
	 * These two state values come back as plain ints with no setter, and no constants here name
	 * their possible values.
	 */
	public int getAvailabilityStatus(Coordinator transaction) throws MoAccessException;

	public int getOperationalState(Coordinator transaction) throws MoAccessException;


	public boolean getAisPReporting(Coordinator transaction) throws MoAccessException;

	public void setAisPReporting(boolean value, Coordinator transaction) throws MoAccessException;


	public boolean getRdiPReporting(Coordinator transaction) throws MoAccessException;

	public void setRdiPReporting(boolean value, Coordinator transaction) throws MoAccessException;


	public boolean getTimConsequentAction(Coordinator transaction) throws MoAccessException;

	public void setTimConsequentAction(boolean value, Coordinator transaction) throws MoAccessException;


	public String getExpectedPathTrace(Coordinator transaction) throws MoAccessException;

	public void setExpectedPathTrace(String value, Coordinator transaction) throws MoAccessException;


	public String getTransmittedPathTrace(Coordinator transaction) throws MoAccessException;

	public void setTransmittedPathTrace(String value, Coordinator transaction) throws MoAccessException;


	/**
	 * The three pm counters and the register have getters only. The counters return int and the
	 * register returns a String array.
	 */
	public int getPmEsp(Coordinator transaction) throws MoAccessException;


	public int getPmSesp(Coordinator transaction) throws MoAccessException;


	public int getPmUasp(Coordinator transaction) throws MoAccessException;


	public String[] getCurrentPmRegister(Coordinator transaction) throws MoAccessException;


	/**
	 * reservedBy yields a single ManagedObject here, whereas T1Ttp's getReservedBy returns an
	 * array.
	 */
	public ManagedObject getReservedBy(Coordinator transaction) throws MoAccessException;
	
}
