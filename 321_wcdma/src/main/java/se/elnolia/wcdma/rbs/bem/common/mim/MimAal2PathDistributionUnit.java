/*
 * Holds static metadata for the Aal2PathDistributionUnit managed object type, in the same shape as
 * MimAal2Ap. It gives attribute and action name strings, userLabel length bounds and default, and
 * null TYPE_ fields whose declared types give each attribute's value type.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Class for information about the MO of type Aal2PathDistributionUnit.
 */
public class MimAal2PathDistributionUnit {

	static public final String MOTYPENAME = new String("Aal2PathDistributionUnit");

	// Attributes:

	static public final String ATTRNAME_AAL2PATHDISTRIBUTIONUNITID = "Aal2PathDistributionUnitId"; // String
	static public String TYPE_AAL2PATHDISTRIBUTIONUNITID;

	static public final String ATTRNAME_USERLABEL = "userLabel"; // 0..128 (def:"")
	static public final Integer MINLEN_USERLABEL = new Integer(0);
	static public final Integer MAXLEN_USERLABEL = new Integer(128);
	static public final String DEFAULT_USERLABEL = new String("");
	static public String TYPE_USERLABEL; // String

	static public final String ATTRNAME_AAL2PATHVCCTPLIST = "aal2PathVccTpList"; // array of NalMo
	static public NalMo[] TYPE_AAL2PATHVCCTPLIST;

	static public final String ATTRNAME_RPUID = "rpuId"; // NalMo
	static public NalMo TYPE_RPUID;

	/**
	 * Each action has one parameter, named by the ACTIONPARAMNAME_ constant after it: removePath
	 * takes aal2PathList, and addPath takes aal2PathVccTpId.
	 */
	static public final String ACTIONNAME_REMOVEPATH = "removePath";
	static public final String ACTIONPARAMNAME_REMOVEPATH_AAL2PATHLIST = "aal2PathList";

	static public final String ACTIONNAME_ADDPATH = "addPath";
	static public final String ACTIONPARAMNAME_ADDPATH_AAL2PATHVCCTPID = "aal2PathVccTpId";

	/**
	 * Empty, so the loop in isMandatory runs zero times and returns false for every name, null
	 * included.
	 */
	static public final String[] ATTRLIST_MANDATORY = {};

	static public boolean isMandatory(String attrName) {
		boolean found = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				found = true;
				break;
			}
		}
		return found;
	}

}
