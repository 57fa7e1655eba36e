/*
 * Reply to LrsGetPccpchParamReqS made of eight signed 32-bit words: the client, result and error
 * words, then five state words. initSend writes them and initReceive reads them back in one fixed
 * order, so the two lists must be changed together.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal LrsGetPccpchParamRspS to LrsGetPccpchParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsGetPccpchParamRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16793686;

	public int clientId;
	public int result;
	public int errorCode;
	/**
	 * The five words from here on are sent and read whatever result holds; this class never looks
	 * at result.
	 */
	public int pccpchOpState;
	public int pccpchAvailStatus;
	public int pnIsActive;
	public int pccpchPhysChId;
	public int nbapIsValid;

	public LrsGetPccpchParamRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			pccpchOpState = s.readS32();
			pccpchAvailStatus = s.readS32();
			pnIsActive = s.readS32();
			pccpchPhysChId = s.readS32();
			nbapIsValid = s.readS32();
		} catch (IOException e) {
			// Only logged, so on a short signal the later words keep their previous values.
			MessageLog.traceError(getClass(), "initReceive failed in LrsGetPccpchParamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(pccpchOpState);
			s.writeS32(pccpchAvailStatus);
			s.writeS32(pnIsActive);
			s.writeS32(pccpchPhysChId);
			s.writeS32(nbapIsValid);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsGetPccpchParamRspS: " + e);
		}
	}
}
