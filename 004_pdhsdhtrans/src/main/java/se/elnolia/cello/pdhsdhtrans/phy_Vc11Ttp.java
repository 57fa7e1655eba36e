/*
 * Serves a fixed key-to-string table through ListResourceBundle and checks a requested mo type
 * against the single name it supports.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

public class phy_Vc11Ttp extends ListResourceBundle {

	static final Object[][] CONTENTS = { 
		{ "serviceName", "PHY_VC11_PM_SERVICE" }, 
		{ "pvFirstWanted", "R1A" }, 
		{ "pvSecondWanted", "R1A" }, 
		{ "pvThirdWanted", "R1A" }, 
		{ "froType", "1070B" }, 
		{ "moType", "Vc11Ttp" }, 
		{ "pmVcEs", "0" }, 
		{ "pmVcSes", "1" }, 
		{ "pmVcUas", "2" }, 
		{ "pmVcBbe", "3" }, 
		{ "userLabel", "10000" } 
	};

	/**
	 * Accepts any prefix of "Vc11Ttp", so "Vc11" returns "Vc11Ttp" while "Vc12Ttp" throws
	 * RuntimeException, and a null moType makes startsWith throw NullPointerException.
	 */
	static public String getExtendedMoType(String moType) { 
		if ("Vc11Ttp".startsWith(moType)) {
			return "Vc11Ttp";
		}
		throw new RuntimeException("Proxy phy_Vc11Ttp does not support mo type=" + moType);
	}

	public Object[][] getContents() {
		return CONTENTS;
	}
}
