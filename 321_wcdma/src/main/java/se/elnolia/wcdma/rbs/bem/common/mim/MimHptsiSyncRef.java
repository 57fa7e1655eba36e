/*
 * Holds the HptsiSyncRef type name and its attribute names. It gives bounds for leap seconds,
 * jitter level, compensation delay and monitor alarm, and defaults for administrativeState,
 * userLabel and compensation delay. Each attribute has a null static field typed by its value
 * type. isMandatory scans an empty list, so it returns false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimHptsiSyncRef {
	public static final String MOTYPENAME = new String( "HptsiSyncRef" );

	public static final String ATTRNAME_HPTSILEAPSECONDS = "hptsiLeapSeconds";
	/**
	 * The range -128..127 matches a Java byte, and the 0..255 range for jitter level below matches
	 * its unsigned counterpart. The bounds are boxed Integers, so check values with intValue
	 * comparisons.
	 */
	public static final Integer MIN_HPTSILEAPSECONDS = new Integer(-128);
	public static final Integer MAX_HPTSILEAPSECONDS = new Integer(127);
	public static Integer TYPE_HPTSILEAPSECONDS;

	public static final String ATTRNAME_HPTSIJITTERLEVEL = "hptsiJitterLevel";
	public static final Integer MIN_HPTSIJITTERLEVEL = new Integer(0);
	public static final Integer MAX_HPTSIJITTERLEVEL = new Integer(255);
	public static Integer TYPE_HPTSIJITTERLEVEL;

	public static final String ATTRNAME_HPTSIPPSSTATE = "hptsiPpsState";
	public static Integer TYPE_HPTSIPPSSTATE;

	public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
	public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
	public static Integer TYPE_ADMINISTRATIVESTATE;

	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_RESERVEDBY = "reservedBy";
	/**
	 * Typed as a NalMo array, so this attribute holds several references rather than one.
	 */
	public static NalMo[] TYPE_RESERVEDBY;

	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	public static Integer TYPE_OPERATIONALSTATE;

	public static final String ATTRNAME_HPTSICLOCKSOURCE = "hptsiClockSource";
	public static Integer TYPE_HPTSICLOCKSOURCE;

	public static final String ATTRNAME_HPTSISTATEOFCLOCKSOURCE = "hptsiStateOfClockSource";
	public static Integer TYPE_HPTSISTATEOFCLOCKSOURCE;

	public static final String ATTRNAME_HPTSICOMPENSATIONDELAY = "hptsiCompensationDelay";
	public static final Integer MIN_HPTSICOMPENSATIONDELAY = new Integer(0);
	public static final Integer MAX_HPTSICOMPENSATIONDELAY = new Integer(65535);
	/**
	 * The default 0 sits on the lower bound of 0..65535, so it passes the range check unchanged.
	 */
	public static final Integer DEFAULT_HPTSICOMPENSATIONDELAY = new Integer(0);
	public static Integer TYPE_HPTSICOMPENSATIONDELAY;

	public static final String ATTRNAME_HPTSIMONITORALARM = "hptsiMonitorAlarm";
	/**
	 * These bounds equal Integer.MIN_VALUE and Integer.MAX_VALUE, so this range rejects no int
	 * value.
	 */
	public static final Integer MIN_HPTSIMONITORALARM = new Integer(-2147483648);
	public static final Integer MAX_HPTSIMONITORALARM = new Integer(2147483647);
	public static Integer TYPE_HPTSIMONITORALARM;

	public static final String ATTRNAME_HPTSISYNCREFID = "HptsiSyncRefId";
	public static String TYPE_HPTSISYNCREFID;

	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;

	public static final String[] ATTRLIST_MANDATORY = new String[] {};

	/**
	 * Returns true only on an exact, case-sensitive equals match. It returns false for a null
	 * name, and for any name while the list stays empty.
	 */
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
