package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Interface for the ExchangeTerminal MO. Each attribute has a name constant used as its key;
 * getters take a Coordinator and setters take the transaction they write in. Only userLabel and
 * shuttingDownTimer have setters; all other attributes are read-only here.
 */
public interface ExchangeTerminal {

	/**
	 * Key attribute that names the instance. It has no setter, so it is fixed once the MO exists.
	 */
	public static final String EXCHANGE_TERMINAL_ID = "ExchangeTerminalId"; //PK

	public static final String USER_LABEL = "userLabel";
	/**
	 * The minimum length of 0 lets the empty default label pass the length check.
	 */
	public static final int USER_LABEL_MIN_LENGTH = 0, USER_LABEL_MAX_LENGTH = 128;
	public static final String USER_LABEL_DEFAULT = "";

	public static final String OPERATIONAL_STATE = "operationalState";
	//        Defined types for
	//        InactiveAndClosingTe:
	//        0 inactive (closed)
	//        3 closing
	//        4 unlocked
	//        Type definitions for
	//        ImaGroup:
	//        0 inactive
	//        1 starting
	//        2 active
	//        3 closing
	//    Remark:    The value of this attribute is determined from the values of the CloseAllConnections
	//command and is propagated
	//        to the ExchangeTerminalAal2 MO, the AtmFuResource MO, the UnPChain MO and
	//        the UnProtected AtmTrafficDescriptor MO.
	//        Type: ENUM

	public static final String AVAILABILITY_STATUS = "availabilityStatus";
	//    Observation: Type:  BIT


	public static final String DESCRIPTION = "description";
	//    Remark:    Defined for
	//    STM-1, Super Rate
	//    Primary Exchange
	//    Terminal Sub Element
	//    only.
	//        Type: Struct


	public static final String SHUTTING_DOWN_TIMER = "shuttingDownTimer";

	/**
	 * The timer has two ranges: this pair allows only 0, and the _2 pair allows 10..900. Valid
	 * values are therefore 0 or 10..900, and 1..9 fall outside both. The default 0 comes from the
	 * first range.
	 */
	public static final int SHUTTING_DOWN_TIMER_MIN = 0, SHUTTING_DOWN_TIMER_MAX = 0;

	public static final int SHUTTING_DOWN_TIMER_MIN_2 = 10, SHUTTING_DOWN_TIMER_MAX_2 = 900;
	public static final int SHUTTING_DOWN_TIMER_DEFAULT = 0;
	//	    Remark:    Defined for E1 or J1 Primary
	//	    Exchange Terminal Sub
	//	Element only.
	//	    Type: INTEGER

	public static final String PM_AAL2_CONNECTION_NO = "pmAal2ConnectionNo";
	/**
	 * The sequence may be empty (length 0) and holds at most 21 entries.
	 */
	public static final int PM_AAL2_CONNECTION_NO_SEQ_MIN_LENGTH = 0, PM_AAL2_CONNECTION_NO_SEQ_MAX_LENGTH = 21;
	//		Type: SEQ OF INTEGER


	public String getUserLabel(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * Remark:<br>
	 * Defined for all terminals
	 * [GdmOperator] [CliOperator] Type: STRING<br>
	 * 
	 * <br>
	 * min length: 0<br>
	 * max length: 128<br>
	 * default value: &quot;&quot;<br>
	 * 
	 * 
	 * @see #getUserLabel(Coordinator)
	 */

	public void setUserLabel(String aUserLabel, Coordinator atomicTx)
			throws MoAccessException;



	/**
	 * Defined types for InactiveAndClosingTe:<br>
	 * 0 inactive (closed)<br>
	 * 3 closing<br>
	 * 4 unlocked Type definitions for ImaGroup:<br>
	 * 0 inactive<br>
	 * 1 starting<br>
	 * 2 active<br>
	 * 3 closing Remark: The value of this attribute is determined from the
	 * values of the CloseAllConnections command and is propagated to the
	 * ExchangeTerminalAal2 MO, the AtmFuResource MO, the UnPChain MO and the
	 * UnProtected AtmTrafficDescriptor MO. Type: ENUM
	 */

	public int getOperationalState(Coordinator coordinator)
			throws MoAccessException;



	/**
	 * Observation: Type: BIT
	 */

	public int getAvailabilityStatus(Coordinator coordinator)
			throws MoAccessException;



	/**
	 * Remark: Defined for STM-1, Super Rate Primary Exchange Terminal Sub
	 * Element only.<br>
	 * Type: Struct
	 */

	public Struct getDescription(Coordinator coordinator)
			throws MoAccessException;



	/**
	 * Remark: Defined for E1 or J1 Primary Exchange Terminal Sub Element only.<br>
	 * Type: INTEGER<br>
	 * 
	 * <br>
	 * range min: 0<br>
	 * range max: 0<br>
	 * range min: 10<br>
	 * range max: 900<br>
	 * default value: 0
	 */

	public int getShuttingDownTimer(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getShuttingDownTimer(Coordinator)
	 */

	public void setShuttingDownTimer(int aShuttingDownTimer, Coordinator atomicTx)
			throws MoAccessException;


	/**
	 * The returned array's length stays within the sequence bounds above, 0..21.
	 */
	public int[] getPmAal2ConnectionNo(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * The type name is the ID key without its "Id" suffix.
	 */
	public static final String TYPE_NAME = "ExchangeTerminal";
}
