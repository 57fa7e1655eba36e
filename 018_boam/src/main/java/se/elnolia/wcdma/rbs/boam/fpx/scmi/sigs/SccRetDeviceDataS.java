/*
 * Plain data holder with no encoding of its own. Its strings start non-null and its two int arrays
 * start with length 0, so code that reads a new instance meets no null unless a field is
 * reassigned.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class SccRetDeviceDataS {
	public String antennaModelNumber = "";
	public String antennaSerialNumber = "";
	public int antennaOperatingBand;
	/**
	 * Starts as an empty array, not null.
	 */
	public int[] beamwidth = new int[0];
	public int[] gain = new int[0];
	public int maxTilt;
	public int minTilt;
	public String installationDate = "";
	public String installerID = "";
	public String baseStationID = "";
	public String sectorID = "";
	public int antennaBearing;
	public int installedMechanicalTilt;

	/**
	 * Leaves every int field at 0 and keeps the defaults given above.
	 */
	public SccRetDeviceDataS() {
	}
}
