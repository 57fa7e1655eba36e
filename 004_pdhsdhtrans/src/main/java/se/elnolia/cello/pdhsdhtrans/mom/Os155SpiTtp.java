package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Interface for the Os155SpiTtp MO. Settable: userLabel, shutDownTimeout, msDegThreshold, msDegM,
 * the MS reporting flags, loopBack, administrativeState, poissonDegThreshold and supervisionMode.
 * The line number, modes, states, reservations, PM counters and SFP data are read-only.
 */
public interface Os155SpiTtp {

	/**
	 * Key attribute with no setter; the remark says its value is inherited from
	 * SlotOs155SpiPhysPath.
	 */
	public static final String OS155_SPI_TTP_ID = "Os155SpiTtpId";
	//	    Type: STRING

	//	    Remark:    The value of this attribute is
	//	inherited from the
	//		SlotOs155SpiPhysPath MO.


	public static final String USER_LABEL = "userLabel";

	/**
	 * The minimum length of 0 admits the empty default label.
	 */
	public static final int USER_LABEL_MIN_LENGTH = 0, USER_LABEL_MAX_LENGTH = 128;
	public static final String USER_LABEL_DEFAULT = "";
	//	    Type: STRING


	public static final String LINE_NO = "lineNo";

	/**
	 * Line numbers are 1-based, 1..8, and inherited, so there is no setter.
	 */
	public static final int LINE_NO_MIN = 1, LINE_NO_MAX = 8;
	//		    Type: INTEGER

	//	    Remark:    The value of this attribute is
	//			inherited from the SlotOs155SpiPhysPath MO.


	public static final String STANDARD_MODE = "standardMode";
	//	Type: ENUM


	public static final String SHUT_DOWN_TIMEOUT = "shutDownTimeout";

	/**
	 * The default 1800 lies inside 0..100000. These are the same bounds and default as on
	 * J1PhysPathTerm.
	 */
	public static final int SHUT_DOWN_TIMEOUT_MIN = 0, SHUT_DOWN_TIMEOUT_MAX = 100000;
	public static final int SHUT_DOWN_TIMEOUT_DEFAULT = 1800;
	//	    Type: INTEGER
	//	Range min: 0
	//	Range max: 100000
	//	Default value: 1800


	public static final String MUX_MODE = "muxMode";
	//	Type: ENUM


	public static final String MS_DEG_THRESHOLD = "msDegThreshold";

	/**
	 * Allowed range is 0..100, with the default 30 inside it.
	 */
	public static final int MS_DEG_THRESHOLD_MIN = 0, MS_DEG_THRESHOLD_MAX = 100;
	public static final int MS_DEG_THRESHOLD_DEFAULT = 30;
	//			Multiplex Section (MS) Signal Degraded (B2) threshold.
	//			Type: INTEGER


	public static final String MS_DEG_M = "msDegM";

	/**
	 * The frame count ranges 2..10, and the default is 7.
	 */
	public static final int MS_DEG_M_MIN = 2, MS_DEG_M_MAX = 10;
	public static final int MS_DEG_M_DEFAULT = 7;
	//			Number of consecutive frames during which
	//			there is a threshold crossing for B2.
	//			Type: INTEGER


	public static final String MS_RDI_REPORTING = "msRdiReporting";

	/**
	 * MS RDI generation is off by default.
	 */
	public static final boolean MS_RDI_REPORTING_DEFAULT = false;
	//		    Observation:
	//	Type of hiding: Not hidden
	//			MS RDI option to be generated
	//		Type: BOOLEAN


	public static final String MS_AIS_REPORTING = "msAisReporting";

	/**
	 * MS AIS generation is off by default.
	 */
	public static final boolean MS_AIS_REPORTING_DEFAULT = false;
	//		    Observation:
	//	Type of hiding: hidden
	//			MS AIS option to be generated
	//		Type: BOOLEAN


	public static final String LOOP_BACK = "loopBack";

	/**
	 * Default 0 is disabled; 1 is the facing terminal loop.
	 */
	public static final int LOOP_BACK_DEFAULT = 0;
	//			Type: ENUM
	//			Default value: disabled
	//			disabled: 0
	//			facing terminal loop: 1



	public static final String ADMINISTRATIVE_STATE = "administrativeState";

	/**
	 * Default 0. The value table for this ENUM is not given here.
	 */
	public static final int ADMINISTRATIVE_STATE_DEFAULT = 0;
	//		    Type: ENUM


	public static final String OPERATIONAL_STATE = "operationalState";
	//	    Type: ENUM

	//		            Remark:    Valid values are:
	//		disabled:    0
	//        enabled:     1


	public static final String AVAILABILITY_STATUS = "availabilityStatus";

	//		    Type: BIT


	public static final String RESERVED_BY = "reservedBy";
	//	    Type: SEQ OF SimpleReference


	public static final String RESERVED_BY_SYNC = "reservedBySync";
	//	    Type: SimpleReference


	public static final String PM_MS_ES = "pmMsEs";
	//		MS Errored Seconds
	//	Type: INTEGER


	public static final String PM_MS_SES = "pmMsSes";
	//		MS Severely Errored Seconds
	//		Type: INTEGER


	public static final String PM_MS_UAS = "pmMsUas";
	//		MS Unavailable Seconds
	//		Type: INTEGER


	public static final String PM_MS_BBE = "pmMsBbe";
	//			MS Background Block Errored
	//		Type: INTEGER


	public static final String CURRENT_PM_REGISTER = "currentPmRegister";
	//		Type: SEQ OF STRING


	public static final String POISSON_DEG_THRESHOLD = "poissonDegThreshold";

	/**
	 * The threshold is 1e-x with x = poissonDegThreshold. The default 6 gives 1e-6, and the range
	 * 5..9 spans 1e-5 down to 1e-9. A larger x means a lower bit-error threshold.
	 */
	public static final int POISSON_DEG_THRESHOLD_MIN = 5, POISSON_DEG_THRESHOLD_MAX = 9;
	public static final int POISSON_DEG_THRESHOLD_DEFAULT = 6;
	//			Poisson DEG threshold:
	//			The bit errors between STM-1 ET (SPI) and HD-BGAF ET (SPI) below the
	//			threshold is masked for AIS and LOF alarms
	//			The threshold value here is 1e-x, poissonDegThreshold = x
	//		Type: INTEGER
	//		Range min: 5
	//		Range max: 9
	//		Default value: 6


	public static final String SUPERVISION_MODE = "supervisionMode";

	/**
	 * The remark maps periodic to true, so the default 1 is periodic and 0 is manual. The ENUM is
	 * carried as an int.
	 */
	public static final int SUPERVISION_MODE_DEFAULT = 1;
	//		    Observation:
	//			Supervision mode defines how the Fault handling functions supervise
	//		    SDH. Manual = false, SPI controlled by operator.
	//		Periodic = true, SPI supervision functions started and stopped periodically.
	//			Type: ENUM
	//	            Default value: periodic


	public static final String SFP_INFORMATION = "sfpInformation";
	//		    Observation:
	//			STM1 ET shall have the information of SFP type for IED for product
	//			variant
	//			Type: Struct


	public static final String SFP_PORT = "sfpPort";
	//			Not configurable
	//		Type: BOOLEAN



	public static final String TYPE_NAME = "Os155SpiTtp";


	/**
	 * Remark:<br>
	 * Defined for all SPI Exchange Terminal Sub Elements only.
	 * Type: STRING<br>
	 * 
	 * <br>
	 * min length: 0
	 * max length: 128
	 * default value: &quot;&quot;
	 */


	public String getUserLabel(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * The bounds from the getter's comment apply: 0..128 characters, default "".
	 */
	public void setUserLabel(String aUserLabel, Coordinator atomicTx)
			throws MoAccessException;


	/**
	 * Remark: The value of this attribute is inherited from the
	 * SlotOs155SpiPhysPath MO.
	 */

	public int getLineNo(Coordinator coordinator)
			throws MoAccessException;



	/**
	 * Type: ENUM
	 */

	public int getStandardMode(Coordinator coordinator)
			throws MoAccessException;




	/**
	 * Type: INTEGER<br>
	 * Range min: 0<br>
	 * Range max: 100000<br>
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
	 * Type: ENUM
	 */

	public int getMuxMode(Coordinator coordinator)
			throws MoAccessException;



	/**
	 * Multiplex Section (MS) Signal Degraded (B2) threshold.<br>
	 * 
	 * Type: INTEGER
	 * 
	 * <br>
	 * range min: 0<br>
	 * range max: 100<br>
	 * default value: 30
	 */

	public int getMsDegThreshold(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getMsDegThreshold(Coordinator)
	 */

	public void setMsDegThreshold(int aMsDegThreshold, Coordinator atomicTx)
			throws MoAccessException;



	/**
	 * Number of consecutive frames during which there is a threshold crossing
	 * for B2.<br>
	 * 
	 * Type: INTEGER
	 * 
	 * <br>
	 * range min: 2<br>
	 * range max: 10<br>
	 * default value: 7
	 */

	public int getMsDegM(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getMsDegM(Coordinator)
	 */

	public void setMsDegM(int aMsDegM, Coordinator atomicTx)
			throws MoAccessException;





	/**
	 * Observation: Type of hiding: Not hidden<br>
	 * <br>
	 * MS RDI option to be generated<br>
	 * 
	 * Type: BOOLEAN
	 * 
	 * <br>
	 * default value: false
	 */

	public boolean getMsRdiReporting(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getMsRdiReporting(Coordinator)
	 */

	public void setMsRdiReporting(boolean aMsRdiReporting, Coordinator atomicTx)
			throws MoAccessException;


	/**
	 * Observation: Type of hiding: hidden<br>
	 * <br>
	 * MS AIS option to be generated<br>
	 * 
	 * Type: BOOLEAN
	 * 
	 * <br>
	 * default value: false
	 */

	public boolean getMsAisReporting(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getMsAisReporting(Coordinator)
	 */

	public void setMsAisReporting(boolean aMsAisReporting, Coordinator atomicTx)
			throws MoAccessException;


	/**
	 * Type: ENUM<br>
	 * Default value: disabled disabled: 0 facing terminal loop: 1
	 */

	public int getLoopBack(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getLoopBack(Coordinator)
	 */

	public void setLoopBack(int aLoopBack, Coordinator atomicTx)
			throws MoAccessException;



	/**
	 * Type: ENUM
	 */

	public int getAdministrativeState(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getAdministrativeState(Coordinator)
	 */

	public void setAdministrativeState(int aAdministrativeState, Coordinator atomicTx)
			throws MoAccessException;


	/**
	 * Remark: Valid values are: disabled: 0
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
	 * Type: SEQ OF SimpleReference
	 */

	public ManagedObject[] getReservedBy(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * Type: SimpleReference
	 */

	public ManagedObject getReservedBySync(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * The MS PM counters (Es, Ses, Uas, Bbe) have getters only, with no setters.
	 */
	public int getPmMsEs(Coordinator coordinator)
			throws MoAccessException;


	public int getPmMsSes(Coordinator coordinator)
			throws MoAccessException;


	public int getPmMsUas(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * Type: INTEGER
	 */

	public int getPmMsBbe(Coordinator coordinator)
			throws MoAccessException;




	/**
	 * Type: SEQ OF STRING
	 */

	public String[] getCurrentPmRegister(Coordinator coordinator)
			throws MoAccessException;
	/**
	 * 
	 * Poisson DEG threshold:<br>
	 * The bit errors between STM-1 ET (SPI) and HD-BGAF ET (SPI)
	 *  below the threshold is masked for AIS and LOF alarms<br>
	 *  The threshold value here is 1e-x, poissonDegThreshold = x<br>
	 *
	 * Type: INTEGER<br>
	 * Range min: 5<br>
	 * Range max: 9<br>
	 * Default value: 6<br>
	 */
	public int getPoissonDegThreshold(Coordinator coordinator)
			throws MoAccessException;

	/**
	 * Values inside 5..9 stay within the documented range; each step of 1 moves the threshold by a
	 * factor of 10.
	 */
	public void setPoissonDegThreshold(int aPoissonDegThreshold, Coordinator atomicTx)
			throws MoAccessException;
	/**
	 * Observation: Supervision mode defines how the Fault handling functions supervise
	 * SDH. Manual = false, SPI controlled by operator.<br>
	 * Periodic = true, SPI supervision functions started and stopped periodically.<br>
	 * Type: ENUM<br>
	 * Default value: periodic<br>
	 */
	public int getSupervisionMode(Coordinator coordinator)
			throws MoAccessException;

	/**
	 * Takes an int, although the remark speaks of false and true: 0 is manual and 1 is periodic.
	 */
	public void setSupervisionMode(int aSupervisionMode, Coordinator atomicTx)
			throws MoAccessException;
	/**
	 * Observation: STM1 ET shall have the information of SFP type for IED for product variant<br>
	 * Type: Struct<br>
	 */
	public Struct getSfpInformation(Coordinator coordinator)
			throws MoAccessException;

	/**
	 * Not configurable<br>
	 * Type: BOOLEAN<br>
	 */
	public boolean getSfpPort(Coordinator coordinator)
			throws MoAccessException;
}
