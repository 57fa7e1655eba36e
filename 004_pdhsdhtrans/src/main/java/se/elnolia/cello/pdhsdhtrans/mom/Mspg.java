package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Interface for the Mspg MO. Settable: userLabel, degCauseMsp, lockout and rdiSecondarySf. The
 * references to working and standby ports, the selections and the states are read-only.
 */
public interface Mspg {

	/**
	 * Key attribute with no setter.
	 */
	public static final String MSPG_ID = "MspgId";
	//			Type: STRING


	public static final String USER_LABEL = "userLabel";

	/**
	 * The minimum length of 0 admits the empty default label.
	 */
	public static final int USER_LABEL_MIN_LENGTH = 0, USER_LABEL_MAX_LENGTH = 128;
	public static final String USER_LABEL_DEFAULT = "";
	//	Type: STRING


	public static final String OS155_SPI_WORKING_ID = "os155SpiWorkingId";
	//		Type: SimpleReference


	public static final String OS155_SPI_STANDBY_ID = "os155SpiStandbyId";
	//		Type: SimpleReference


	public static final String SWITCH_MODE = "switchMode";
	//		Type: ENUM


	public static final String OPERATIONAL_STATE = "operationalState";
	//		Type: ENUM


	public static final String AVAILABILITY_STATUS = "availabilityStatus";
	//		Type: BIT


	public static final String SELECTED_PORT = "selectedPort";
	//		Type: SimpleReference


	public static final String SELECTED_BOARD = "selectedBoard";
	//		Type: SimpleReference


	public static final String DEG_CAUSE_MSP = "degCauseMsp";

	/**
	 * DEG does not trigger MSP protection unless this flag is set to true.
	 */
	public static final boolean DEG_CAUSE_MSP_DEFAULT = false;
	//	Observation:
	//			MSP 1+1 optical protection to be used
	//			when MS DEG failure occurs
	//		Type: BOOLEAN


	public static final String LOCKOUT = "lockout";

	/**
	 * Section lockout is off by default.
	 */
	public static final boolean LOCKOUT_DEFAULT = false;
	//	Observation:
	//			Section lockout
	//			Type: BOOLEAN


	public static final String PRIMARY_SECTION = "primarySection";
	//		Type: SimpleReference


	public static final String RDI_SECONDARY_SF = "rdiSecondarySf";

	/**
	 * This is the only attribute in this MO whose default is true. A faulty section returns RDI-L
	 * unless the flag is cleared.
	 */
	public static final boolean RDI_SECONDARY_SF_DEFAULT = true;
	//	Observation:
	//			section with fault condition shall return RDI-L
	//			Type: BOOLEAN



	public static final String TYPE_NAME = "Mspg";



	public String getUserLabel(Coordinator coordinator)
			throws MoAccessException;

	public void setUserLabel(String aUserLabel, Coordinator atomicTx)
			throws MoAccessException;


	/**
	 * The working and standby references have getters only; they cannot be changed through this
	 * interface.
	 */
	public ManagedObject getOs155SpiWorkingId(Coordinator coordinator)
			throws MoAccessException;


	public ManagedObject getOs155SpiStandbyId(Coordinator coordinator)
			throws MoAccessException;


	public int getSwitchMode(Coordinator coordinator)
			throws MoAccessException;


	public int getOperationalState(Coordinator coordinator)
			throws MoAccessException;


	public int getAvailabilityStatus(Coordinator coordinator)
			throws MoAccessException;


	public ManagedObject getSelectedPort(Coordinator coordinator)
			throws MoAccessException;


	public ManagedObject getSelectedBoard(Coordinator coordinator)
			throws MoAccessException;


	public boolean getDegCauseMsp(Coordinator coordinator)
			throws MoAccessException;
	//	Observation:
	//			MSP 1+1 optical protection to be used
	//			when MS DEG failure occurs
	//		Type: BOOLEAN

	public void setDegCauseMsp(boolean aDegCauseMsp, Coordinator atomicTx)
			throws MoAccessException;


	public boolean getLockout(Coordinator coordinator)
			throws MoAccessException;
	//	Observation:
	//			Section lockout
	//			Type: BOOLEAN

	public void setLockout(boolean aLockout, Coordinator atomicTx)
			throws MoAccessException;


	public ManagedObject getPrimarySection(Coordinator coordinator)
			throws MoAccessException;


	public boolean getRdiSecondarySf(Coordinator coordinator)
			throws MoAccessException;
	//	Observation:
	//			section with fault condition shall return RDI-L
	//			Type: BOOLEAN

	public void setRdiSecondarySf(boolean aRdiSecondarySf, Coordinator atomicTx)
			throws MoAccessException;



	/**
	 * The action returns no result. A failure reaches the caller only as MoAccessException.
	 */
	public void actionManualMspSwitch(Coordinator coordinator)
			throws MoAccessException;

}
