/*
 * Builds the license data request empty, or from clientId and transactionId in that argument
 * order, and hands both to ClientTransactionReqImpl with the signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientTransactionReqImpl;

/**
 * Request signal EqcReadAntennaLicenseDataReqS, answered by EqcReadAntennaLicenseDataRspS.
 */
public class EqcReadAntennaLicenseDataReqS extends ClientTransactionReqImpl {
	public static final int SIG_NO = 16820992;

	public EqcReadAntennaLicenseDataReqS() {
		super(SIG_NO);
	}

	public EqcReadAntennaLicenseDataReqS(int clientId, int transactionId) {
		super(SIG_NO, clientId, transactionId);
	}
}
