/*
 * Carries the outcome and timing of a group test as an OSE indication with number SIG_NO. The
 * sender sets the public fields and initSend writes five ints and the test name. The receiver
 * builds it empty and initReceive reads them back in that order. The receiver then copies
 * groupFroId into the inherited froId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.EventIndImpl;

/**
 * Indication signal EqcTestGroupEndIndS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 * The inherited froId, which names the observers the indication goes to, is not sent.
 */
public class EqcTestGroupEndIndS extends EventIndImpl {
	public static final int SIG_NO = 16820400;

	public int testResult;
	public int testTime;
	public int startTestTime;
	public int stopTestTime;
	public int groupFroId;
	/**
	 * Pre-built so initReceive can store the read name into it; its name is written last, after
	 * the five ints.
	 */
	public RbsTestIdT testId = new RbsTestIdT();

	public EqcTestGroupEndIndS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			testResult = s.readS32();
			testTime = s.readS32();
			startTestTime = s.readS32();
			stopTestTime = s.readS32();
			groupFroId = s.readS32();
			testId.name = s.readString();
			// froId is not on the wire, so the receiver derives it from groupFroId. For example, a
			// groupFroId of 7 read from the stream makes froId 7. If any read throws first, froId
			// keeps its earlier value.
			froId = groupFroId;
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcTestGroupEndIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(testResult);
			s.writeS32(testTime);
			s.writeS32(startTestTime);
			s.writeS32(stopTestTime);
			s.writeS32(groupFroId);
			s.writeString(testId.name);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcTestGroupEndIndS: " + e);
		}
	}
}
