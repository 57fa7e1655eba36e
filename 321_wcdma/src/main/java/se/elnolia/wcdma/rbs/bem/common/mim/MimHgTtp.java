/*
 * Holds the HgTtp type name, its attribute names, the userLabel length bounds, the defaults, and
 * null static fields typed per attribute. isMandatory looks names up in an empty list, so it
 * always returns false.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimHgTtp {
	public static final String MOTYPENAME = new String( "HgTtp" );

	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_HGTTPID = "HgTtpId";
	public static String TYPE_HGTTPID;

	public static final String ATTRNAME_HGAISREPORTING = "hgAisReporting";
	/**
	 * new Boolean("false") yields false, because the Boolean(String) constructor gives true only
	 * for "true" in any letter case. The result equals Boolean.FALSE by equals but is a separate
	 * object.
	 */
	public static final Boolean DEFAULT_HGAISREPORTING = new Boolean("false");
	public static Boolean TYPE_HGAISREPORTING;

	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;

	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	public static Integer TYPE_OPERATIONALSTATE;

	public static final String ATTRNAME_HGBAISREPORTING = "hgBaisReporting";
	public static final Boolean DEFAULT_HGBAISREPORTING = new Boolean("false");
	public static Boolean TYPE_HGBAISREPORTING;

	public static final String[] ATTRLIST_MANDATORY = new String[] {};

	public static boolean isMandatory(String istrAttributeName) {
		boolean blnMandatory = false;
		for (int intI = 0; intI < ATTRLIST_MANDATORY.length; intI++) {
			if (ATTRLIST_MANDATORY[intI].equals(istrAttributeName)) {
				blnMandatory = true;
				break;
			}
		}
		return blnMandatory;
	}
}
