/*
 * Describes one managed object type as constants: its type name, each attribute's name, and for
 * some attributes a default, a numeric range or a string length range. Each attribute also gets a
 * static, non-final TYPE_ field whose declared Java type records the attribute's value type. This
 * class never assigns those fields, so they stay null unless other code sets them. isMandatory
 * answers from ATTRLIST_MANDATORY, which here names only uses.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimAtmPort {
	
	/**
	 * new String gives an instance distinct from the literal, so compare MOTYPENAME with equals
	 * rather than ==.
	 */
	public static final String MOTYPENAME = new String("AtmPort");

	// Attribute: loopbackDetection
	public static final String ATTRNAME_LOOPBACKDETECTION = "loopbackDetection";
	public static final Integer DEFAULT_LOOPBACKDETECTION = new Integer(0);
	public static Integer TYPE_LOOPBACKDETECTION;

	// Attribute: pmSecondsWithUnexp
	public static final String ATTRNAME_PMSECONDSWITHUNEXP = "pmSecondsWithUnexp";
	/**
	 * These bounds cover the whole int range, so a check against them rejects no int value; the
	 * same holds for the two cell counters below.
	 */
	public static final Integer MIN_PMSECONDSWITHUNEXP = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMSECONDSWITHUNEXP = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMSECONDSWITHUNEXP;

	// Attribute: userLabel
	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	// Attribute: uses
	public static final String ATTRNAME_USES = "uses";
	public static NalMo TYPE_USES;

	// Attribute: operationalState
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	public static Integer TYPE_OPERATIONALSTATE;

	// Attribute: valueOfLastCellWithUnexp
	public static final String ATTRNAME_VALUEOFLASTCELLWITHUNEXP = "valueOfLastCellWithUnexp";
	public static NalStruct TYPE_VALUEOFLASTCELLWITHUNEXP;

	// Attribute: pmReceivedAtmCells
	public static final String ATTRNAME_PMRECEIVEDATMCELLS = "pmReceivedAtmCells";
	public static final Integer MIN_PMRECEIVEDATMCELLS = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMRECEIVEDATMCELLS = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMRECEIVEDATMCELLS;

	// Attribute: hecCorrectionMode
	public static final String ATTRNAME_HECCORRECTIONMODE = "hecCorrectionMode";
	/**
	 * Boolean(String) yields true only for "true", ignoring case. Being a fresh instance, it is
	 * not == Boolean.TRUE, so test it with equals or booleanValue.
	 */
	public static final Boolean DEFAULT_HECCORRECTIONMODE = new Boolean("true");
	public static Boolean TYPE_HECCORRECTIONMODE;

	// Attribute: pmTransmittedAtmCells
	public static final String ATTRNAME_PMTRANSMITTEDATMCELLS = "pmTransmittedAtmCells";
	public static final Integer MIN_PMTRANSMITTEDATMCELLS = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMTRANSMITTEDATMCELLS = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMTRANSMITTEDATMCELLS;

	// Attribute: availabilityStatus
	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;

	// Attribute: AtmPortId
	public static final String ATTRNAME_ATMPORTID = "AtmPortId";
	public static String TYPE_ATMPORTID;
	
	/**
	 * final fixes only the array reference, so writing an element would change what isMandatory
	 * reports.
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[]{ ATTRNAME_USES, };

	/**
	 * Scans the list, calling equals on each entry, so matching is case-sensitive and a null name
	 * returns false. For example, "uses" gives true and "userLabel" gives false.
	 */
	public static boolean isMandatory(String attrName) {
		for (int i = 0; i < ATTRLIST_MANDATORY.length; ++i) {
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				return true;
			}
		}
		return false;
	}

	
}
