package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Flag values combine with bitwise OR, and 0 means none. The dependency values share bit 32: 544
 * is 512+32, 1056 is 1024+32, 2080 is 2048+32. Test them with (status & v) == v, since status & 32
 * alone matches all three.
 */
public class MimAvailabilityStatus {
	
	/**
	 * Type: FlagsEnum = 0
	 * Description: No status.
	 */
	public static final int ENUMVAL_NO_STATUS = 0;

	/**
	 * Type: FlagsEnum = 1
	 * Description: In Test.
	 */
	public static final int ENUMVAL_IN_TEST = 1;

	/**
	 * Type: FlagsEnum = 2
	 * Description: Failed.
	 */
	public static final int ENUMVAL_FAILED = 2;

	/**
	 * Type: FlagsEnum = 4
	 * Description: Power off.
	 */
	public static final int ENUMVAL_POWER_OFF = 4;

	/**
	 * Type: FlagsEnum = 8
	 * Description: Off line.
	 */
	public static final int ENUMVAL_OFF_LINE = 8;

	/**
	 * Type: FlagsEnum = 16
	 * Description: Off duty.
	 */
	public static final int ENUMVAL_OFF_DUTY = 16;

	/**
	 * Type: FlagsEnum = 64
	 * Description: Degraded.
	 */
	public static final int ENUMVAL_DEGRADED = 64;

	/**
	 * Type: FlagsEnum = 128
	 * Description: Not installed.
	 */
	public static final int ENUMVAL_NOT_INSTALLED = 128;

	/**
	 * Type: FlagsEnum = 256
	 * Description: Log full.
	 */
	public static final int ENUMVAL_LOG_FULL = 256;

	/**
	 * Type: FlagsEnum = 544
	 * Description: Subject to dependency operation; locked.
	 */
	public static final int ENUMVAL_DEPENDENCY_LOCKED = 544;

	/**
	 * Type: FlagsEnum = 1056
	 * Description: Subject to dependency operation; failed.
	 */
	public static final int ENUMVAL_DEPENDENCY_FAILED = 1056;

	/**
	 * Type: FlagsEnum = 2080
	 * Description: Subject to dependency operation; shutting down.
	 */
	public static final int ENUMVAL_DEPENDENCY_SHUTTINGDOWN = 2080;
	
}
