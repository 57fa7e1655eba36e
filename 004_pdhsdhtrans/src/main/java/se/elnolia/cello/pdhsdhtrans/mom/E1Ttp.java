/*
 * Declares the contract for the E1Ttp managed-object type: string attribute keys, declared bounds
 * and defaults, and accessors that each take the caller's transaction Coordinator and may throw
 * MoAccessException. It shares several settings with E1PhysPathTerm, using the same values:
 * userLabel, the degDeg settings, the reporting flags, crc4Mode and idlePattern. It has no lineNo,
 * loopback, administrativeState or shutDownTimeout. Every attribute without a setter is read-only
 * through this interface, including the states, the reservations and the pm values.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

//
// Managed Object interface class for class E1Ttp
//
public interface E1Ttp {

	static final String E1_TTP_ID = "E1TtpId";
		
	// Attributes identifiers

			
	
	static final String USER_LABEL = "userLabel";
	
	/**
	 * Label length bounds are 0 to 128; they are only declared, and no accessor here checks them.
	 */
	static final int USER_LABEL_MIN_LENGTH = 0;
	static final int USER_LABEL_MAX_LENGTH = 128;
	static final String USER_LABEL_DEFAULT = "";
	
		
			
	
	static final String DEG_DEG_THR = "degDegThr";
	
	/**
	 * Same 0 to 100 range and default 30 as the other path types.
	 */
	static final int DEG_DEG_THR_MIN = 0;
	static final int DEG_DEG_THR_MAX = 100;
	static final int DEG_DEG_THR_DEFAULT = 30;
		
			
	
	static final String DEG_DEG_M = "degDegM";
	
	static final int DEG_DEG_M_MIN = 2;
	static final int DEG_DEG_M_MAX = 10;
	static final int DEG_DEG_M_DEFAULT = 7;
		
			
	
	static final String AIS_REPORTING = "aisReporting";
	
	static final boolean AIS_REPORTING_DEFAULT = false;
		
			
	
	static final String RDI_REPORTING = "rdiReporting";
	
	static final boolean RDI_REPORTING_DEFAULT = false;
		
			
	
	static final String CRC4_MODE = "crc4Mode";
	
	/**
	 * Default 1 equals EnumCrc4Mode.ON, as in E1PhysPathTerm.
	 */
	static final int CRC4_MODE_DEFAULT = 1;
		
			
	
	static final String IDLE_PATTERN = "idlePattern";
	
	/**
	 * Default 0 equals EnumIdlePattern.UNDEFINED.
	 */
	static final int IDLE_PATTERN_DEFAULT = 0;
		
			
	
	static final String OPERATIONAL_STATE = "operationalState";
	
		
			
	
	static final String AVAILABILITY_STATUS = "availabilityStatus";
	
		
			
	
	/**
	 * reservedBy is multi-valued here and is read as a ManagedObject array, whereas
	 * reservedByImaLink is a single reference.
	 */
	static final String RESERVED_BY = "reservedBy";
	
		
			
	
	static final String RESERVED_BY_IMA_LINK = "reservedByImaLink";
	
		
			
	
	static final String PM_ES = "pmEs";
	
		
			
	
	static final String PM_SES = "pmSes";
	
		
			
	
	static final String PM_UAS = "pmUas";
	
		
			
	
	static final String CURRENT_PM_REGISTER = "currentPmRegister";
	
		
	// Type name
	
	static final String TYPE_NAME = "E1Ttp";
	
	// Getters / Setters
	
	String getUserLabel(Coordinator trans) throws MoAccessException;
	
	void setUserLabel(String userLabel, Coordinator trans) throws MoAccessException;
	
	int getDegDegThr(Coordinator trans) throws MoAccessException;
	
	void setDegDegThr(int degDegThr, Coordinator trans) throws MoAccessException;
	
	int getDegDegM(Coordinator trans) throws MoAccessException;
	
	void setDegDegM(int degDegM, Coordinator trans) throws MoAccessException;
	
	boolean getAisReporting(Coordinator trans) throws MoAccessException;
	
	void setAisReporting(boolean aisReporting, Coordinator trans) throws MoAccessException;
	
	boolean getRdiReporting(Coordinator trans) throws MoAccessException;
	
	void setRdiReporting(boolean rdiReporting, Coordinator trans) throws MoAccessException;
	
	int getCrc4Mode(Coordinator trans) throws MoAccessException;
	
	/**
	 * Takes any int; the signature does not enforce the EnumCrc4Mode codes 0 to 2.
	 */
	void setCrc4Mode(int crc4Mode, Coordinator trans) throws MoAccessException;
	
	int getIdlePattern(Coordinator trans) throws MoAccessException;
	
	void setIdlePattern(int idlePattern, Coordinator trans) throws MoAccessException;
	
	int getOperationalState(Coordinator trans) throws MoAccessException;
	
	int getAvailabilityStatus(Coordinator trans) throws MoAccessException;
	
	/**
	 * The only array-valued reservation among these three interfaces.
	 */
	ManagedObject[] getReservedBy(Coordinator trans) throws MoAccessException;
	
	ManagedObject getReservedByImaLink(Coordinator trans) throws MoAccessException;
	
	int getPmEs(Coordinator trans) throws MoAccessException;
	
	int getPmSes(Coordinator trans) throws MoAccessException;
	
	int getPmUas(Coordinator trans) throws MoAccessException;
	
	/**
	 * Read-only, as are the three pm values above it.
	 */
	String[] getCurrentPmRegister(Coordinator trans) throws MoAccessException;
	
		
}
