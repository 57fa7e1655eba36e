package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Names, limits, defaults and types of the attributes of the Aal2PathVccTp
 * Managed Object Type in the MIM.
 */
public class MimAal2PathVccTp {

	// The name of the MO type in the MIM.
	public static final String MOTYPENAME = new String("Aal2PathVccTp");

	/***************************************************************************
	 * Attribute Aal2PathVccTpId
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_AAL2PATHVCCTPID = "Aal2PathVccTpId";

	// The type of the attribute in the MIM.
	public static String TYPE_AAL2PATHVCCTPID;

	/***************************************************************************
	 * Attribute pmFwLostCells
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_PMFWLOSTCELLS = "pmFwLostCells";

	// The minimum value of the attribute.
	public static final Integer MIN_PMFWLOSTCELLS = new Integer(Integer.MIN_VALUE);

	// The maximum value of the attribute.
	public static final Integer MAX_PMFWLOSTCELLS = new Integer(Integer.MAX_VALUE);

	// The type of the attribute in the MIM.
	public static Integer TYPE_PMFWLOSTCELLS;

	/***************************************************************************
	 * Attribute counterMode
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_COUNTERMODE = "counterMode";

	// The default value of the attribute.
	public static final Integer DEFAULT_COUNTERMODE = new Integer(6);

	// The type of the attribute in the MIM.
	public static Integer TYPE_COUNTERMODE;

	/***************************************************************************
	 * Attribute pmBwErrBlocks
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_PMBWERRBLOCKS = "pmBwErrBlocks";

	// The minimum value of the attribute.
	public static final Integer MIN_PMBWERRBLOCKS = new Integer(Integer.MIN_VALUE);

	// The maximum value of the attribute.
	public static final Integer MAX_PMBWERRBLOCKS = new Integer(Integer.MAX_VALUE);

	// The type of the attribute in the MIM.
	public static Integer TYPE_PMBWERRBLOCKS;

	/***************************************************************************
	 * Attribute aal2PathId
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_AAL2PATHID = "aal2PathId";

	// The minimum value of the attribute.
	public static final Integer MIN_AAL2PATHID = new Integer(1);

	// The maximum value of the attribute.
	public static final Integer MAX_AAL2PATHID = new Integer(Integer.MAX_VALUE);

	// The type of the attribute in the MIM.
	public static Integer TYPE_AAL2PATHID;

	/***************************************************************************
	 * Attribute counterActivation
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_COUNTERACTIVATION = "counterActivation";

	// The default value of the attribute.
	public static final Boolean DEFAULT_COUNTERACTIVATION = new Boolean("false");

	// The type of the attribute in the MIM.
	public static Boolean TYPE_COUNTERACTIVATION;

	/***************************************************************************
	 * Attribute continuityCheck
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_CONTINUITYCHECK = "continuityCheck";

	// The default value of the attribute.
	public static final Boolean DEFAULT_CONTINUITYCHECK = new Boolean("false");

	// The type of the attribute in the MIM.
	public static Boolean TYPE_CONTINUITYCHECK;

	/***************************************************************************
	 * Attribute nomPmBlocksize
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_NOMPMBLOCKSIZE = "nomPmBlocksize";

	// The default value of the attribute.
	public static final Integer DEFAULT_NOMPMBLOCKSIZE = new Integer(1024);

	// The type of the attribute in the MIM.
	public static Integer TYPE_NOMPMBLOCKSIZE;

	/***************************************************************************
	 * Attribute pmFwErrBlocks
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_PMFWERRBLOCKS = "pmFwErrBlocks";

	// The minimum value of the attribute.
	public static final Integer MIN_PMFWERRBLOCKS = new Integer(Integer.MIN_VALUE);

	// The maximum value of the attribute.
	public static final Integer MAX_PMFWERRBLOCKS = new Integer(Integer.MAX_VALUE);

	// The type of the attribute in the MIM.
	public static Integer TYPE_PMFWERRBLOCKS;

	/***************************************************************************
	 * Attribute currentPmRegister
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";

	// The type of the attribute in the MIM.
	public static String[] TYPE_CURRENTPMREGISTER;

	/***************************************************************************
	 * Attribute reservedBy
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";

	// The type of the attribute in the MIM.
	public static NalMo TYPE_RESERVEDBY;

	/***************************************************************************
	 * Attribute alarmReport
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_ALARMREPORT = "alarmReport";

	// The default value of the attribute.
	public static final Integer DEFAULT_ALARMREPORT = new Integer(2);

	// The type of the attribute in the MIM.
	public static Integer TYPE_ALARMREPORT;

	/***************************************************************************
	 * Attribute pmBwLostCells
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_PMBWLOSTCELLS = "pmBwLostCells";

	// The minimum value of the attribute.
	public static final Integer MIN_PMBWLOSTCELLS = new Integer(Integer.MIN_VALUE);

	// The maximum value of the attribute.
	public static final Integer MAX_PMBWLOSTCELLS = new Integer(Integer.MAX_VALUE);

	// The type of the attribute in the MIM.
	public static Integer TYPE_PMBWLOSTCELLS;

	/***************************************************************************
	 * Attribute aal2QoSAvailableProfiles
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_AAL2QOSAVAILABLEPROFILES = "aal2QoSAvailableProfiles";

	// The default value of the attribute.
	public static final Integer DEFAULT_AAL2QOSAVAILABLEPROFILES = new Integer(15);

	// The type of the attribute in the MIM.
	public static Integer TYPE_AAL2QOSAVAILABLEPROFILES;

	/***************************************************************************
	 * Attribute pmFwMissinsCells
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_PMFWMISSINSCELLS = "pmFwMissinsCells";

	// The minimum value of the attribute.
	public static final Integer MIN_PMFWMISSINSCELLS = new Integer(Integer.MIN_VALUE);

	// The maximum value of the attribute.
	public static final Integer MAX_PMFWMISSINSCELLS = new Integer(Integer.MAX_VALUE);

	// The type of the attribute in the MIM.
	public static Integer TYPE_PMFWMISSINSCELLS;

	/***************************************************************************
	 * Attribute administrativeState
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

	// The default value of the attribute.
	public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(1);

	// The type of the attribute in the MIM.
	public static Integer TYPE_ADMINISTRATIVESTATE;

	/***************************************************************************
	 * Attribute aal2PathOwner
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_AAL2PATHOWNER = "aal2PathOwner";

	// The type of the attribute in the MIM.
	public static Boolean TYPE_AAL2PATHOWNER;

	/***************************************************************************
	 * Attribute pmLostFpmCells
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_PMLOSTFPMCELLS = "pmLostFpmCells";

	// The minimum value of the attribute.
	public static final Integer MIN_PMLOSTFPMCELLS = new Integer(Integer.MIN_VALUE);

	// The maximum value of the attribute.
	public static final Integer MAX_PMLOSTFPMCELLS = new Integer(Integer.MAX_VALUE);

	// The type of the attribute in the MIM.
	public static Integer TYPE_PMLOSTFPMCELLS;

	/***************************************************************************
	 * Attribute pmIngressCpsPackets
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_PMINGRESSCPSPACKETS = "pmIngressCpsPackets";

	// The minimum value of the attribute.
	public static final Integer MIN_PMINGRESSCPSPACKETS = new Integer(Integer.MIN_VALUE);

	// The maximum value of the attribute.
	public static final Integer MAX_PMINGRESSCPSPACKETS = new Integer(Integer.MAX_VALUE);

	// The type of the attribute in the MIM.
	public static Integer TYPE_PMINGRESSCPSPACKETS;

	/***************************************************************************
	 * Attribute userLabel
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_USERLABEL = "userLabel";

	// The minimum length of the attribute.
	public static final Integer MINLEN_USERLABEL = new Integer(0);

	// The maximum length of the attribute.
	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	// The default value of the attribute.
	public static final String DEFAULT_USERLABEL = new String("");

	// The type of the attribute in the MIM.
	public static String TYPE_USERLABEL;

	/***************************************************************************
	 * Attribute pmLostBrCells
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_PMLOSTBRCELLS = "pmLostBrCells";

	// The minimum value of the attribute.
	public static final Integer MIN_PMLOSTBRCELLS = new Integer(Integer.MIN_VALUE);

	// The maximum value of the attribute.
	public static final Integer MAX_PMLOSTBRCELLS = new Integer(Integer.MAX_VALUE);

	// The type of the attribute in the MIM.
	public static Integer TYPE_PMLOSTBRCELLS;

	/***************************************************************************
	 * Attribute remoteBlockingState
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_REMOTEBLOCKINGSTATE = "remoteBlockingState";

	// The default value of the attribute.
	public static final Integer DEFAULT_REMOTEBLOCKINGSTATE = new Integer(0);

	// The type of the attribute in the MIM.
	public static Integer TYPE_REMOTEBLOCKINGSTATE;

	/***************************************************************************
	 * Attribute timerCu
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_TIMERCU = "timerCu";

	// The minimum value of the attribute.
	public static final Integer MIN_TIMERCU = new Integer(1);

	// The maximum value of the attribute.
	public static final Integer MAX_TIMERCU = new Integer(100);

	// The default value of the attribute.
	public static final Integer DEFAULT_TIMERCU = new Integer(10);

	// The type of the attribute in the MIM.
	public static Integer TYPE_TIMERCU;

	/***************************************************************************
	 * Attribute operationalState
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

	// The type of the attribute in the MIM.
	public static Integer TYPE_OPERATIONALSTATE;

	/***************************************************************************
	 * Attribute pmDiscardedEgressCpsPackets
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_PMDISCARDEDEGRESSCPSPACKETS = "pmDiscardedEgressCpsPackets";

	// The minimum value of the attribute.
	public static final Integer MIN_PMDISCARDEDEGRESSCPSPACKETS = new Integer(Integer.MIN_VALUE);

	// The maximum value of the attribute.
	public static final Integer MAX_PMDISCARDEDEGRESSCPSPACKETS = new Integer(Integer.MAX_VALUE);

	// The type of the attribute in the MIM.
	public static Integer TYPE_PMDISCARDEDEGRESSCPSPACKETS;

	/***************************************************************************
	 * Attribute vclTpId
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_VCLTPID = "vclTpId";

	// The type of the attribute in the MIM.
	public static NalMo TYPE_VCLTPID;

	/***************************************************************************
	 * Attribute pmBwMissinsCells
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_PMBWMISSINSCELLS = "pmBwMissinsCells";

	// The minimum value of the attribute.
	public static final Integer MIN_PMBWMISSINSCELLS = new Integer(Integer.MIN_VALUE);

	// The maximum value of the attribute.
	public static final Integer MAX_PMBWMISSINSCELLS = new Integer(Integer.MAX_VALUE);

	// The type of the attribute in the MIM.
	public static Integer TYPE_PMBWMISSINSCELLS;

	/***************************************************************************
	 * Attribute pmEgressCpsPackets
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_PMEGRESSCPSPACKETS = "pmEgressCpsPackets";

	// The minimum value of the attribute.
	public static final Integer MIN_PMEGRESSCPSPACKETS = new Integer(Integer.MIN_VALUE);

	// The maximum value of the attribute.
	public static final Integer MAX_PMEGRESSCPSPACKETS = new Integer(Integer.MAX_VALUE);

	// The type of the attribute in the MIM.
	public static Integer TYPE_PMEGRESSCPSPACKETS;

	/***************************************************************************
	 * Attribute availabilityStatus
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

	// The type of the attribute in the MIM.
	public static Integer TYPE_AVAILABILITYSTATUS;

	/***************************************************************************
	 * Attribute aal2QoSProfileId
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_AAL2QOSPROFILEID = "aal2QoSProfileId";

	// The type of the attribute in the MIM.
	public static NalMo TYPE_AAL2QOSPROFILEID;

	// The list of mandatory attributes.
	public static final String[] ATTRLIST_MANDATORY = new String[] { ATTRNAME_AAL2PATHID, ATTRNAME_AAL2PATHOWNER, ATTRNAME_VCLTPID, ATTRNAME_AAL2QOSPROFILEID };

	/**
	 * Checks if the attribute is in the list of mandatory attributes.
	 * 
	 * @param attribute
	 *            Attribute to be checked.
	 * 
	 * @return True if the attribute is mandatory, otherwise False.
	 */
	public static boolean isMandatory(final String attribute) {
		// Looks up the name in ATTRLIST_MANDATORY, which here holds aal2PathId, aal2PathOwner,
		// vclTpId and aal2QoSProfileId. None of these four has a DEFAULT_ constant, while
		// attributes with a default, such as counterMode or timerCu, and the pm counters are not
		// listed. The local variable refers to the same array as the public constant, not a copy,
		// so a change made to its elements elsewhere is seen by this scan.
		final String[] array = ATTRLIST_MANDATORY;
		// Starts as false, so any name not found in the list gives false. This includes an empty
		// string, since no entry is empty, and a differently cased name.
		boolean mandatory = false;
		// Linear scan over at most four entries. For example, "vclTpId" matches on the third
		// comparison, while "userLabel" is compared against all four and gives false. The order of
		// the list changes only the number of comparisons, never the result.
		for (int i = 0; i < array.length; i++) {
			// The list entry is the receiver of equals, so a null argument gives false instead of
			// a NullPointerException, because String.equals returns false for null. The match is
			// exact and case-sensitive: "aal2PathId" is mandatory, but "Aal2PathVccTpId", the Id
			// attribute of this type, is not in the list and gives false. A null entry in the
			// array would throw here; every entry is one of the non-null name constants above.
			if (array[i].equals(attribute)) {
				mandatory = true;
				// Stops at the first match, so the entries after it are not compared. A name
				// listed twice still gives true once.
				break;
			}
		}
		// True only when some entry equals the argument exactly; false for every other input,
		// including null.
		return mandatory;
	}
}
