package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Interface for the MspgExtended MO. Settable: userLabel, bidirectional, revertive and
 * waitToRestoreTime. The protection actions each return an int result.
 */
public interface MspgExtended {

	/**
	 * Key attribute with no setter; the remark says one MspgExtended exists per Mspg.
	 */
	public static final String MSPG_EXTENDED_ID = "MspgExtendedId";
	//		            Type: STRING

	//		            Remark:    The value of this attribute is
	//		            inherited from the
	//		Mspg MO.
	//			An MspgExtended MO is
	//			automatically created for
	//			each Mspg MO.



	public static final String OS155_SPI_WORKING_REF = "os155SpiWorkingRef";
	//	    Type: SimpleReference

	//		            Remark:    The value of this attribute is
	//		inherited from the
	//			Mspg MO.


	public static final String OS155_SPI_PROTECTION_REF = "os155SpiProtectionRef";
	//	    Type: SimpleReference

	//		            Remark:    The value of this attribute is
	//		inherited from the
	//			Mspg MO.


	public static final String SELECTED_BOARD = "selectedBoard";
	//	    Type: SimpleReference


	public static final String SELECTED_PORT = "selectedPort";
	//	    Type: SimpleReference

	//		            Remark:    The value of this attribute is
	//		inherited from the
	//			Mspg MO.


	public static final String USER_LABEL = "userLabel";

	/**
	 * The minimum length of 0 admits the empty default label.
	 */
	public static final int USER_LABEL_MIN_LENGTH = 0, USER_LABEL_MAX_LENGTH = 128;
	public static final String USER_LABEL_DEFAULT = "";
	//	Type: STRING


	public static final String AVAILABILITY_STATUS = "availabilityStatus";
	//	Type: BIT



	public static final String OPERATIONAL_STATE = "operationalState";
	//	Type: ENUM disabled: 0 enabled: 1


	public static final String BIDIRECTIONAL = "bidirectional";

	/**
	 * Default true: bidirectional is on unless it is cleared.
	 */
	public static final boolean BIDIRECTIONAL_DEFAULT = true;
	//		    Observation:
	//	Type of hiding: Not hidden
	//			Type: BOOLEAN


	public static final String REVERTIVE = "revertive";

	/**
	 * Default false: the group is non-revertive unless this flag is set.
	 */
	public static final boolean REVERTIVE_DEFAULT = false;
	//		    Observation:
	//			Type of hiding: Not hidden
	//			Type: BOOLEAN


	public static final String WAIT_TO_RESTORE_TIME = "waitToRestoreTime";

	/**
	 * Allowed range is 5..12. The default 5 is the lower bound, so a change can only raise it.
	 */
	public static final int WAIT_TO_RESTORE_TIME_MIN = 5, WAIT_TO_RESTORE_TIME_MAX = 12;
	public static final int WAIT_TO_RESTORE_TIME_DEFAULT = 5;
	//		    Observation:
	//			Type of hiding: Not hidden
	//			Type: INTEGER
	//	            Range min: 5
	//	            Range max: 12
	//	            Default value: 5


	public static final String PROTECTION_STATUS = "protectionStatus";
	//	Valid values are:
	//	noSwitchRequest: 0
	//	forcedSwitchOfProtection 1
	//	manualSwitchOfProtection: 2
	//	waitToRestore 4
	//	notConfigured 7
	//	Type of hiding: Not hidden
	//	Type: ENUM


	public static final String OP_BIDIRECTIONAL_MODE = "opBidirectionalMode";

	//Type: BOOLEAN
	//Observation:
	//Type of hiding automatic.


	public static final String TYPE_NAME = "MspgExtended";


	/**
	 * The references are read-only here; the remarks say their values are inherited from the Mspg
	 * MO.
	 */
	public ManagedObject getOs155SpiWorkingRef(Coordinator coordinator)
			throws MoAccessException;



	/**
	 * Type: SimpleReference
	 */

	public ManagedObject getOs155SpiProtectionRef(Coordinator coordinator)
			throws MoAccessException;



	/**
	 * Type: SimpleReference
	 */

	public ManagedObject getSelectedBoard(Coordinator coordinator)
			throws MoAccessException;



	/**
	 * Type: SimpleReference
	 */

	public ManagedObject getSelectedPort(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * Returns the label set through setUserLabel, bounded to 0..128 characters.
	 */
	public String getUserLabel(Coordinator coordinator)
			throws MoAccessException;


	public void setUserLabel(String aUserLabel, Coordinator atomicTx)
			throws MoAccessException;


	/**
	 * Type: BIT
	 */

	public int getAvailabilityStatus(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * Type: ENUM disabled: 0 enabled: 1
	 */

	public int getOperationalState(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * Observation: Type of hiding: Not hidden Type: BOOLEAN
	 */

	public boolean getBidirectional(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getBidirectional(Coordinator)
	 */

	public void setBidirectional(boolean aBidirectional, Coordinator atomicTx)
			throws MoAccessException;


	/**
	 * Observation: Type of hiding: Not hidden Type: BOOLEAN
	 */

	public boolean getRevertive(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getRevertive(Coordinator)
	 */

	public void setRevertive(boolean aRevertive, Coordinator atomicTx)
			throws MoAccessException;


	/**
	 * Observation: Type of hiding: Not hidden Type: INTEGER
	 * Range min: 5 Range max: 12 Default value: 5
	 */

	public int getWaitToRestoreTime(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getWaitToRestoreTime(Coordinator)
	 */

	public void setWaitToRestoreTime(int aWaitToRestoreTime, Coordinator atomicTx)
			throws MoAccessException;


	/**
	 * Observation: Valid values are: noSwitchRequest: 0
	 * forcedSwitchOfProtection 1
	 * manualSwitchOfProtection: 2
	 * waitToRestore 4 notConfigured 7 Type of hiding: Not hidden
	 * Type: ENUM
	 */

	public int getProtectionStatus(Coordinator coordinator)
			throws MoAccessException;

	/**
	 * Observation: Type: BOOLEAN<br>
	 * Type of hiding
	 * automatic.
	 */

	public boolean getOpBidirectionalMode(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * Unlike Mspg.actionManualMspSwitch, which returns void, each action here returns an int. The
	 * meaning of that int is not defined in this interface.
	 */
	public int actionExercise(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * The wfp argument is a plain int, and its allowed values are not constrained here.
	 */
	public int actionManualSwitch(int wfp, Coordinator coordinator)
			throws MoAccessException;


	/**
	 * Takes the same arguments as actionManualSwitch.
	 */
	public int actionForcedSwitch(int wfp, Coordinator coordinator)
			throws MoAccessException;


	/**
	 * Takes no argument besides the coordinator and returns an int result.
	 */
	public int actionLockoutOfProtection(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * Returns an int result like the other actions.
	 */
	public int actionClear(Coordinator coordinator)
			throws MoAccessException;

}
