/*
 * Supplies the start response's signal number to ResultRspImpl and declares no fields, so its
 * content and encoding are entirely inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcGpehStartRspS to EqcGpehStartReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EqcGpehStartRspS extends ResultRspImpl {
	public static final int SIG_NO = 16821024;

	public EqcGpehStartRspS() {
		super(SIG_NO);
	}
}
