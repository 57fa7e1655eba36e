package se.elnolia.cello.managedelement.mom;

/**
 * The NTP key accepted by the management services (sfwk). An integer value can
 * have the following values: MD5
 * 
 */
public interface EnumNtpKeyType {
	/**
	 * MD5
	 */
	public static final int MD5 = 0;
	
	/**
	 * Lists every accepted key type; extend it when adding a constant.
	 */
	public static final int[] VALUES_ARRAY = { EnumNtpKeyType.MD5 };
		
}
