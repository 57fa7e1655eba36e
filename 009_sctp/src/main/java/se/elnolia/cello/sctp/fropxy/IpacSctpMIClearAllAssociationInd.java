/*
 * Carries no payload, since both stream hooks are empty; only its signal number conveys meaning.
 */
package se.elnolia.cello.sctp.fropxy;

import enea.ose.system.UnlinkedSignal;

public class IpacSctpMIClearAllAssociationInd extends UnlinkedSignal {

	public IpacSctpMIClearAllAssociationInd() {
		super(SIGNO);
	}

        private static final int SIGNO = SctpSigNo.SCC_SCTPMI_CLEAR_ALL_ASSOCIATON_IND;

	public int getSignalNumber() {
		return SIGNO;
	}

	public void initReceive() {
	}

	protected void initSend() {
	}

}
