package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

public class phy_StsSpeTtp extends ListResourceBundle {

	/**
	 * moType lists both served MO types, comma separated, in the order getExtendedMoType tests
	 * them.
	 */
	static final Object[][] CONTENTS = {{"serviceName", "PHY_STSSPE_PM_SERVICE"}, {"pvFirstWanted", "R1A"},
			{"pvSecondWanted", "R1A"}, {"pvThirdWanted", "R1A"},
			{"froType", "10702"}, /*
								 * ErixProductId 10702 for Sts3Cpmo
								 */
			{"moType", "Sts3CspeTtp,Sts1SpeTtp"},
			{"pmEsp", "0"}, // 21st field in PM_OBJECT
			{"pmSesp", "1"}, // 22nd field in PM_OBJECT
			{"pmUasp", "2"}, // 23rd field in PM_OBJECT
			{"userLabel", "10000"}, // 24-25 th field (2 ints) in PM_OBJECT
			};

	/**
	 * Order decides short prefixes: "Sts" or "" gives "Sts3CspeTtp", while "Sts1" gives
	 * "Sts1SpeTtp".
	 */
	public static String getExtendedMoType(String moType) {
		String classType = null;

		if ("Sts3CspeTtp".startsWith(moType)) {
			classType = "Sts3CspeTtp";
		} else if ("Sts1SpeTtp".startsWith(moType)) {
			classType = "Sts1SpeTtp";
		} else {
			throw new RuntimeException("Proxy phy_StsSpeTtp does not support mo type="
					+ moType);
		}

		return classType;
	}

	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}

}
