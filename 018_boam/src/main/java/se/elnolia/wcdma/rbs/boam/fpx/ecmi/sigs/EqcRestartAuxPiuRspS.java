/*
 * Supplies the restart response's signal number to ResultRspImpl; its fields and encoding are all
 * inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcRestartAuxPiuRspS to EqcRestartAuxPiuReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcRestartAuxPiuRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820364;

	public EqcRestartAuxPiuRspS() {
		super(SIG_NO);
	}
}
