/*
 * Request that configures OCNS on one cell, serialised by hand. Every field, boolean and array
 * length goes on the wire as a signed 32-bit value. initSend and initReceive walk the fields in
 * the same order, so a change to one method must be made to the other as well. Each of the three
 * arrays is sent as a length word followed by that many elements. A receiver can only find where a
 * later field starts by reading that length first.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal BcCellConfigureOcnsReqS, answered by BcCellConfigureOcnsRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcCellConfigureOcnsReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16804615;

	public int transactionId;
	public int clientId;
	public int cellFroId;
	public int powerVariation;
	public boolean continuousTransmissionOn;
	public int standardDeviation;
	public int correlationTime;
	public int speechNumOfUsers;
	/**
	 * Starts empty rather than null, so a signal built with the no-argument constructor still
	 * serialises, with length 0 and no elements.
	 */
	public int[] speechAvgPow = new int[0];
	public int speechActivityFactor;
	public boolean speechRandomizationOn;
	public int interactiveNumOfUsers;
	public int[] interactiveAvgPow = new int[0];
	public int interactiveAvgRequestSize;
	public int interactiveAvgRequestInterArrivalTime;
	public boolean interactiveRandomizationOn;
	public int videoNumOfUsers;
	public int[] videoAvgPow = new int[0];
	public int hsdpaNumOfUsers;
	public int hsdpaTransmissionProbability;

	public BcCellConfigureOcnsReqS() {
		super(SIG_NO);
	}

	/**
	 * The three arrays are stored by reference, not copied. A change the caller makes before
	 * initSend runs is what gets sent. Passing null for any of them makes initSend throw
	 * NullPointerException when it reads the length.
	 */
	public BcCellConfigureOcnsReqS(int transactionId, int clientId, int cellFroId, int powerVariation, boolean continuousTransmissionOn, int standardDeviation, int correlationTime, int speechNumOfUsers, int[] speechAvgPow, int speechActivityFactor, boolean speechRandomizationOn, int interactiveNumOfUsers, int[] interactiveAvgPow, int interactiveAvgRequestSize, int interactiveAvgRequestInterArrivalTime, boolean interactiveRandomizationOn, int videoNumOfUsers, int[] videoAvgPow, int hsdpaNumOfUsers, int hsdpaTransmissionProbability) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cellFroId = cellFroId;
		this.powerVariation = powerVariation;
		this.continuousTransmissionOn = continuousTransmissionOn;
		this.standardDeviation = standardDeviation;
		this.correlationTime = correlationTime;
		this.speechNumOfUsers = speechNumOfUsers;
		this.speechAvgPow = speechAvgPow;
		this.speechActivityFactor = speechActivityFactor;
		this.speechRandomizationOn = speechRandomizationOn;
		this.interactiveNumOfUsers = interactiveNumOfUsers;
		this.interactiveAvgPow = interactiveAvgPow;
		this.interactiveAvgRequestSize = interactiveAvgRequestSize;
		this.interactiveAvgRequestInterArrivalTime = interactiveAvgRequestInterArrivalTime;
		this.interactiveRandomizationOn = interactiveRandomizationOn;
		this.videoNumOfUsers = videoNumOfUsers;
		this.videoAvgPow = videoAvgPow;
		this.hsdpaNumOfUsers = hsdpaNumOfUsers;
		this.hsdpaTransmissionProbability = hsdpaTransmissionProbability;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			cellFroId = s.readS32();
			powerVariation = s.readS32();
			// Any non-zero word decodes as true, so both 1 and -1 give true. Only 0 gives false.
			continuousTransmissionOn = s.readS32() != 0;
			standardDeviation = s.readS32();
			correlationTime = s.readS32();
			speechNumOfUsers = s.readS32();
			// The array is sized from the length word before its elements are read. A negative
			// length throws NegativeArraySizeException, which the IOException catch below does not
			// handle.
			speechAvgPow = new int[s.readS32()];
			for (int i = 0; i < speechAvgPow.length; i++) {
				speechAvgPow[i] = s.readS32();
			}
			speechActivityFactor = s.readS32();
			speechRandomizationOn = s.readS32() != 0;
			interactiveNumOfUsers = s.readS32();
			interactiveAvgPow = new int[s.readS32()];
			for (int i = 0; i < interactiveAvgPow.length; i++) {
				interactiveAvgPow[i] = s.readS32();
			}
			interactiveAvgRequestSize = s.readS32();
			interactiveAvgRequestInterArrivalTime = s.readS32();
			interactiveRandomizationOn = s.readS32() != 0;
			videoNumOfUsers = s.readS32();
			videoAvgPow = new int[s.readS32()];
			for (int i = 0; i < videoAvgPow.length; i++) {
				videoAvgPow[i] = s.readS32();
			}
			hsdpaNumOfUsers = s.readS32();
			hsdpaTransmissionProbability = s.readS32();
		} catch (IOException e) {
			// After a read error the fields read so far keep their new values and the rest keep
			// what they held before. The signal is not marked as incomplete.
			MessageLog.traceError(getClass(), "initReceive failed in BcCellConfigureOcnsReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(cellFroId);
			s.writeS32(powerVariation);
			// true is written as 1 and false as 0, which initReceive turns back into the same
			// boolean.
			s.writeS32(continuousTransmissionOn ? 1 : 0);
			s.writeS32(standardDeviation);
			s.writeS32(correlationTime);
			s.writeS32(speechNumOfUsers);
			// Length first, then the elements. For example, speechAvgPow {5, 7} is written as the
			// words 2, 5, 7.
			s.writeS32(speechAvgPow.length);
			for (int i = 0; i < speechAvgPow.length; i++) {
				s.writeS32(speechAvgPow[i]);
			}
			s.writeS32(speechActivityFactor);
			s.writeS32(speechRandomizationOn ? 1 : 0);
			s.writeS32(interactiveNumOfUsers);
			s.writeS32(interactiveAvgPow.length);
			for (int i = 0; i < interactiveAvgPow.length; i++) {
				s.writeS32(interactiveAvgPow[i]);
			}
			s.writeS32(interactiveAvgRequestSize);
			s.writeS32(interactiveAvgRequestInterArrivalTime);
			s.writeS32(interactiveRandomizationOn ? 1 : 0);
			s.writeS32(videoNumOfUsers);
			s.writeS32(videoAvgPow.length);
			for (int i = 0; i < videoAvgPow.length; i++) {
				s.writeS32(videoAvgPow[i]);
			}
			s.writeS32(hsdpaNumOfUsers);
			s.writeS32(hsdpaTransmissionProbability);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcCellConfigureOcnsReqS: " + e);
		}
	}
}
