package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

import se.elnolia.wcdma.rbs.boam.common.FaultCeasedInfo;

/**
 * Base of the fault ceased indication signals: the client and FRO whose fault has ceased and the
 * specific problem that ceased. By default clientId, froId and specificProblem go on the wire in
 * that order; a subclass of another layout has its own initReceive and initSend.
 */
public abstract class FaultCeasedIndImpl extends UnlinkedSignal implements FaultCeasedInfo {

	public int clientId;

	public int froId;

	public int specificProblem;

	protected FaultCeasedIndImpl(int sigNo) {
		super(sigNo);
	}

	public long getFroId() {
		return froId;
	}

	/**
	 * Always -1, because these indications carry no second FRO id.
	 */
	public long getSecondaryFroId() {
		return -1;
	}

	public String getIndType() {
		return "FaultCeasedInd";
	}

	public int getSpecificProblem() {
		return specificProblem;
	}

	public void setSpecificProblem(int specificProblem) {
		this.specificProblem = specificProblem;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			froId = s.readS32();
			specificProblem = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in " + getClass().getSimpleName() + ": " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(froId);
			s.writeS32(specificProblem);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in " + getClass().getSimpleName() + ": " + e);
		}
	}
}
