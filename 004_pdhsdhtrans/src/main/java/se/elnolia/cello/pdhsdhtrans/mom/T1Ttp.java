/*
 * Declares the attribute contract for the T1Ttp managed object, using the same pattern of name
 * constants, bounds, defaults and Coordinator-based accessors. Compared with T1PhysPathTerm, it
 * has no lineNo, loopback, administrativeState, shutDownTimeout, transmissionMode,
 * reservedByTraffic or reservedBySync. Its reservedBy getter returns an array of ManagedObject
 * rather than a single one. The idle pattern and the two degradation parameters can be set; the
 * states, reservations and pm values can only be read.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface T1Ttp {
	
	/**
	 * This names the identifying attribute; no accessor is declared for it.
	 */
	public static final String T1_TTP_ID = "T1TtpId";
	
	public static final String USER_LABEL = "userLabel";
	public static final int USER_LABEL_MIN_LENGTH = 0;
	public static final int USER_LABEL_MAX_LENGTH = 128;
	public static final String USER_LABEL_DEFAULT = "";

	public static final String AIS_REPORTING = "aisReporting";
	public static final boolean AIS_REPORTING_DEFAULT = false;

	public static final String RDI_REPORTING = "rdiReporting";
	public static final boolean RDI_REPORTING_DEFAULT = false;

	public static final String OPERATIONAL_STATE = "operationalState";

	public static final String AVAILABILITY_STATUS = "availabilityStatus";

	/**
	 * reservedBy is read as a ManagedObject array, while reservedByImaLink below is a single
	 * ManagedObject.
	 */
	public static final String RESERVED_BY = "reservedBy";

	public static final String RESERVED_BY_IMA_LINK = "reservedByImaLink";

	public static final String PM_ES = "pmEs";
	public static final String PM_SES = "pmSes";
	public static final String PM_UAS = "pmUas";
	public static final String CURRENT_PM_REGISTER = "currentPmRegister";


	/**
	 * idlePattern defaults to 0, and no MIN or MAX constants are declared for it.
	 */
	public static final String IDLE_PATTERN = "idlePattern";
	public static final int IDLE_PATTERN_DEFAULT = 0;


	/**
	 * These bounds and defaults are identical to T1PhysPathTerm's: 2 to 10 with default 7, and 0
	 * to 100 with default 30.
	 */
	public static final String DEG_DEG_M = "degDegM";
	public static final int DEG_DEG_M_MIN = 2;
	public static final int DEG_DEG_M_MAX = 10;
	public static final int DEG_DEG_M_DEFAULT = 7;

	public static final String DEG_DEG_THR = "degDegThr";
	public static final int DEG_DEG_THR_MIN = 0;
	public static final int DEG_DEG_THR_MAX = 100;
	public static final int DEG_DEG_THR_DEFAULT = 30;

	public static final String TYPE_NAME = "T1Ttp";
	
	/**
	 * Each accessor takes the caller's Coordinator and may throw MoAccessException.
	 */
	public String getUserLabel(Coordinator transaction) throws MoAccessException;

	public void setUserLabel(String value, Coordinator transaction) throws MoAccessException;


	public boolean getAisReporting(Coordinator transaction) throws MoAccessException;

	public void setAisReporting(boolean value, Coordinator transaction) throws MoAccessException;


	public boolean getRdiReporting(Coordinator transaction) throws MoAccessException;

	public void setRdiReporting(boolean value, Coordinator transaction) throws MoAccessException;


	public int getOperationalState(Coordinator transaction) throws MoAccessException;


	public int getAvailabilityStatus(Coordinator transaction) throws MoAccessException;


	/**
	 * Callers receive an array here, unlike getReservedByImaLink and the single-object reservedBy
	 * getters in the Sts interfaces.
	 */
	public ManagedObject[] getReservedBy(Coordinator transaction) throws MoAccessException;


	public ManagedObject getReservedByImaLink(Coordinator transaction) throws MoAccessException;

	public int getPmEs(Coordinator transaction) throws MoAccessException;


	public int getPmSes(Coordinator transaction) throws MoAccessException;


	public int getPmUas(Coordinator transaction) throws MoAccessException;


	public String[] getCurrentPmRegister(Coordinator transaction) throws MoAccessException;


	public int getIdlePattern(Coordinator transaction) throws MoAccessException;

	/**
	 * No range is published for the idle pattern, so this interface places no bound on the int
	 * passed in.
	 */
	public void setIdlePattern(int value, Coordinator transaction) throws MoAccessException;


	public int getDegDegM(Coordinator transaction) throws MoAccessException;

	public void setDegDegM(int value, Coordinator transaction) throws MoAccessException;


	public int getDegDegThr(Coordinator transaction) throws MoAccessException;

	public void setDegDegThr(int value, Coordinator transaction) throws MoAccessException;

}
