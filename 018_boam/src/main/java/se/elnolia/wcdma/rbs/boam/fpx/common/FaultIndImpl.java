/*
 * Holds a fault and its faulty resources and answers the FaultIndSignalInfo queries from those
 * fields. readFields sizes both resource arrays from the count it reads, so count and arrays agree
 * after a receive; before a send the caller sets noOfFaultyDevices and both arrays together.
 * additionalText has a getter and setter but is not part of the default wire layout.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.FaultIndSignalInfo;

/**
 * Base of the fault indication signals: the client and FRO the fault concerns, the specific
 * problem, the additional text and the FROs of the faulty resources. By default clientId, froId,
 * specificProblem and the faulty resources (noOfFaultyDevices pairs of FRO id and type) go on the
 * wire in that order (readFields, writeFields); a subclass of another layout has its own initReceive
 * and initSend.
 */
public abstract class FaultIndImpl extends FieldSignalImpl implements FaultIndSignalInfo {

	public int clientId;

	public int froId;

	public int specificProblem;

	/**
	 * Starts empty, and getAdditionalText maps a null set later back to an empty string.
	 */
	public String additionalText = "";

	/**
	 * The number of faulty resources; faultyResourcesFroId and faultyResourcesType hold one entry
	 * for each.
	 */
	public int noOfFaultyDevices;

	/**
	 * Empty arrays rather than null, so getFaultyResourceFroId on a fresh signal returns no null.
	 */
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
		// Returns the field itself, so a caller that changes the array changes this signal.
		return faultyResourcesFroId;
	}

	/** Reads the fields of the default layout from s; a subclass reads its own after them. */
	protected void readFields(SignalInputStream s) throws IOException {
		clientId = s.readS32();
		froId = s.readS32();
		specificProblem = s.readS32();
		noOfFaultyDevices = s.readS32();
		// A negative count on the wire gives empty arrays instead of a NegativeArraySizeException;
		// for -2 the loop reads no pairs, though noOfFaultyDevices keeps -2.
		faultyResourcesFroId = new long[Math.max(0, noOfFaultyDevices)];
		faultyResourcesType = new int[faultyResourcesFroId.length];
		for (int i = 0; i < faultyResourcesFroId.length; i++) {
			faultyResourcesFroId[i] = s.readS32();
			faultyResourcesType[i] = s.readS32();
		}
	}

	/** Writes the fields of the default layout to s; a subclass writes its own after them. */
	protected void writeFields(SignalOutputStream s) throws IOException {
		s.writeS32(clientId);
		s.writeS32(froId);
		s.writeS32(specificProblem);
		s.writeS32(noOfFaultyDevices);
		// Requires both arrays to hold at least noOfFaultyDevices entries, since the loop indexes
		// them by the count.
		for (int i = 0; i < noOfFaultyDevices; i++) {
			// The cast keeps only the low 32 bits of the long id, matching the 32-bit read in
			// readFields.
			s.writeS32((int) faultyResourcesFroId[i]);
			s.writeS32(faultyResourcesType[i]);
		}
	}
}
