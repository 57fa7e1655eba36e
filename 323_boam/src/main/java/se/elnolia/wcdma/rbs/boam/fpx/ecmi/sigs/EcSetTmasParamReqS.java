/*
 * Packs a request into an OSE signal numbered SIG_NO and unpacks it again: seven unsigned 32-bit
 * values followed by two text fields. Either constructor fixes the signal number, and the full one
 * also fills every field for sending. initSend writes the fields in declaration order, and
 * initReceive reads them back in that same order and width, so the two methods must be changed
 * together.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.common.Strings;

public class EcSetTmasParamReqS extends UnlinkedSignal {

	/**
	 * signal number
	 */
	public static final int SIG_NO = 0x01009521;

	/**
	 * Unsigned 32-bit values are kept in long because Java's int cannot hold the upper half of the
	 * range, which goes up to 4294967295.
	 */
	public long transactionId;

	public long clientId;

	public long devSetFroId;

	public long index;

	public long dlAttenuation;

	public long dlDelay;

	public long ulDelay;

	public String tmfFilePath;

	public String tmfFileName;

	public EcSetTmasParamReqS() {
		super(SIG_NO);
	}

	public EcSetTmasParamReqS(long transactionId, long clientId, long devSetFroId, long index, long dlAttenuation, long dlDelay, long ulDelay,
			String tmfFilePath, String tmfFileName) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.devSetFroId = devSetFroId;
		this.index = index;
		this.dlAttenuation = dlAttenuation;
		this.dlDelay = dlDelay;
		this.ulDelay = ulDelay;
		this.tmfFilePath = tmfFilePath;
		this.tmfFileName = tmfFileName;
	}

	public void initReceive() {
		SignalInputStream sis = getSignalInputStream();

		try {
			transactionId = sis.readU32();
			clientId = sis.readU32();
			devSetFroId = sis.readU32();
			index = sis.readU32();
			dlAttenuation = sis.readU32();
			dlDelay = sis.readU32();
			ulDelay = sis.readU32();
			// The path travels as a 200-element byte array and the name as a 36-element one;
			// initSend uses the same counts, and they must stay equal.
			tmfFilePath = Strings.toString(sis.readS8Array(200));
			tmfFileName = Strings.toString(sis.readS8Array(36));
		} catch (IOException e) {
			// A failed read is only logged: fields already read keep their new values and the rest
			// keep whatever they held before.
			MessageLog.traceError(getClass(), "initReceive failed in EcSetTmasParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();

		try {
			sos.writeU32(transactionId);
			sos.writeU32(clientId);
			sos.writeU32(devSetFroId);
			sos.writeU32(index);
			sos.writeU32(dlAttenuation);
			sos.writeU32(dlDelay);
			sos.writeU32(ulDelay);
			sos.writeS8Array(Strings.getBytes(tmfFilePath, 200));
			sos.writeS8Array(Strings.getBytes(tmfFileName, 36));
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EcSetTmasParamReqS: " + e);
		}
	}
}
