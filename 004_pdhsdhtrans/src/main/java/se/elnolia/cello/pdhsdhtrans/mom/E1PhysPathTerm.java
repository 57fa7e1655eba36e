/*
 * Declares the contract for the E1PhysPathTerm managed-object type: a string key for each
 * attribute, declared bounds and defaults for the configurable attributes, and typed accessors.
 * Attributes with a setter can be written through this interface. Those with only a getter are
 * read-only here, such as operationalState, lineNo, the reservation references and the pm values.
 * Every accessor takes the caller's transaction Coordinator and may throw MoAccessException, so
 * each read or write is tied to a transaction. The bounds and defaults are only declared; no
 * method here checks a value against them.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

//
// Managed Object interface class for class E1PhysPathTerm
//
public interface E1PhysPathTerm {

	/**
	 * Name of the identifier attribute, kept apart from the attribute keys below.
	 */
	static final String E1_PHYS_PATH_TERM_ID = "E1PhysPathTermId";
		
	// Attributes identifiers

			
	
	static final String USER_LABEL = "userLabel";
	
	static final int USER_LABEL_MIN_LENGTH = 0;
	static final int USER_LABEL_MAX_LENGTH = 128;
	static final String USER_LABEL_DEFAULT = "";
	
		
			
	
	static final String OPERATIONAL_STATE = "operationalState";
	
		
			
	
	static final String LINE_NO = "lineNo";
	
	/**
	 * lineNo is 1 to 8 here, against 1 to 2 in E3PhysPathTerm, yet neither interface offers a
	 * setter for it.
	 */
	static final int LINE_NO_MIN = 1;
	static final int LINE_NO_MAX = 8;
		
			
	
	static final String RESERVED_BY_TRAFFIC = "reservedByTraffic";
	
		
			
	
	static final String LOOPBACK = "loopback";
	
	/**
	 * Default 0 equals EnumLoopbackState.NONE.
	 */
	static final int LOOPBACK_DEFAULT = 0;
		
			
	
	static final String ADMINISTRATIVE_STATE = "administrativeState";
	
	static final int ADMINISTRATIVE_STATE_DEFAULT = 0;
		
			
	
	static final String AVAILABILITY_STATUS = "availabilityStatus";
	
		
			
	
	static final String CRC4_MODE = "crc4Mode";
	
	/**
	 * Default 1 equals EnumCrc4Mode.ON, not OFF (0).
	 */
	static final int CRC4_MODE_DEFAULT = 1;
		
			
	
	static final String IDLE_PATTERN = "idlePattern";
	
	static final int IDLE_PATTERN_DEFAULT = 0;
		
			
	
	static final String DEG_DEG_THR = "degDegThr";
	
	/**
	 * degDegThr spans 0 to 100 with default 30, and degDegM spans 2 to 10 with default 7; E1Ttp
	 * and E3PhysPathTerm repeat these six values, so a change belongs in all three.
	 */
	static final int DEG_DEG_THR_MIN = 0;
	static final int DEG_DEG_THR_MAX = 100;
	static final int DEG_DEG_THR_DEFAULT = 30;
		
			
	
	static final String DEG_DEG_M = "degDegM";
	
	static final int DEG_DEG_M_MIN = 2;
	static final int DEG_DEG_M_MAX = 10;
	static final int DEG_DEG_M_DEFAULT = 7;
		
			
	
	static final String RDI_REPORTING = "rdiReporting";
	
	static final boolean RDI_REPORTING_DEFAULT = false;
		
			
	
	static final String AIS_REPORTING = "aisReporting";
	
	static final boolean AIS_REPORTING_DEFAULT = false;
		
			
	
	static final String SHUT_DOWN_TIMEOUT = "shutDownTimeout";
	
	static final int SHUT_DOWN_TIMEOUT_MIN = 0;
	static final int SHUT_DOWN_TIMEOUT_MAX = 100000;
	/**
	 * shutDownTimeout spans 0 to 100000 with default 1800, the same as in E3PhysPathTerm.
	 */
	static final int SHUT_DOWN_TIMEOUT_DEFAULT = 1800;
		
			
	
	static final String RESERVED_BY_SYNC = "reservedBySync";
	
		
			
	
	static final String RESERVED_BY_IMA_LINK = "reservedByImaLink";
	
		
			
	
	static final String PM_ES = "pmEs";
	
		
			
	
	static final String PM_SES = "pmSes";
	
		
			
	
	static final String PM_UAS = "pmUas";
	
		
			
	
	static final String CURRENT_PM_REGISTER = "currentPmRegister";
	
		
	// Type name
	
	static final String TYPE_NAME = "E1PhysPathTerm";
	
	// Getters / Setters
	
	String getUserLabel(Coordinator trans) throws MoAccessException;
	
	void setUserLabel(String userLabel, Coordinator trans) throws MoAccessException;
	
	int getOperationalState(Coordinator trans) throws MoAccessException;
	
	int getLineNo(Coordinator trans) throws MoAccessException;
	
	/**
	 * Returns a single reference, whereas E1Ttp's reservedBy returns an array.
	 */
	ManagedObject getReservedByTraffic(Coordinator trans) throws MoAccessException;
	
	int getLoopback(Coordinator trans) throws MoAccessException;
	
	/**
	 * Takes a plain int, so nothing in the signature limits it to the EnumLoopbackState codes.
	 */
	void setLoopback(int loopback, Coordinator trans) throws MoAccessException;
	
	int getAdministrativeState(Coordinator trans) throws MoAccessException;
	
	void setAdministrativeState(int administrativeState, Coordinator trans) throws MoAccessException;
	
	int getAvailabilityStatus(Coordinator trans) throws MoAccessException;
	
	int getCrc4Mode(Coordinator trans) throws MoAccessException;
	
	void setCrc4Mode(int crc4Mode, Coordinator trans) throws MoAccessException;
	
	int getIdlePattern(Coordinator trans) throws MoAccessException;
	
	void setIdlePattern(int idlePattern, Coordinator trans) throws MoAccessException;
	
	int getDegDegThr(Coordinator trans) throws MoAccessException;
	
	void setDegDegThr(int degDegThr, Coordinator trans) throws MoAccessException;
	
	int getDegDegM(Coordinator trans) throws MoAccessException;
	
	void setDegDegM(int degDegM, Coordinator trans) throws MoAccessException;
	
	boolean getRdiReporting(Coordinator trans) throws MoAccessException;
	
	void setRdiReporting(boolean rdiReporting, Coordinator trans) throws MoAccessException;
	
	boolean getAisReporting(Coordinator trans) throws MoAccessException;
	
	void setAisReporting(boolean aisReporting, Coordinator trans) throws MoAccessException;
	
	int getShutDownTimeout(Coordinator trans) throws MoAccessException;
	
	void setShutDownTimeout(int shutDownTimeout, Coordinator trans) throws MoAccessException;
	
	ManagedObject getReservedBySync(Coordinator trans) throws MoAccessException;
	
	ManagedObject getReservedByImaLink(Coordinator trans) throws MoAccessException;
	
	int getPmEs(Coordinator trans) throws MoAccessException;
	
	int getPmSes(Coordinator trans) throws MoAccessException;
	
	int getPmUas(Coordinator trans) throws MoAccessException;
	
	/**
	 * The pm values come back as ints, while currentPmRegister comes back as a String array.
	 */
	String[] getCurrentPmRegister(Coordinator trans) throws MoAccessException;
	
		
}
