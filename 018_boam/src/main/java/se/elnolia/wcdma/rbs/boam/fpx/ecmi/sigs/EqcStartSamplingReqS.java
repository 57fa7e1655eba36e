/*
 * Holds a request of four signed ids followed by an RbsUlsaSamplingConfigT, whose ten members are
 * written inline after them rather than as a separate object. Nine of the config members are
 * signed 32-bit values and the last one, triggerTimeOfDay, is unsigned, which gives fourteen
 * 32-bit words in all. initSend and initReceive must list the config members in the same order for
 * the two ends to agree.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcStartSamplingReqS, answered by EqcStartSamplingRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcStartSamplingReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821007;

	public int transactionId;
	public int clientId;
	public int ulsaFroId;
	public int samplingType;
	/**
	 * initReceive writes into this existing object rather than creating a new one, so a config
	 * passed to the constructor is overwritten if the same signal is later received into.
	 */
	public RbsUlsaSamplingConfigT samplingConfig = new RbsUlsaSamplingConfigT();

	public EqcStartSamplingReqS() {
		super(SIG_NO);
	}

	public EqcStartSamplingReqS(int transactionId, int clientId, int ulsaFroId, int samplingType, RbsUlsaSamplingConfigT samplingConfig) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.ulsaFroId = ulsaFroId;
		this.samplingType = samplingType;
		this.samplingConfig = samplingConfig;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			ulsaFroId = s.readS32();
			samplingType = s.readS32();
			// The config members start here, straight after samplingType, with no length or marker
			// between them.
			samplingConfig.apiuFroId = s.readS32();
			samplingConfig.portId = s.readS32();
			samplingConfig.centerFrequency = s.readS32();
			samplingConfig.displayBandwidth = s.readS32();
			samplingConfig.resolutionBandwidth = s.readS32();
			samplingConfig.samplingInterval = s.readS32();
			samplingConfig.samplingTimeout = s.readS32();
			samplingConfig.todRest = s.readS32();
			samplingConfig.powerLevel = s.readS32();
			// The only unsigned member of the config, read into a long so that values from
			// 2147483648 upward stay positive.
			samplingConfig.triggerTimeOfDay = s.readU32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcStartSamplingReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(ulsaFroId);
			s.writeS32(samplingType);
			s.writeS32(samplingConfig.apiuFroId);
			s.writeS32(samplingConfig.portId);
			s.writeS32(samplingConfig.centerFrequency);
			s.writeS32(samplingConfig.displayBandwidth);
			s.writeS32(samplingConfig.resolutionBandwidth);
			s.writeS32(samplingConfig.samplingInterval);
			s.writeS32(samplingConfig.samplingTimeout);
			s.writeS32(samplingConfig.todRest);
			s.writeS32(samplingConfig.powerLevel);
			s.writeU32(samplingConfig.triggerTimeOfDay);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcStartSamplingReqS: " + e);
		}
	}
}
