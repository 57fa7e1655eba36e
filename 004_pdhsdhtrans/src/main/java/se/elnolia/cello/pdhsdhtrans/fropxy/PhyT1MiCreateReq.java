package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyT1MiCreateReq extends UnlinkedSignal {
	private static final int SIGNO = 655828;

	private int transactionId;
	private int eqFroId;
	private int lineNo;
	private int transMode;
	private boolean aisReporting;
	private boolean rdiReporting;
	private int idlePattern;
	private int loopBack;
	private int administrativeState;
	private int timeOut;
	private int degDegThr;
	private int degDegM;

	@Override
	public int getSignalNumber() {
		return SIGNO;
	}

	/**
	 * @param transactionId
	 *            Transaction id.
	 * @param eqFroId
	 *            EQ FRO id.
	 * @param lineNumber
	 *            Line number, counted from 1.
	 * @param transMode
	 *            Transmission mode.
	 * @param aisReporting
	 *            True: AIS reporting ON, false: AIS reporting OFF.
	 * @param rdiReporting
	 *            True: RDI reporting ON, false: RDI reporting OFF.
	 * @param idlePattern
	 *            Idle pattern.
	 * @param loopBack
	 *            Local loop back.
	 * @param administrativeState
	 *            Administrative state.
	 * @param timeOut
	 *            Time out.
	 * @param degDegThr
	 *            T1 DEGTHR threshold.
	 * @param degDegM
	 *            T1 DEGM threshold.
	 */
	public PhyT1MiCreateReq(int transactionId, int eqFroId, int lineNumber, int transMode, boolean aisReporting, boolean rdiReporting, int idlePattern,
			int loopBack, int administrativeState, int timeOut, int degDegThr, int degDegM) {
		super(SIGNO);

		this.transactionId = transactionId;
		this.eqFroId = eqFroId;
		// Callers count lines from 1, but the signal carries them from 0: line 1 is sent as 0, and
		// line 0 would become -1.
		this.lineNo = lineNumber - 1;
		this.transMode = transMode;
		this.aisReporting = aisReporting;
		this.rdiReporting = rdiReporting;
		this.idlePattern = idlePattern;
		this.loopBack = loopBack;
		this.administrativeState = administrativeState;
		this.timeOut = timeOut;
		this.degDegThr = degDegThr;
		this.degDegM = degDegM;
	}

	@Override
	public void initReceive() {
	}

	@Override
	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			// The wire order differs from the constructor order. The DEG thresholds follow the
			// line number directly, before the transmission mode.
			sos.writeU32(transactionId);
			sos.writeU32(eqFroId);
			sos.writeU32(lineNo);
			sos.writeU32(degDegThr);
			sos.writeU32(degDegM);
			
			sos.writeU32(transMode);

			// Booleans go on the wire as U32 values: 1 for true, 0 for false.
			int temp = 0;
			if (aisReporting)
				temp = 1;
			else
				temp = 0;
			sos.writeU32(temp);

			temp = 0;
			if (rdiReporting)
				temp = 1;
			else
				temp = 0;
			sos.writeU32(temp);

			sos.writeU32(idlePattern);

			sos.writeU32(loopBack);
			// This is the only 16-bit field in the signal. Widening it would shift the time out
			// field.
			sos.writeU16(administrativeState);

			sos.writeU32(timeOut);
			sos.flush();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "Not able to write signal to stream", e);
		}

	}
}
