/*
 * Decodes a sector fault indication into fields inherited from FaultIndImpl. The signal holds
 * three header values, then a count, then that many pairs of resource id and type. The pairs go
 * into arrays that grow by doubling and are trimmed to the count at the end. initSend writes
 * nothing.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.FaultIndImpl;

public class LrsRfapSectorFaultIndS extends FaultIndImpl {

	public static final int SIG_NO = 16802053;


	public LrsRfapSectorFaultIndS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			froId = in.readS32();
			specificProblem = in.readS32();
			noOfFaultyDevices = in.readS32();
			// Resetting to empty makes a count of zero or less leave empty arrays rather than the
			// arrays from an earlier decode.
			faultyResourcesFroId = new long[0];
			faultyResourcesType = new int[0];
			for (int i = 0; i < noOfFaultyDevices; i++) {
				int resourceFroId = in.readS32();
				int resourceType = in.readS32();
				// The arrays grow only when full, with capacities running 1, 2, 4, 8. For a count
				// of 5 they reach 8 and are then trimmed to 5 below.
				if (i == faultyResourcesType.length) {
					int capacity = Math.max(1, faultyResourcesType.length * 2);
					faultyResourcesFroId = resize(faultyResourcesFroId, capacity);
					faultyResourcesType = resize(faultyResourcesType, capacity);
				}
				faultyResourcesFroId[i] = resourceFroId;
				faultyResourcesType[i] = resourceType;
			}
			if (noOfFaultyDevices > 0 && faultyResourcesType.length != noOfFaultyDevices) {
				faultyResourcesFroId = resize(faultyResourcesFroId, noOfFaultyDevices);
				faultyResourcesType = resize(faultyResourcesType, noOfFaultyDevices);
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsRfapSectorFaultIndS: " + e);
		}
	}

	public void initSend() {
	}

	/**
	 * Copies the first min(old, new) entries into a new array of the given length; any extra slots
	 * stay zero.
	 */
	private static long[] resize(long[] values, int length) {
		long[] result = new long[length];
		System.arraycopy(values, 0, result, 0, Math.min(values.length, length));
		return result;
	}

	private static int[] resize(int[] values, int length) {
		int[] result = new int[length];
		System.arraycopy(values, 0, result, 0, Math.min(values.length, length));
		return result;
	}
}
