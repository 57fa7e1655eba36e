/*
 * Supplies only the response signal number; the payload fields and their packing come from
 * U32ClientRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal EcAntennaDeviceScanRspS to EcAntennaDeviceScanReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EcAntennaDeviceScanRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16820736;

	public EcAntennaDeviceScanRspS() {
		super(SIG_NO);
	}
}
