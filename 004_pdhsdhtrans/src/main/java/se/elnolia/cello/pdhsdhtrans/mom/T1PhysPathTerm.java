/*
 * Declares the attribute contract for the T1PhysPathTerm managed object. Constants give attribute
 * names, numeric bounds and defaults, and typed accessors taking a Coordinator read and write the
 * attributes within the caller's transaction. Several int attributes are settable with a default
 * of 0 but declare no bounds. lineNo and shutDownTimeout declare ranges, and two degradation
 * parameters declare both ranges and defaults. Three separate getters expose the reserving
 * objects. Attributes without a setter, such as lineNo, the state values, the reservations and the
 * pm counters, are read-only through this interface.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface T1PhysPathTerm {
	
	public static final String T1_PHYS_PATH_TERM_ID = "T1PhysPathTermId";
	
	public static final String USER_LABEL = "userLabel";
	public static final int USER_LABEL_MIN_LENGTH = 0;
	public static final int USER_LABEL_MAX_LENGTH = 128;
	public static final String USER_LABEL_DEFAULT = "";


	/**
	 * lineNo runs from 1 to 8 here, against 1 to 2 in T3PhysPathTerm. No default is declared and
	 * there is no setter.
	 */
	public static final String LINE_NO = "lineNo";
	public static final int LINE_NO_MIN = 1;
	public static final int LINE_NO_MAX = 8;

	/**
	 * Loopback, administrativeState, idlePattern and transmissionMode are int attributes, each
	 * defaulting to 0 with a setter. No constants here give their other permitted values, so their
	 * accepted range is not stated in this interface.
	 */
	public static final String LOOPBACK = "loopback";
	public static final int LOOPBACK_DEFAULT = 0;

	public static final String ADMINISTRATIVE_STATE = "administrativeState";
	public static final int ADMINISTRATIVE_STATE_DEFAULT = 0;

	/**
	 * The three reservation attributes each have their own single-ManagedObject getter and no
	 * setter.
	 */
	public static final String RESERVED_BY_TRAFFIC = "reservedByTraffic";

	public static final String OPERATIONAL_STATE = "operationalState";

	public static final String AVAILABILITY_STATUS = "availabilityStatus";

	public static final String RDI_REPORTING = "rdiReporting";
	public static final boolean RDI_REPORTING_DEFAULT = false;

	public static final String AIS_REPORTING = "aisReporting";
	public static final boolean AIS_REPORTING_DEFAULT = false;

	/**
	 * The default of 1800 lies inside the 0 to 100000 range. A check against these constants would
	 * accept 1800 and reject 100001. No unit is stated here.
	 */
	public static final String SHUT_DOWN_TIMEOUT = "shutDownTimeout";
	public static final int SHUT_DOWN_TIMEOUT_MIN = 0;
	public static final int SHUT_DOWN_TIMEOUT_MAX = 100000;
	public static final int SHUT_DOWN_TIMEOUT_DEFAULT = 1800;

	public static final String IDLE_PATTERN = "idlePattern";
	public static final int IDLE_PATTERN_DEFAULT = 0;

	public static final String TRANSMISSION_MODE = "transmissionMode";
	public static final int TRANSMISSION_MODE_DEFAULT = 0;

	public static final String RESERVED_BY_SYNC = "reservedBySync";

	public static final String RESERVED_BY_IMA_LINK = "reservedByImaLink";

	/**
	 * The pm counters return int and the register returns a String array, all through getters
	 * only.
	 */
	public static final String PM_ES = "pmEs";
	public static final String PM_SES = "pmSes";
	public static final String PM_UAS = "pmUas";
	public static final String CURRENT_PM_REGISTER = "currentPmRegister";
	
	

	/**
	 * degDegM ranges 2 to 10 with a default of 7, and degDegThr ranges 0 to 100 with a default of
	 * 30. T1Ttp repeats both, and Vc11Ttp carries the same values under its vcDeg names.
	 */
	public static final String DEG_DEG_M = "degDegM";
	public static final int DEG_DEG_M_MIN = 2;
	public static final int DEG_DEG_M_MAX = 10;
	public static final int DEG_DEG_M_DEFAULT = 7;

	public static final String DEG_DEG_THR = "degDegThr";
	public static final int DEG_DEG_THR_MIN = 0;
	public static final int DEG_DEG_THR_MAX = 100;
	public static final int DEG_DEG_THR_DEFAULT = 30;

	public static final String TYPE_NAME = "T1PhysPathTerm";
	
	/**
	 * Every accessor takes the caller's Coordinator and may throw MoAccessException.
	 */
	public String getUserLabel(Coordinator transaction) throws MoAccessException;

	public void setUserLabel(String value, Coordinator transaction) throws MoAccessException;


	/**
	 * Only a getter exists, so the line number cannot be changed through this interface.
	 */
	public int getLineNo(Coordinator transaction) throws MoAccessException;


	public int getLoopback(Coordinator transaction) throws MoAccessException;

	public void setLoopback(int value, Coordinator transaction) throws MoAccessException;


	public int getAdministrativeState(Coordinator transaction) throws MoAccessException;

	public void setAdministrativeState(int value, Coordinator transaction) throws MoAccessException;


	public ManagedObject getReservedByTraffic(Coordinator transaction) throws MoAccessException;


	public int getOperationalState(Coordinator transaction) throws MoAccessException;


	public int getAvailabilityStatus(Coordinator transaction) throws MoAccessException;


	public boolean getRdiReporting(Coordinator transaction) throws MoAccessException;

	public void setRdiReporting(boolean value, Coordinator transaction) throws MoAccessException;


	public boolean getAisReporting(Coordinator transaction) throws MoAccessException;

	public void setAisReporting(boolean value, Coordinator transaction) throws MoAccessException;


	public int getShutDownTimeout(Coordinator transaction) throws MoAccessException;

	/**
	 * The int parameter can carry values outside SHUT_DOWN_TIMEOUT_MIN and SHUT_DOWN_TIMEOUT_MAX,
	 * and this interface does no range check itself.
	 */
	public void setShutDownTimeout(int value, Coordinator transaction) throws MoAccessException;


	public int getIdlePattern(Coordinator transaction) throws MoAccessException;

	public void setIdlePattern(int value, Coordinator transaction) throws MoAccessException;


	public int getTransmissionMode(Coordinator transaction) throws MoAccessException;

	public void setTransmissionMode(int value, Coordinator transaction) throws MoAccessException;


	public ManagedObject getReservedBySync(Coordinator transaction) throws MoAccessException;


	public ManagedObject getReservedByImaLink(Coordinator transaction) throws MoAccessException;


	public int getPmEs(Coordinator transaction) throws MoAccessException;


	public int getPmSes(Coordinator transaction) throws MoAccessException;


	public int getPmUas(Coordinator transaction) throws MoAccessException;


	public String[] getCurrentPmRegister(Coordinator transaction) throws MoAccessException;


	public int getDegDegM(Coordinator transaction) throws MoAccessException;

	/**
	 * The 2 to 10 bounds from DEG_DEG_M_MIN and DEG_DEG_M_MAX are published but not enforced by
	 * this declaration.
	 */
	public void setDegDegM(int value, Coordinator transaction) throws MoAccessException;


	public int getDegDegThr(Coordinator transaction) throws MoAccessException;

	public void setDegDegThr(int value, Coordinator transaction) throws MoAccessException;

}
