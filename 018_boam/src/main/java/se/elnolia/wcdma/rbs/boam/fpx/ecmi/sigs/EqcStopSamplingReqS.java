/*
 * Holds a request of four signed 32-bit values, three ids and a port number, converted to and from
 * the OSE signal buffer in declaration order. A sender fills it through the full constructor and
 * calls initSend; a receiver calls initReceive on an empty instance. Its ulsaFroId and portId are
 * encoded the same way as the ulsaFroId and samplingConfig.portId of EqcStartSamplingReqS.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcStopSamplingReqS, answered by EqcStopSamplingRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcStopSamplingReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821008;

	public int transactionId;
	public int clientId;
	public int ulsaFroId;
	public int portId;

	public EqcStopSamplingReqS() {
		super(SIG_NO);
	}

	public EqcStopSamplingReqS(int transactionId, int clientId, int ulsaFroId, int portId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.ulsaFroId = ulsaFroId;
		this.portId = portId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			ulsaFroId = s.readS32();
			portId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcStopSamplingReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(ulsaFroId);
			s.writeS32(portId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcStopSamplingReqS: " + e);
		}
	}
}
