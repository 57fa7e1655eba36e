/*
 * Request to suspend GPEH scanning that carries only a clientId, held and coded by ClientReqImpl
 * under this signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientReqImpl;

/**
 * Request signal BcGpehScanSuspReqS, answered by BcGpehScanSuspRspS.
 */
public class BcGpehScanSuspReqS extends ClientReqImpl {
	public static final int SIG_NO = 16809992;

	public BcGpehScanSuspReqS() {
		super(SIG_NO);
	}

	public BcGpehScanSuspReqS(int clientId) {
		super(SIG_NO, clientId);
	}
}
