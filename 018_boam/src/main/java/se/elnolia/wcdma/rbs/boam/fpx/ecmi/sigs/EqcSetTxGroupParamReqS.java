/*
 * Holds a request of three unsigned ids followed by five signed values, converted to and from the
 * OSE signal buffer in declaration order. A sender fills the fields, usually through the full
 * constructor, and calls initSend; a receiver calls initReceive on an empty instance. Its reply,
 * EqcSetTxGroupParamRspS, uses a different base class from most of the replies here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSetTxGroupParamReqS, answered by EqcSetTxGroupParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSetTxGroupParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820379;

	public long transactionId;
	public long clientId;
	public long groupFroId;
	/**
	 * All five values from here on are always written, whatever this field holds; the class never
	 * inspects it.
	 */
	public int validParameter;
	public int tpcMode;
	public int numHsCodeResources;
	public int l1AckMonitoring;
	public int numEulResources;

	public EqcSetTxGroupParamReqS() {
		super(SIG_NO);
	}

	public EqcSetTxGroupParamReqS(long transactionId, long clientId, long groupFroId, int validParameter, int tpcMode, int numHsCodeResources, int l1AckMonitoring, int numEulResources) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.groupFroId = groupFroId;
		this.validParameter = validParameter;
		this.tpcMode = tpcMode;
		this.numHsCodeResources = numHsCodeResources;
		this.l1AckMonitoring = l1AckMonitoring;
		this.numEulResources = numEulResources;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// Three readU32 calls come first, matching the three writeU32 calls in initSend.
			// Mixing up U32 and S32 at any one position changes how a value with the top bit set
			// is read.
			transactionId = s.readU32();
			clientId = s.readU32();
			groupFroId = s.readU32();
			validParameter = s.readS32();
			tpcMode = s.readS32();
			numHsCodeResources = s.readS32();
			l1AckMonitoring = s.readS32();
			numEulResources = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcSetTxGroupParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeU32(groupFroId);
			s.writeS32(validParameter);
			s.writeS32(tpcMode);
			s.writeS32(numHsCodeResources);
			s.writeS32(l1AckMonitoring);
			s.writeS32(numEulResources);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSetTxGroupParamReqS: " + e);
		}
	}
}
