/*
 * Holds the constant schema of the "Prach" managed object type: attribute names, value bounds,
 * TYPE_ fields that declare each value type, and one action name. The bounds here are mostly the
 * full int range. The mandatory list is empty, so isMandatory is false for any name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimPrach {

	/* Managed object type */
	public static final String MOTYPENAME = new String("Prach");

	/* Managed object attributes */
	public static final String ATTRNAME_UBCHDEVICESETREF = "ubchDeviceSetRef";
	public static NalMo TYPE_UBCHDEVICESETREF;

	public static final String ATTRNAME_PMRECEIVEDPREAMBLESIR = "pmReceivedPreambleSir";
	/**
	 * The lower bound is -1 and the upper bound is Integer.MAX_VALUE, while the TYPE_ field
	 * declares an Integer array.
	 */
	public static final Integer MIN_PMRECEIVEDPREAMBLESIR = new Integer(-1);
	public static final Integer MAX_PMRECEIVEDPREAMBLESIR = new Integer(Integer.MAX_VALUE);
	public static Integer[] TYPE_PMRECEIVEDPREAMBLESIR;

	public static final String ATTRNAME_PMPROPAGATIONDELAY = "pmPropagationDelay";
	/**
	 * This attribute is declared as an Integer array and has no bounds constants.
	 */
	public static Integer[] TYPE_PMPROPAGATIONDELAY;

	public static final String ATTRNAME_PMSUCCRECEIVEDBLOCKS = "pmSuccReceivedBlocks";
	/**
	 * This range covers every int from Integer.MIN_VALUE to Integer.MAX_VALUE, so no int value
	 * falls outside it; the same holds for the other two counters with full-range bounds.
	 */
	public static final Integer MIN_PMSUCCRECEIVEDBLOCKS = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMSUCCRECEIVEDBLOCKS = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMSUCCRECEIVEDBLOCKS;

	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	public static Integer TYPE_OPERATIONALSTATE;

	public static final String ATTRNAME_PMNOPREAMBLEFALSEDETECTION = "pmNoPreambleFalseDetection";
	public static final Integer MIN_PMNOPREAMBLEFALSEDETECTION = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMNOPREAMBLEFALSEDETECTION = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMNOPREAMBLEFALSEDETECTION;

	public static final String ATTRNAME_PMUNSUCCRECEIVEDBLOCKS = "pmUnsuccReceivedBlocks";
	public static final Integer MIN_PMUNSUCCRECEIVEDBLOCKS = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMUNSUCCRECEIVEDBLOCKS = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMUNSUCCRECEIVEDBLOCKS;

	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;

	public static final String ATTRNAME_PRACHID = "PrachId";
	public static String TYPE_PRACHID;

	/* Managed object actions */
	public static final String ACTIONNAME_READNBAPDATA = "readNbapData";

	/* Mandatory create managed object attributes */
	public static final String[] ATTRLIST_MANDATORY = {};

	/**
	 * The loop runs zero times over the empty list, so the method returns false for every input
	 * without calling equals.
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
