/*
 * Holds a request of two unsigned ids, a signed command and fourteen signed values, seventeen
 * 32-bit words in all, converted to and from the OSE signal buffer. The values are positional:
 * value1 through value14 go on the wire in numeric order right after command, and this class gives
 * them no meaning of its own. Every field is always sent, so a request that uses fewer values
 * still carries all fourteen.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSetRnParametersReqS, answered by EqcSetRnParametersRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSetRnParametersReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820377;

	public long transactionId;
	public long swMComMessageIfClient;
	public int command;
	/**
	 * This class never reads or checks these values; they pass through in numeric order.
	 */
	public int value1;
	public int value2;
	public int value3;
	public int value4;
	public int value5;
	public int value6;
	public int value7;
	public int value8;
	public int value9;
	public int value10;
	public int value11;
	public int value12;
	public int value13;
	public int value14;

	public EqcSetRnParametersReqS() {
		super(SIG_NO);
	}

	/**
	 * The seventeen arguments follow the field order, and fifteen of them share the int type, so a
	 * misplaced argument still compiles and lands in the wrong slot.
	 */
	public EqcSetRnParametersReqS(long transactionId, long swMComMessageIfClient, int command, int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8, int value9, int value10, int value11, int value12, int value13, int value14) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.swMComMessageIfClient = swMComMessageIfClient;
		this.command = command;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
		this.value4 = value4;
		this.value5 = value5;
		this.value6 = value6;
		this.value7 = value7;
		this.value8 = value8;
		this.value9 = value9;
		this.value10 = value10;
		this.value11 = value11;
		this.value12 = value12;
		this.value13 = value13;
		this.value14 = value14;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			swMComMessageIfClient = s.readU32();
			// The command is the first signed word, read straight after the two unsigned ids, just
			// as initSend writes it.
			command = s.readS32();
			value1 = s.readS32();
			value2 = s.readS32();
			value3 = s.readS32();
			value4 = s.readS32();
			value5 = s.readS32();
			value6 = s.readS32();
			value7 = s.readS32();
			value8 = s.readS32();
			value9 = s.readS32();
			value10 = s.readS32();
			value11 = s.readS32();
			value12 = s.readS32();
			value13 = s.readS32();
			value14 = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcSetRnParametersReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(swMComMessageIfClient);
			s.writeS32(command);
			s.writeS32(value1);
			s.writeS32(value2);
			s.writeS32(value3);
			s.writeS32(value4);
			s.writeS32(value5);
			s.writeS32(value6);
			s.writeS32(value7);
			s.writeS32(value8);
			s.writeS32(value9);
			s.writeS32(value10);
			s.writeS32(value11);
			s.writeS32(value12);
			s.writeS32(value13);
			s.writeS32(value14);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSetRnParametersReqS: " + e);
		}
	}
}
