/*
 * Response to LrsRfapSetFqbandReqS. This class adds only its signal number, and ResultRspImpl
 * holds and encodes all payload fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsRfapSetFqbandRspS to LrsRfapSetFqbandReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsRfapSetFqbandRspS extends ResultRspImpl {
	/**
	 * Passed to the superclass so that a receiver can tell this response apart from other signals.
	 */
	public static final int SIG_NO = 16804640;

	public LrsRfapSetFqbandRspS() {
		super(SIG_NO);
	}
}
