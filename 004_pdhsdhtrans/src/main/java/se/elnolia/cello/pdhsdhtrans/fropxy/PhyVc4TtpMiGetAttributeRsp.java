/*
 * Reply to a get-attribute request. initReceive reads its fields from the signal stream in wire
 * order, and the getters expose the numeric value, the text and the result code.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyVc4TtpMiGetAttributeRsp extends UnlinkedSignal {

	public PhyVc4TtpMiGetAttributeRsp() {
		super(SIGNO);
	}

	private static final int SIGNO = 655683;
	private int u32Value;
	private int result;
	private char[] stringValue;

	public int getSignalNumber() {
		return SIGNO;
	}

	public int getResult() {
		return result;
	}

	public int getU32Value() {
		return u32Value;
	}

	public char[] getStringValue() {
		return stringValue;
	}

	public void initReceive() {
		SignalInputStream signalInputStream = getSignalInputStream();
		try {
			// The transaction id is read only to advance the stream past it; its value is dropped.
			signalInputStream.readU32();// transId
			// The (int) cast keeps the low 32 bits, so an unsigned value above 2147483647 appears
			// as a negative int.
			u32Value = (int) signalInputStream.readU32();
			// The text is read as 65 signed bytes and comes before the result code.
			byte[] stringValue2 = signalInputStream.readS8Array(65);
			result = signalInputStream.readU16();
			// The text buffer is always 65 chars and zero-filled past what is copied, even when
			// readS8Array returns null.
			stringValue = new char[65];
			if (stringValue2 != null) {
				for (int i = 0; i < stringValue2.length; i++) {
					stringValue[i] = (char) stringValue2[i];
				}
			}

		} catch (IOException e) {
			// Only a trace is written. Fields set before the failure keep their values and the
			// rest stay at their defaults, so getStringValue can return null.
			MessageLog
					.traceError(this.getClass(),
							"Not able to read signal from stream",
							e);
		}
	}

	public void initSend() {
	}
}
