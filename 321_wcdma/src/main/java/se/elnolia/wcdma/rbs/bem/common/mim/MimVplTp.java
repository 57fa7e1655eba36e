/*
 * Holds the attribute metadata for the VplTp managed-object type as static constants. Each
 * attribute has a name string, value bounds or length limits and a default where given, and a
 * TYPE_ field whose declared Java type records the value type and which holds null here.
 * isMandatory checks a name against ATTRLIST_MANDATORY, which lists externalVpi and
 * atmTrafficDescriptor.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Mim file for class VplTp
 * 
 */
public class MimVplTp {
	/**
	 * new String makes a distinct object, so compare this name with equals rather than ==.
	 */
	public static final String MOTYPENAME = new String("VplTp");

	public static final String ATTRNAME_USERLABEL = "userLabel";

	/**
	 * A userLabel holds 0 to 128 characters, so the empty default fits.
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);

	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	public static final String DEFAULT_USERLABEL = new String("");

	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_VPLTPID = "VplTpId";

	public static String TYPE_VPLTPID;

	public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";

	public static String[] TYPE_CURRENTPMREGISTER;

	public static final String ATTRNAME_EXTERNALVPI = "externalVpi";

	public static final Integer MIN_EXTERNALVPI = new Integer(0);

	public static final Integer MAX_EXTERNALVPI = new Integer(255);

	public static Integer TYPE_EXTERNALVPI;

	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

	public static Integer TYPE_OPERATIONALSTATE;

	public static final String ATTRNAME_ATMTRAFFICDESCRIPTOR = "atmTrafficDescriptor";

	public static NalMo TYPE_ATMTRAFFICDESCRIPTOR;

	public static final String ATTRNAME_PMRECEIVEDATMCELLS = "pmReceivedAtmCells";

	/**
	 * These bounds span the whole int range, so they reject no int value.
	 */
	public static final Integer MIN_PMRECEIVEDATMCELLS = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMRECEIVEDATMCELLS = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMRECEIVEDATMCELLS;

	public static final String ATTRNAME_PMTRANSMITTEDATMCELLS = "pmTransmittedAtmCells";

	public static final Integer MIN_PMTRANSMITTEDATMCELLS = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMTRANSMITTEDATMCELLS = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMTRANSMITTEDATMCELLS;

	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

	public static Integer TYPE_AVAILABILITYSTATUS;

	/**
	 * final fixes only the array reference; isMandatory reads whatever the array holds at call
	 * time.
	 */
	public static final String[] ATTRLIST_MANDATORY = {ATTRNAME_EXTERNALVPI, ATTRNAME_ATMTRAFFICDESCRIPTOR};

	// isMandatory method
	public static boolean isMandatory(String aName) {
		boolean result = false;

		// A linear scan with exact, case-sensitive equals stops at the first hit; a null aName
		// matches nothing and yields false. Example: "externalVpi" returns true and "userLabel"
		// returns false.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(aName)) {

				result = true;
				break;
			}
		}

		return result;
	}

}
