package se.elnolia.cello.managedelement.mom;

/**
 * The NTP key accepted by the management services (sfwk). An integer value can
 * have the following values: MD5
 * 
 */
public class EnumNtpKeyTypeCheck {

	/**
	 * Separate copy of the same list; keep both arrays in step.
	 */
	public static final int[] VALUES_ARRAY = { EnumNtpKeyType.MD5 };
	
}
