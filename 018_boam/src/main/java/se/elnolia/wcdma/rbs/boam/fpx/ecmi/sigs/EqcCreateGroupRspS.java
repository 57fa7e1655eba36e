/*
 * Response that returns client id, result and error code plus a nested group description: a list
 * of device sets, each holding its own list of device ids. Each nested array is sent as its length
 * followed by its entries. initReceive builds new arrays sized from those lengths and replaces
 * whatever groupFroInfo held before.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal EqcCreateGroupRspS to EqcCreateGroupReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcCreateGroupRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16820281;

	public int clientId;
	public int result;
	public int errorCode;
	public RbsGroupFroInfoT groupFroInfo = new RbsGroupFroInfoT();

	public EqcCreateGroupRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			// numberOfSets is sent as a value of its own and is separate from the array length
			// that follows; the loops count by that length, not by numberOfSets.
			groupFroInfo.numberOfSets = s.readS32();
			groupFroInfo.devSetFroInfo = new RbsDevSetFroInfoT[s.readS32()];
			for (int i = 0; i < groupFroInfo.devSetFroInfo.length; i++) {
				groupFroInfo.devSetFroInfo[i] = new RbsDevSetFroInfoT();
				groupFroInfo.devSetFroInfo[i].devSetFroId = s.readS32();
				groupFroInfo.devSetFroInfo[i].devSetType = s.readS32();
				groupFroInfo.devSetFroInfo[i].deviceFroInfo = new RbsDeviceFroInfoT[s.readS32()];
				for (int i1 = 0; i1 < groupFroInfo.devSetFroInfo[i].deviceFroInfo.length; i1++) {
					groupFroInfo.devSetFroInfo[i].deviceFroInfo[i1] = new RbsDeviceFroInfoT();
					groupFroInfo.devSetFroInfo[i].deviceFroInfo[i1].deviceFroId = s.readS32();
				}
				// numberOfDevices comes after the device ids and, like numberOfSets, is carried
				// alongside the array length rather than used to size the array.
				groupFroInfo.devSetFroInfo[i].numberOfDevices = s.readS32();
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcCreateGroupRspS: " + e);
		}
	}

	/**
	 * initSend needs devSetFroInfo and every deviceFroInfo to be non-null, because it reads their
	 * lengths; an empty array sends a length of 0 and no entries.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(groupFroInfo.numberOfSets);
			// Example layout: two sets holding 1 and 3 devices are sent as clientId, result,
			// errorCode, numberOfSets, 2, then id, type, 1, one device id, numberOfDevices, then
			// id, type, 3, three device ids, numberOfDevices, which is 17 values in all.
			s.writeS32(groupFroInfo.devSetFroInfo.length);
			for (int i = 0; i < groupFroInfo.devSetFroInfo.length; i++) {
				s.writeS32(groupFroInfo.devSetFroInfo[i].devSetFroId);
				s.writeS32(groupFroInfo.devSetFroInfo[i].devSetType);
				s.writeS32(groupFroInfo.devSetFroInfo[i].deviceFroInfo.length);
				for (int i1 = 0; i1 < groupFroInfo.devSetFroInfo[i].deviceFroInfo.length; i1++) {
					s.writeS32(groupFroInfo.devSetFroInfo[i].deviceFroInfo[i1].deviceFroId);
				}
				s.writeS32(groupFroInfo.devSetFroInfo[i].numberOfDevices);
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcCreateGroupRspS: " + e);
		}
	}
}
