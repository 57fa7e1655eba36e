/*
 * Holds the attribute metadata for the Vt15Ttp managed-object type as static constants. These are
 * attribute names, int bounds, userLabel length limits and defaults, plus TYPE_ fields that carry
 * only a declared value type and stay null here. ATTRLIST_MANDATORY is empty, so isMandatory
 * returns false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Mim file for class Vt15Ttp
 * 
 */
public class MimVt15Ttp {
	public static final String MOTYPENAME = new String("Vt15Ttp");

	public static final String ATTRNAME_PMUAS = "pmUas";

	/**
	 * The bounds cover the full int range, so they reject no value; pmEs and pmSes are declared
	 * the same way.
	 */
	public static final Integer MIN_PMUAS = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMUAS = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMUAS;

	public static final String ATTRNAME_USERLABEL = "userLabel";

	public static final Integer MINLEN_USERLABEL = new Integer(0);

	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	public static final String DEFAULT_USERLABEL = new String("");

	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_PMES = "pmEs";

	public static final Integer MIN_PMES = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMES = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMES;

	public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";

	public static String[] TYPE_CURRENTPMREGISTER;

	public static final String ATTRNAME_AISVREPORTING = "aisVreporting";

	/**
	 * Parsing "false" gives a false value, since this constructor yields true only for "true",
	 * ignoring case.
	 */
	public static final Boolean DEFAULT_AISVREPORTING = new Boolean("false");

	public static Boolean TYPE_AISVREPORTING;

	public static final String ATTRNAME_VT15TTPID = "Vt15TtpId";

	public static String TYPE_VT15TTPID;

	public static final String ATTRNAME_SHUTDOWNTIMER = "shutDownTimer";

	/**
	 * shutDownTimer is limited to 1 through 100000, and the default of 1800 lies inside that
	 * range.
	 */
	public static final Integer MIN_SHUTDOWNTIMER = new Integer(1);

	public static final Integer MAX_SHUTDOWNTIMER = new Integer(100000);

	public static final Integer DEFAULT_SHUTDOWNTIMER = new Integer(1800);

	public static Integer TYPE_SHUTDOWNTIMER;

	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

	public static Integer TYPE_OPERATIONALSTATE;

	public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

	/**
	 * The default administrativeState is stored as the integer 0.
	 */
	public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);

	public static Integer TYPE_ADMINISTRATIVESTATE;

	public static final String ATTRNAME_RDIVREPORTING = "rdiVreporting";

	public static final Boolean DEFAULT_RDIVREPORTING = new Boolean("false");

	public static Boolean TYPE_RDIVREPORTING;

	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

	public static Integer TYPE_AVAILABILITYSTATUS;

	public static final String ATTRNAME_PMSES = "pmSes";

	public static final Integer MIN_PMSES = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMSES = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMSES;

	/**
	 * An empty list, so no attribute of this type is mandatory.
	 */
	public static final String[] ATTRLIST_MANDATORY = {};

	// isMandatory method
	public static boolean isMandatory(String aName) {
		boolean result = false;

		// With the empty list the loop body never runs, so result stays false for any input, null
		// included.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(aName)) {

				result = true;
				break;
			}
		}

		return result;
	}

}
