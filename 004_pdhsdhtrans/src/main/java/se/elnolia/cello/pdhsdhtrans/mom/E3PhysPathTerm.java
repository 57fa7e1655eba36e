/*
 * Declares the contract for the E3PhysPathTerm managed-object type: string attribute keys,
 * declared bounds and defaults, and accessors that each take the caller's transaction Coordinator
 * and may throw MoAccessException. Its writable attributes are userLabel, administrativeState,
 * shutDownTimeout, loopback, the degDeg settings and the two reporting flags; every other
 * attribute has only a getter. Unlike E1PhysPathTerm, it has no crc4Mode, idlePattern or
 * reservedByImaLink. Its lineNo is limited to 1 to 2 instead of 1 to 8.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

//
// Managed Object interface class for class E3PhysPathTerm
//
public interface E3PhysPathTerm {

	static final String E3_PHYS_PATH_TERM_ID = "E3PhysPathTermId";
		
	// Attributes identifiers

			
	
	static final String USER_LABEL = "userLabel";
	
	/**
	 * Label length bounds are 0 to 128, the same as in the E1 types; they are only declared, not
	 * checked here.
	 */
	static final int USER_LABEL_MIN_LENGTH = 0;
	static final int USER_LABEL_MAX_LENGTH = 128;
	static final String USER_LABEL_DEFAULT = "";
	
		
			
	
	static final String ADMINISTRATIVE_STATE = "administrativeState";
	
	/**
	 * Default 0, the same value E1PhysPathTerm uses.
	 */
	static final int ADMINISTRATIVE_STATE_DEFAULT = 0;
		
			
	
	static final String SHUT_DOWN_TIMEOUT = "shutDownTimeout";
	
	/**
	 * Timeout spans 0 to 100000 with default 1800, matching E1PhysPathTerm.
	 */
	static final int SHUT_DOWN_TIMEOUT_MIN = 0;
	static final int SHUT_DOWN_TIMEOUT_MAX = 100000;
	static final int SHUT_DOWN_TIMEOUT_DEFAULT = 1800;
		
			
	
	static final String OPERATIONAL_STATE = "operationalState";
	
		
			
	
	static final String AVAILABILITY_STATUS = "availabilityStatus";
	
		
			
	
	static final String LINE_NO = "lineNo";
	
	/**
	 * Only two line numbers, 1 and 2, against eight for E1PhysPathTerm; no setter exists for
	 * lineNo.
	 */
	static final int LINE_NO_MIN = 1;
	static final int LINE_NO_MAX = 2;
		
			
	
	static final String LOOPBACK = "loopback";
	
	/**
	 * Default 0 equals EnumLoopbackState.NONE.
	 */
	static final int LOOPBACK_DEFAULT = 0;
		
			
	
	static final String DEG_DEG_THR = "degDegThr";
	
	/**
	 * 0 to 100 with default 30, shared with both E1 interfaces.
	 */
	static final int DEG_DEG_THR_MIN = 0;
	static final int DEG_DEG_THR_MAX = 100;
	static final int DEG_DEG_THR_DEFAULT = 30;
		
			
	
	static final String DEG_DEG_M = "degDegM";
	
	/**
	 * 2 to 10 with default 7, again shared with both E1 interfaces.
	 */
	static final int DEG_DEG_M_MIN = 2;
	static final int DEG_DEG_M_MAX = 10;
	static final int DEG_DEG_M_DEFAULT = 7;
		
			
	
	static final String AIS_REPORTING = "aisReporting";
	
	static final boolean AIS_REPORTING_DEFAULT = false;
		
			
	
	static final String RDI_REPORTING = "rdiReporting";
	
	static final boolean RDI_REPORTING_DEFAULT = false;
		
			
	
	/**
	 * Both reservation attributes are single ManagedObject references with getters only.
	 */
	static final String RESERVED_BY_TRAFFIC = "reservedByTraffic";
	
		
			
	
	static final String RESERVED_BY_SYNC = "reservedBySync";
	
		
			
	
	static final String PM_ES = "pmEs";
	
		
			
	
	static final String PM_SES = "pmSes";
	
		
			
	
	static final String PM_UAS = "pmUas";
	
		
			
	
	static final String CURRENT_PM_REGISTER = "currentPmRegister";
	
		
	// Type name
	
	static final String TYPE_NAME = "E3PhysPathTerm";
	
	// Getters / Setters
	
	String getUserLabel(Coordinator trans) throws MoAccessException;
	
	void setUserLabel(String userLabel, Coordinator trans) throws MoAccessException;
	
	int getAdministrativeState(Coordinator trans) throws MoAccessException;
	
	void setAdministrativeState(int administrativeState, Coordinator trans) throws MoAccessException;
	
	int getShutDownTimeout(Coordinator trans) throws MoAccessException;
	
	void setShutDownTimeout(int shutDownTimeout, Coordinator trans) throws MoAccessException;
	
	int getOperationalState(Coordinator trans) throws MoAccessException;
	
	int getAvailabilityStatus(Coordinator trans) throws MoAccessException;
	
	int getLineNo(Coordinator trans) throws MoAccessException;
	
	int getLoopback(Coordinator trans) throws MoAccessException;
	
	/**
	 * Takes a plain int; the signature does not exclude values outside
	 * EnumLoopbackState.VALUES_ARRAY.
	 */
	void setLoopback(int loopback, Coordinator trans) throws MoAccessException;
	
	int getDegDegThr(Coordinator trans) throws MoAccessException;
	
	void setDegDegThr(int degDegThr, Coordinator trans) throws MoAccessException;
	
	int getDegDegM(Coordinator trans) throws MoAccessException;
	
	void setDegDegM(int degDegM, Coordinator trans) throws MoAccessException;
	
	boolean getAisReporting(Coordinator trans) throws MoAccessException;
	
	void setAisReporting(boolean aisReporting, Coordinator trans) throws MoAccessException;
	
	boolean getRdiReporting(Coordinator trans) throws MoAccessException;
	
	void setRdiReporting(boolean rdiReporting, Coordinator trans) throws MoAccessException;
	
	ManagedObject getReservedByTraffic(Coordinator trans) throws MoAccessException;
	
	ManagedObject getReservedBySync(Coordinator trans) throws MoAccessException;
	
	int getPmEs(Coordinator trans) throws MoAccessException;
	
	int getPmSes(Coordinator trans) throws MoAccessException;
	
	int getPmUas(Coordinator trans) throws MoAccessException;
	
	/**
	 * Read-only String array; the pm values above are read-only ints.
	 */
	String[] getCurrentPmRegister(Coordinator trans) throws MoAccessException;
	
		
}
