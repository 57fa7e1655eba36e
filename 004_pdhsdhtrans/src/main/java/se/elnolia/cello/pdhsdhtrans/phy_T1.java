package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

/** Resource bundle with settings related to phyT1_Pm_Service
 *
 */
public class phy_T1 extends ListResourceBundle {
	/* Contents are static so they can be referenced from other classes
	 * without instantiating an object of this class */	
	
	
	
	static final Object[][] CONTENTS = {
		{"serviceName",		"PHY_T1_PM_SERVICE"},
		{"pvFirstWanted",	"R1A"},
		{"pvSecondWanted",	"R1A"},
		{"pvThirdWanted",	"R1A"},
		{"froType",			"10707"},	/* ErixProductId 10707 for T1pmo */
		{"moType",			"T1Ttp,T1PhysPathTerm"},
		{"pmEs",			"0"},		// 21st field in PM_OBJECT
		{"pmSes",			"1"},		// 22nd field in PM_OBJECT
		{"pmUas",			"2"},		// 23rd field in PM_OBJECT
		{"userLabel",		"10000"},	// 24-25 th field (2 ints) in PM_OBJECT
	};
	
	/**
	 * Order decides short prefixes: "T1" and "" give "T1Ttp" because it is tested first. "T1P"
	 * gives "T1PhysPathTerm".
	 */
	public static String getExtendedMoType(String moType) {
		String classType = null;

		if ("T1Ttp".startsWith(moType)) {
			classType = "T1Ttp";
		} else if ("T1PhysPathTerm".startsWith(moType)) {
			classType = "T1PhysPathTerm";
		} else {
			throw new RuntimeException("Proxy phy_T1 does not support mo type="
					+ moType);
		}

		return classType;
	}

	/**
	 * Returns the shared static array, not a copy.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}	
}
