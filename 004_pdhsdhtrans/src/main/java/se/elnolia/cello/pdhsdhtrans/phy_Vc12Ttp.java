/*
 * Serves a fixed key-to-string table through ListResourceBundle and checks a requested mo type
 * against the single name it supports.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

public class phy_Vc12Ttp extends ListResourceBundle {

	static final Object[][] CONTENTS = { 
		{ "serviceName", "PHY_VC12_PM_SERVICE" }, 
		{ "pvFirstWanted", "R1A" }, 
		{ "pvSecondWanted", "R1A" }, 
		{ "pvThirdWanted", "R1A" }, 
		{ "froType", "10703" }, 
		{ "moType", "Vc12Ttp" },
		{ "pmVcEs", "0" },
		{ "pmVcSes", "1" }, 
		{ "pmVcUas", "2" },
		{ "pmVcBbe", "3" }, 
		{ "userLabel", "10000" } 
		};

	/**
	 * Accepts any prefix of "Vc12Ttp", so "Vc1" returns "Vc12Ttp" while "Vc11Ttp" throws
	 * RuntimeException, and a null moType makes startsWith throw NullPointerException.
	 */
	static public String getExtendedMoType(String moType) {
		if ("Vc12Ttp".startsWith(moType)) {
			return "Vc12Ttp";
		}
		throw new RuntimeException("Proxy phy_Vc12Ttp does not support mo type=" + moType);
	}

	public Object[][] getContents() {
		return CONTENTS;
	}
}
