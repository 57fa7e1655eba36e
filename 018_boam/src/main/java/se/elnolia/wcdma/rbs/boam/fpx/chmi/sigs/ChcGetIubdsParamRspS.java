/*
 * Reply carrying three header integers, two channel counts and four transport-option values, all
 * signed 32-bit. initReceive and initSend walk the same nine values in the same order, so any
 * change to one method must be mirrored in the other.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal ChcGetIubdsParamRspS to ChcGetIubdsParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcGetIubdsParamRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16793632;

	public int clientId;
	public int result;
	public int errorCode;
	public int noOfCommonChannels;
	public int noOfDedicatedChannels;
	/**
	 * Allocated up front so initReceive can store into it. Its four values travel as iAtm, ipV,
	 * atm, ipV4, which is the order a peer must use as well.
	 */
	public ChcTransportOptionT userPlaneTransportOption = new ChcTransportOptionT();

	public ChcGetIubdsParamRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			noOfCommonChannels = s.readS32();
			noOfDedicatedChannels = s.readS32();
			userPlaneTransportOption.iAtm = s.readS32();
			userPlaneTransportOption.ipV = s.readS32();
			userPlaneTransportOption.atm = s.readS32();
			userPlaneTransportOption.ipV4 = s.readS32();
		} catch (IOException e) {
			// Only traced. Values read before the failure are kept, including partially filled
			// option fields, and the rest stay as they were.
			MessageLog.traceError(getClass(), "initReceive failed in ChcGetIubdsParamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(noOfCommonChannels);
			s.writeS32(noOfDedicatedChannels);
			s.writeS32(userPlaneTransportOption.iAtm);
			s.writeS32(userPlaneTransportOption.ipV);
			s.writeS32(userPlaneTransportOption.atm);
			s.writeS32(userPlaneTransportOption.ipV4);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcGetIubdsParamRspS: " + e);
		}
	}
}
