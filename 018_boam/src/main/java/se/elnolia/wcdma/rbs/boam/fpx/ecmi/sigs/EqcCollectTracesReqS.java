/*
 * Request whose only field is a client id handled by ClientReqImpl; the one-argument constructor
 * hands that id up together with the signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientReqImpl;

/**
 * Request signal EqcCollectTracesReqS, answered by EqcCollectTracesRspS.
 */
public class EqcCollectTracesReqS extends ClientReqImpl {
	public static final int SIG_NO = 16821021;

	public EqcCollectTracesReqS() {
		super(SIG_NO);
	}

	public EqcCollectTracesReqS(int clientId) {
		super(SIG_NO, clientId);
	}
}
