/*
 * Holds the HiPowTxCable type name and its attribute names, the value bounds for dlAttenuation and
 * electricalDlDelay, and null static fields whose declared types give each attribute's Java type.
 * It also lists the six attributes that isMandatory treats as required. The two plug-in unit
 * references are typed as single NalMo values, not arrays.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimHiPowTxCable {
	public static final String MOTYPENAME = new String( "HiPowTxCable" );

	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_DLATTENUATION = "dlAttenuation";
	public static final Integer MIN_DLATTENUATION = new Integer(0);
	public static final Integer MAX_DLATTENUATION = new Integer(160);
	public static Integer TYPE_DLATTENUATION;

	public static final String ATTRNAME_HIPOWTXCABLEID = "HiPowTxCableId";
	public static String TYPE_HIPOWTXCABLEID;

	public static final String ATTRNAME_AIUCONNECTOR = "aiuConnector";
	public static Integer TYPE_AIUCONNECTOR;

	public static final String ATTRNAME_ELECTRICALDLDELAY = "electricalDlDelay";
	public static final Integer MIN_ELECTRICALDLDELAY = new Integer(0);
	public static final Integer MAX_ELECTRICALDLDELAY = new Integer(10000);
	public static Integer TYPE_ELECTRICALDLDELAY;

	public static final String ATTRNAME_MCPAAUXPLUGINUNITREF = "mcpaAuxPlugInUnitRef";
	public static NalMo TYPE_MCPAAUXPLUGINUNITREF;

	public static final String ATTRNAME_AIUPLUGINUNITREF = "aiuPlugInUnitRef";
	public static NalMo TYPE_AIUPLUGINUNITREF;

	public static final String ATTRNAME_MCPACONNECTOR = "mcpaConnector";
	public static Integer TYPE_MCPACONNECTOR;

	/**
	 * These are literal copies of the ATTRNAME_ constants, not references to them, so renaming a
	 * constant needs a matching edit here. For example, isMandatory("aiuConnector") is true, while
	 * "userLabel" and "AIUCONNECTOR" give false, since matching is exact and case-sensitive.
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[] { "dlAttenuation", "aiuConnector", "electricalDlDelay", "mcpaAuxPlugInUnitRef", "aiuPlugInUnitRef", "mcpaConnector" };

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
