/*
 * Response signal whose fields and encoding all come from ResultRspImpl; this class supplies only
 * the signal number to its constructor.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EcDeleteRdbtUdpRspS to EcDeleteRdbtUdpReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EcDeleteRdbtUdpRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820239;

	public EcDeleteRdbtUdpRspS() {
		super(SIG_NO);
	}
}
