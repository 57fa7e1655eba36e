/*
 * Moves a mix of ints and four counted int arrays through the signal buffer. initSend writes each
 * scalar as one S32 and each array as its length followed by its elements. initReceive reads the
 * same sequence and allocates every array from the length it has just read, so the two methods
 * must step through the arrays identically.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsHsdpaStartDltmReqS, answered by LrsHsdpaStartDltmRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsHsdpaStartDltmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794386;

	public int clientId;
	public int cellCarrierFroId;
	public int hsBranch;
	/**
	 * Sent as a value of its own, separate from the length prefix of hsPdschCodes. Neither method
	 * checks that the two agree.
	 */
	public int numberOfHsPdschCodes;
	/**
	 * The four arrays start empty, so a default-built signal encodes each one as a zero count
	 * instead of failing on a null.
	 */
	public int[] hsPdschCodes = new int[0];
	public int[] hsPdschPower = new int[0];
	public int numberOfHsScchCodes;
	public int[] hsScchCodes = new int[0];
	public int[] hsScchPower = new int[0];
	public int transmissionMode;

	public LrsHsdpaStartDltmReqS() {
		super(SIG_NO);
	}

	/**
	 * Stores the caller's arrays by reference. If any of them is null, initSend throws
	 * NullPointerException at its length, outside the IOException handler.
	 */
	public LrsHsdpaStartDltmReqS(int clientId, int cellCarrierFroId, int hsBranch, int numberOfHsPdschCodes, int[] hsPdschCodes, int[] hsPdschPower, int numberOfHsScchCodes, int[] hsScchCodes, int[] hsScchPower, int transmissionMode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.hsBranch = hsBranch;
		this.numberOfHsPdschCodes = numberOfHsPdschCodes;
		this.hsPdschCodes = hsPdschCodes;
		this.hsPdschPower = hsPdschPower;
		this.numberOfHsScchCodes = numberOfHsScchCodes;
		this.hsScchCodes = hsScchCodes;
		this.hsScchPower = hsScchPower;
		this.transmissionMode = transmissionMode;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			cellCarrierFroId = s.readS32();
			hsBranch = s.readS32();
			numberOfHsPdschCodes = s.readS32();
			// Each array is sized from the count just read. A negative count throws
			// NegativeArraySizeException, which the handler does not catch.
			hsPdschCodes = new int[s.readS32()];
			for (int i = 0; i < hsPdschCodes.length; i++) {
				hsPdschCodes[i] = s.readS32();
			}
			hsPdschPower = new int[s.readS32()];
			for (int i = 0; i < hsPdschPower.length; i++) {
				hsPdschPower[i] = s.readS32();
			}
			numberOfHsScchCodes = s.readS32();
			hsScchCodes = new int[s.readS32()];
			for (int i = 0; i < hsScchCodes.length; i++) {
				hsScchCodes[i] = s.readS32();
			}
			hsScchPower = new int[s.readS32()];
			for (int i = 0; i < hsScchPower.length; i++) {
				hsScchPower[i] = s.readS32();
			}
			transmissionMode = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsHsdpaStartDltmReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(cellCarrierFroId);
			s.writeS32(hsBranch);
			s.writeS32(numberOfHsPdschCodes);
			// Example: two hsPdschCodes, two hsPdschPower entries, one hsScchCodes and one
			// hsScchPower. The buffer then holds 16 S32s: 4 leading ints, 3 plus 3 for the first
			// pair, 1 for numberOfHsScchCodes, 2 plus 2 for the second pair, then
			// transmissionMode.
			s.writeS32(hsPdschCodes.length);
			for (int i = 0; i < hsPdschCodes.length; i++) {
				s.writeS32(hsPdschCodes[i]);
			}
			s.writeS32(hsPdschPower.length);
			for (int i = 0; i < hsPdschPower.length; i++) {
				s.writeS32(hsPdschPower[i]);
			}
			s.writeS32(numberOfHsScchCodes);
			s.writeS32(hsScchCodes.length);
			for (int i = 0; i < hsScchCodes.length; i++) {
				s.writeS32(hsScchCodes[i]);
			}
			s.writeS32(hsScchPower.length);
			for (int i = 0; i < hsScchPower.length; i++) {
				s.writeS32(hsScchPower[i]);
			}
			s.writeS32(transmissionMode);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsHsdpaStartDltmReqS: " + e);
		}
	}
}
