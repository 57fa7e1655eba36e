/*
 * Passes the stop response's signal number to ResultRspImpl; all fields and encoding are inherited
 * from it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcGpehStopRspS to EqcGpehStopReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EqcGpehStopRspS extends ResultRspImpl {
	public static final int SIG_NO = 16821026;

	public EqcGpehStopRspS() {
		super(SIG_NO);
	}
}
