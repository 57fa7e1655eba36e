package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

/** Resource bundle with settings related to phyOs155SpiTtp_Service
 *
 */
public class phy_Os155SpiTtp extends ListResourceBundle {

	/*
	 * Contents are static so they can be referenced from other
	 * classes without instantiating an object of this class
	 */
	static final Object[][] CONTENTS = {{ "serviceName", "PHY_OS155_PM_SERVICE" }, { "pvFirstWanted", "R1A" },
			{ "pvSecondWanted", "R1A" }, { "pvThirdWanted", "R1A" },
			{ "froType", "10700" }, /*
									 * ErixProductId 10700 for
									 * Os155Pmo, Os155Tu12TtpPmo,
									 * Os155Tu3TtpPmo
									 */
			{ "moType", "Os155SpiTtp" }, { "pmMsEs", "0" }, // 21st field in PM_OBJECT
			{ "pmMsSes", "1" }, // 22nd field in PM_OBJECT
			{ "pmMsUas", "2" }, // 23rd field in PM_OBJECT
			{ "pmMsBbe", "3" },
			{ "userLabel", "10000" }, // 24-25 th field (2 ints) in PM_OBJECT
			};

	/**
	 * Prefix match: "Os155" returns "Os155SpiTtp". "Os155SpiTtpX" is longer than the full name, so
	 * it is no prefix and throws.
	 */
	public static String getExtendedMoType(String moType) {
		String classType = null;

		if ("Os155SpiTtp".startsWith(moType)) {
			classType = "Os155SpiTtp";
		} else {
			throw new RuntimeException("Proxy phy_Os155SpiTtp does not support mo type="
					+ moType);
		}

		return classType;
	}
	@Override
	public Object[][] getContents() {
		// Returns the shared static array, not a copy.
		return CONTENTS;
	}

}
