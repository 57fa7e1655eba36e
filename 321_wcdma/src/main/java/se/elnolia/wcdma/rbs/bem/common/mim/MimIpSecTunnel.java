package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * This class is an abstract representation of the IpSecTunnel MO.
 * 
 * It contains names and type constants of all attributes, parameters and data
 * structures as well a list of all mandatory attributes.
 */
public class MimIpSecTunnel {

	// MO name

	/**
	 * The MO type name.
	 *
	 */
	public static final String MOTYPENAME = new String("IpSecTunnel");

	/** **********************************************************************
	 *                          ATTRIBUTES
	 * ********************************************************************** */

	// Attribute name
	public static final String ATTRNAME_PMINDISCINTCH = "pmInDiscIntCh";
	// Attribute min/max
	public static final Integer MIN_PMINDISCINTCH = new Integer(Integer.MIN_VALUE);
	/**
	 * MIN and MAX span the whole int range, so no Integer value falls outside them. The same
	 * bounds repeat for every pm counter below.
	 */
	public static final Integer MAX_PMINDISCINTCH = new Integer(Integer.MAX_VALUE);
	// Attribute type
	public static Integer TYPE_PMINDISCINTCH = null;

	// Attribute name
	public static final String ATTRNAME_PMINPKT = "pmInPkt";
	// Attribute min/max
	public static final Integer MIN_PMINPKT = new Integer(Integer.MIN_VALUE);
	/**
	 * These bounds equal Integer.MIN_VALUE and Integer.MAX_VALUE, so a range check against them
	 * never rejects an Integer.
	 */
	public static final Integer MAX_PMINPKT = new Integer(Integer.MAX_VALUE);
	// Attribute type
	public static Integer TYPE_PMINPKT = null;

	// Attribute name
	public static final String ATTRNAME_PMINDISCAREFAIL = "pmInDiscAReFail";
	// Attribute min/max
	public static final Integer MIN_PMINDISCAREFAIL = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMINDISCAREFAIL = new Integer(Integer.MAX_VALUE);
	// Attribute type
	public static Integer TYPE_PMINDISCAREFAIL = null;

	// Attribute name
	public static final String ATTRNAME_PMOUTDISCSEQOW = "pmOutDiscSeqOw";
	// Attribute min/max
	public static final Integer MIN_PMOUTDISCSEQOW = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMOUTDISCSEQOW = new Integer(Integer.MAX_VALUE);
	// Attribute type
	public static Integer TYPE_PMOUTDISCSEQOW = null;

	// Attribute name
	public static final String ATTRNAME_TSLOCALIPADDRESSRANGES = "tsLocalIpAddressRanges";
	// Mandatory attribute
	// Attribute type
	public static NalStruct[] TYPE_TSLOCALIPADDRESSRANGES = null;

	// Attribute name
	public static final String ATTRNAME_PMINESPDATA = "pmInEspData";
	// Attribute min/max
	public static final Integer MIN_PMINESPDATA = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMINESPDATA = new Integer(Integer.MAX_VALUE);
	// Attribute type
	public static Integer TYPE_PMINESPDATA = null;

	// Attribute name
	public static final String ATTRNAME_PMOUTPKT = "pmOutPkt";
	// Attribute min/max
	public static final Integer MIN_PMOUTPKT = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMOUTPKT = new Integer(Integer.MAX_VALUE);
	// Attribute type
	public static Integer TYPE_PMOUTPKT = null;

	// Attribute name
	public static final String ATTRNAME_PMOUTESPDATA = "pmOutEspData";
	// Attribute min/max
	public static final Integer MIN_PMOUTESPDATA = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMOUTESPDATA = new Integer(Integer.MAX_VALUE);
	// Attribute type
	public static Integer TYPE_PMOUTESPDATA = null;

	// Attribute name
	public static final String ATTRNAME_TSPROTOCOLS = "tsProtocols";
	// Mandatory attribute
	// Attribute type
	public static Integer[] TYPE_TSPROTOCOLS = null;

	// Attribute name
	public static final String ATTRNAME_PMINDISCNOSA = "pmInDiscNoSa";
	// Attribute min/max
	public static final Integer MIN_PMINDISCNOSA = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMINDISCNOSA = new Integer(Integer.MAX_VALUE);
	// Attribute type
	public static Integer TYPE_PMINDISCNOSA = null;

	// Attribute name
	public static final String ATTRNAME_USERLABEL = "userLabel";
	// Not mandatory attribute
	// Attribute length (used with attribute type string)
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/**
	 * The default empty string below has length 0, which meets the lower bound of 0.
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	// Attribute type
	public static final String DEFAULT_USERLABEL = new String("");
	/**
	 * This field is not final and is not assigned here, so it holds null unless other code assigns
	 * it.
	 */
	public static String TYPE_USERLABEL;

	// Attribute name
	public static final String ATTRNAME_ANTIREPLAYPROTECTION = "antiReplayProtection";
	// Attribute default
	public static final Boolean DEFAULT_ANTIREPLAYPROTECTION = new Boolean("true");
	// Attribute type
	public static Boolean TYPE_ANTIREPLAYPROTECTION = null;

	// Attribute name
	public static final String ATTRNAME_IPSECTUNNELID = "IpSecTunnelId";
	// Attribute type
	public static String TYPE_IPSECTUNNELID;

	// Attribute name
	public static final String ATTRNAME_PRIORITY = "priority";
	// Mandatory attribute
	// Attribute min/max
	public static final Integer MIN_PRIORITY = new Integer(1);
	/**
	 * Priority is mandatory and has no DEFAULT_ constant, so a value from 1 to 200 must always be
	 * supplied.
	 */
	public static final Integer MAX_PRIORITY = new Integer(200);
	// Attribute type
	public static Integer TYPE_PRIORITY = null;

	// Attribute name
	public static final String ATTRNAME_PMOUTDISCNOSA = "pmOutDiscNoSa";
	// Attribute min/max
	public static final Integer MIN_PMOUTDISCNOSA = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMOUTDISCNOSA = new Integer(Integer.MAX_VALUE);
	// Attribute type
	public static Integer TYPE_PMOUTDISCNOSA = null;

	// Attribute name
	public static final String ATTRNAME_VPNINTERFACEREF = "vpnInterfaceRef";
	// Mandatory attribute
	// Attribute type
	public static NalMo TYPE_VPNINTERFACEREF = null;

	// Attribute name
	public static final String ATTRNAME_IKEPEERREF = "ikePeerRef";
	// Mandatory attribute
	// Attribute type
	public static NalMo TYPE_IKEPEERREF = null;

	// Attribute name
	public static final String ATTRNAME_PMINDISCDEC = "pmInDiscDec";
	// Attribute min/max
	public static final Integer MIN_PMINDISCDEC = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMINDISCDEC = new Integer(Integer.MAX_VALUE);
	// Attribute type
	public static Integer TYPE_PMINDISCDEC = null;

	// Attribute name
	public static final String ATTRNAME_SECURITYASSOCIATIONS = "securityAssociations";
	// Not mandatory attribute
	// Attribute type
	public static NalStruct[] TYPE_SECURITYASSOCIATIONS = null;

	// Attribute name
	public static final String ATTRNAME_ALLOWEDTRANSFORMS = "allowedTransforms";
	// Mandatory attribute
	// Attribute type
	public static NalStruct[] TYPE_ALLOWEDTRANSFORMS = null;

	// Attribute name
	public static final String ATTRNAME_TSREMOTEIPADDRESSRANGES = "tsRemoteIpAddressRanges";
	// Mandatory attribute
	// Attribute type
	public static NalStruct[] TYPE_TSREMOTEIPADDRESSRANGES = null;

	/** **********************************************************************
	 *                     ATTRIBUTE MANDATORY LIST
	 * ********************************************************************** */
	public static final String[] ATTRLIST_MANDATORY = { "tsLocalIpAddressRanges",
			"tsProtocols", "priority", "vpnInterfaceRef", "ikePeerRef",
			"allowedTransforms", "tsRemoteIpAddressRanges" };

	/**
	 * Check if attribute is mandatory.
	 * 
	 * @param attrName the attribute name
	 * @return true if mandatory, false if not
	 */
	public static boolean isMandatory(final String attrName) {
		// The result starts false, so a name not in the list, or a null name, yields false.
		boolean result = false;
		// The list holds seven string literals matching the attributes marked mandatory above, not
		// the ATTRNAME_ constants. Renaming one of those constants leaves this list unchanged, so
		// both must be edited together.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// Names must match exactly, including case: "Priority" with a capital P returns false,
			// while "priority" returns true.
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				result = true;
				// The loop stops at the first match, so its cost is at most seven comparisons.
				break;
			}
		}
		// The result is true only for one of the seven listed names.
		return result;
	}
}
