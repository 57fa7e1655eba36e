/*
 * Request built on CcIdReqImpl, which holds and transfers the client and ccId words; this class
 * adds only its signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CcIdReqImpl;

/**
 * Request signal LrsHiMonitoringStartReqS, answered by LrsHiMonitoringStartRspS.
 */
public class LrsHiMonitoringStartReqS extends CcIdReqImpl {
	public static final int SIG_NO = 16793693;

	public LrsHiMonitoringStartReqS() {
		super(SIG_NO);
	}

	public LrsHiMonitoringStartReqS(int clientId, int ccId) {
		super(SIG_NO, clientId, ccId);
	}
}
