/*
 * Defines the port status as plain int codes: 0 is unknown, 1 and 2 are OK states, and 3 through 7
 * are link, error or lost-measurement states.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimRiPortStatus {
	
	public static final int ENUMVAL_UNKNOWN = 0;
	public static final int ENUMVAL_OK_ACTIVE = 1;
	public static final int ENUMVAL_OK_NOT_ACTIVE = 2;
	public static final int ENUMVAL_CPRI_LINK_NOT_AVAILABLE = 3;
	public static final int ENUMVAL_FREQUENCY_ERROR = 4;
	public static final int ENUMVAL_PHASE_ERROR = 5;
	public static final int ENUMVAL_LOSS_OF_FREQUENCY_MEASUREMENTS = 6;
	public static final int ENUMVAL_LOSS_OF_PHASE_MEASUREMENTS = 7;
}
