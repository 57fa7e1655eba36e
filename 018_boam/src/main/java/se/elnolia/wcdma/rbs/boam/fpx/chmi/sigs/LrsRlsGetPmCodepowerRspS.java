/*
 * Carries three integers and two variable-length integer arrays in an OSE signal. Each array is
 * sent as a 32-bit count followed by that many elements, so initReceive sizes its arrays from the
 * counts that initSend wrote.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal LrsRlsGetPmCodepowerRspS to LrsRlsGetPmCodepowerReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsRlsGetPmCodepowerRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16793719;

	public int clientId;
	public int result;
	public int errorCode;
	/**
	 * Starts empty, so an instance that is never set sends a count of 0. The arrays must not be
	 * null when initSend runs, because it reads their length.
	 */
	public int[] codePower = new int[0];
	public int[] pmFDpchCodePower = new int[0];

	public LrsRlsGetPmCodepowerRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			// Replaces the array with a new one sized by the count just read. For example, counts
			// of 3 and then 2 consume 3 values and then 2 more.
			codePower = new int[s.readS32()];
			for (int i = 0; i < codePower.length; i++) {
				codePower[i] = s.readS32();
			}
			pmFDpchCodePower = new int[s.readS32()];
			for (int i = 0; i < pmFDpchCodePower.length; i++) {
				pmFDpchCodePower[i] = s.readS32();
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGetPmCodepowerRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(codePower.length);
			for (int i = 0; i < codePower.length; i++) {
				s.writeS32(codePower[i]);
			}
			s.writeS32(pmFDpchCodePower.length);
			for (int i = 0; i < pmFDpchCodePower.length; i++) {
				s.writeS32(pmFDpchCodePower[i]);
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsRlsGetPmCodepowerRspS: " + e);
		}
	}
}
