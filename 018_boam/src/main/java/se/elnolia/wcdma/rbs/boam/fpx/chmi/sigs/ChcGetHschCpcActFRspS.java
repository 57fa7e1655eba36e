/*
 * Reply carrying three header integers, a counted array of activity factors and a trailing
 * bbPoolId. The array goes on the stream as a length prefix followed by its elements, so the
 * receiver sizes it from the stream before filling it. bbPoolId comes only after the last element.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal ChcGetHschCpcActFRspS to ChcGetHschCpcActFReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcGetHschCpcActFRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16793628;

	public int clientId;
	public int result;
	public int errorCode;
	/**
	 * Starts as an empty array rather than null, so initSend on a freshly built reply writes a
	 * count of 0 and no elements.
	 */
	public int[] pmCpcUlActivityFactor = new int[0];
	public int bbPoolId;

	public ChcGetHschCpcActFRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			// The count read here fixes the array length. For example, a stream tail of 3, 10, 20,
			// 30, 7 yields {10, 20, 30} and bbPoolId 7.
			pmCpcUlActivityFactor = new int[s.readS32()];
			for (int i = 0; i < pmCpcUlActivityFactor.length; i++) {
				pmCpcUlActivityFactor[i] = s.readS32();
			}
			bbPoolId = s.readS32();
		} catch (IOException e) {
			// If the stream ends inside the loop, the remaining elements stay 0 and bbPoolId keeps
			// its old value.
			MessageLog.traceError(getClass(), "initReceive failed in ChcGetHschCpcActFRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(pmCpcUlActivityFactor.length);
			for (int i = 0; i < pmCpcUlActivityFactor.length; i++) {
				s.writeS32(pmCpcUlActivityFactor[i]);
			}
			s.writeS32(bbPoolId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcGetHschCpcActFRspS: " + e);
		}
	}
}
