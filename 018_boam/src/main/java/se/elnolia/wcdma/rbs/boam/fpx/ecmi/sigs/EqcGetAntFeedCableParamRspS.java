/*
 * Carries the reply to an antenna feed cable parameter query. The reply is four signed 32-bit
 * words followed by four integer arrays, each array sent as a count and then its values.
 * initReceive rebuilds the fields from the signal's input stream and initSend writes them to its
 * output stream in exactly the same sequence, so the two methods must be changed together. An
 * IOException in either method is only traced, so a half-read signal keeps whatever fields were
 * decoded before the failure.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal EqcGetAntFeedCableParamRspS to EqcGetAntFeedCableParamReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGetAntFeedCableParamRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16820317;

	public int clientId;
	public int result;
	public int errorCode;
	public int objectAConnectorId;
	/**
	 * Each array starts empty rather than null because initSend reads its length; an empty array
	 * goes out as a single count word of 0.
	 */
	public int[] dlAttenuation = new int[0];
	public int[] electricalDlDelay = new int[0];
	public int[] ulAttenuation = new int[0];
	public int[] electricalUlDelay = new int[0];

	public EqcGetAntFeedCableParamRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			objectAConnectorId = s.readS32();
			// Each array is read as a count word followed by that many values. For example, the
			// words 2, 15, 18 yield dlAttenuation = {15, 18}, and the word after that is
			// electricalDlDelay's count.
			dlAttenuation = new int[s.readS32()];
			for (int i = 0; i < dlAttenuation.length; i++) {
				dlAttenuation[i] = s.readS32();
			}
			electricalDlDelay = new int[s.readS32()];
			for (int i = 0; i < electricalDlDelay.length; i++) {
				electricalDlDelay[i] = s.readS32();
			}
			ulAttenuation = new int[s.readS32()];
			for (int i = 0; i < ulAttenuation.length; i++) {
				ulAttenuation[i] = s.readS32();
			}
			electricalUlDelay = new int[s.readS32()];
			for (int i = 0; i < electricalUlDelay.length; i++) {
				electricalUlDelay[i] = s.readS32();
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetAntFeedCableParamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(objectAConnectorId);
			// The count is written before the elements to mirror initReceive; leaving it out would
			// misalign every later field on the reading side.
			s.writeS32(dlAttenuation.length);
			for (int i = 0; i < dlAttenuation.length; i++) {
				s.writeS32(dlAttenuation[i]);
			}
			s.writeS32(electricalDlDelay.length);
			for (int i = 0; i < electricalDlDelay.length; i++) {
				s.writeS32(electricalDlDelay[i]);
			}
			s.writeS32(ulAttenuation.length);
			for (int i = 0; i < ulAttenuation.length; i++) {
				s.writeS32(ulAttenuation[i]);
			}
			s.writeS32(electricalUlDelay.length);
			for (int i = 0; i < electricalUlDelay.length; i++) {
				s.writeS32(electricalUlDelay[i]);
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetAntFeedCableParamRspS: " + e);
		}
	}
}
