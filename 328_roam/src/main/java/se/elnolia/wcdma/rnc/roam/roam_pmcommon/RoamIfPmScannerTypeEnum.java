/*
 * Integer codes identifying scanner types in PM signals; -2 selects all scanners, as
 * RoamIfPmScanInd.toString shows.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

public interface RoamIfPmScannerTypeEnum {
	static final int ROAM_IF_PM_GPEH_SCANNER 			= 0;
	static final int ROAM_IF_PM_STATISTICS_SCANNER 		= 1;
	static final int ROAM_IF_PM_UETR_SCANNER 			= 2;
	static final int ROAM_IF_PM_CTR_SCANNER 			= 3;
	static final int ROAM_IF_PM_SCANNERS_ALL			= -2;
}
