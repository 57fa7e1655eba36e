/*
 * Reply signal with no fields or methods of its own; its only constructor passes SIG_NO to
 * ResultRspImpl, so every instance carries this number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsStopBlerRachRspS to LrsStopBlerRachReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsStopBlerRachRspS extends ResultRspImpl {
	public static final int SIG_NO = 16793767;

	public LrsStopBlerRachRspS() {
		super(SIG_NO);
	}
}
