package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * The purpose of this class is to contain MIM definitions for the SwitchStp
 * managed object.
 */
public class MimSwitchStp {

	/**
	 *  Type name of managed object. 
	 */
	public static final String MOTYPENAME = new String("SwitchStp");

	/**
	 *  Attribute name for BridgeMaxAge. 
	 */
	public static final String ATTRNAME_BRIDGEMAXAGE = "bridgeMaxAge";

	/**
	 *  BridgeMaxAge attribute minimum value. 
	 */
	public static final Integer MIN_BRIDGEMAXAGE = new Integer(60);

	/**
	 *  BridgeMaxAge attribute maximum value. 
	 */
	public static final Integer MAX_BRIDGEMAXAGE = new Integer(400);

	/**
	 *  BridgeMaxAge attribute default value. 
	 */
	public static final Integer DEFAULT_BRIDGEMAXAGE = new Integer(60);

	/**
	 * Type specification for BridgeMaxAge. 
	 */
	public static Integer TYPE_BRIDGEMAXAGE; // Integer

	/**
	 *  Attribute name for TransmitHoldCount. 
	 */
	public static final String ATTRNAME_TRANSMITHOLDCOUNT = "transmitHoldCount";

	/**
	 *  TransmitHoldCount attribute minimum value. 
	 */
	public static final Integer MIN_TRANSMITHOLDCOUNT = new Integer(1);

	/**
	 *  TransmitHoldCount attribute maximum value. 
	 */
	public static final Integer MAX_TRANSMITHOLDCOUNT = new Integer(10);

	/**
	 *  TransmitHoldCount attribute default value. 
	 */
	public static final Integer DEFAULT_TRANSMITHOLDCOUNT = new Integer(6);

	/**
	 * Type specification for TransmitHoldCount. 
	 */
	public static Integer TYPE_TRANSMITHOLDCOUNT; // Integer

	/**
	 *  Attribute name for BridgeHelloTime. 
	 */
	public static final String ATTRNAME_BRIDGEHELLOTIME = "bridgeHelloTime";

	/**
	 *  BridgeHelloTime attribute minimum value. 
	 */
	public static final Integer MIN_BRIDGEHELLOTIME = new Integer(10);

	/**
	 *  BridgeHelloTime attribute maximum value. 
	 */
	public static final Integer MAX_BRIDGEHELLOTIME = new Integer(100);

	/**
	 *  BridgeHelloTime attribute default value. 
	 */
	public static final Integer DEFAULT_BRIDGEHELLOTIME = new Integer(20);

	/**
	 * Type specification for BridgeHelloTime. 
	 */
	public static Integer TYPE_BRIDGEHELLOTIME; // Integer

	/**
	 *  Attribute name for BridgeId. 
	 */
	public static final String ATTRNAME_BRIDGEID = "bridgeId";

	/**
	 * Type specification for BridgeId. 
	 */
	public static String TYPE_BRIDGEID; // String

	/**
	 *  Attribute name for SwitchStpId. 
	 */
	public static final String ATTRNAME_SWITCHSTPID = "SwitchStpId";

	/**
	 * Type specification for SwitchStpId. 
	 */
	public static String TYPE_SWITCHSTPID; // String

	/**
	 *  Attribute name for AdministrativeState. 
	 */
	public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

	/**
	 *  AdministrativeState attribute default value. 
	 */
	public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);

	/**
	 * Type specification for AdministrativeState. 
	 */
	public static Integer TYPE_ADMINISTRATIVESTATE; // Integer

	/**
	 *  Attribute name for StpForwardDelay. 
	 */
	public static final String ATTRNAME_STPFORWARDDELAY = "stpForwardDelay";

	/**
	 *  StpForwardDelay attribute minimum value. 
	 */
	public static final Integer MIN_STPFORWARDDELAY = new Integer(40);

	/**
	 *  StpForwardDelay attribute maximum value. 
	 */
	public static final Integer MAX_STPFORWARDDELAY = new Integer(300);

	/**
	 * Type specification for StpForwardDelay. 
	 */
	public static Integer TYPE_STPFORWARDDELAY; // Integer

	/**
	 *  Attribute name for Mode. 
	 */
	public static final String ATTRNAME_MODE = "mode";

	/**
	 *  Mode attribute default value. 
	 */
	public static final Integer DEFAULT_MODE = new Integer(0);

	/**
	 * Type specification for Mode. 
	 */
	public static Integer TYPE_MODE; // Integer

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
	 *  Attribute name for BridgeForwardDelay. 
	 */
	public static final String ATTRNAME_BRIDGEFORWARDDELAY = "bridgeForwardDelay";

	/**
	 *  BridgeForwardDelay attribute minimum value. 
	 */
	public static final Integer MIN_BRIDGEFORWARDDELAY = new Integer(40);

	/**
	 *  BridgeForwardDelay attribute maximum value. 
	 */
	public static final Integer MAX_BRIDGEFORWARDDELAY = new Integer(300);

	/**
	 *  BridgeForwardDelay attribute default value. 
	 */
	public static final Integer DEFAULT_BRIDGEFORWARDDELAY = new Integer(150);

	/**
	 * Type specification for BridgeForwardDelay. 
	 */
	public static Integer TYPE_BRIDGEFORWARDDELAY; // Integer

	/**
	 *  Attribute name for RootPortNumber. 
	 */
	public static final String ATTRNAME_ROOTPORTNUMBER = "rootPortNumber";

	/**
	 *  RootPortNumber attribute minimum value. 
	 */
	public static final Integer MIN_ROOTPORTNUMBER = new Integer(Integer.MIN_VALUE);

	/**
	 *  RootPortNumber attribute maximum value. 
	 */
	public static final Integer MAX_ROOTPORTNUMBER = new Integer(Integer.MAX_VALUE);

	/**
	 * Type specification for RootPortNumber. 
	 */
	public static Integer TYPE_ROOTPORTNUMBER; // Integer

	/**
	 *  Attribute name for StpHelloTime. 
	 */
	public static final String ATTRNAME_STPHELLOTIME = "stpHelloTime";

	/**
	 *  StpHelloTime attribute minimum value. 
	 */
	public static final Integer MIN_STPHELLOTIME = new Integer(10);

	/**
	 *  StpHelloTime attribute maximum value. 
	 */
	public static final Integer MAX_STPHELLOTIME = new Integer(100);

	/**
	 * Type specification for StpHelloTime. 
	 */
	public static Integer TYPE_STPHELLOTIME; // Integer

	/**
	 *  Attribute name for CurrentPmRegister. 
	 */
	public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";

	/**
	 * Type specification for CurrentPmRegister. 
	 */
	public static String[] TYPE_CURRENTPMREGISTER; // String[]

	/**
	 *  Attribute name for BridgePriority. 
	 */
	public static final String ATTRNAME_BRIDGEPRIORITY = "bridgePriority";

	/**
	 *  BridgePriority attribute default value. 
	 */
	public static final Integer DEFAULT_BRIDGEPRIORITY = new Integer(32768);

	/**
	 * Type specification for BridgePriority. 
	 */
	public static Integer TYPE_BRIDGEPRIORITY; // Integer

	/**
	 *  Attribute name for PmTopologyChanges. 
	 */
	public static final String ATTRNAME_PMTOPOLOGYCHANGES = "pmTopologyChanges";

	/**
	 *  PmTopologyChanges attribute minimum value. 
	 */
	public static final Integer MIN_PMTOPOLOGYCHANGES = new Integer(
			Integer.MIN_VALUE);

	/**
	 *  PmTopologyChanges attribute maximum value. 
	 */
	public static final Integer MAX_PMTOPOLOGYCHANGES = new Integer(
			Integer.MAX_VALUE);

	/**
	 * Type specification for PmTopologyChanges. 
	 */
	public static Integer TYPE_PMTOPOLOGYCHANGES; // Integer

	/**
	 *  Attribute name for RootBridgeId. 
	 */
	public static final String ATTRNAME_ROOTBRIDGEID = "rootBridgeId";

	/**
	 * Type specification for RootBridgeId. 
	 */
	public static String TYPE_ROOTBRIDGEID; // String

	/**
	 *  Attribute name for TopologyChangeTime. 
	 */
	public static final String ATTRNAME_TOPOLOGYCHANGETIME = "topologyChangeTime";

	/**
	 *  TopologyChangeTime attribute minimum value. 
	 */
	public static final Integer MIN_TOPOLOGYCHANGETIME = new Integer(
			Integer.MIN_VALUE);

	/**
	 *  TopologyChangeTime attribute maximum value. 
	 */
	public static final Integer MAX_TOPOLOGYCHANGETIME = new Integer(
			Integer.MAX_VALUE);

	/**
	 * Type specification for TopologyChangeTime. 
	 */
	public static Integer TYPE_TOPOLOGYCHANGETIME; // Integer

	/**
	 *  Attribute name for StpMaxAge. 
	 */
	public static final String ATTRNAME_STPMAXAGE = "stpMaxAge";

	/**
	 *  StpMaxAge attribute minimum value. 
	 */
	public static final Integer MIN_STPMAXAGE = new Integer(60);

	/**
	 *  StpMaxAge attribute maximum value. 
	 */
	public static final Integer MAX_STPMAXAGE = new Integer(400);

	/**
	 * Type specification for StpMaxAge. 
	 */
	public static Integer TYPE_STPMAXAGE; // Integer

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
		// ATTRLIST_MANDATORY is empty, so this stays false for every attribute name and for null.
		boolean found = false;
		// Over an empty array the loop never iterates, so a call costs one length check.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {

			// The match is exact and case-sensitive, with the list entry as the receiver.
			// "SwitchStpId" starts with a capital letter, unlike the other names in this class.
			if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
				// Each default lies within its bounds. bridgeMaxAge 60 is the minimum of 60..400.
				// bridgeHelloTime 20 is in 10..100, bridgeForwardDelay 150 is in 40..300, and
				// transmitHoldCount 6 is in 1..10. Changing a MIN_ or MAX_ constant can leave a
				// DEFAULT_ outside its range, and nothing here checks that.
				found = true;
				// stpMaxAge, stpHelloTime and stpForwardDelay share the ranges of their bridge
				// counterparts (60..400, 10..100, 40..300) but have no DEFAULT_ constant.
				// bridgePriority has a default of 32768 but no MIN_ or MAX_ constant.
				break;
			}
		}
		// administrativeState defaults to 0 here, whereas SwitchModule and SwitchInternalLink use
		// 1 for the same attribute name. The default therefore has to be read from the class that
		// matches the MO type. rootPortNumber, topologyChangeTime and pmTopologyChanges span the
		// full int range.
		return found;
	}

}
