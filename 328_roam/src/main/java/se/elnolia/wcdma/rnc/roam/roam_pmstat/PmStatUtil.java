package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import se.elnolia.cello.pms.generic.ObservationObject;

/**
 * Helper for converting/manipulating PmStat info.
 * 
 */
public final class PmStatUtil {

	/**
	 * Get the observed Mo type for a given ObservationObject.
	 * 
	 * @return the Mo type, or null if no instances are given
	 * 
	 */
	public static String getObservedMoType(
			ObservationObject observationObject) {
			// Only the first instance decides the type. All instances in one object are taken to
			// share it.
			final String[] instanceList = observationObject.instance_list;
			
			if ((instanceList != null) && (instanceList.length > 0)) {
				return getMoTypeFromLdn(instanceList[0]);
			} else {
				return null;
			}
	}

	/**
	 * Get the Mo type for a given ObservationObject (or for a part of a LDN).
	 * 
	 * @return the Mo type, or null if the LDN contains no '='
	 * 
	 */
	public static String getMoTypeFromLdn(String ldnPart) {
		// Uses the last RDN. For example, "A=1,B=2" gives "B", and "B=2" with no comma also gives
		// "B".
		int commaPos = ldnPart.lastIndexOf(',');
		int equalsPos = ldnPart.lastIndexOf('=');
		if (equalsPos < 0) {
			return null;
		}
		// If commaPos < 0, commaPos will be set to 0
		if (commaPos < 0) {
			commaPos = 0;
		} else {
			commaPos++;
		}
		return ldnPart.substring(commaPos, equalsPos).trim();
	}
}
