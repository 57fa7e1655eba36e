/*
 * Carries a sector parameter response as an OSE signal of eight 32-bit signed fields: clientId,
 * rfAccessPointFroId, three state values, maxInternalUlGainOn, result and errorCode. initReceive
 * reads them from the signal stream, and initSend writes them in that same order, which both sides
 * must keep.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsSectorGetParamRspS extends UnlinkedSignal {

	public int clientId;
	public int rfAccessPointFroId;
	public int operationalState;
	public int availStatus;
	public int proceduralStatus;
	public int maxInternalUlGainOn;
	public int result;
	public int errorCode;

	public static final int SIG_NO = 16802042;


	public LrsSectorGetParamRspS() {
		super(SIG_NO);
	}

	/**
	 * Assigns each field as given. Nothing is checked or encoded until initSend runs.
	 */
	public LrsSectorGetParamRspS(int clientId, int rfAccessPointFroId, int operationalState, int availStatus, int proceduralStatus, int maxInternalUlGainOn, int result, int errorCode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.rfAccessPointFroId = rfAccessPointFroId;
		this.operationalState = operationalState;
		this.availStatus = availStatus;
		this.proceduralStatus = proceduralStatus;
		this.maxInternalUlGainOn = maxInternalUlGainOn;
		this.result = result;
		this.errorCode = errorCode;
	}

	/**
	 * On an IOException the error is logged and reading stops. Later fields keep their previous
	 * values, which are zero on an object from the no-argument constructor.
	 */
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			rfAccessPointFroId = in.readS32();
			operationalState = in.readS32();
			availStatus = in.readS32();
			proceduralStatus = in.readS32();
			maxInternalUlGainOn = in.readS32();
			result = in.readS32();
			errorCode = in.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsSectorGetParamRspS: " + e);
		}
	}

	/**
	 * A failed write is logged and not rethrown, so the method returns normally either way.
	 */
	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(rfAccessPointFroId);
			out.writeS32(operationalState);
			out.writeS32(availStatus);
			out.writeS32(proceduralStatus);
			out.writeS32(maxInternalUlGainOn);
			out.writeS32(result);
			out.writeS32(errorCode);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsSectorGetParamRspS: " + e);
		}
	}
}
