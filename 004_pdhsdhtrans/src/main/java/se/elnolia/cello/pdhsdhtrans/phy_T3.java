package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

/** Resource bundle with settings related to phyT3_Pm_Service
 *
 */
public class phy_T3 extends ListResourceBundle {
	
	/* Contents are static so they can be referenced from other classes
	 * without instantiating an object of this class */	
	
	
	
	static final Object[][] CONTENTS = {
		{"serviceName",		"PHY_T3_PM_SERVICE"},
		{"pvFirstWanted",	"R1A"},
		{"pvSecondWanted",	"R1A"},
		{"pvThirdWanted",	"R1A"},
		{"froType",			"10709"},	/* ErixProductId 10709 */
		{"moType",			"T3PhysPathTerm"},
		{"pmEsCpp",			"0"},		// 21st field in PM_OBJECT
		{"pmSesCpp",		"1"},		// 22nd field in PM_OBJECT
		{"pmUas",			"2"},		// 23rd field in PM_OBJECT
		{"userLabel",		"10000"},	// 24-25 th field (2 ints) in PM_OBJECT
	};

	/**
	 * Prefix match: "T3" returns "T3PhysPathTerm". "T3Ttp" is not a prefix and throws a
	 * RuntimeException.
	 */
	public static String getExtendedMoType(String moType) {
		String classType = null;

		if ("T3PhysPathTerm".startsWith(moType)) {
			classType = "T3PhysPathTerm";
		} else {
			throw new RuntimeException("Proxy phy_T3 does not support mo type="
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
