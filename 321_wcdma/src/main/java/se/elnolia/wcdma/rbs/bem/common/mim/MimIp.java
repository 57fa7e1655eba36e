/*
 * Holds the fixed attribute names, bounds and defaults of the Ip managed object type, plus the
 * names of its enableLink and disableLink actions and their interfaceName parameter. All members
 * are static, and the TYPE_ fields start as null, so only their declared types carry meaning here.
 * Many counters are bounded by Integer.MIN_VALUE and Integer.MAX_VALUE, which admit every int.
 * isMandatory checks a name against ATTRLIST_MANDATORY, which lists only workingMode, so every
 * other attribute counts as optional.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimIp {

	/**
	 * new String gives a separate object, so comparisons with this name must use equals.
	 */
	public static final String MOTYPENAME = new String("Ip");

	public static final String ATTRNAME_ISRECURSIVESEARCH = "isRecursiveSearch";
	/**
	 * Boolean(String) yields true only for "true" in any letter case, and false for any other text
	 * including null, so this default is true.
	 */
	public static final Boolean DEFAULT_ISRECURSIVESEARCH = new Boolean("true");
	public static Boolean TYPE_ISRECURSIVESEARCH;

	public static final String ATTRNAME_IPID = "IpId";
	public static String TYPE_IPID;

	public static final String ATTRNAME_PMNOOFIPOUTDISCARDS = "pmNoOfIpOutDiscards";
	/**
	* int [-2147483648, 2147483647]
	*/
	public static final Integer MIN_PMNOOFIPOUTDISCARDS = new Integer(Integer.MIN_VALUE);
	/**
	 * Together with the MIN bound, this spans the whole int range, so a range check against these
	 * two rejects no int value.
	 */
	public static final Integer MAX_PMNOOFIPOUTDISCARDS = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMNOOFIPOUTDISCARDS;

	public static final String ATTRNAME_PMNOOFIPREASMREQDS = "pmNoOfIpReasmReqds";
	/**
	* int [-2147483648, 2147483647]
	*/
	public static final Integer MIN_PMNOOFIPREASMREQDS = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMNOOFIPREASMREQDS = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMNOOFIPREASMREQDS;

	public static final String ATTRNAME_USEHOSTFILE = "useHostFile";
	public static final Boolean DEFAULT_USEHOSTFILE = new Boolean("true");
	public static Boolean TYPE_USEHOSTFILE;

	public static final String ATTRNAME_NUMBEROFLINKS = "numberOfLinks";
	/**
	* int [-2147483648, 2147483647]
	*/
	public static final Integer MIN_NUMBEROFLINKS = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_NUMBEROFLINKS = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_NUMBEROFLINKS;

	public static final String ATTRNAME_DNSSERVERADDRESSES = "dnsServerAddresses";
	public static String[] TYPE_DNSSERVERADDRESSES;

	public static final String ATTRNAME_PMNOOFIPINDISCARDS = "pmNoOfIpInDiscards";
	/**
	* int [-2147483648, 2147483647]
	*/
	public static final Integer MIN_PMNOOFIPINDISCARDS = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMNOOFIPINDISCARDS = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMNOOFIPINDISCARDS;

	public static final String ATTRNAME_MAXRETRANSMISSIONATTEMPTS = "maxRetransmissionAttempts";
	/**
	* int [-2147483648, 2147483647]
	*/
	public static final Integer MIN_MAXRETRANSMISSIONATTEMPTS = new Integer(Integer.MIN_VALUE);
	/**
	 * This attempt count has no limit narrower than int, unlike the retransmission settings
	 * further down, and its default of 12 lies well inside that range.
	 */
	public static final Integer MAX_MAXRETRANSMISSIONATTEMPTS = new Integer(Integer.MAX_VALUE);
	/**
	* Default int 12 <br/>
	*/
	public static final Integer DEFAULT_MAXRETRANSMISSIONATTEMPTS = new Integer(12);
	public static Integer TYPE_MAXRETRANSMISSIONATTEMPTS;

	public static final String ATTRNAME_PMNOOFIPINRECEIVES = "pmNoOfIpInReceives";
	/**
	* int [-2147483648, 2147483647]
	*/
	public static final Integer MIN_PMNOOFIPINRECEIVES = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMNOOFIPINRECEIVES = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMNOOFIPINRECEIVES;

	public static final String ATTRNAME_PMNOOFIPREASMOKS = "pmNoOfIpReasmOKs";
	/**
	* int [-2147483648, 2147483647]
	*/
	public static final Integer MIN_PMNOOFIPREASMOKS = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMNOOFIPREASMOKS = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMNOOFIPREASMOKS;

	public static final String ATTRNAME_NODEINTERFACENAME = "nodeInterfaceName";
	/**
	* Default String "le0" <br/>
	*/
	public static final String DEFAULT_NODEINTERFACENAME = new String("le0");
	/**
	 * The default "le0" is a non-empty string, unlike the empty defaults of defDomainName and
	 * nodeIpv6InterfaceName.
	 */
	public static String TYPE_NODEINTERFACENAME;

	public static final String ATTRNAME_RESERVEDBY = "reservedBy";
	/**
	 * Here reservedBy refers to a single NalMo, not an array.
	 */
	public static NalMo TYPE_RESERVEDBY;

	public static final String ATTRNAME_PMNOOFIPFORWDATAGRAMS = "pmNoOfIpForwDatagrams";
	/**
	* int [-2147483648, 2147483647]
	*/
	public static final Integer MIN_PMNOOFIPFORWDATAGRAMS = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMNOOFIPFORWDATAGRAMS = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMNOOFIPFORWDATAGRAMS;

	public static final String ATTRNAME_WORKINGMODE = "workingMode";
	public static Integer TYPE_WORKINGMODE;

	public static final String ATTRNAME_IPACCESSHOSTETREF = "ipAccessHostEtRef";
	public static NalMo TYPE_IPACCESSHOSTETREF;

	public static final String ATTRNAME_ISSUBDOMAINNAME = "isSubDomainName";
	public static final Boolean DEFAULT_ISSUBDOMAINNAME = new Boolean("true");
	public static Boolean TYPE_ISSUBDOMAINNAME;

	public static final String ATTRNAME_PMNOOFHDRERRORS = "pmNoOfHdrErrors";
	/**
	* int [-2147483648, 2147483647]
	*/
	public static final Integer MIN_PMNOOFHDRERRORS = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMNOOFHDRERRORS = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMNOOFHDRERRORS;

	public static final String ATTRNAME_ISDEFDOMAINNAME = "isDefDomainName";
	/**
	 * This is the only Boolean default in this class built from "false", so isDefDomainName starts
	 * off while the other four Boolean flags start on.
	 */
	public static final Boolean DEFAULT_ISDEFDOMAINNAME = new Boolean("false");
	public static Boolean TYPE_ISDEFDOMAINNAME;

	public static final String ATTRNAME_DEFDOMAINNAME = "defDomainName";
	/**
	 * Min Length String 0
	 */
	public static final Integer MINLEN_DEFDOMAINNAME = new Integer(0);
	/**
	 * Max Length String 255
	 */
	public static final Integer MAXLEN_DEFDOMAINNAME = new Integer(255);
	/**
	 * Default String "" <br/>
	 */
	public static final String DEFAULT_DEFDOMAINNAME = new String("");
	/**
	 * defDomainName allows up to 255 characters, almost twice the 128 allowed for userLabel, and
	 * both accept the empty string they default to.
	 */
	public static String TYPE_DEFDOMAINNAME;

	public static final String ATTRNAME_ICMPREDIRECT = "icmpRedirect";
	public static final Boolean DEFAULT_ICMPREDIRECT = new Boolean("true");
	public static Boolean TYPE_ICMPREDIRECT;

	public static final String ATTRNAME_DSCP = "dscp";
	/**
	* int 0 - 63 <br/>
	*/
	public static final Integer MIN_DSCP = new Integer(0);
	/**
	 * 63 is the largest value six bits can hold, so the range covers exactly 64 values, and the
	 * default 0 is the lower bound.
	 */
	public static final Integer MAX_DSCP = new Integer(63);
	/**
	* Default value 0 <br/>
	*/
	public static final Integer DEFAULT_DSCP = new Integer(0);
	public static Integer TYPE_DSCP;

	public static final String ATTRNAME_NODEIPV6INTERFACENAME = "nodeIpv6InterfaceName";
	/**
	 * Default String "" <br/>
	 */
	public static final String DEFAULT_NODEIPV6INTERFACENAME = new String("");
	public static String TYPE_NODEIPV6INTERFACENAME;

	public static final String ATTRNAME_NODEIPADDRESS = "nodeIpAddress";
	/**
	 * nodeIpAddress and nodeIpv6Address have neither a length limit nor a default in this class.
	 */
	public static String TYPE_NODEIPADDRESS;

	public static final String ATTRNAME_UDPCHECKSUMSTATE = "udpChecksumState";
	/**
	* int [-2147483648, 2147483647]
	*/
	public static final Integer MIN_UDPCHECKSUMSTATE = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_UDPCHECKSUMSTATE = new Integer(Integer.MAX_VALUE);
	/**
	* Default int 1 <br/>
	*/
	public static final Integer DEFAULT_UDPCHECKSUMSTATE = new Integer(1);
	/**
	 * The default is 1 but the declared range is the full int range, so the bounds do not limit
	 * which values are accepted.
	 */
	public static Integer TYPE_UDPCHECKSUMSTATE;

	public static final String ATTRNAME_NODEIPV6ADDRESS = "nodeIpv6Address";
	public static String TYPE_NODEIPV6ADDRESS;

	public static final String ATTRNAME_USERLABEL = "userLabel";
	/**
	 * Min Length String 0
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/**
	 * Max Length String 128
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	/**
	 * Default String "" <br/>
	 */
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_CONNECTIONATTEMPTTIMER = "connectionAttemptTimer";
	/**
	* int 1 - 32767 <br/>
	*/
	public static final Integer MIN_CONNECTIONATTEMPTTIMER = new Integer(1);
	/**
	 * The lower bound is 1, not 0, so zero fails a range check. 32767 is the largest signed 16-bit
	 * value, and the default 75 lies inside the range.
	 */
	public static final Integer MAX_CONNECTIONATTEMPTTIMER = new Integer(32767);
	/**
	* Default value 75 <br/>
	*/
	public static final Integer DEFAULT_CONNECTIONATTEMPTTIMER = new Integer(75);
	public static Integer TYPE_CONNECTIONATTEMPTTIMER;

	public static final String ATTRNAME_RETRANSINTERVAL = "retransInterval";
	/**
	* int 0 - 255 <br/>
	*/
	public static final Integer MIN_RETRANSINTERVAL = new Integer(0);
	/**
	 * retransInterval and noOfRetrans share the range 0 to 255, the values one unsigned byte can
	 * hold. Their defaults are 4 and 5.
	 */
	public static final Integer MAX_RETRANSINTERVAL = new Integer(255);
	/**
	* Default value 4 <br/>
	*/
	public static final Integer DEFAULT_RETRANSINTERVAL = new Integer(4);
	public static Integer TYPE_RETRANSINTERVAL;

	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	/**
	 * Only a name and a type are given for operationalState, with no bounds or default.
	 */
	public static Integer TYPE_OPERATIONALSTATE;

	public static final String ATTRNAME_PMNOOFIPADDRERRORS = "pmNoOfIpAddrErrors";
	/**
	* int [-2147483648, 2147483647]
	*/
	public static final Integer MIN_PMNOOFIPADDRERRORS = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMNOOFIPADDRERRORS = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMNOOFIPADDRERRORS;

	public static final String ATTRNAME_NOOFRETRANS = "noOfRetrans";
	/**
	* int 0 - 255 <br/>
	*/
	public static final Integer MIN_NOOFRETRANS = new Integer(0);
	public static final Integer MAX_NOOFRETRANS = new Integer(255);
	/**
	* Default value 5 <br/>
	*/
	public static final Integer DEFAULT_NOOFRETRANS = new Integer(5);
	public static Integer TYPE_NOOFRETRANS;

	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;

	/**
	 * action name disableLink for Ip
	 */
	public static final String ACTIONNAME_DISABLELINK = "disableLink";

	/**
	 * Definition of the name of the action parameter interfaceName<br/>
	 * <p>
	 * Parameter interfaceName for action disableLink for Ip
	 * </p>
	 */
	public static final String ACTIONPARAMNAME_DISABLELINK_INTERFACENAME = "interfaceName";
	/**
	 * action name enableLink for Ip
	 */
	public static final String ACTIONNAME_ENABLELINK = "enableLink";

	/**
	 * Definition of the name of the action parameter interfaceName<br/>
	 * <p>
	 * Parameter interfaceName for action enableLink for Ip
	 * </p>
	 */
	public static final String ACTIONPARAMNAME_ENABLELINK_INTERFACENAME = "interfaceName";

	/**
	 * <p>
	 * Mandatory attributes list<br/>
	 * </p>
	 */
	public static final String[] ATTRLIST_MANDATORY =
	{
		ATTRNAME_WORKINGMODE
	};

	/**
	 * isMandatory(String attributeName)<br/>
	 * <p>
	 * method with string parameter attributeName return false if attribute in current MO is Optional, otherwise return true
	 * </p>
	 * @return boolean
	 */
	public static boolean isMandatory(String attributeName)
	{
		boolean found = false;
		for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ )
		{
			// The match is exact and case-sensitive: "workingMode" gives true, while "WorkingMode"
			// or null gives false.
			if ( ATTRLIST_MANDATORY[i].equals(attributeName) )
			{
				found = true;
				// Stops at the first match. With a one-element list, the loop runs at most once.
				break;
			}
		}
		// Any name other than workingMode, including the identifier IpId, returns false.
		return found;
	}

}
