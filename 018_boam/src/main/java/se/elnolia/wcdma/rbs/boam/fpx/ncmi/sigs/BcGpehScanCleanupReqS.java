/*
 * Asks for cleanup of a GPEH scan at a file location. initSend writes clientId as a signed 32-bit
 * value and then fileLocation as a string, and initReceive reads them in that order. The location
 * text is carried unchanged; nothing here checks it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal BcGpehScanCleanupReqS, answered by BcGpehScanCleanupRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcGpehScanCleanupReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16809990;

	public int clientId;
	/**
	 * Empty by default, so the no-argument constructor still leaves a string to write.
	 */
	public String fileLocation = "";

	public BcGpehScanCleanupReqS() {
		super(SIG_NO);
	}

	public BcGpehScanCleanupReqS(int clientId, String fileLocation) {
		super(SIG_NO);
		this.clientId = clientId;
		this.fileLocation = fileLocation;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			fileLocation = s.readString();
		} catch (IOException e) {
			// Traced, not rethrown. If only the string read fails, clientId has already been set.
			MessageLog.traceError(getClass(), "initReceive failed in BcGpehScanCleanupReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeString(fileLocation);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcGpehScanCleanupReqS: " + e);
		}
	}
}
