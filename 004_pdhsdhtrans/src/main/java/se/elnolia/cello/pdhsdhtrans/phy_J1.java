package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

/** Resource bundle with settings related to phyJ1_Pm_Service
 *
 */
public class phy_J1 extends ListResourceBundle {
	
	/* Contents are static so they can be referenced from other classes
	 * without instantiating an object of this class */	
	
	
	
	static final Object[][] CONTENTS = {
		{"serviceName",		"PHY_J1_PM_SERVICE"},
		{"pvFirstWanted",	"R1A"},
		{"pvSecondWanted",	"R1A"},
		{"pvThirdWanted",	"R1A"},
		{"froType",			"10706"},	/* ErixProductId 10706 */
		{"moType",			"J1PhysPathTerm"},
		{"pmEs",			"0"},		// 21st field in PM_OBJECT
		{"pmSes",			"1"},		// 22nd field in PM_OBJECT
		{"pmUas",			"2"},		// 23rd field in PM_OBJECT
		{"userLabel",		"10000"},	// 24-25 th field (2 ints) in PM_OBJECT
	};

	/**
	 * Prefix match: "J1" returns "J1PhysPathTerm". "J1Ttp" is not a prefix and throws a
	 * RuntimeException.
	 */
	public static String getExtendedMoType(String moType) {
		String classType = null;

		if ("J1PhysPathTerm".startsWith(moType)) {
			classType = "J1PhysPathTerm";
		} else {
			throw new RuntimeException("Proxy phy_J1 does not support mo type="
					+ moType);
		}

		return classType;
	}
	
	@Override
	public Object[][] getContents() {
		
		return CONTENTS;
	}
	
}
