/*
 * Extends the inherited fault indication with a licensed capacity and a string. Each override
 * calls the superclass version first, so the inherited fields stay ahead of the two added here on
 * both sides. IOExceptions propagate to the caller instead of being traced here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.fpx.common.FaultIndImpl;

/**
 * Indication signal EqcNodeBPrimFaultIndS.
 * The fields go on the wire in declaration order after the inherited clientId, froId,
 * specificProblem and the faulty resources (noOfFaultyDevices pairs of FRO id and type); readFields
 * and writeFields keep that order.
 */
public class EqcNodeBPrimFaultIndS extends FaultIndImpl {
	public static final int SIG_NO = 16793660;

	public int licensedCapacity;
	public String capacityLimitEnforceDate = "";

	public EqcNodeBPrimFaultIndS() {
		super(SIG_NO);
	}

	protected void readFields(SignalInputStream s) throws IOException {
		super.readFields(s);
		licensedCapacity = s.readS32();
		capacityLimitEnforceDate = s.readString();
	}

	protected void writeFields(SignalOutputStream s) throws IOException {
		super.writeFields(s);
		s.writeS32(licensedCapacity);
		s.writeString(capacityLimitEnforceDate);
	}
}
