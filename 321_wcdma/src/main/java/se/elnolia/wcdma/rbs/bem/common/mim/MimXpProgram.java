/*
 * Holds the attribute metadata for the XpProgram managed-object type as static constants.
 * loadModule is typed as a NalMo reference and is the only mandatory attribute.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Mim file for class XpProgram
 * 
 */
public class MimXpProgram {
	public static final String MOTYPENAME = new String("XpProgram");

	public static final String ATTRNAME_LOADMODULE = "loadModule";

	public static NalMo TYPE_LOADMODULE;

	public static final String ATTRNAME_XPPROGRAMID = "XpProgramId";

	public static String TYPE_XPPROGRAMID;

	public static final String ATTRNAME_USERLABEL = "userLabel";

	public static final Integer MINLEN_USERLABEL = new Integer(0);

	/**
	 * userLabel may hold 0 to 128 characters, and the empty default is within that range.
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	public static final String DEFAULT_USERLABEL = new String("");

	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_STARTSTATE = "startState";

	public static final Integer DEFAULT_STARTSTATE = new Integer(1);

	public static Integer TYPE_STARTSTATE;

	public static final String[] ATTRLIST_MANDATORY = {ATTRNAME_LOADMODULE};

	// isMandatory method
	public static boolean isMandatory(String aName) {
		boolean result = false;

		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// Only the exact string "loadModule" returns true; any other name, or null, gives
			// false.
			if (ATTRLIST_MANDATORY[i].equals(aName)) {

				result = true;
				break;
			}
		}

		return result;
	}

}
