/*
 * Outgoing create request whose fields are fixed in the constructor and written to the signal
 * stream by initSend; the class is send-only, since initReceive does nothing.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

@SuppressWarnings("serial")
public class PhyE3MiCreateReq extends UnlinkedSignal {

	/**
	 * Signal number passed to the superclass and returned by getSignalNumber.
	 */
	private static final int SIGNO = 656384;

	@Override
	public int getSignalNumber() {
		return SIGNO;
	}

	private int transactionId;
	private int eqFroId;
	private int lineNo;
	private int aisReporting;
	private int rdiReporting;
	private int loopBack;
	private int adState;
	private int timeout;
	private int degDegM;
	private int degDegThr;

	public PhyE3MiCreateReq(int transactionId, int eqFroId, int lineNo, int degDegThr, int degDegM,
			int aisReporting, int rdiReporting, int loopBack, int adState, int timeout) {
		super(SIGNO);
		this.transactionId = transactionId;
		this.eqFroId = eqFroId;
		this.lineNo = lineNo;
		this.degDegThr = degDegThr;
		this.degDegM = degDegM;
		this.aisReporting = aisReporting;
		this.rdiReporting = rdiReporting;
		this.loopBack = loopBack;
		this.adState = adState;
		this.timeout = timeout;
	}

	public void initReceive() {
		return;
	}

	/**
	 * Wire order is set by these writes, not by the order the fields are declared in. degDegThr
	 * goes before degDegM, and adState alone is written with writeU16, between loopBack and
	 * timeout.
	 */
	public void initSend() {
		SignalOutputStream oseOut = getSignalOutputStream();
		try {
			oseOut.writeU32(transactionId);
			oseOut.writeU32(eqFroId);
			oseOut.writeU32(lineNo);
			oseOut.writeU32(degDegThr);
            oseOut.writeU32(degDegM);
            oseOut.writeU32(aisReporting);
            oseOut.writeU32(rdiReporting);
            oseOut.writeU32(loopBack);
            oseOut.writeU16(adState);
            oseOut.writeU32(timeout);
			oseOut.flush();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Not able to write signal to stream", e);
		}
	}
}
