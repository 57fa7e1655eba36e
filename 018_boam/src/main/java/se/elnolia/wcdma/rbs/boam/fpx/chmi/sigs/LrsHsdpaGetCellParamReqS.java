/*
 * Packs a request made of a client id, a transaction id and a cell carrier id into an OSE signal
 * tagged SIG_NO. initReceive reads and initSend writes the three 32-bit values in that same fixed
 * order, and an IOException in either is only logged.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsHsdpaGetCellParamReqS extends UnlinkedSignal {
	// Signal fields
	public int clientId; // [32]
	public int transactionId; // [32]
	public int cellCarrierFroId; // [32]
	
	// Constructor
	public LrsHsdpaGetCellParamReqS() {
		super(SIG_NO);
	}
	public LrsHsdpaGetCellParamReqS(
		int clientId, // [32]
		int transactionId, // [32]
		int cellCarrierFroId // [32]
		) {
		super(SIG_NO);
		this.clientId = clientId;
		this.transactionId = transactionId;
		this.cellCarrierFroId = cellCarrierFroId;
	}
	
	   // signal number
	public static final int SIG_NO = 16790506;
	
	// Initialise signal at reception
	public void initReceive() {
	    SignalInputStream sis = getSignalInputStream();
	    try {
		// The order here must match initSend: clientId, then transactionId, then cellCarrierFroId.
		clientId = sis.readS32();
		transactionId = sis.readS32();
		cellCarrierFroId = sis.readS32();
	    } catch (IOException e) {
			// The error is logged only, so any field not yet read keeps its prior value, which is
			// zero on a fresh instance.
			MessageLog.traceError(this.getClass(), "initReceive failed in LrsHsdpaGetCellParamReqS: " + e);
		}
	}
	
	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			sos.writeS32(clientId);
			sos.writeS32(transactionId);
			sos.writeS32(cellCarrierFroId);
		} catch (IOException e) {
	    	MessageLog.traceError(this.getClass(), "initSend failed in LrsHsdpaGetCellParamReqS: " + e);
		}
	}
}
