package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

/**
 * Resource bundle
 * 
 */
public class phy_GenET extends ListResourceBundle {

	/*
	 * Contents are static so they can be referenced from other
	 * classes without instantiating an object of this class
	 */
	static final Object[][] CONTENTS = {{ "serviceName", "PHY_ETMI_PM_SERVICE" }, { "pvFirstWanted", "R1A" },
			{ "pvSecondWanted", "R1A" }, { "pvThirdWanted", "R1A" },
			{ "froType", "1070C" }, /*
									 * ErixProductId 1070C for ET, genericET
									 */
			{ "moType", "ExchangeTerminal" }, { "pmAal2ConnectionNo", "0:0,20" },
			{ "userLabel", "10000" }, };
			
	/**
	 * Prefix match: "Exchange" returns "ExchangeTerminal". A longer name such as
	 * "ExchangeTerminal2" is not a prefix and throws.
	 */
	public static String getExtendedMoType(String moType) {
		String classType = null;

		if ("ExchangeTerminal".startsWith(moType)) {
			classType = "ExchangeTerminal";
		} else {
			throw new RuntimeException("Proxy phy_GenET does not support mo type="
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
