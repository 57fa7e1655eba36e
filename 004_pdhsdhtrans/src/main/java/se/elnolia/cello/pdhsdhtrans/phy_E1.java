package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

/** Resource bundle with settings related to phyE1_Pm_Service
 *
 */
public class phy_E1 extends ListResourceBundle {
	
	/* Contents are static so they can be referenced from other classes
	 * without instantiating an object of this class */	
	static final Object[][] CONTENTS = {
		{"serviceName",		"PHY_E1_PM_SERVICE"},
		{"pvFirstWanted",	"R1A"},
		{"pvSecondWanted",	"R1A"},
		{"pvThirdWanted",	"R1A"},
		{"froType",			"10705"},	/* ErixProductId 10705 for E1pmo */
		{"moType",			"E1PhysPathTerm,E1Ttp"},
		{"pmEs",			"0"},		// 21st field in PM_OBJECT
		{"pmSes",			"1"},		// 22nd field in PM_OBJECT
		{"pmUas",			"2"},		// 23rd field in PM_OBJECT
		{"userLabel",		"10000"},	// 24-25 th field (2 ints) in PM_OBJECT
	};	

	/**
	 * Matches when moType is a prefix of a full name, tested in order. So "E1" or "" yields
	 * "E1PhysPathTerm", "E1X" throws, and a null moType throws NullPointerException from
	 * startsWith.
	 */
	public static String getExtendedMoType(String moType) {
		String classType = null;

		if ("E1PhysPathTerm".startsWith(moType)) {
			classType = "E1PhysPathTerm";
		} else if ("E1Ttp".startsWith(moType)) {
			classType = "E1Ttp";
		} else {
			throw new RuntimeException("Proxy phy_E1 does not support mo type="
					+ moType);
		}

		return classType;
	}

	/**
	 * The static array itself is returned, so any caller's change is seen by all.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}
}
