package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * This class describes the TWAMP (Two Way Active Measurement Protocol)
 * responder M.O.: attribute names, limits, defaults and types.
 * ipAccessHostEtRef references the object into which the TWAMP responder is
 * configured.
 */
public class MimTwampResponder {
	/** Name of M.O. class */
	public static final String MOTYPENAME = new String("TwampResponder");

	/** Attributename of udpPort */
	public static final String ATTRNAME_UDPPORT = "udpPort";

	/** Minimum value for udpPort */
	public static final Integer MIN_UDPPORT = new Integer(1);

	/** Maximum value for udpPort */
	public static final Integer MAX_UDPPORT = new Integer(49151);

	/** Type of udpPort */
	public static Integer TYPE_UDPPORT;

	/** Attributename of pmTestInDiscards */
	public static final String ATTRNAME_PMTESTINDISCARDS = "pmTestInDiscards";

	/** Minimum value for pmTestInDiscards */
	public static final Integer MIN_PMTESTINDISCARDS = new Integer(
			Integer.MIN_VALUE);

	/** Maximum value for pmTestInDiscards */
	public static final Integer MAX_PMTESTINDISCARDS = new Integer(
			Integer.MAX_VALUE);

	/** Type of pmTestInDiscards */
	public static Integer TYPE_PMTESTINDISCARDS;

	/** Attributename of pmTestOutTransmits */
	public static final String ATTRNAME_PMTESTOUTTRANSMITS = "pmTestOutTransmits";

	/** Minimum value for pmTestOutTransmits */
	public static final Integer MIN_PMTESTOUTTRANSMITS = new Integer(
			Integer.MIN_VALUE);

	/** Maximum value for pmTestOutTransmits */
	public static final Integer MAX_PMTESTOUTTRANSMITS = new Integer(
			Integer.MAX_VALUE);

	/** Type of pmTestOutTransmits */
	public static Integer TYPE_PMTESTOUTTRANSMITS;

	/** Attributename of TwampResponderId */
	public static final String ATTRNAME_TWAMPRESPONDERID = "TwampResponderId";

	/** Type of TwampResponderId */
	public static String TYPE_TWAMPRESPONDERID;

	/** Attributename of pmTestInErrors */
	public static final String ATTRNAME_PMTESTINERRORS = "pmTestInErrors";

	/** Minimum value for pmTestInErrors */
	public static final Integer MIN_PMTESTINERRORS = new Integer(
			Integer.MIN_VALUE);

	/** Maximum value for pmTestInErrors */
	public static final Integer MAX_PMTESTINERRORS = new Integer(
			Integer.MAX_VALUE);

	/** Type of pmTestInErrors */
	public static Integer TYPE_PMTESTINERRORS;

	/** Attributename of administrativeState */
	public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

	/** Default value for administrativeState */
	public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);

	/** Type of administrativeState */
	public static Integer TYPE_ADMINISTRATIVESTATE;

	/** Attributename of pmTestSessions */
	public static final String ATTRNAME_PMTESTSESSIONS = "pmTestSessions";

	/** Minimum value for pmTestSessions */
	public static final Integer MIN_PMTESTSESSIONS = new Integer(
			Integer.MIN_VALUE);

	/** Maximum value for pmTestSessions */
	public static final Integer MAX_PMTESTSESSIONS = new Integer(
			Integer.MAX_VALUE);

	/** Type of pmTestSessions */
	public static Integer TYPE_PMTESTSESSIONS;

	/** Attributename of userLabel */
	public static final String ATTRNAME_USERLABEL = "userLabel";

	/** Minimum length for userLabel */
	public static final Integer MINLEN_USERLABEL = new Integer(0);

	/** Maximum length for userLabel */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	/** Default for userLabel */
	public static final String DEFAULT_USERLABEL = new String("");

	/** Type of userLabel */
	public static String TYPE_USERLABEL;

	/** Attributename of pmTestInReceives */
	public static final String ATTRNAME_PMTESTINRECEIVES = "pmTestInReceives";

	/** Minimum value for pmTestInReceives */
	public static final Integer MIN_PMTESTINRECEIVES = new Integer(
			Integer.MIN_VALUE);

	/** Maximum value for pmTestInReceives */
	public static final Integer MAX_PMTESTINRECEIVES = new Integer(
			Integer.MAX_VALUE);

	/** Type of pmTestInReceives */
	public static Integer TYPE_PMTESTINRECEIVES;

	/** Attributename of actualModes */
	public static final String ATTRNAME_ACTUALMODES = "actualModes";

	/** Type of actualModes */
	public static String TYPE_ACTUALMODES;

	/** Attributename of operationalState */
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

	/** Type of operationalState */
	public static Integer TYPE_OPERATIONALSTATE;

	/** Attributename of ipAccessHostEtRef */
	public static final String ATTRNAME_IPACCESSHOSTETREF = "ipAccessHostEtRef";

	/** Type of ipAccessHostEtRef */
	public static NalMo TYPE_IPACCESSHOSTETREF;

	/** Attributename of availabilityStatus */
	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

	/** Type of availabilityStatus */
	public static Integer TYPE_AVAILABILITYSTATUS;

	/** List of attributenames where mandatory set to true. */
	public static final String[] ATTRLIST_MANDATORY = { "udpPort",
			"ipAccessHostEtRef" };

	/**
	 * Check whether an attribute is mandatory at creation or not.
	 * 
	 * @param attrName
	 *            name of the attribute
	 * @return true if attribute is mandatory, false otherwise.
	 */
	public static boolean isMandatory(String attrName) {
		// False until attrName matches udpPort or ipAccessHostEtRef, the only two mandatory names.
		boolean mandatory = false;
		int attribute = 0;

		// Example: isMandatory("udpPort") matches index 0 after one comparison and returns true,
		// and isMandatory("ipAccessHostEtRef") matches index 1. isMandatory("userLabel") or
		// isMandatory("administrativeState") compares against both entries and returns false.
		for (attribute = 0; attribute < ATTRLIST_MANDATORY.length; attribute++) {
			// Names are matched exactly, so "UdpPort" is not mandatory. A null attrName returns
			// false because it is only the argument to equals. Entries in the list must be
			// non-null, since each one is the receiver.
			if (ATTRLIST_MANDATORY[attribute].equals(attrName)) {
				mandatory = true;

				// The first match settles the result; duplicates in the list would not change it.
				break;
			}
		}

		// The result only says whether a name must be supplied at creation. It does not check that
		// the name is a TwampResponder attribute, and unknown names simply return false.
		return mandatory;
	}
}
