package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class ChcGetUptRspS extends UnlinkedSignal {

	public static final int SIG_NO = 16792815;

	/**
	 * Upper bound for noOfActiveMeasurements, enforced on receive.
	 */
	public static final int CHC_MAX_NUM_ACTIVE_UPT_MEASUREMENTS = 11;

	public long clientId;

	public int result;

	public int errorCode;

	public long noOfActiveMeasurements;

	public int[] activeUptMeasurements = new int[CHC_MAX_NUM_ACTIVE_UPT_MEASUREMENTS];

	public ChcGetUptRspS() {
		super(SIG_NO);
		activeUptMeasurements = new int[CHC_MAX_NUM_ACTIVE_UPT_MEASUREMENTS];
	}

	public ChcGetUptRspS(long clientId, int result, int errorCode, long noOfActiveMeasurements, int[] activeUptMeasurements) {
		super(SIG_NO);
		this.clientId = clientId;
		this.result = result;
		this.errorCode = errorCode;
		this.noOfActiveMeasurements = noOfActiveMeasurements;
		this.activeUptMeasurements = activeUptMeasurements;
	}

	public void initReceive() {
		SignalInputStream sis = getSignalInputStream();
		try {
			clientId = sis.readU32();
			result = sis.readS32();
			errorCode = sis.readS32();
			noOfActiveMeasurements = sis.readU32();
			// Counts above 11 are rejected before the cast and allocation, so a bad count never
			// sizes the array. On rejection the array keeps its previous contents.
			if (noOfActiveMeasurements > CHC_MAX_NUM_ACTIVE_UPT_MEASUREMENTS) {
				throw new IOException("noOfActiveMeasurements out of range: " + noOfActiveMeasurements);
			}
			// The array is sized to the count, not to 11. A count of 3 gives a 3-entry array read
			// from 12 payload bytes.
			activeUptMeasurements = new int[(int) noOfActiveMeasurements];
			for (int i=0; i<noOfActiveMeasurements; i++) {
				activeUptMeasurements[i] = sis.readS32();
			}
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initReceive failed in ChcGetUptRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			sos.writeU32(clientId);
			sos.writeS32(result);
			sos.writeS32(errorCode);
			sos.writeU32(noOfActiveMeasurements);
			// Only the first noOfActiveMeasurements entries are written. The count must not exceed
			// the array length, or indexing throws ArrayIndexOutOfBoundsException.
			for (int i=0; i<noOfActiveMeasurements; i++) {
				sos.writeS32(activeUptMeasurements[i]);
			}
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initSend failed in ChcGetUptRspS: " + e);
		}
	}
}
