package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This STRUCTTYPE corresponds to the STRUCT-type "MimMepDefect".
 */
public class MimMepDefect {
	//
	// This is the name of the STRUCT-type in the MIM
	//
	public static final String STRUCTNAME = new String("MepDefect");

	//
	// This section contains all members of the type
	//

	//
	// xConCcmDefect
	//
	public static final String MEMBERNAME_XCONCCMDEFECT = "xConCcmDefect";
	/**
	 * Struct members use MEMBERNAME_ and STRUCTNAME rather than ATTRNAME_ and MOTYPENAME. All four
	 * members are Booleans with no default.
	 */
	public static Boolean TYPE_XCONCCMDEFECT;

	//
	// rdiCcmDefect
	//
	public static final String MEMBERNAME_RDICCMDEFECT = "rdiCcmDefect";
	public static Boolean TYPE_RDICCMDEFECT;

	//
	// errorCcmDefect
	//
	public static final String MEMBERNAME_ERRORCCMDEFECT = "errorCcmDefect";
	public static Boolean TYPE_ERRORCCMDEFECT;

	//
	// remoteCcmDefect
	//
	public static final String MEMBERNAME_REMOTECCMDEFECT = "remoteCcmDefect";
	public static Boolean TYPE_REMOTECCMDEFECT;

	//
	// This object contains the names of all mandatory
	// members of the type
	//
	public static final String[] ATTRLIST_MANDATORY = {};

	/**
	 * The list is empty, so this returns false for every name, null included.
	 */
	public static boolean isMandatory(String attrName) {
		boolean ret = false;

		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				ret = true;
				break;
			}
		}
		return ret;
	}

}
