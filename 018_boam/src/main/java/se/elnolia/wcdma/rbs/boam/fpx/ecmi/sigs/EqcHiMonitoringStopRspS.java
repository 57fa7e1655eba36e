/*
 * Gives the monitoring stop response its signal number and inherits all fields and encoding from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcHiMonitoringStopRspS to EqcHiMonitoringStopReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcHiMonitoringStopRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820745;

	public EqcHiMonitoringStopRspS() {
		super(SIG_NO);
	}
}
