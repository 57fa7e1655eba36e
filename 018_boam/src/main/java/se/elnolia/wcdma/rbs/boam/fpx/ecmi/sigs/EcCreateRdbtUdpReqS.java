/*
 * A request signal of five ids, a length-prefixed int array and a UDP port. The ids and the port
 * travel as unsigned 32-bit values held in longs. The array is written as a signed count and then
 * one signed 32-bit value per element, so a four-int address takes five words. Send and receive
 * walk the fields in the same order, and a mismatch would shift every field after it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EcCreateRdbtUdpReqS, answered by EcCreateRdbtUdpRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EcCreateRdbtUdpReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820230;

	public long transactionId;
	public long clientId;
	public long piuDeviceId;
	public long txmId;
	public long ipAccessHostEtFroId;
	/**
	 * Defaults to empty for the no-argument constructor. The full constructor keeps the caller's
	 * array itself rather than a copy.
	 */
	public int[] remoteIpAddress = new int[0];
	public long remoteUdpPort;

	public EcCreateRdbtUdpReqS() {
		super(SIG_NO);
	}

	public EcCreateRdbtUdpReqS(long transactionId, long clientId, long piuDeviceId, long txmId, long ipAccessHostEtFroId, int[] remoteIpAddress, long remoteUdpPort) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.piuDeviceId = piuDeviceId;
		this.txmId = txmId;
		this.ipAccessHostEtFroId = ipAccessHostEtFroId;
		this.remoteIpAddress = remoteIpAddress;
		this.remoteUdpPort = remoteUdpPort;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			clientId = s.readU32();
			piuDeviceId = s.readU32();
			txmId = s.readU32();
			ipAccessHostEtFroId = s.readU32();
			// The count is read first and sets the array size. remoteUdpPort follows the elements,
			// so it can be read only after the loop.
			remoteIpAddress = new int[s.readS32()];
			for (int i = 0; i < remoteIpAddress.length; i++) {
				remoteIpAddress[i] = s.readS32();
			}
			remoteUdpPort = s.readU32();
		} catch (IOException e) {
			// A failure is traced only; fields not yet read keep their earlier values.
			MessageLog.traceError(getClass(), "initReceive failed in EcCreateRdbtUdpReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeU32(piuDeviceId);
			s.writeU32(txmId);
			s.writeU32(ipAccessHostEtFroId);
			s.writeS32(remoteIpAddress.length);
			for (int i = 0; i < remoteIpAddress.length; i++) {
				s.writeS32(remoteIpAddress[i]);
			}
			// The port is written after the array elements, matching the order initReceive reads
			// in.
			s.writeU32(remoteUdpPort);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EcCreateRdbtUdpReqS: " + e);
		}
	}
}
