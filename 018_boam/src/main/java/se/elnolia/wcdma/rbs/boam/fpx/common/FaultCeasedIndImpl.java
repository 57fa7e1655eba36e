/*
 * Carries a ceased fault and answers the FaultCeasedInfo queries from its fields: getFroId widens
 * froId, getIndType names the kind, and specificProblem has a getter and setter. The default
 * readFields and writeFields move all three fields as signed 32-bit values.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.FaultCeasedInfo;

/**
 * Base of the fault ceased indication signals: the client and FRO whose fault has ceased and the
 * specific problem that ceased. By default clientId, froId and specificProblem go on the wire in
 * that order; a subclass of another layout has its own initReceive and initSend.
 */
public abstract class FaultCeasedIndImpl extends FieldSignalImpl implements FaultCeasedInfo {

	public int clientId;

	public int froId;

	public int specificProblem;

	protected FaultCeasedIndImpl(int sigNo) {
		super(sigNo);
	}

	/**
	 * Widens the int froId to long; a negative int stays negative, for example -1 gives -1L.
	 */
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

	/**
	 * Must mirror writeFields exactly; adding a field to one without the other shifts every later
	 * value.
	 */
	protected void readFields(SignalInputStream s) throws IOException {
		clientId = s.readS32();
		froId = s.readS32();
		specificProblem = s.readS32();
	}

	protected void writeFields(SignalOutputStream s) throws IOException {
		s.writeS32(clientId);
		s.writeS32(froId);
		s.writeS32(specificProblem);
	}
}
