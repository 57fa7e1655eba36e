/*
 * Response to the downlink delete request. ResultRspImpl supplies all fields and their wire
 * handling, and this class only fixes SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcDeleteDlbbpRspS to EqcDeleteDlbbpReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EqcDeleteDlbbpRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794371;

	public EqcDeleteDlbbpRspS() {
		super(SIG_NO);
	}
}
