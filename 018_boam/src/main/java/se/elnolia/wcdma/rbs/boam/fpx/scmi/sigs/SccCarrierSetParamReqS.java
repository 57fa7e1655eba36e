/*
 * Request made of five signed 32-bit fields, in the order transactionId, clientId, froId,
 * paramType and paramValue. The sender fills them and calls initSend, and the receiver calls
 * initReceive to decode them in the same order. A stream error in either method is traced and not
 * thrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal SccCarrierSetParamReqS, answered by SccCarrierSetParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class SccCarrierSetParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16803904;

	public int transactionId;
	public int clientId;
	public int froId;
	public int paramType;
	public int paramValue;

	public SccCarrierSetParamReqS() {
		super(SIG_NO);
	}

	/**
	 * Arguments are in wire order, with transactionId first. SccSetNoOfTxBranchesReqS puts
	 * clientId first instead.
	 */
	public SccCarrierSetParamReqS(int transactionId, int clientId, int froId, int paramType, int paramValue) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.froId = froId;
		this.paramType = paramType;
		this.paramValue = paramValue;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			froId = s.readS32();
			paramType = s.readS32();
			paramValue = s.readS32();
		} catch (IOException e) {
			// Fields after a failed read keep their earlier values, which are 0 on a new signal.
			MessageLog.traceError(getClass(), "initReceive failed in SccCarrierSetParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(froId);
			s.writeS32(paramType);
			s.writeS32(paramValue);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in SccCarrierSetParamReqS: " + e);
		}
	}
}
