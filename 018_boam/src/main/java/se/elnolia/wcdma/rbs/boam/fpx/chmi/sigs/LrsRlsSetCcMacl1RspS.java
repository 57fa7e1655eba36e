/*
 * Adds only SIG_NO, which goes to ResultRspImpl; the fields and their encoding come from that
 * superclass.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsRlsSetCcMacl1RspS to LrsRlsSetCcMacl1ReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsRlsSetCcMacl1RspS extends ResultRspImpl {
	public static final int SIG_NO = 16794155;

	public LrsRlsSetCcMacl1RspS() {
		super(SIG_NO);
	}
}
