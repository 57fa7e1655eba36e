/*
 * Carries a request of a client id then a cell carrier id as an OSE signal tagged SIG_NO.
 * initReceive fills and initSend writes the two 32-bit fields in that order, logging any
 * IOException instead of passing it on.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsHsdpaGetPmCarrPowReqS extends UnlinkedSignal {
	// Signal fields
	public int clientId; // [32]
	public int cellCarrierFroId; // [32]
	
	// Constructor
	public LrsHsdpaGetPmCarrPowReqS() {
		super(SIG_NO);
	}
	public LrsHsdpaGetPmCarrPowReqS(
		int clientId, // [32]
		int cellCarrierFroId // [32]
		) {
		super(SIG_NO);
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
	}
	
	   // signal number
	public static final int SIG_NO = 16790562;
	
	// Initialise signal at reception
	public void initReceive() {
	    SignalInputStream sis = getSignalInputStream();
	    try {
		// Each readS32 consumes the next value, so this order must stay the same as in initSend.
		clientId = sis.readS32();
		cellCarrierFroId = sis.readS32();
	    } catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initReceive failed in LrsHsdpaGetPmCarrPowReqS: " + e);
		}
	}
	
	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			sos.writeS32(clientId);
			sos.writeS32(cellCarrierFroId);
		} catch (IOException e) {
	    	// The error is logged only, so the caller cannot see that the signal was partly
	    	// written.
	    	MessageLog.traceError(this.getClass(), "initSend failed in LrsHsdpaGetPmCarrPowReqS: " + e);
		}
	}
}
