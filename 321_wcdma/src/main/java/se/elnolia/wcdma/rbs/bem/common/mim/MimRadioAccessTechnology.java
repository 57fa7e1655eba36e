package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 *	Values of the enumeration RadioAccessTechnology
 */
public class MimRadioAccessTechnology {

	/** Radio Access Technology is not available */
	public static final int ENUMVAL_NOT_AVAILABLE = 0;

	/** Radio Access Technology is GSM */
	public static final int ENUMVAL_GSM = 1;

	/** Radio Access Technology is WCDMA */
	public static final int ENUMVAL_WCDMA = 2;

	/** Radio Access Technology is LTE */
	public static final int ENUMVAL_LTE = 3;

}
