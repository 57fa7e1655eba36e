/*
 * Holds six signed 32-bit request values. A sender fills them through the full constructor, and
 * initSend then writes them in order into the signal buffer. A receiver starts from the empty
 * constructor and calls initReceive, which reads them back in the same order. The two methods must
 * list the fields identically, or every value after the first mismatch lands in the wrong field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsInitRfapReqS, answered by LrsInitRfapRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsInitRfapReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16804627;

	public int transactionId;
	public int clientId;
	public int rfapFroId;
	public int band;
	public int tmaProperties;
	public int mixedModeRadio;

	public LrsInitRfapReqS() {
		super(SIG_NO);
	}

	/**
	 * The parameter order matches the wire order, so a call reads like the encoded signal: six
	 * values, 24 bytes.
	 */
	public LrsInitRfapReqS(int transactionId, int clientId, int rfapFroId, int band, int tmaProperties, int mixedModeRadio) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.rfapFroId = rfapFroId;
		this.band = band;
		this.tmaProperties = tmaProperties;
		this.mixedModeRadio = mixedModeRadio;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			rfapFroId = s.readS32();
			band = s.readS32();
			tmaProperties = s.readS32();
			mixedModeRadio = s.readS32();
		} catch (IOException e) {
			// A short or failed read is traced and then swallowed. Any fields after the failure
			// stay at 0 on a fresh instance.
			MessageLog.traceError(getClass(), "initReceive failed in LrsInitRfapReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(rfapFroId);
			s.writeS32(band);
			s.writeS32(tmaProperties);
			s.writeS32(mixedModeRadio);
		} catch (IOException e) {
			// A failed write is only traced, and the method still returns normally.
			MessageLog.traceError(getClass(), "initSend failed in LrsInitRfapReqS: " + e);
		}
	}
}
