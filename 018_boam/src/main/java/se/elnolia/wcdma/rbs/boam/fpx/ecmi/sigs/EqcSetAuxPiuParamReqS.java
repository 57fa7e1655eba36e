/*
 * Holds a request of four signed 32-bit words, namely the transaction id, the client id and two
 * unit ids, and moves them between the fields and the OSE signal buffer. Other requests here carry
 * unsigned ids as long, but every field in this one is a signed int, so an id at or above
 * 2147483648 appears negative in Java.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSetAuxPiuParamReqS, answered by EqcSetAuxPiuParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSetAuxPiuParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820367;

	public int transactionId;
	public int clientId;
	public int auxPlugInUnitFroId;
	public int plugInUnitFroId;

	public EqcSetAuxPiuParamReqS() {
		super(SIG_NO);
	}

	public EqcSetAuxPiuParamReqS(int transactionId, int clientId, int auxPlugInUnitFroId, int plugInUnitFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.auxPlugInUnitFroId = auxPlugInUnitFroId;
		this.plugInUnitFroId = plugInUnitFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// Each readS32 must match the writeS32 at the same position in initSend; reordering
			// either side swaps field values without raising any error.
			transactionId = s.readS32();
			clientId = s.readS32();
			auxPlugInUnitFroId = s.readS32();
			plugInUnitFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcSetAuxPiuParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(auxPlugInUnitFroId);
			s.writeS32(plugInUnitFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSetAuxPiuParamReqS: " + e);
		}
	}
}
