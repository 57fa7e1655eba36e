/*
 * Reply whose result and error handling comes wholly from ResultRspImpl; this class contributes
 * only its signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHiMonitoringStartRspS to LrsHiMonitoringStartReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class LrsHiMonitoringStartRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794145;

	public LrsHiMonitoringStartRspS() {
		super(SIG_NO);
	}
}
