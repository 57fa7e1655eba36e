package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.system.UnlinkedSignal;

import se.elnolia.wcdma.rbs.boam.common.FaultIndSignalInfo;

/**
 * Base of the fault indication signals: the client and FRO the fault concerns, the specific
 * problem, the additional text and the FROs of the faulty resources. Each subclass reads into
 * these fields in its own initReceive.
 */
public abstract class FaultIndImpl extends UnlinkedSignal implements FaultIndSignalInfo {

	public int clientId;

	public int froId;

	public int specificProblem;

	public String additionalText = "";

	/**
	 * The number of faulty resources; faultyResourcesFroId and faultyResourcesType hold one entry
	 * for each.
	 */
	public int noOfFaultyDevices;

	public long[] faultyResourcesFroId = new long[0];

	public int[] faultyResourcesType = new int[0];

	protected FaultIndImpl(int sigNo) {
		super(sigNo);
	}

	public long getFroId() {
		return froId;
	}

	/**
	 * Always -1: a fault indication names its faulty resources in getFaultyResourceFroId instead.
	 */
	public long getSecondaryFroId() {
		return -1;
	}

	public String getIndType() {
		return "FaultInd";
	}

	public int getSpecificProblem() {
		return specificProblem;
	}

	public void setSpecificProblem(int specificProblem) {
		this.specificProblem = specificProblem;
	}

	public String getAdditionalText() {
		return additionalText == null ? "" : additionalText;
	}

	public void setAdditionalText(String additionalText) {
		this.additionalText = additionalText;
	}

	public int getNrOfFaultyResources() {
		return noOfFaultyDevices;
	}

	public long[] getFaultyResourceFroId() {
		return faultyResourcesFroId;
	}
}
