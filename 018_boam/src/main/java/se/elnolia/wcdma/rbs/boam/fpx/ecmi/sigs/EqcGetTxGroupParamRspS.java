/*
 * Carries a transmit-group parameter answer as eight 32-bit signed ints, 32 bytes in all.
 * initReceive fills the public fields from the incoming signal stream. initSend writes them to the
 * outgoing stream, so a sender sets the fields first and then calls initSend. Both methods catch
 * an IOException, log it and return normally. After a short signal, the fields past the failure
 * point keep their previous values.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal EqcGetTxGroupParamRspS to EqcGetTxGroupParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGetTxGroupParamRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16820349;

	public int clientId;
	public int result;
	public int errorCode;
	public int tpcMode;
	public int l1AckMonitorIsActive;
	public int bbBusState;
	public int numHsCodeResources;
	public int numEulResources;

	public EqcGetTxGroupParamRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// Each readS32 consumes the next four bytes, so moving or dropping one line shifts
			// every later field.
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			tpcMode = s.readS32();
			l1AckMonitorIsActive = s.readS32();
			bbBusState = s.readS32();
			numHsCodeResources = s.readS32();
			numEulResources = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetTxGroupParamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(tpcMode);
			s.writeS32(l1AckMonitorIsActive);
			s.writeS32(bbBusState);
			s.writeS32(numHsCodeResources);
			s.writeS32(numEulResources);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetTxGroupParamRspS: " + e);
		}
	}
}
