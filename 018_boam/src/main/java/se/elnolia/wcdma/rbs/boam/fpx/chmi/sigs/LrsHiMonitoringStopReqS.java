/*
 * Request relying on CcIdReqImpl for its client and ccId words, with only the signal number set
 * here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CcIdReqImpl;

/**
 * Request signal LrsHiMonitoringStopReqS, answered by LrsHiMonitoringStopRspS.
 */
public class LrsHiMonitoringStopReqS extends CcIdReqImpl {
	public static final int SIG_NO = 16793695;

	public LrsHiMonitoringStopReqS() {
		super(SIG_NO);
	}

	public LrsHiMonitoringStopReqS(int clientId, int ccId) {
		super(SIG_NO, clientId, ccId);
	}
}
