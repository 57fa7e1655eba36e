/*
 * Groups eleven int values with no logic. A new instance holds zeros, and any wire order is set by
 * the signal code that copies the fields, not by this class.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class ChcCellFeatCapParamInfoT {
	public int featureStateDchEulBalancing;
	public int featureStateEnhUeDrx;
	public int featureStateEulDynRot;
	public int featureStateHsFach;
	public int featureStateHsdpaDbMc;
	public int featureStateHsdpaDynamicCodeAllocation;
	public int featureStateHsdpaMc;
	public int featureStateHsdpaMcMimo;
	public int maxNumEulUsers;
	public int maxNumHsPdschCodes;
	public int maxNumHsdpaUsers;

	public ChcCellFeatCapParamInfoT() {
	}
}
