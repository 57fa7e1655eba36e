/*
 * Reply carrying a cell's OCNS state and settings, serialised field by field as signed 32-bit
 * words in declaration order. Its layout differs from BcCellConfigureOcnsReqS. It opens with
 * client, result, error code and the configured and active flags. All three arrays come together
 * right after speechNumOfUsers, and the flags are kept as int instead of boolean. The two signals
 * therefore cannot share serialising code. initReceive and initSend must keep the same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal BcCellGetOcnsRspS to BcCellGetOcnsReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcCellGetOcnsRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16803843;

	public int clientId;
	public int result;
	public int errorCode;
	public int ocnsIsConfigured;
	public int ocnsIsActive;
	public int powerVariation;
	/**
	 * Kept as the raw int word, not a boolean as in the configure request. A caller has to test it
	 * against 0 itself.
	 */
	public int continuousTransmissionOn;
	public int standardDeviation;
	public int correlationTime;
	public int speechNumOfUsers;
	/**
	 * Starts empty, so initSend on a freshly built reply writes length 0 and no elements for each
	 * array.
	 */
	public int[] speechAvgPow = new int[0];
	public int[] interactiveAvgPow = new int[0];
	public int[] videoAvgPow = new int[0];
	public int speechActivityFactor;
	public int speechRandomizationOn;
	public int interactiveNumOfUsers;
	public int interactiveAvgRequestSize;
	public int interactiveAvgRequestInterArrivalTime;
	public int interactiveRandomizationOn;
	public int videoNumOfUsers;
	public int hsdpaNumOfUsers;
	public int hsdpaTransmissionProbability;

	public BcCellGetOcnsRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			ocnsIsConfigured = s.readS32();
			ocnsIsActive = s.readS32();
			powerVariation = s.readS32();
			continuousTransmissionOn = s.readS32();
			standardDeviation = s.readS32();
			correlationTime = s.readS32();
			speechNumOfUsers = s.readS32();
			// The three arrays are read back to back, each as a length word followed by its
			// elements. For example, the words 1, 9, 0, 2, 4, 6 give speechAvgPow {9},
			// interactiveAvgPow {} and videoAvgPow {4, 6}.
			speechAvgPow = new int[s.readS32()];
			for (int i = 0; i < speechAvgPow.length; i++) {
				speechAvgPow[i] = s.readS32();
			}
			interactiveAvgPow = new int[s.readS32()];
			for (int i = 0; i < interactiveAvgPow.length; i++) {
				interactiveAvgPow[i] = s.readS32();
			}
			videoAvgPow = new int[s.readS32()];
			for (int i = 0; i < videoAvgPow.length; i++) {
				videoAvgPow[i] = s.readS32();
			}
			// The scalar settings follow the arrays here. In the configure request they are
			// interleaved with them instead.
			speechActivityFactor = s.readS32();
			speechRandomizationOn = s.readS32();
			interactiveNumOfUsers = s.readS32();
			interactiveAvgRequestSize = s.readS32();
			interactiveAvgRequestInterArrivalTime = s.readS32();
			interactiveRandomizationOn = s.readS32();
			videoNumOfUsers = s.readS32();
			hsdpaNumOfUsers = s.readS32();
			hsdpaTransmissionProbability = s.readS32();
		} catch (IOException e) {
			// A read error, or a negative array length (which throws NegativeArraySizeException
			// instead), leaves the remaining fields as they were.
			MessageLog.traceError(getClass(), "initReceive failed in BcCellGetOcnsRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(ocnsIsConfigured);
			s.writeS32(ocnsIsActive);
			s.writeS32(powerVariation);
			s.writeS32(continuousTransmissionOn);
			s.writeS32(standardDeviation);
			s.writeS32(correlationTime);
			s.writeS32(speechNumOfUsers);
			s.writeS32(speechAvgPow.length);
			for (int i = 0; i < speechAvgPow.length; i++) {
				s.writeS32(speechAvgPow[i]);
			}
			s.writeS32(interactiveAvgPow.length);
			for (int i = 0; i < interactiveAvgPow.length; i++) {
				s.writeS32(interactiveAvgPow[i]);
			}
			s.writeS32(videoAvgPow.length);
			for (int i = 0; i < videoAvgPow.length; i++) {
				s.writeS32(videoAvgPow[i]);
			}
			s.writeS32(speechActivityFactor);
			s.writeS32(speechRandomizationOn);
			s.writeS32(interactiveNumOfUsers);
			s.writeS32(interactiveAvgRequestSize);
			s.writeS32(interactiveAvgRequestInterArrivalTime);
			s.writeS32(interactiveRandomizationOn);
			s.writeS32(videoNumOfUsers);
			s.writeS32(hsdpaNumOfUsers);
			s.writeS32(hsdpaTransmissionProbability);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcCellGetOcnsRspS: " + e);
		}
	}
}
