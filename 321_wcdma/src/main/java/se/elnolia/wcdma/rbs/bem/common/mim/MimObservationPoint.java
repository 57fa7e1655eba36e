package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * These are plain int codes. Only 0 and 1 are declared, and nothing here rejects other values.
 */
public class MimObservationPoint {

	//- Legal values for the observation point
	// The power measurement observation point is SURVEY.
	public static final int ENUMVAL_SURVEY = 0;

	// The power measurement observation point is POSITION_HOLD.
	public static final int ENUMVAL_POSITION_HOLD = 1;


}
