/*
 * Serialises a request of four signed 32-bit words followed by the three fields of an
 * EcUniqueHwIdT: length, then the uniqueHwId string via writeString, then uniqueHwIdLength.
 * initSend and initReceive keep that order, and initReceive writes into the existing struct rather
 * than creating a new one.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EcSetUniqueHwIdReqS, answered by EcSetUniqueHwIdRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EcSetUniqueHwIdReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820257;

	public int transactionId;
	public int clientId;
	public int auxPlugInUnitFroId;
	public int externalAntenna;
	/**
	 * Created with the signal so that the empty-constructor path can receive into it. It must not
	 * be null, since both init methods dereference it and only IOException is caught.
	 */
	public EcUniqueHwIdT ecUniqueHwIdT = new EcUniqueHwIdT();

	public EcSetUniqueHwIdReqS() {
		super(SIG_NO);
	}

	public EcSetUniqueHwIdReqS(int transactionId, int clientId, int auxPlugInUnitFroId, int externalAntenna, EcUniqueHwIdT ecUniqueHwIdT) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.auxPlugInUnitFroId = auxPlugInUnitFroId;
		this.externalAntenna = externalAntenna;
		// Stores the caller's object itself, so later changes the caller makes to it change what
		// initSend writes.
		this.ecUniqueHwIdT = ecUniqueHwIdT;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			auxPlugInUnitFroId = s.readS32();
			externalAntenna = s.readS32();
			ecUniqueHwIdT.length = s.readS32();
			ecUniqueHwIdT.uniqueHwId = s.readString();
			ecUniqueHwIdT.uniqueHwIdLength = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EcSetUniqueHwIdReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(auxPlugInUnitFroId);
			s.writeS32(externalAntenna);
			// length and uniqueHwIdLength are written as the caller set them; nothing here derives
			// them from the string.
			s.writeS32(ecUniqueHwIdT.length);
			s.writeString(ecUniqueHwIdT.uniqueHwId);
			s.writeS32(ecUniqueHwIdT.uniqueHwIdLength);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EcSetUniqueHwIdReqS: " + e);
		}
	}
}
