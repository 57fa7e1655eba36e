/*
 * Holds sixteen frame-delay records indexed 0 to 15; the no-argument constructor fills every slot
 * with a fresh record, and the other constructor uses the caller's array as it stands.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

/**
 * Signal struct
 * 
 */

public class ChcHsdpaPmRmFlowControlIubDynamicDelayS {
	public ChcFrameDelaySpiDataS[] pmHsDataFrameDelayIubSpi = null;

	public ChcHsdpaPmRmFlowControlIubDynamicDelayS() {
		pmHsDataFrameDelayIubSpi = new ChcFrameDelaySpiDataS[16];
		for (int i = 0; i < 16; ++i) {
			pmHsDataFrameDelayIubSpi[i] = new ChcFrameDelaySpiDataS();
		}
	}

	public ChcHsdpaPmRmFlowControlIubDynamicDelayS(
			ChcFrameDelaySpiDataS[] pmHsDataFrameDelayIubSpi) {
		// Only the reference is stored, so the caller and this object share the array, and its
		// length or null slots are not checked against the sixteen built above.
		this.pmHsDataFrameDelayIubSpi = pmHsDataFrameDelayIubSpi;
	}

}
