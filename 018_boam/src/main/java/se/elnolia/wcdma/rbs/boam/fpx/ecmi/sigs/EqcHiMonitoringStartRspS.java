/*
 * Gives the monitoring start response its signal number. It has no fields of its own, so its
 * content and encoding come from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcHiMonitoringStartRspS to EqcHiMonitoringStartReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class EqcHiMonitoringStartRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820744;

	public EqcHiMonitoringStartRspS() {
		super(SIG_NO);
	}
}
