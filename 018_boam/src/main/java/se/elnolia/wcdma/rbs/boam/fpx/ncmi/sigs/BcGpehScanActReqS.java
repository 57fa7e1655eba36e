/*
 * Starts a GPEH scan, giving storage and file size limits, two labels, a list of events and a file
 * location. initSend writes the scalars and labels, then a count and one eventId/pmsId pair per
 * entry, then gpehFileLocation. initReceive mirrors this, building a new BcGpehEventS for each
 * pair it reads.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal BcGpehScanActReqS, answered by BcGpehScanActRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcGpehScanActReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16809988;

	public int clientId;
	public int maxStorageSize;
	public int maxFileSize;
	public String meUserLabel = "";
	public String meLogicalName = "";
	/**
	 * Sent as its own value and never compared with gpehEvent.length; the array length alone sizes
	 * the list on the wire.
	 */
	public int numberOfGpehEvents;
	/**
	 * Zero-length by default, so an unfilled signal writes a count of 0 and no pairs. It must not
	 * be null, and neither may its entries, when initSend runs.
	 */
	public BcGpehEventS[] gpehEvent = new BcGpehEventS[0];
	public String gpehFileLocation = "";

	public BcGpehScanActReqS() {
		super(SIG_NO);
	}

	public BcGpehScanActReqS(int clientId, int maxStorageSize, int maxFileSize, String meUserLabel, String meLogicalName, int numberOfGpehEvents, BcGpehEventS[] gpehEvent, String gpehFileLocation) {
		super(SIG_NO);
		this.clientId = clientId;
		this.maxStorageSize = maxStorageSize;
		this.maxFileSize = maxFileSize;
		this.meUserLabel = meUserLabel;
		this.meLogicalName = meLogicalName;
		this.numberOfGpehEvents = numberOfGpehEvents;
		this.gpehEvent = gpehEvent;
		this.gpehFileLocation = gpehFileLocation;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			maxStorageSize = s.readS32();
			maxFileSize = s.readS32();
			meUserLabel = s.readString();
			meLogicalName = s.readString();
			numberOfGpehEvents = s.readS32();
			// The array size comes from the stream, not from numberOfGpehEvents. For a count of 2,
			// the loop reads four S32 values before the location string.
			gpehEvent = new BcGpehEventS[s.readS32()];
			for (int i = 0; i < gpehEvent.length; i++) {
				gpehEvent[i] = new BcGpehEventS();
				gpehEvent[i].eventId = s.readS32();
				gpehEvent[i].pmsId = s.readS32();
			}
			gpehFileLocation = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in BcGpehScanActReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(maxStorageSize);
			s.writeS32(maxFileSize);
			s.writeString(meUserLabel);
			s.writeString(meLogicalName);
			s.writeS32(numberOfGpehEvents);
			// The array length goes out as the count the receiver sizes by. Three events give 3,
			// then six S32 values.
			s.writeS32(gpehEvent.length);
			for (int i = 0; i < gpehEvent.length; i++) {
				s.writeS32(gpehEvent[i].eventId);
				s.writeS32(gpehEvent[i].pmsId);
			}
			s.writeString(gpehFileLocation);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcGpehScanActReqS: " + e);
		}
	}
}
