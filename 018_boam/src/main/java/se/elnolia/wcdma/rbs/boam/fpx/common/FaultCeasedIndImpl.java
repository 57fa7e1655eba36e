package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.system.UnlinkedSignal;

import se.elnolia.wcdma.rbs.boam.common.FaultCeasedInfo;

/**
 * Base of the fault ceased indication signals: the client and FRO whose fault has ceased and the
 * specific problem that ceased. Each subclass reads into these fields in its own initReceive.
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
}
