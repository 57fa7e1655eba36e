package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This type is used to define connector in an FeederCable MO.
 * 
 * 
 */
public class MimAntFeederCable_ObjectAConnector {

	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_NOT_CONNECTED = 0;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_ANT_A = 1;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_ANT_B = 2;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_J1 = 3;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_H1 = 4;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_J2 = 5;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_H2 = 6;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_J3 = 7;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_H3 = 8;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_A1 = 9;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_A2 = 10;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_A3 = 11;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_A4 = 12;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_A5 = 13;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_A6 = 14;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_J1_AND_K1 = 15;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_J3_AND_K2 = 16;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_J4 = 17;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_J5_AND_K3 = 18;
	/**
	 * Enum value constant.
	 */
	public static final int ENUMVAL_J6 = 19;
}
