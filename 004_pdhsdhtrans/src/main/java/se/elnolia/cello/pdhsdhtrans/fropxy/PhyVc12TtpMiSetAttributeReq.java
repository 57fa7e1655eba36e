/*
 * Request signal for setting an attribute. It is only written, never read: initReceive does
 * nothing, and initSend puts the fields on the signal stream.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyVc12TtpMiSetAttributeReq extends UnlinkedSignal {

	private static final int SIGNO = 655746;

	private int transactionId;

	private int vc12TtpFroId;

	private int u32Value;

	private int type;

	private char[] stringValue;

	public int getSignalNumber() {
		return SIGNO;
	}

	public PhyVc12TtpMiSetAttributeReq(int transactionId, int vc12TtpFroId,
			int type, int u32Value, char[] stringValue) {
		super(SIGNO);
		this.transactionId = transactionId;
		this.vc12TtpFroId = vc12TtpFroId;
		this.type = type;
		this.u32Value = u32Value;
		this.stringValue = stringValue;
	}

	public void initReceive() {
	}

	public void initSend() {
		SignalOutputStream signalOutputStream = getSignalOutputStream();
		try {
			// The layout is transaction id, vc12TtpFroId, type as 16 bits, value, then the string;
			// the receiver must expect this exact order.
			signalOutputStream.writeU32(transactionId);
			signalOutputStream.writeU32(vc12TtpFroId);
			signalOutputStream.writeU16(type);
			signalOutputStream.writeU32(u32Value);
			// A null string writes no array at all, so the signal ends after the value field.
			if (stringValue != null) {
				byte[] stringValue2 = new byte[stringValue.length];
				for (int i = 0; i < stringValue.length; i++) {
					// Each char keeps only its low 8 bits: 'A' (65) stays 65, while char 0x0141
					// becomes 0x41.
					stringValue2[i] = (byte) stringValue[i];
				}
				signalOutputStream.writeS8Array(stringValue2);
			}
			signalOutputStream.flush();
		} catch (IOException e) {
			MessageLog
					.traceError(this.getClass(),
							"Not able to write signal to stream",
							e);
		}
	}
}
