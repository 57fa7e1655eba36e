package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

/** Resource bundle with settings related to phyE3_Pm_Service
 *
 */
public class phy_E3 extends ListResourceBundle {
	
	/* Contents are static so they can be referenced from other classes
	 * without instantiating an object of this class */	
	
	
	
	static final Object[][] CONTENTS = {
		{"serviceName",		"PHY_E3_PM_SERVICE"},
		{"pvFirstWanted",	"R1A"},
		{"pvSecondWanted",	"R1A"},
		{"pvThirdWanted",	"R1A"},
		{"froType",			"10708"},	/* ErixProductId 10708 for E3pmo */
		{"moType",			"E3PhysPathTerm"},
		{"pmEs",			"0"},		// 21st field in PM_OBJECT
		{"pmSes",			"1"},		// 22nd field in PM_OBJECT
		{"pmUas",			"2"},		// 23rd field in PM_OBJECT
		{"userLabel",		"10000"},	// 24-25 th field (2 ints) in PM_OBJECT
	};
	


	/**
	 * Any prefix of "E3PhysPathTerm" is accepted, e.g. "E3Phys" or "". Anything else throws a
	 * RuntimeException naming the type.
	 */
	public static String getExtendedMoType(String moType) {
		String classType = null;
		
		if ("E3PhysPathTerm".startsWith(moType)) {
			classType = "E3PhysPathTerm";
		} else {
			throw new RuntimeException("Proxy phy_E3 does not support mo type="
					+ moType);
		}

		return classType;
	}
	/**
	 * Returns the shared static array as is.
	 */
	@Override
	public Object[][] getContents() {
		
		return CONTENTS;
	}
	
}
