package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * The purpose of this class is to contain MIM definitions for the SwitchPortStp
 * managed object.
 */
public class MimSwitchPortStp {

	/**
	 *  Type name of managed object. 
	 */
	public static final String MOTYPENAME = new String("SwitchPortStp");

	/**
	 *  Attribute name for ActualPathCost. 
	 */
	public static final String ATTRNAME_ACTUALPATHCOST = "actualPathCost";

	/**
	 *  ActualPathCost attribute minimum value. 
	 */
	public static final Integer MIN_ACTUALPATHCOST = new Integer(1);

	/**
	 *  ActualPathCost attribute maximum value. 
	 */
	public static final Integer MAX_ACTUALPATHCOST = new Integer(200000000);

	/**
	 * Type specification for ActualPathCost. 
	 */
	public static Integer TYPE_ACTUALPATHCOST; // Integer

	/**
	 *  Attribute name for PmReceivedBpdu. 
	 */
	public static final String ATTRNAME_PMRECEIVEDBPDU = "pmReceivedBpdu";

	/**
	 *  PmReceivedBpdu attribute minimum value. 
	 */
	public static final Integer MIN_PMRECEIVEDBPDU = new Integer(
			Integer.MIN_VALUE);

	/**
	 *  PmReceivedBpdu attribute maximum value. 
	 */
	public static final Integer MAX_PMRECEIVEDBPDU = new Integer(
			Integer.MAX_VALUE);

	/**
	 * Type specification for PmReceivedBpdu. 
	 */
	public static Integer TYPE_PMRECEIVEDBPDU; // Integer

	/**
	 *  Attribute name for ManualPathCost. 
	 */
	public static final String ATTRNAME_MANUALPATHCOST = "manualPathCost";

	/**
	 *  ManualPathCost attribute default value. 
	 */
	public static final Boolean DEFAULT_MANUALPATHCOST = new Boolean("false");

	/**
	 * Type specification for ManualPathCost. 
	 */
	public static Boolean TYPE_MANUALPATHCOST; // Boolean

	/**
	 *  Attribute name for EdgePortBpduGuardTimeOut. 
	 */
	public static final String ATTRNAME_EDGEPORTBPDUGUARDTIMEOUT = "edgePortBpduGuardTimeOut";

	/**
	 *  EdgePortBpduGuardTimeOut attribute minimum value. 
	 */
	public static final Integer MIN_EDGEPORTBPDUGUARDTIMEOUT = new Integer(0);

	/**
	 *  EdgePortBpduGuardTimeOut attribute maximum value. 
	 */
	public static final Integer MAX_EDGEPORTBPDUGUARDTIMEOUT = new Integer(
			65536);

	/**
	 *  EdgePortBpduGuardTimeOut attribute default value. 
	 */
	public static final Integer DEFAULT_EDGEPORTBPDUGUARDTIMEOUT = new Integer(
			600);

	/**
	 * Type specification for EdgePortBpduGuardTimeOut. 
	 */
	public static Integer TYPE_EDGEPORTBPDUGUARDTIMEOUT; // Integer

	/**
	 *  Attribute name for RemoteBridgeId. 
	 */
	public static final String ATTRNAME_REMOTEBRIDGEID = "remoteBridgeId";

	/**
	 * Type specification for RemoteBridgeId. 
	 */
	public static String TYPE_REMOTEBRIDGEID; // String

	/**
	 *  Attribute name for Priority. 
	 */
	public static final String ATTRNAME_PRIORITY = "priority";

	/**
	 *  Priority attribute default value. 
	 */
	public static final Integer DEFAULT_PRIORITY = new Integer(128);

	/**
	 * Type specification for Priority. 
	 */
	public static Integer TYPE_PRIORITY; // Integer

	/**
	 *  Attribute name for RootPathCost. 
	 */
	public static final String ATTRNAME_ROOTPATHCOST = "rootPathCost";

	/**
	 *  RootPathCost attribute minimum value. 
	 */
	public static final Integer MIN_ROOTPATHCOST = new Integer(Integer.MIN_VALUE);

	/**
	 *  RootPathCost attribute maximum value. 
	 */
	public static final Integer MAX_ROOTPATHCOST = new Integer(Integer.MAX_VALUE);

	/**
	 * Type specification for RootPathCost. 
	 */
	public static Integer TYPE_ROOTPATHCOST; // Integer

	/**
	 *  Attribute name for StpRole. 
	 */
	public static final String ATTRNAME_STPROLE = "stpRole";

	/**
	 * Type specification for StpRole. 
	 */
	public static Integer TYPE_STPROLE; // Integer

	/**
	 *  Attribute name for L2gpPortPriority. 
	 */
	public static final String ATTRNAME_L2GPPORTPRIORITY = "l2gpPortPriority";

	/**
	 *  L2gpPortPriority attribute minimum value. 
	 */
	public static final Integer MIN_L2GPPORTPRIORITY = new Integer(1);

	/**
	 *  L2gpPortPriority attribute maximum value. 
	 */
	public static final Integer MAX_L2GPPORTPRIORITY = new Integer(16);

	/**
	 *  L2gpPortPriority attribute default value. 
	 */
	public static final Integer DEFAULT_L2GPPORTPRIORITY = new Integer(16);

	/**
	 * Type specification for L2gpPortPriority. 
	 */
	public static Integer TYPE_L2GPPORTPRIORITY; // Integer

	/**
	 *  Attribute name for ProtocolVersion. 
	 */
	public static final String ATTRNAME_PROTOCOLVERSION = "protocolVersion";

	/**
	 * Type specification for ProtocolVersion. 
	 */
	public static Integer TYPE_PROTOCOLVERSION; // Integer

	/**
	 *  Attribute name for L2gpPseudoRootId. 
	 */
	public static final String ATTRNAME_L2GPPSEUDOROOTID = "l2gpPseudoRootId";

	/**
	 * Type specification for L2gpPseudoRootId. 
	 */
	public static String TYPE_L2GPPSEUDOROOTID; // String

	/**
	 *  Attribute name for L2gpActive. 
	 */
	public static final String ATTRNAME_L2GPACTIVE = "l2gpActive";

	/**
	 *  L2gpActive attribute default value. 
	 */
	public static final Boolean DEFAULT_L2GPACTIVE = new Boolean("false");

	/**
	 * Type specification for L2gpActive. 
	 */
	public static Boolean TYPE_L2GPACTIVE; // Boolean

	/**
	 *  Attribute name for UserLabel. 
	 */
	public static final String ATTRNAME_USERLABEL = "userLabel";

	/**
	 *  UserLabel attribute minimum length. 
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);

	/**
	 *  UserLabel attribute maximum length. 
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	/**
	 *  UserLabel attribute default value. 
	 */
	public static final String DEFAULT_USERLABEL = new String("");

	/**
	 * Type specification for UserLabel. 
	 */
	public static String TYPE_USERLABEL; // String

	/**
	 *  Attribute name for CurrentPmRegister. 
	 */
	public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";

	/**
	 * Type specification for CurrentPmRegister. 
	 */
	public static String[] TYPE_CURRENTPMREGISTER; // String[]

	/**
	 *  Attribute name for PmTransmittedBpdu. 
	 */
	public static final String ATTRNAME_PMTRANSMITTEDBPDU = "pmTransmittedBpdu";

	/**
	 *  PmTransmittedBpdu attribute minimum value. 
	 */
	public static final Integer MIN_PMTRANSMITTEDBPDU = new Integer(
			Integer.MIN_VALUE);

	/**
	 *  PmTransmittedBpdu attribute maximum value. 
	 */
	public static final Integer MAX_PMTRANSMITTEDBPDU = new Integer(
			Integer.MAX_VALUE);

	/**
	 * Type specification for PmTransmittedBpdu. 
	 */
	public static Integer TYPE_PMTRANSMITTEDBPDU; // Integer

	/**
	 *  Attribute name for SettingsUsed. 
	 */
	public static final String ATTRNAME_SETTINGSUSED = "settingsUsed";

	/**
	 * Type specification for SettingsUsed. 
	 */
	public static Boolean TYPE_SETTINGSUSED; // Boolean

	/**
	 *  Attribute name for L2gpBpduReceive. 
	 */
	public static final String ATTRNAME_L2GPBPDURECEIVE = "l2gpBpduReceive";

	/**
	 *  L2gpBpduReceive attribute default value. 
	 */
	public static final Boolean DEFAULT_L2GPBPDURECEIVE = new Boolean("true");

	/**
	 * Type specification for L2gpBpduReceive. 
	 */
	public static Boolean TYPE_L2GPBPDURECEIVE; // Boolean

	/**
	 *  Attribute name for StpState. 
	 */
	public static final String ATTRNAME_STPSTATE = "stpState";

	/**
	 * Type specification for StpState. 
	 */
	public static Integer TYPE_STPSTATE; // Integer

	/**
	 *  Attribute name for SwitchPortStpId. 
	 */
	public static final String ATTRNAME_SWITCHPORTSTPID = "SwitchPortStpId";

	/**
	 * Type specification for SwitchPortStpId. 
	 */
	public static String TYPE_SWITCHPORTSTPID; // String

	/**
	 *  Attribute name for EdgePortMode. 
	 */
	public static final String ATTRNAME_EDGEPORTMODE = "edgePortMode";

	/**
	 *  EdgePortMode attribute default value. 
	 */
	public static final Integer DEFAULT_EDGEPORTMODE = new Integer(0);

	/**
	 * Type specification for EdgePortMode. 
	 */
	public static Integer TYPE_EDGEPORTMODE; // Integer

	/**
	 *  Attribute name for ConfiguredPathCost. 
	 */
	public static final String ATTRNAME_CONFIGUREDPATHCOST = "configuredPathCost";

	/**
	 *  ConfiguredPathCost attribute minimum value. 
	 */
	public static final Integer MIN_CONFIGUREDPATHCOST = new Integer(1);

	/**
	 *  ConfiguredPathCost attribute maximum value. 
	 */
	public static final Integer MAX_CONFIGUREDPATHCOST = new Integer(200000000);

	/**
	 *  ConfiguredPathCost attribute default value. 
	 */
	public static final Integer DEFAULT_CONFIGUREDPATHCOST = new Integer(20000);

	/**
	 * Type specification for ConfiguredPathCost. 
	 */
	public static Integer TYPE_CONFIGUREDPATHCOST; // Integer

	/**
	 * Name of the action "UnblockEdgePort". 
	 */
	public static final String ACTIONNAME_UNBLOCKEDGEPORT = "unblockEdgePort";

	/*
	 * List of mandatory attributes. The constant ATTRLIST_MANDATORY is an array
	 * of strings, each being an attribute name. Every attribute listed is a
	 * mandatory attribute.
	 */

	public static final String[] ATTRLIST_MANDATORY = {};

	/**
	 * Returns true if the specified attribute is mandatory.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * 
	 * @return true if mandatory, false otherwise
	 */
	public static boolean isMandatory(String attributeName) {
		// ATTRLIST_MANDATORY is empty, so this flag is never set. The method returns false for
		// every name, null included.
		boolean found = false;
		// For an empty array the condition 0 < 0 fails on entry, and no comparison runs.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {

			// Any entry would be matched exactly and case-sensitively against its literal. For
			// example, "SwitchPortStpId" starts with a capital S as in ATTRNAME_SWITCHPORTSTPID,
			// while the other attribute names here start lower case.
			if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
				// Optional does not mean unbounded. configuredPathCost defaults to 20000 within
				// 1..200000000. edgePortBpduGuardTimeOut defaults to 600 within 0..65536.
				// l2gpPortPriority defaults to 16, which is its own maximum in 1..16. None of
				// these bounds are read here.
				found = true;
				// pmReceivedBpdu, pmTransmittedBpdu and rootPathCost use the full
				// Integer.MIN_VALUE..Integer.MAX_VALUE range, so their bounds exclude no int
				// value.
				break;
			}
		}
		// The result depends only on the name, never on a value. manualPathCost and l2gpActive
		// (both defaulting to false) and l2gpBpduReceive (defaulting to true) are optional like
		// everything else in this class.
		return found;
	}

}
