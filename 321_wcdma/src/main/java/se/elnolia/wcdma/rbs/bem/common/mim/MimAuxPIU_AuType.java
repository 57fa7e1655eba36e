package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Plain int codes rather than a Java enum, so any int compiles where a code is expected. The codes
 * run 1 to 20, then 24, with none for 0 or 21 to 23. An array indexed by code needs length 25.
 */
public class MimAuxPIU_AuType {
	
	/**
	 * Type: Enum = 1
	 */
	public static final int ENUMVAL_MCPA = 1;

	/**
	 * Type: Enum = 2
	 */
	public static final int ENUMVAL_CU = 2;

	/**
	 * Type: Enum = 3
	 */
	public static final int ENUMVAL_FAN = 3;

	/**
	 * Type: Enum = 4
	 */
	public static final int ENUMVAL_PCU = 4;

	/**
	 * Type: Enum = 5
	 */
	public static final int ENUMVAL_ASC = 5;

	/**
	 * Type: Enum = 6
	 */
	public static final int ENUMVAL_XALM = 6;

	/**
	 * Type: Enum = 7
	 */
	public static final int ENUMVAL_RETU = 7;

	/**
	 * Type: Enum = 8
	 */
	public static final int ENUMVAL_PAU = 8;

	/**
	 * Type: Enum = 9
	 */
	public static final int ENUMVAL_SAIU = 9;

	/**
	 * Type: Enum = 10
	 */
	public static final int ENUMVAL_RRU = 10;

	/**
	 * Type: Enum = 11
	 */
	public static final int ENUMVAL_RU = 11;

	/**
	 * Type: Enum = 12
	 */
	public static final int ENUMVAL_FU = 12;

	/**
	 * Type: Enum = 13
	 */
	public static final int ENUMVAL_FCU = 13;

	/**
	 * Type: Enum = 14
	 */
	public static final int ENUMVAL_PSU = 14;

	/**
	 * Type: Enum = 15
	 */
	public static final int ENUMVAL_BFU = 15;

	/**
	 * Type: Enum = 16
	 */
	public static final int ENUMVAL_CLU = 16;

	/**
	 * Type: Enum = 17
	 */
	public static final int ENUMVAL_ATMAU = 17;

	/**
	 * Type: Enum = 18
	 */
	public static final int ENUMVAL_ARETU = 18;

	/**
	 * Type: Enum = 19
	 */
	public static final int ENUMVAL_RUW = 19;

	/**
	 * Type: Enum = 20
	 */
	public static final int ENUMVAL_RRUW = 20;

	/**
	 * Type: Enum = 24
	 */
	public static final int ENUMVAL_XCU = 24;
	
	
}
