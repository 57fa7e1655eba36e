/*
 * Serves a fixed key-to-string table through ListResourceBundle and contains no other logic.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

public class phy_Vc11Ttp_mi extends ListResourceBundle {

	/**
	 * Every value, numeric or not, is stored and returned as a String, so callers must parse the
	 * numbers themselves.
	 */
	static final Object[][] CONTENTS = { 
		{ "serviceName", "PHY_VC11_MI_SERVICE" }, 
		{ "pvFirstWanted", "R2A" }, 
		{ "pvSecondWanted", "R2A" }, 
		{ "pvThirdWanted", "R2A" }, 
		{ "froType", "704" }, 
		{ "administrativeState", "1" }, 
		{ "operationalState", "2" }, 
		{ "availabilityStatus", "3" }, 
		{ "vcDegThreshold", "25"}, 
		{ "vcDegM", "26"}, 
		{ "tuAisReporting", "27"}, 
		{ "vcRdiReporting", "28"}, 
		{ "shutDownTimeout", "32"}, 
		{ "hgTsAllocation", "37"} 
	};

	public Object[][] getContents() {
		return CONTENTS;
	}
}
