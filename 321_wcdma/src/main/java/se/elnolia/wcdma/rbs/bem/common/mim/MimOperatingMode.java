/*
 * Names the OperatingMode structure and its two members with their defaults, and reports whether a
 * member is mandatory; neither is, since the list is empty.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimOperatingMode {
	public static final String STRUCTNAME = new String("OperatingMode");

	// Member variable configuredSpeedDuplex
	public static final String MEMBERNAME_CONFIGUREDSPEEDDUPLEX = "configuredSpeedDuplex";
	public static final Integer DEFAULT_CONFIGUREDSPEEDDUPLEX = new Integer(1);
	public static Integer TYPE_CONFIGUREDSPEEDDUPLEX; // base type

	// Member variable autoNegotiation
	public static final String MEMBERNAME_AUTONEGOTIATION = "autoNegotiation";
	/**
	 * Boolean(String) parses "true" in any letter case, so this default is true.
	 */
	public static final Boolean DEFAULT_AUTONEGOTIATION = new Boolean("true");
	public static Boolean TYPE_AUTONEGOTIATION; // base type

	public static final String[] ATTRLIST_MANDATORY = {};

	/**
	 * Returns false for every name, null included, because the mandatory list is empty.
	 */
	public static boolean isMandatory(final String attributeName) {
		boolean found = false;

		for (int i = 0; i < MimOperatingMode.ATTRLIST_MANDATORY.length; i++) {
			if (MimOperatingMode.ATTRLIST_MANDATORY[i].equals(attributeName)) {
				found = true;
				break;
			}
		}

		return found;
	}
}
