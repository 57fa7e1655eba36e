/*
 * Holds the constant schema of the "PrachReadNbapDataStruct" struct: seven member names, each with
 * a TYPE_ field declared as Integer, and no bounds or defaults. The mandatory list is empty, so
 * isMandatory is false for every name, including these member names.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPrachReadNbapDataStruct {

	/* Struct name */
	public static final String STRUCTNAME = new String("PrachReadNbapDataStruct");

	/* Struct members */
	public static final String MEMBERNAME_PREAMBLESIGNATURES = "preambleSignatures";
	public static Integer TYPE_PREAMBLESIGNATURES;

	public static final String MEMBERNAME_RACHSLOTFORMAT = "rachSlotFormat";
	public static Integer TYPE_RACHSLOTFORMAT;

	public static final String MEMBERNAME_SCRAMBLINGCODEWORDNO = "scramblingCodeWordNo";
	public static Integer TYPE_SCRAMBLINGCODEWORDNO;

	public static final String MEMBERNAME_RACHSUBCHANNUMBERS = "rachSubChanNumbers";
	public static Integer TYPE_RACHSUBCHANNUMBERS;

	public static final String MEMBERNAME_RACHPUNCTURELIMIT = "rachPunctureLimit";
	public static Integer TYPE_RACHPUNCTURELIMIT;

	public static final String MEMBERNAME_PREAMBLETHRESHOLD = "preambleThreshold";
	public static Integer TYPE_PREAMBLETHRESHOLD;

	public static final String MEMBERNAME_PHCHID = "phChId";
	public static Integer TYPE_PHCHID;

	/* Mandatory members */
	public static final String[] ATTRLIST_MANDATORY = {};

	/**
	 * Although this class describes struct members rather than attributes, the lookup works the
	 * same way as in the managed object classes and returns false here for any name.
	 */
	public static boolean isMandatory(String attributeName) {
		boolean ret = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
				ret = true;
				break;
			}
		}
		return ret;
	}
}
