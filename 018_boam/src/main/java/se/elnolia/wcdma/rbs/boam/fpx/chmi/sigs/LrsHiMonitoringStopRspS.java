/*
 * Reply that gets its result and error fields from ResultRspImpl and binds them to this signal
 * number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHiMonitoringStopRspS to LrsHiMonitoringStopReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsHiMonitoringStopRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794146;

	public LrsHiMonitoringStopRspS() {
		super(SIG_NO);
	}
}
