/*
 * Groups six hardware identity strings, each starting as an empty string rather than null. A
 * holder built with the default constructor therefore has a string in every field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class RbsBasicHwPidT {
	public String hwProductNumber = "";
	public String hwProductRevision = "";
	public String hwProductName = "";
	public String hwProductType = "";
	public String hwSerialNumber = "";
	public String hwProductionDate = "";

	public RbsBasicHwPidT() {
	}
}
