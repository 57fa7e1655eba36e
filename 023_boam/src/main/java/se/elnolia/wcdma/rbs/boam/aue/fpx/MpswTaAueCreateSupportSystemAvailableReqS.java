/*
 * Has no fields, so only the signal number travels, and neither initSend nor initReceive is
 * defined here.
 */
package se.elnolia.wcdma.rbs.boam.aue.fpx;

import enea.ose.system.UnlinkedSignal;

/**
 * Request signal MpswTaAueCreateSupportSystemAvailableReqS to the TA AUE, answered by
 * MpswTaAueCreateSupportSystemAvailableRspS: the node's product name is configured, so the support
 * system is available.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class MpswTaAueCreateSupportSystemAvailableReqS extends UnlinkedSignal {
	public static final int SIG_NO = 17370001;

	public MpswTaAueCreateSupportSystemAvailableReqS() {
		super(SIG_NO);
	}
}
