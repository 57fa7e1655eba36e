/*
 * Holds per-UE monitoring counters: scalar counts for subframes, acks, nacks and active UEs, plus
 * eight CQI arrays for plain, MIMO and 64QAM reports. The no-argument constructor zero-fills every
 * array and leaves each scalar at zero. The other constructor sets all sixteen fields directly.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

/**
 * Signal struct
 * 
 */

public class ChcHsdpaPmUeMonS {
	public int noActiveSubFrames = 0;
	public int[] reportedCqi = null;
	public int noInactiveRequiredSubFrames = 0;
	public int ackReceived = 0;
	public int nackReceived = 0;
	public int[] reportedCqiMimoSs = null;
	public int[] reportedCqiMimoDs1 = null;
	public int[] reportedCqiMimoDs2 = null;
	public int[] pmReportedCqi64Qam = null;
	public int pmSumScAndMcActUes = 0;
	public int pmSumMcSecActUes = 0;
	public int pmSumMcSecDeactUes = 0;
	public int pmSampleScAndMcActUes = 0;
	public int[] reportedCqi64QamMimoSs = null;
	public int[] reportedCqi64QamMimoDs1 = null;
	public int[] reportedCqi64QamMimoDs2 = null;

	public ChcHsdpaPmUeMonS() {
		// The plain and single-stream arrays get 32 entries, while each Ds1 and Ds2 array gets
		// only 15. Code that writes into the Ds arrays must stay below index 15; for example,
		// index 20 fits reportedCqiMimoSs but throws on reportedCqiMimoDs1.
		reportedCqi = new int[32];
		reportedCqiMimoSs = new int[32];
		reportedCqiMimoDs1 = new int[15];
		reportedCqiMimoDs2 = new int[15];
		pmReportedCqi64Qam = new int[32];
		reportedCqi64QamMimoSs = new int[32];
		reportedCqi64QamMimoDs1 = new int[15];
		reportedCqi64QamMimoDs2 = new int[15];
	}

	public ChcHsdpaPmUeMonS(int noActiveSubFrames, int[] reportedCqi,
			int noInactiveRequiredSubFrames, int ackReceived, int nackReceived,
			int[] reportedCqiMimoSs, int[] reportedCqiMimoDs1,
			int[] reportedCqiMimoDs2, int[] pmReportedCqi64Qam,
			int pmSumScAndMcActUes, int pmSumMcSecActUes,
			int pmSumMcSecDeactUes, int pmSampleScAndMcActUes,
			int[] reportedCqi64QamMimoSs, int[] reportedCqi64QamMimoDs1,
			int[] reportedCqi64QamMimoDs2) {
		// Each argument is assigned unchanged and arrays are kept by reference. Nothing enforces
		// the 32 and 15 lengths the other constructor uses, and null arrays are accepted.
		this.noActiveSubFrames = noActiveSubFrames;
		this.reportedCqi = reportedCqi;
		this.noInactiveRequiredSubFrames = noInactiveRequiredSubFrames;
		this.ackReceived = ackReceived;
		this.nackReceived = nackReceived;
		this.reportedCqiMimoSs = reportedCqiMimoSs;
		this.reportedCqiMimoDs1 = reportedCqiMimoDs1;
		this.reportedCqiMimoDs2 = reportedCqiMimoDs2;
		this.pmReportedCqi64Qam = pmReportedCqi64Qam;
		this.pmSumScAndMcActUes = pmSumScAndMcActUes;
		this.pmSumMcSecActUes = pmSumMcSecActUes;
		this.pmSumMcSecDeactUes = pmSumMcSecDeactUes;
		this.pmSampleScAndMcActUes = pmSampleScAndMcActUes;
		this.reportedCqi64QamMimoSs = reportedCqi64QamMimoSs;
		this.reportedCqi64QamMimoDs1 = reportedCqi64QamMimoDs1;
		this.reportedCqi64QamMimoDs2 = reportedCqi64QamMimoDs2;
	}

}
