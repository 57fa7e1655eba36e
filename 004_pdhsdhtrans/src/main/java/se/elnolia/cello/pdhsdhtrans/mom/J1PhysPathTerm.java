package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Interface for the J1PhysPathTerm MO. Settable: userLabel, administrativeState, physicalLineType,
 * degThreshold, loopback, idlePattern, rdiReporting, aisReporting and shutDownTimeout. The line
 * number, states, reservations and PM counters are read-only.
 */
public interface J1PhysPathTerm {

	/**
	 * Key attribute with no setter; the remark says its value is inherited from the Slot MO.
	 */
	public static final String J1_PHYS_PATH_TERM_ID = "J1PhysPathTermId";
	//            Type: STRING

	//            Remark:    The value of this attribute is
	//            inherited from the
	//    Slot MO.
	//    A J1PhysPathTerm
	//    sub-element is
	//    automatically created
	//    within the Slot MO.


	public static final String USER_LABEL = "userLabel";

	/**
	 * The minimum length of 0 admits the empty default label.
	 */
	public static final int USER_LABEL_MIN_LENGTH = 0, USER_LABEL_MAX_LENGTH = 128;
	public static final String USER_LABEL_DEFAULT = "";

	//	    Type: STRING

	//		            Remark:    Up to 128 ASCII characters.
	//	Valid characters are: Upper and
	//			lower case letters, digits, hyphen,
	//			dot, underscore and blank. The first
	//			character must be a letter.
	//			Observation:    Only for information or to
	//		identify the functionality of the MO.


	public static final String LINE_NO = "lineNo";

	/**
	 * Line numbers are 1-based, 1..8. There is no setter because the value is inherited.
	 */
	public static final int LINE_NO_MIN = 1, LINE_NO_MAX = 8;
	//		    Type: INTEGER

	//	    Remark:    The value of this attribute is
	//			inherited from the SlotJ1PhysPath MO.


	public static final String OPERATIONAL_STATE = "operationalState";
	//	    Type: ENUM

	//		            Remark:    Valid values are:
	//		disabled:    0
	//        enabled:     1


	public static final String AVAILABILITY_STATUS = "availabilityStatus";

	//		    Type: BIT


	public static final String ADMINISTRATIVE_STATE = "administrativeState";

	/**
	 * Default 0 is "locked" in the table below, so a new MO starts locked. The defined values step
	 * by 4: 0, 4, 8, 12.
	 */
	public static final int ADMINISTRATIVE_STATE_DEFAULT = 0;
	//		    Remark:    Defined types for
	//				J1PhysPathTerm:
	//				0 locked
	//				4 unlocked
	//				Defined type for
	//				TerminalsLock:
	//				8 terminalsLock
	//				Defined type for
	//				LbjocalLock:
	//				12 lbjocalLock
	//				Type: ENUM



	public static final String PHYSICAL_LINE_TYPE = "physicalLineType";

	/**
	 * Default 0 is ds1esf. Value 3 is not listed, so the defined set is 0, 1, 2, 4 and 5.
	 */
	public static final int PHYSICAL_LINE_TYPE_DEFAULT = 0;
	//		    Remark:    ENUM: ds1esf(0), ds1efp(1), ds1sf(2),
	//			ds1unframed(4), ds1unframedCrc(5)



	public static final String RESERVED_BY_TRAFFIC = "reservedByTraffic";
	//		    Type: SimpleReference


	public static final String DEG_THRESHOLD = "degThreshold";

	/**
	 * Allowed range is 3..9, with the default 6 inside it.
	 */
	public static final int DEG_THRESHOLD_MIN = 3, DEG_THRESHOLD_MAX = 9;
	public static final int DEG_THRESHOLD_DEFAULT = 6;
	//		            Type: INTEGER
	//	            Range min: 3
	//	            Range max: 9
	//	            Default value: 6


	public static final String LOOPBACK = "loopback";

	/**
	 * Default 0 means loopback is disabled; 1 is bit loopback.
	 */
	public static final int LOOPBACK_DEFAULT = 0;
	//			Type: ENUM
	//	            Default value: 0
	//		disabled:    0
	//		bitLoopBack: 1


	public static final String IDLE_PATTERN = "idlePattern";

	/**
	 * Default 0 selects hdb3; 1 selects pattern16.
	 */
	public static final int IDLE_PATTERN_DEFAULT = 0;
	//			Type: ENUM
	//	            Default value: 0
	//		hdb3:    0
	//                  pattern16:    1


	public static final String RDI_REPORTING = "rdiReporting";

	/**
	 * RDI reporting is off until it is set.
	 */
	public static final boolean RDI_REPORTING_DEFAULT = false;
	//			Type: BOOLEAN
	//	            Default value: false


	public static final String AIS_REPORTING = "aisReporting";

	/**
	 * AIS reporting is off until it is set.
	 */
	public static final boolean AIS_REPORTING_DEFAULT = false;
	//			Type: BOOLEAN
	//	            Default value: false


	public static final String SHUT_DOWN_TIMEOUT = "shutDownTimeout";

	/**
	 * The default 1800 lies inside 0..100000. The same bounds and default appear on Os155SpiTtp.
	 */
	public static final int SHUT_DOWN_TIMEOUT_MIN = 0, SHUT_DOWN_TIMEOUT_MAX = 100000;
	public static final int SHUT_DOWN_TIMEOUT_DEFAULT = 1800;
	//		    Remark:    Defined for J1, E1 or STM-1
	//		Primary Exchange
	//	Terminal Sub Element
	//	only.
	//		    Type: INTEGER
	//	            Range min: 0
	//	            Range max: 100000
	//	            Default value: 1800


	public static final String RESERVED_BY_SYNC = "reservedBySync";
	//		    Type: SimpleReference


	public static final String RESERVED_BY_IMA_LINK = "reservedByImaLink";
	//		    Type: SimpleReference


	public static final String PM_ES = "pmEs";
	//		Type: INTEGER


	public static final String PM_SES = "pmSes";
	//		Type: INTEGER


	public static final String PM_UAS = "pmUas";
	//		Type: INTEGER


	public static final String CURRENT_PM_REGISTER = "currentPmRegister";
	//		Type: SEQ OF STRING


	public static final String TYPE_NAME = "J1PhysPathTerm";


	/**
	 * Returns the label set through setUserLabel, bounded to 0..128 characters.
	 */
	public String getUserLabel(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * Remark:<br>
	 * Defined for all J1 Virtual
	 * Exchange Terminal Sub Elements only.
	 * Type: STRING<br>
	 * 
	 * <br>
	 * min length: 0<br>
	 * max length: 128<br>
	 * default value: &quot;&quot;
	 * 
	 * 
	 * @see #getUserLabel(Coordinator)
	 */

	public void setUserLabel(String aUserLabel, Coordinator atomicTx)
			throws MoAccessException;


	/**
	 * Type: INTEGER<br>
	 * Remark: The value of this attribute is inherited from the SlotJ1PhysPath
	 * MO.<br>
	 * 
	 * <br>
	 * range min: 1<br>
	 * range max: 8
	 */

	public int getLineNo(Coordinator coordinator)
			throws MoAccessException;



	/**
	 * Remark:<br>
	 * Valid values are: disabled: 0
	 * enabled: 1<br>
	 * 
	 * Type: ENUM
	 */

	public int getOperationalState(Coordinator coordinator)
			throws MoAccessException;



	/**
	 * Type: BIT
	 */

	public int getAvailabilityStatus(Coordinator coordinator)
			throws MoAccessException;



	/**
	 * Remark: Defined types for J1PhysPathTerm:<br>
	 * 0 locked<br>
	 * 4 unlocked Defined type for TerminalsLock:<br>
	 * 8 terminalsLock Defined type for LbjocalLock:<br>
	 * 12 lbjocalLock Type: ENUM
	 * 
	 * <br>
	 * default value: 0
	 */

	public int getAdministrativeState(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getAdministrativeState(Coordinator)
	 */

	public void setAdministrativeState(int aAdministrativeState, Coordinator atomicTx)
			throws MoAccessException;



	/**
	 * Remark: ENUM: ds1esf(0), ds1efp(1), ds1sf(2), ds1unframed(4), ds1unframedCrc(5)
	 * 
	 * <br>
	 * default value: 0
	 */

	public int getPhysicalLineType(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getPhysicalLineType(Coordinator)
	 */

	public void setPhysicalLineType(int aPhysicalLineType, Coordinator atomicTx)
			throws MoAccessException;


	/**
	 * Type: SimpleReference
	 */

	public ManagedObject getReservedByTraffic(Coordinator coordinator)
			throws MoAccessException;



	/**
	 * Type: INTEGER<br>
	 * 
	 * <br>
	 * range min: 3<br>
	 * range max: 9<br>
	 * default value: 6
	 */

	public int getDegThreshold(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getDegThreshold(Coordinator)
	 */

	public void setDegThreshold(int aDegThreshold, Coordinator atomicTx)
			throws MoAccessException;



	/**
	 * Type: ENUM<br>
	 * Default value: 0 disabled: 0 bitLoopBack: 1
	 */

	public int getLoopback(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getLoopback(Coordinator)
	 */

	public void setLoopback(int aLoopback, Coordinator atomicTx)
			throws MoAccessException;



	/**
	 * Type: ENUM<br>
	 * Default value: 0 hdb3: 0 pattern16: 1
	 */

	public int getIdlePattern(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getIdlePattern(Coordinator)
	 */

	public void setIdlePattern(int aIdlePattern, Coordinator atomicTx)
			throws MoAccessException;



	/**
	 * Type: BOOLEAN<br>
	 * Default value: false
	 */

	public boolean getRdiReporting(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getRdiReporting(Coordinator)
	 */

	public void setRdiReporting(boolean aRdiReporting, Coordinator atomicTx)
			throws MoAccessException;



	/**
	 * Type: BOOLEAN<br>
	 * Default value: false
	 */

	public boolean getAisReporting(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getAisReporting(Coordinator)
	 */

	public void setAisReporting(boolean aAisReporting, Coordinator atomicTx)
			throws MoAccessException;



	/**
	 * Remark: Defined for J1, E1 or STM-1 Primary Exchange Terminal Sub Element
	 * only. Type: INTEGER
	 * 
	 * <br>
	 * range min: 0<br>
	 * range max: 100000<br>
	 * default value: 1800
	 */

	public int getShutDownTimeout(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getShutDownTimeout(Coordinator)
	 */

	public void setShutDownTimeout(int aShutDownTimeout, Coordinator atomicTx)
			throws MoAccessException;


	/**
	 * Type: SimpleReference
	 */

	public ManagedObject getReservedBySync(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * Type: SimpleReference
	 */

	public ManagedObject getReservedByImaLink(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * The PM counters (pmEs, pmSes, pmUas) have getters only, with no setters. Every read goes
	 * through the given coordinator.
	 */
	public int getPmEs(Coordinator coordinator)
			throws MoAccessException;


	public int getPmSes(Coordinator coordinator)
			throws MoAccessException;


	public int getPmUas(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * Type: SEQ OF STRING
	 */

	public String[] getCurrentPmRegister(Coordinator coordinator)
			throws MoAccessException;


}
