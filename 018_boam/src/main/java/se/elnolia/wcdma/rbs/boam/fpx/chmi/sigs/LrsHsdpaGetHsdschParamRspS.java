/*
 * Reply to LrsHsdpaGetHsdschParamReqS: five fixed words, then hsScchCodeNumber as a count and its
 * elements, then five more fixed words. initSend and initReceive walk this layout in the same
 * order, so a word added or moved in one must be matched in the other, or every word after it
 * shifts.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal LrsHsdpaGetHsdschParamRspS to LrsHsdpaGetHsdschParamReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsHsdpaGetHsdschParamRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16793700;

	public int clientId;
	public int result;
	public int errorCode;
	public int availStatus;
	public int operationalState;
	/**
	 * Empty rather than null, so a fresh signal sends a count of 0.
	 */
	public int[] hsScchCodeNumber = new int[0];
	public int noOfHsPdschCodes;
	public int scramblingCode;
	public int totalPower;
	public int hsPdschStartCodeNumber;
	/**
	 * Sent as its own word after the fixed fields; nothing here ties it to
	 * hsScchCodeNumber.length.
	 */
	public int noOfHsScchCodes;

	public LrsHsdpaGetHsdschParamRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			availStatus = s.readS32();
			operationalState = s.readS32();
			// The count read here decides how many words belong to the array. With a count of 2,
			// the next two words are elements and the third is noOfHsPdschCodes.
			hsScchCodeNumber = new int[s.readS32()];
			for (int i = 0; i < hsScchCodeNumber.length; i++) {
				hsScchCodeNumber[i] = s.readS32();
			}
			noOfHsPdschCodes = s.readS32();
			scramblingCode = s.readS32();
			totalPower = s.readS32();
			hsPdschStartCodeNumber = s.readS32();
			noOfHsScchCodes = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsHsdpaGetHsdschParamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(availStatus);
			s.writeS32(operationalState);
			s.writeS32(hsScchCodeNumber.length);
			for (int i = 0; i < hsScchCodeNumber.length; i++) {
				s.writeS32(hsScchCodeNumber[i]);
			}
			s.writeS32(noOfHsPdschCodes);
			s.writeS32(scramblingCode);
			s.writeS32(totalPower);
			s.writeS32(hsPdschStartCodeNumber);
			s.writeS32(noOfHsScchCodes);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsHsdpaGetHsdschParamRspS: " + e);
		}
	}
}
