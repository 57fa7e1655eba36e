/*
 * Holds a request of three unsigned ids followed by three signed values, and converts it to and
 * from the OSE signal buffer. The sender identity travels in a field named sender rather than
 * clientId. It is encoded the same way as the client ids of the neighbouring requests: an unsigned
 * 32-bit value held in a long.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSetRiuParamReqS, answered by EqcSetRiuParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSetRiuParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820375;

	public long transactionId;
	public long sender;
	public long riuFroId;
	/**
	 * initSend always writes both delay values, whatever this field holds; the class itself never
	 * reads it.
	 */
	public int validParameter;
	public int electricalDlDelay;
	public int electricalUlDelay;

	public EqcSetRiuParamReqS() {
		super(SIG_NO);
	}

	public EqcSetRiuParamReqS(long transactionId, long sender, long riuFroId, int validParameter, int electricalDlDelay, int electricalUlDelay) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.sender = sender;
		this.riuFroId = riuFroId;
		this.validParameter = validParameter;
		this.electricalDlDelay = electricalDlDelay;
		this.electricalUlDelay = electricalUlDelay;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			sender = s.readU32();
			riuFroId = s.readU32();
			validParameter = s.readS32();
			electricalDlDelay = s.readS32();
			electricalUlDelay = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcSetRiuParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(sender);
			s.writeU32(riuFroId);
			s.writeS32(validParameter);
			s.writeS32(electricalDlDelay);
			s.writeS32(electricalUlDelay);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSetRiuParamReqS: " + e);
		}
	}
}
