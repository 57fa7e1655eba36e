/*
 * Outgoing create request for a J1 MI: the constructor stores the parameters, and initSend writes
 * them to the OSE signal stream in a fixed order.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.support.debug.MessageLog;

public class PhyJ1MiCreateReq extends UnlinkedSignal{
	private static final int SIGNO = 655424;
	
	private int transactionId;
	private int eqFroId;
	private int lineNo;
	private int standardJ1Mode;
	private int degThreshold;
	private int aisReporting;
	private int rdiReporting;
	private int idlePattern;
	private int loopBack;
	private int adState;
	private int timeout;
	
	public int getSignalNumber() {
		return SIGNO;
	}

	public PhyJ1MiCreateReq(int transactionId, int eqFroId, int lineNumber, int standardJ1Mode,
							int degThreshold, int aisReporting, int rdiReporting, int idlePattern, 
							int loopBack, int adState, int timeout) throws MoAccessException {
		super(SIGNO);
		this.transactionId = transactionId;
		this.eqFroId = eqFroId;
		// The line number is stored one lower than given, so lineNumber 1 goes on the wire as 0
		// and 4 goes as 3.
		this.lineNo = lineNumber - 1;
		this.standardJ1Mode = standardJ1Mode;
		this.degThreshold = degThreshold;
		this.aisReporting = aisReporting;
		this.rdiReporting = rdiReporting;
		this.idlePattern = idlePattern;
		this.loopBack = loopBack;
		this.adState = adState;
		this.timeout = timeout;
	}
	
	/**
	 * The request is only sent, never read back, so receiving needs no decoding.
	 */
	@Override
	public void initReceive() {
		// Don't need!
	}

	public void initSend() {
		SignalOutputStream signalOutputStream = getSignalOutputStream();
        try {
            // Field order and widths form the wire layout: nine 32-bit words, then adState as the
            // only 16-bit field, then timeout as a tenth 32-bit word. Reordering the writes
            // changes what the receiver reads.
            signalOutputStream.writeU32(transactionId);
            signalOutputStream.writeU32(eqFroId);
            signalOutputStream.writeU32(lineNo);
            signalOutputStream.writeU32(standardJ1Mode);
            signalOutputStream.writeU32(degThreshold);
            signalOutputStream.writeU32(aisReporting);
            signalOutputStream.writeU32(rdiReporting);
            signalOutputStream.writeU32(idlePattern);
            signalOutputStream.writeU32(loopBack);
            signalOutputStream.writeU16(adState);
            signalOutputStream.writeU32(timeout);
            signalOutputStream.flush();

        } catch (IOException e) {
            // A write failure is logged and not rethrown, so the caller is not told of it.
            MessageLog.traceError(getClass(), "Not able to write signal to stream", e);
        }
	}
}
