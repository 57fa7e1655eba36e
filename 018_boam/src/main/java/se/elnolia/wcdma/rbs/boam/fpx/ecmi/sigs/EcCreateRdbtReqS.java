/*
 * A request signal holding ten int fields, written and read as signed 32-bit values in declaration
 * order. The full constructor fills them for sending. The no-argument one leaves them at 0 for
 * initReceive to fill from an incoming signal. Adding or moving a field needs the same change in
 * initSend and initReceive, or every later field shifts.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EcCreateRdbtReqS, answered by EcCreateRdbtRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EcCreateRdbtReqS extends UnlinkedSignal {
	/**
	 * Both constructors pass this number to UnlinkedSignal to identify the signal type.
	 */
	public static final int SIG_NO = 16820226;

	public int transactionId;
	public int clientId;
	public int plugInUnitRef;
	public int txmId;
	public int extVpi;
	public int extVci;
	public int smn;
	public int apn;
	public int phyLineNo;
	public int logLineNo;

	/**
	 * Used on the receiving side: all fields stay 0 until initReceive runs.
	 */
	public EcCreateRdbtReqS() {
		super(SIG_NO);
	}

	public EcCreateRdbtReqS(int transactionId, int clientId, int plugInUnitRef, int txmId, int extVpi, int extVci, int smn, int apn, int phyLineNo, int logLineNo) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.plugInUnitRef = plugInUnitRef;
		this.txmId = txmId;
		this.extVpi = extVpi;
		this.extVci = extVci;
		this.smn = smn;
		this.apn = apn;
		this.phyLineNo = phyLineNo;
		this.logLineNo = logLineNo;
	}

	/**
	 * Reads must follow initSend's order exactly. For example, swapping extVpi and extVci here
	 * would put each value in the other's field.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			plugInUnitRef = s.readS32();
			txmId = s.readS32();
			extVpi = s.readS32();
			extVci = s.readS32();
			smn = s.readS32();
			apn = s.readS32();
			phyLineNo = s.readS32();
			logLineNo = s.readS32();
		} catch (IOException e) {
			// If a read fails part-way, the error is only traced, and the fields after it keep
			// their previous values.
			MessageLog.traceError(getClass(), "initReceive failed in EcCreateRdbtReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(plugInUnitRef);
			s.writeS32(txmId);
			s.writeS32(extVpi);
			s.writeS32(extVci);
			s.writeS32(smn);
			s.writeS32(apn);
			s.writeS32(phyLineNo);
			s.writeS32(logLineNo);
		} catch (IOException e) {
			// Write failures are traced, not rethrown.
			MessageLog.traceError(getClass(), "initSend failed in EcCreateRdbtReqS: " + e);
		}
	}
}
