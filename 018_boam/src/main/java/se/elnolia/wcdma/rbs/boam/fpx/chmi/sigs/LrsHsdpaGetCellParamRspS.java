/*
 * Holds the reply to a cell parameter query as an OSE signal tagged SIG_NO, made of eight signed
 * 32-bit fields. These carry a client id, a code resource id, four feature-state values, a result
 * and an error code. initReceive reads the fields and initSend writes them in the same declaration
 * order, which is the wire layout, so a field added or moved must change both methods alike. An
 * IOException is logged, not thrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsHsdpaGetCellParamRspS extends UnlinkedSignal {
	// Signal fields
	public int clientId; // [32]
	public int hsCodeResourceId; // [32]
	public int featureStateHsdpaIncrementalRedundancy; // [32]
	public int featureStateEnhancedLayer2; // [32]
	public int result; // [32]
	public int errorCode; // [32]
	public int featureStateFDpchSrbOnHsdpa; // [32]
	public int featureStateHsdpaMcInactCtrl; // [32]
	
	// Constructor
	public LrsHsdpaGetCellParamRspS() {
		// A fresh instance has every field at zero until initReceive or the caller sets them.
		super(SIG_NO);
	}
	public LrsHsdpaGetCellParamRspS(
		int clientId, // [32]
		int hsCodeResourceId, // [32]
		int featureStateHsdpaIncrementalRedundancy, // [32]
		int featureStateEnhancedLayer2, // [32]
		int result, // [32]
		int errorCode, // [32]
		int featureStateFDpchSrbOnHsdpa, // [32]
		int featureStateHsdpaMcInactCtrl // [32]
		) {
		super(SIG_NO);
		this.clientId = clientId;
		this.hsCodeResourceId = hsCodeResourceId;
		this.featureStateHsdpaIncrementalRedundancy = featureStateHsdpaIncrementalRedundancy;
		this.featureStateEnhancedLayer2 = featureStateEnhancedLayer2;
		this.result = result;
		this.errorCode = errorCode;
		this.featureStateFDpchSrbOnHsdpa = featureStateFDpchSrbOnHsdpa;
		this.featureStateHsdpaMcInactCtrl = featureStateHsdpaMcInactCtrl;
	}
	
	   // signal number
	public static final int SIG_NO = 16790507;
	
	// Initialise signal at reception
	public void initReceive() {
	    SignalInputStream sis = getSignalInputStream();
	    try {
		clientId = sis.readS32();
		hsCodeResourceId = sis.readS32();
		featureStateHsdpaIncrementalRedundancy = sis.readS32();
		featureStateEnhancedLayer2 = sis.readS32();
		// result and errorCode are the fifth and sixth values, between the two pairs of
		// feature-state fields rather than at the end of the signal.
		result = sis.readS32();
		errorCode = sis.readS32();
		featureStateFDpchSrbOnHsdpa = sis.readS32();
		featureStateHsdpaMcInactCtrl = sis.readS32();
	    } catch (IOException e) {
			// Fields already read keep their new values and the rest keep their old ones; the
			// caller gets no error.
			MessageLog.traceError(this.getClass(), "initReceive failed in LrsHsdpaGetCellParamRspS: " + e);
		}
	}
	
	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			// Same eight-value order as initReceive, so a sent signal decodes field for field.
			sos.writeS32(clientId);
			sos.writeS32(hsCodeResourceId);
			sos.writeS32(featureStateHsdpaIncrementalRedundancy);
			sos.writeS32(featureStateEnhancedLayer2);
			sos.writeS32(result);
			sos.writeS32(errorCode);
			sos.writeS32(featureStateFDpchSrbOnHsdpa);
			sos.writeS32(featureStateHsdpaMcInactCtrl);
		} catch (IOException e) {
	    	MessageLog.traceError(this.getClass(), "initSend failed in LrsHsdpaGetCellParamRspS: " + e);
		}
	}
}
