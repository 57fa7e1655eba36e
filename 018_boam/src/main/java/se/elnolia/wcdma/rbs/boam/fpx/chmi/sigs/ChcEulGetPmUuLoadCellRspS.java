/*
 * Carries a reply of three status ints, two variable-length int arrays and two trailing ints. Each
 * array goes on the wire as its length followed by its elements, so initReceive sizes each array
 * from the count it reads.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal ChcEulGetPmUuLoadCellRspS to ChcEulGetPmUuLoadCellReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcEulGetPmUuLoadCellRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16793622;

	public int clientId;
	public int result;
	public int errorCode;
	/**
	 * Both arrays start empty rather than null, so initSend on a new signal writes a count of zero
	 * instead of failing.
	 */
	public int[] lEdchTotBin = new int[0];
	public int[] lMaxEdchPmBin = new int[0];
	public int pmLDch;
	public int pmLOther;

	public ChcEulGetPmUuLoadCellRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			// The array is replaced, not filled in place, and the count read here decides how many
			// words the loop consumes.
			lEdchTotBin = new int[s.readS32()];
			for (int i = 0; i < lEdchTotBin.length; i++) {
				lEdchTotBin[i] = s.readS32();
			}
			lMaxEdchPmBin = new int[s.readS32()];
			for (int i = 0; i < lMaxEdchPmBin.length; i++) {
				lMaxEdchPmBin[i] = s.readS32();
			}
			pmLDch = s.readS32();
			pmLOther = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcEulGetPmUuLoadCellRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			// For example, an lEdchTotBin of {5, 7} is written as the three words 2, 5, 7, and
			// initReceive reads the 2 back to rebuild a two-element array.
			s.writeS32(lEdchTotBin.length);
			for (int i = 0; i < lEdchTotBin.length; i++) {
				s.writeS32(lEdchTotBin[i]);
			}
			s.writeS32(lMaxEdchPmBin.length);
			for (int i = 0; i < lMaxEdchPmBin.length; i++) {
				s.writeS32(lMaxEdchPmBin[i]);
			}
			s.writeS32(pmLDch);
			s.writeS32(pmLOther);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcEulGetPmUuLoadCellRspS: " + e);
		}
	}
}
