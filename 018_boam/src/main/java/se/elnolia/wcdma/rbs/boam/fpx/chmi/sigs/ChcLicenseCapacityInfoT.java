/*
 * Groups six signed 32-bit values, three capacities then three states. ChcGetLicCapInfoRspS reads
 * and writes them one by one in that order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class ChcLicenseCapacityInfoT {
	public int licenseCapacityNumOfEulUsers;
	public int licenseCapacityNumOfHsPdschCodes;
	public int licenseCapacityNumOfHsdpaUsers;
	public int licenseStateNumOfEulUsers;
	public int licenseStateNumOfHsPdschCodes;
	public int licenseStateNumOfHsdpaUsers;

	public ChcLicenseCapacityInfoT() {
	}
}
