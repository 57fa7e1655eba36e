/*
 * A plain record of three ints. Its package-level read and write are called once per entry by the
 * DPCL/TPA request and response signals, always with all three fields in the same order.
 */
package se.elnolia.wcdma.rbs.boam.aue.fpx;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * One device of the DPCL/TPA device list that the TA AUE creates: the FRO id of its device set,
 * its device type and, in the answer, the FRO id of the device created.
 */
public class MpswTaAueDpclTpaDeviceInfoT {

	public int deviceSetFroId;
	public int deviceType;
	public int deviceFroId;

	public MpswTaAueDpclTpaDeviceInfoT() {
	}

	/**
	 * deviceFroId stays 0 here; only the answer's entries carry it.
	 */
	public MpswTaAueDpclTpaDeviceInfoT(int deviceSetFroId, int deviceType) {
		this.deviceSetFroId = deviceSetFroId;
		this.deviceType = deviceType;
	}

	/**
	 * Reads in the order write uses: deviceSetFroId, deviceType, deviceFroId.
	 */
	static MpswTaAueDpclTpaDeviceInfoT read(SignalInputStream s) throws IOException {
		MpswTaAueDpclTpaDeviceInfoT info = new MpswTaAueDpclTpaDeviceInfoT();
		info.deviceSetFroId = s.readS32();
		info.deviceType = s.readS32();
		info.deviceFroId = s.readS32();
		return info;
	}

	/**
	 * All three fields are sent even in a request, where deviceFroId is 0 unless it was set.
	 */
	void write(SignalOutputStream s) throws IOException {
		s.writeS32(deviceSetFroId);
		s.writeS32(deviceType);
		s.writeS32(deviceFroId);
	}

	public String toString() {
		return "deviceSetFroId=" + deviceSetFroId + " deviceType=" + deviceType + " deviceFroId=" + deviceFroId;
	}
}
